/*
 * Binds back and seven rate text views by id, each found once when the binding is built from the
 * inflated root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_game_rates: back and the rate of each kind of bid.
 */
public class ActivityScreenGameRatesBinding extends ViewDataBinding {
    public final View backButton;
    /**
     * One TextView per bid type. The screen sets their text; this class only holds the references,
     * fixed at construction.
     */
    public final TextView tvSingleDigit;
    public final TextView tvJodiDigit;
    public final TextView tvSinglePana;
    public final TextView tvDoublePana;
    public final TextView tvTriplePana;
    public final TextView tvHalfSangam;
    public final TextView tvFullSangam;

    public ActivityScreenGameRatesBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        tvSingleDigit = root.findViewById(R.id.tvSingleDigit);
        tvJodiDigit = root.findViewById(R.id.tvJodiDigit);
        tvSinglePana = root.findViewById(R.id.tvSinglePana);
        tvDoublePana = root.findViewById(R.id.tvDoublePana);
        tvTriplePana = root.findViewById(R.id.tvTriplePana);
        tvHalfSangam = root.findViewById(R.id.tvHalfSangam);
        tvFullSangam = root.findViewById(R.id.tvFullSangam);
    }
}
