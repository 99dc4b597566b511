/*
 * Retrofit callback for the registration request. Both outcomes first dismiss the progress dialog.
 * A missing body or a network failure gives a generic toast; otherwise the server's msg is shown,
 * and for action 1 a true status opens sign-in prefilled with the screen's mobile and finishes the
 * task stack.
 */
package app.matka.handlers;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenRegister;
import com.welveto.guru777.matka.ScreenSignIn;

import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * The answer to a registration, by action: 1 opens sign-in with the registered number when the
 * server took it (in place of the register screens, as the back action does), else shows why not.
 */
public final class RegisterResponseListener implements Callback<JsonObject> {

    public final ScreenRegister screen;
    public final int action;

    public RegisterResponseListener(ScreenRegister screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        // Retrofit's body() is null for non-2xx responses, so error statuses take the
        // generic-message path.
        JsonObject body = response.body();
        if (body == null) {
            NetworkUtils.showToast(screen, "Something Went Wrong");
            return;
        }
        // msg and status are read without checks, and the message is shown on both success and
        // refusal.
        NetworkUtils.showToast(screen, body.get("msg").getAsString());
        switch (action) {
            case 1:
                if (body.get("status").getAsBoolean()) {
                    Intent signInIntent = new Intent(screen, ScreenSignIn.class);
                    signInIntent.putExtra("mobile", screen.mobile);
                    screen.startActivity(signInIntent);
                    // finishAffinity removes this screen and the ones below it in the task, so
                    // back from sign-in does not return to registration.
                    screen.finishAffinity();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }

}
