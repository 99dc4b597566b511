/*
 * Handles the reply to a win-history request made from ScreenWinHistory, as a Retrofit callback.
 * Whatever the outcome, it first closes the shared progress dialog and clears its static
 * reference. On an HTTP success whose body has "status" true, it turns each "win_data" entry into
 * a WinHistoryItem, appends it to the screen's list, refreshes the adapter and shows or hides the
 * empty-state view. Every other outcome shows the empty-state view, and a false status or a
 * transport failure also shows a message. The screen's binding must be set before either method
 * runs, or the callback throws.
 */
package app.matka.handlers;

import android.app.Dialog;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.welveto.guru777.matka.ScreenWinHistory;
import bindings.WinHistoryBinding;
import progress.ProgressDialogHolder;
import checks.Checks;
import json.JsonUtils;
import models.WinHistoryItem;
import app.adapter.MultiListAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import utils.NetworkUtils;

/**
 * One instance serves one request, since it keeps only the target screen and a mode value; it
 * writes straight into that screen's list, adapter and binding.
 */
public final class WinHistoryCallback implements Callback<JsonObject> {

    /**
     * Only chooses a switch branch; 0, 1 and every other value run the same steps, so any int is
     * accepted.
     */
    public final int mode;
    /**
     * Holds the state this callback reads and changes: winHistoryList, historyAdapter and binding.
     */
    public final ScreenWinHistory screen;

