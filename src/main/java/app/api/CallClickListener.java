/*
 * Starts an activity for its stored value when clicked. Code 0 prefixes "tel:" and opens the
 * dialer with the number filled in but not called. Code 6 parses the value itself as a URI for a
 * viewer. Other codes do nothing.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens what its value points at, by code: 0 the dialer with a phone number, 6 a video link.
 */
public final class CallClickListener implements View.OnClickListener {

    public final String value;
    public final int code;
    public final Activity screen;

    public CallClickListener(String value, int code, Activity screen) {
        this.value = value;
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                screen.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value)));
                break;
            case 6:
                // The value must be a full URI with a scheme; if no activity matches it,
                // startActivity throws ActivityNotFoundException.
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
                break;
        }
    }
}
