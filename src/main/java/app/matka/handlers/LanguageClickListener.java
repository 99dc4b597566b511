/*
 * Handles the language screen's two buttons: code 0 closes without saving, and any other code
 * saves screen.selectedLocale under a fixed preference key and then closes.
 */
package app.matka.handlers;

import android.view.View;

import com.welveto.guru777.matka.Screenlanguage;

import prefs.PrefsHelper;

/**
 * Clicks of the language screen: 0 back, 1 continue (stores the chosen language and closes).
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final Screenlanguage screen;
    public final int code;

    public LanguageClickListener(Screenlanguage screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                screen.finish();
                break;
            default:
                // The value is written before finish(). In this document only the code-8 item
                // click enables continue, and that same click sets selectedLocale, so the stored
                // key is the last box clicked.
                PrefsHelper.putString(screen, "Locale.Helper.Selected.Language", screen.selectedLocale);
                screen.finish();
                break;
        }
    }
}
