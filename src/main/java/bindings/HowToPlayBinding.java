/*
 * Finds the how-to-play views by id under root in its own constructor, so any subclass has all
 * four final fields set as soon as super returns; a missing id leaves its field null.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The how-to-play screen's views: back, the instructions, the video link and its button.
 */
public abstract class HowToPlayBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView tvContent;
    public final TextView tvVideoLink;
    public final View btnVideo;

    protected HowToPlayBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        tvContent = root.findViewById(R.id.tvContent);
        tvVideoLink = root.findViewById(R.id.tvVideoLink);
        btnVideo = root.findViewById(R.id.btnVideo);
    }
}
