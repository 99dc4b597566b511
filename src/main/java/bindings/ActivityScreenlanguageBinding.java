/*
 * Adds nothing to LanguageBinding, which looks up each language box, check mark and button.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screenlanguage.
 */
public class ActivityScreenlanguageBinding extends LanguageBinding {

    public ActivityScreenlanguageBinding(View root) {
        super(root);
    }
}
