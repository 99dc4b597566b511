/*
 * Retrofit interface of POST endpoints on the game server. Each method takes a Gson JsonObject as
 * the request body and returns a Call whose response body is parsed to a JsonObject. Calling a
 * method sends nothing; the caller must enqueue or execute the returned Call. Responses handled by
 * HomeApiCallback carry a boolean "status" and, on failure, a "msg" string, and the other calls
 * are read the same way by their screens.
 */
package app.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The game server's API. Each call posts its JSON body to the method's name in snake case, with
 * ".php", under the base URL in settings.xml.
 */
public interface ApiService {

    /**
     * fetchBalance, getUserBalance, getWalletBalance and walletBalance post to four different
     * server files, so they can't be swapped for one another. The home screen's user and wallet
     * balance replies are both read by HomeApiCallback.
     */
    @POST("fetch_balance.php")
    Call<JsonObject> fetchBalance(@Body JsonObject body);

    @POST("fetch_game_rates.php")
    Call<JsonObject> fetchGameRates(@Body JsonObject body);

    @POST("fetch_notifications.php")
    Call<JsonObject> fetchNotifications(@Body JsonObject body);

    @POST("galidesawar_win_history.php")
    Call<JsonObject> galidesawarWinHistory(@Body JsonObject body);

    @POST("get_app_config.php")
    Call<JsonObject> getAppConfig(@Body JsonObject body);

    @POST("get_game_times.php")
    Call<JsonObject> getGameTimes(@Body JsonObject body);

    @POST("get_how_to_play.php")
    Call<JsonObject> getHowToPlay(@Body JsonObject body);

    @POST("get_matka_status.php")
    Call<JsonObject> getMatkaStatus(@Body JsonObject body);

    @POST("get_payment_modes.php")
    Call<JsonObject> getPaymentModes(@Body JsonObject body);

    @POST("get_profile.php")
    Call<JsonObject> getProfile(@Body JsonObject body);

    @POST("get_starline_list.php")
    Call<JsonObject> getStarlineList(@Body JsonObject body);

    @POST("get_starline_manage.php")
    Call<JsonObject> getStarlineManage(@Body JsonObject body);

    @POST("get_transactions.php")
    Call<JsonObject> getTransactions(@Body JsonObject body);

    @POST("get_upi_details.php")
    Call<JsonObject> getUpiDetails(@Body JsonObject body);

    @POST("get_upi_list.php")
    Call<JsonObject> getUpiList(@Body JsonObject body);

    @POST("get_user_balance.php")
    Call<JsonObject> getUserBalance(@Body JsonObject body);

    @POST("get_wallet_balance.php")
    Call<JsonObject> getWalletBalance(@Body JsonObject body);

    @POST("get_withdrawals.php")
    Call<JsonObject> getWithdrawals(@Body JsonObject body);

    @POST("main_game_win_history.php")
    Call<JsonObject> mainGameWinHistory(@Body JsonObject body);

    @POST("register.php")
    Call<JsonObject> register(@Body JsonObject body);

    /**
     * Takes a JSON body like every other call here; the fields it must carry are set by the
     * caller, not by this interface.
     */
    @POST("report_failure.php")
    Call<JsonObject> reportFailure(@Body JsonObject body);

    @POST("starline_win_history.php")
    Call<JsonObject> starlineWinHistory(@Body JsonObject body);

    @POST("submit_payment.php")
    Call<JsonObject> submitPayment(@Body JsonObject body);

    @POST("update_profile.php")
    Call<JsonObject> updateProfile(@Body JsonObject body);

    @POST("wallet_balance.php")
    Call<JsonObject> walletBalance(@Body JsonObject body);

    @POST("withdraw_info.php")
    Call<JsonObject> withdrawInfo(@Body JsonObject body);

    /**
     * The methods from here on break the alphabetical order; order has no effect, since Retrofit
     * binds each method by its own annotation.
     */
    @POST("update_wallet_number.php")
    Call<JsonObject> updateWalletNumber(@Body JsonObject body);

    @POST("withdraw_request.php")
    Call<JsonObject> withdrawRequest(@Body JsonObject body);

    @POST("get_account_details.php")
    Call<JsonObject> getAccountDetails(@Body JsonObject body);

    @POST("get_contact_details.php")
    Call<JsonObject> getContactDetails(@Body JsonObject body);

    @POST("get_refer_details.php")
    Call<JsonObject> getReferDetails(@Body JsonObject body);

    @POST("get_bid_history.php")
    Call<JsonObject> getBidHistory(@Body JsonObject body);

    @POST("get_chart.php")
    Call<JsonObject> getChart(@Body JsonObject body);

    /**
     * The whole request is one JsonObject, so every field the server needs must be added by the
     * caller before the Call is made.
     */
    @POST("submit_bids.php")
    Call<JsonObject> submitBids(@Body JsonObject body);

    @POST("get_gali_desawar_list.php")
    Call<JsonObject> getGaliDesawarList(@Body JsonObject body);

    /**
     * Every path is relative, so it resolves against the base URL; a leading slash would make
     * Retrofit drop any path segment of that base.
     */
    @POST("sign_in.php")
    Call<JsonObject> signIn(@Body JsonObject body);

    @POST("check_user.php")
    Call<JsonObject> checkUser(@Body JsonObject body);

    @POST("forgot_password.php")
    Call<JsonObject> forgotPassword(@Body JsonObject body);

    @POST("create_new_password.php")
    Call<JsonObject> createNewPassword(@Body JsonObject body);
}