    public WinHistoryCallback(ScreenWinHistory screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    // Every mode handles the response the same way.
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Each case ends in return, so no branch falls through into the next.
        switch (mode) {
            case 0: {
                // The argument checks come before any dialog or view is touched.
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                // Errors while dismissing are printed and swallowed, so a failing dismiss does not
                // stop the list from being filled.
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Checks.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even if dismiss throws, so the next request starts with no stale dialog
                    // in the shared holder.
                    ProgressDialogHolder.dialog = null;
                }
                // A non-2xx reply or a null body skips this block and ends at the fallback below,
                // which shows the empty view with no message.
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    if (body != null) {
                        // Gson's get returns null for a missing key, so "status" and "msg" must
                        // both be present. msg is read even when status is true.
                        boolean status = body.get("status").getAsBoolean();
                        String msg = body.get("msg").getAsString();
                        if (status) {
                            // With status true, "win_data" must be a JSON array whose elements are
                            // objects. An empty array adds nothing.
                            JsonArray arr = body.get("win_data").getAsJsonArray();
                            for (int i = 0; i < arr.size(); i++) {
                                JsonObject jsonObject = arr.get(i).getAsJsonObject();
                                // The four fields are read by key in constructor order: note,
                                // amount, date, then request number.
                                WinHistoryItem obj = new WinHistoryItem(
                                        JsonUtils.getString(jsonObject, "transaction_note", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "amount", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "wining_date", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "tx_request_number", "getAsString(...)"));
                                // Items are added after what the list already holds, since nothing
                                // here clears it. Two replies of 3 entries each leave 6 items.
                                screen.winHistoryList.add(obj);
                            }
                            // The adapter may not exist yet; the items are still stored in the
                            // list either way.
                            MultiListAdapter baseAdapter = screen.historyAdapter;
                            if (baseAdapter != null) {
                                baseAdapter.notifyDataSetChanged();
                            }
                            WinHistoryBinding b = screen.binding;
                            if (b == null) {
                                // throwUninitialized is expected to throw; the following throw
                                // null keeps the branch from going on with a null binding, because
                                // throwing null raises NullPointerException.
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // Show the empty-state view only when there is nothing to list.
                            b.noDataView.setVisibility(screen.winHistoryList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            WinHistoryBinding b = screen.binding;
                            if (b == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // A false status always shows the empty view, even if the list holds
                            // earlier items.
                            b.noDataView.setVisibility(View.VISIBLE);
                            // Shows the server's own msg text, using the screen as the context.
                            NetworkUtils.showMessage(screen, msg);
                        }
                        // Returning here keeps a parsed body from also reaching the fallback
                        // below.
                        return;
                    }
                }
                // Reached only for an unsuccessful HTTP status or a null body; the user gets the
                // empty view and no message.
                WinHistoryBinding b = screen.binding;
                if (b == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                b.noDataView.setVisibility(View.VISIBLE);
                return;
            }
            // Same steps as case 0, in the same order: dismiss the dialog, parse, then update the
            // views.
            case 1: {
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Checks.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    if (body != null) {
                        boolean status = body.get("status").getAsBoolean();
                        String msg = body.get("msg").getAsString();
                        if (status) {
                            // As in case 0, a missing "win_data" or a non-object element stops the
                            // loop with an exception before the adapter is refreshed.
                            JsonArray arr = body.get("win_data").getAsJsonArray();
                            for (int i = 0; i < arr.size(); i++) {
                                JsonObject jsonObject = arr.get(i).getAsJsonObject();
                                WinHistoryItem obj = new WinHistoryItem(
                                        JsonUtils.getString(jsonObject, "transaction_note", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "amount", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "wining_date", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "tx_request_number", "getAsString(...)"));
                                screen.winHistoryList.add(obj);
                            }
                            MultiListAdapter baseAdapter = screen.historyAdapter;
                            if (baseAdapter != null) {
                                baseAdapter.notifyDataSetChanged();
                            }
                            WinHistoryBinding b = screen.binding;
                            if (b == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // Same rule as case 0: the size of the whole accumulated list decides
                            // visibility.
                            b.noDataView.setVisibility(screen.winHistoryList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            WinHistoryBinding b = screen.binding;
                            if (b == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            b.noDataView.setVisibility(View.VISIBLE);
                            // Server text is shown only on this false-status path.
                            NetworkUtils.showMessage(screen, msg);
                        }
                        return;
                    }
                }
                // HTTP error or empty body for this mode: empty view, no message.
                WinHistoryBinding b = screen.binding;
                if (b == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                b.noDataView.setVisibility(View.VISIBLE);
                return;
            }
            // Every mode other than 0 and 1 lands here, with the same handling.
            default: {
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Checks.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                // The success test covers the HTTP status only; the "status" field in the body is
                // checked separately below.
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    if (body != null) {
                        boolean status = body.get("status").getAsBoolean();
                        String msg = body.get("msg").getAsString();
                        if (status) {
                            JsonArray arr = body.get("win_data").getAsJsonArray();
                            for (int i = 0; i < arr.size(); i++) {
                                JsonObject jsonObject = arr.get(i).getAsJsonObject();
                                WinHistoryItem obj = new WinHistoryItem(
                                        JsonUtils.getString(jsonObject, "transaction_note", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "amount", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "wining_date", "getAsString(...)"),
                                        JsonUtils.getString(jsonObject, "tx_request_number", "getAsString(...)"));
                                // Appends, as in the other branches.
                                screen.winHistoryList.add(obj);
                            }
                            MultiListAdapter baseAdapter = screen.historyAdapter;
                            if (baseAdapter != null) {
                                baseAdapter.notifyDataSetChanged();
                            }
                            WinHistoryBinding b = screen.binding;
                            if (b == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            b.noDataView.setVisibility(screen.winHistoryList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            WinHistoryBinding b = screen.binding;
                            if (b == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            b.noDataView.setVisibility(View.VISIBLE);
                            // The message comes from the server's "msg" field.
                            NetworkUtils.showMessage(screen, msg);
                        }
                        return;
                    }
                }
                WinHistoryBinding b = screen.binding;
                if (b == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Fallback for a non-2xx reply or a null body.
                b.noDataView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Retrofit calls this instead of onResponse when no HTTP reply was obtained; the list and
     * adapter are left untouched.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // As in onResponse, all three branches run the same steps.
        switch (mode) {
            case 0: {
                Checks.checkNotNullParameter(call, "call");
                // t is only null-checked; its details are neither logged nor shown to the user.
                Checks.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Checks.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The shared dialog reference is cleared here too, so the failure path leaves
                    // the same state as the response path.
                    ProgressDialogHolder.dialog = null;
                }
                WinHistoryBinding b = screen.binding;
                if (b == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // A failed request always shows the empty view, even when earlier items are still
                // in the list.
                b.noDataView.setVisibility(View.VISIBLE);
                // Uses the application context and a fixed text, unlike the server message shown
                // in onResponse.
                NetworkUtils.showMessage(screen.getApplicationContext(), "Something Went Wrong");
                return;
            }
            // Same failure handling as case 0.
            case 1: {
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Checks.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared whether or not dismiss succeeded.
                    ProgressDialogHolder.dialog = null;
                }
                WinHistoryBinding b = screen.binding;
                if (b == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                b.noDataView.setVisibility(View.VISIBLE);
                NetworkUtils.showMessage(screen.getApplicationContext(), "Something Went Wrong");
                return;
            }
            // Failure handling for any mode other than 0 and 1, the same as the cases above.
            default: {
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Checks.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                WinHistoryBinding b = screen.binding;
                if (b == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The empty view is shown before the message call, so it is already set even if
                // showing the message throws.
                b.noDataView.setVisibility(View.VISIBLE);
                NetworkUtils.showMessage(screen.getApplicationContext(), "Something Went Wrong");
                return;
            }
        }
    }
}
