/*
 * Declares the play screen's views as public non-final fields that this constructor leaves null; a
 * subclass must assign them after super returns. The fields cover the session radios, the first
 * and second inputs with their layouts, the amount, the add and submit buttons, and the bid list
 * with its count and total.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The play screen's binding as ScreenPlayGaliDesawarGame reads it; ActivityScreenPlayMainGameBinding
 * fills it.
 */
public abstract class PlayGaliDesawarBinding extends ViewDataBinding {
    public View backButton;
    public TextView gameTitle;
    public TextView walletText;
    public TextView dateText;
    public View sessionLayout;
    public RadioButton openRadio;
    public RadioButton closeRadio;
    public TextView inputLabel;
    public AutoCompleteTextView digitInput;
    public View secondInputLayout;
    public EditText secondInput;
    public EditText amountInput;
    public View addButton;
    public TextView bidCountText;
    public TextView totalAmountText;
    public RecyclerView bidRecycler;
    public View submitButton;

    protected PlayGaliDesawarBinding(View root) {
        super(root);
    }
}
