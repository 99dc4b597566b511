/*
 * Looks up, once in its constructor, the back and continue buttons and six language options, each
 * a pair of views: the box and its check mark. All are plain View fields found by id under root,
 * so a subclass has them set as soon as super returns, and a missing id leaves its field null.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The language screen's views: a box and a check mark per language, back and continue.
 */
public abstract class LanguageBinding extends ViewDataBinding {
    public final View backButton;
    public final View continueButton;
    /**
     * Each language has two fields sharing a prefix, such as englishBox with englishCheck, and
     * nothing here ties a pair together beyond their names.
     */
    public final View englishBox;
    public final View englishCheck;
    public final View hindiBox;
    public final View hindiCheck;
    public final View kannadaBox;
    public final View kannadaCheck;
    public final View malayalamBox;
    public final View malayalamCheck;
    public final View gujaratiBox;
    public final View gujaratiCheck;
    public final View marathiBox;
    public final View marathiCheck;

    protected LanguageBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        continueButton = root.findViewById(R.id.continueButton);
        englishBox = root.findViewById(R.id.englishBox);
        englishCheck = root.findViewById(R.id.englishCheck);
        hindiBox = root.findViewById(R.id.hindiBox);
        hindiCheck = root.findViewById(R.id.hindiCheck);
        kannadaBox = root.findViewById(R.id.kannadaBox);
        kannadaCheck = root.findViewById(R.id.kannadaCheck);
        malayalamBox = root.findViewById(R.id.malayalamBox);
        malayalamCheck = root.findViewById(R.id.malayalamCheck);
        gujaratiBox = root.findViewById(R.id.gujaratiBox);
        gujaratiCheck = root.findViewById(R.id.gujaratiCheck);
        marathiBox = root.findViewById(R.id.marathiBox);
        marathiCheck = root.findViewById(R.id.marathiCheck);
    }
}
