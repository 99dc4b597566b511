/*
 * One object can serve as both a Play services task listener and a Volley error listener. Its code
 * decides which callback acts, so a listener built with a code the callback doesn't handle does
 * nothing there. Nothing is retried or shown to the user.
 */
package app.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives background results by code: 3 the messaging token, 4 an error of the version file
 * request. Both are only logged.
 */
public final class ResultListener implements OnCompleteListener<String>, Response.ErrorListener {

    public final int code;

    public ResultListener(int code) {
        this.code = code;
    }

    @Override
    public void onComplete(Task<String> task) {
        switch (code) {
            case 3:
                // On failure the token is never read, since getResult on an unsuccessful Task
                // throws rather than returning.
                if (!task.isSuccessful()) {
                    Log.w("ResultListener", "Fetching the messaging token failed", task.getException());
                    return;
                }
                Log.d("ResultListener", "Messaging token: " + task.getResult());
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (code) {
            case 4:
                // The error is passed as the throwable, so its stack trace appears in the log.
                Log.w("ResultListener", "Version file request failed", error);
                break;
        }
    }
}
