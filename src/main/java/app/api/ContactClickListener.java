/*
 * Builds an Intent from the stored contact and starts it on click. Codes 0 and 1 view a web link
 * made by appending the contact to the WhatsApp or Telegram address, so the matching app or a
 * browser opens it. Code 2 fills the number into the dialer without calling. Other codes do
 * nothing.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a support contact, by code: 0 a WhatsApp chat with the number, 1 the Telegram account,
 * 2 the dialer with the number.
 */
public final class ContactClickListener implements View.OnClickListener {

    public final String contact;
    public final Activity screen;
    public final int code;

    public ContactClickListener(String contact, Activity screen, int code) {
        this.contact = contact;
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // Nothing is encoded or trimmed, so any space or symbol in the contact goes into
                // the URI unchanged.
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + contact)));
                break;
            case 1:
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + contact)));
                break;
            case 2:
                screen.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact)));
                break;
        }
    }
}
