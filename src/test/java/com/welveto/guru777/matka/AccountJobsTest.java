/*
 * Drives the account screens end to end against GameServer: splash, the number check, sign-in,
 * registration and the forgotten-password OTP flow. setUp seeds one registered user under a fixed
 * mobile number and sets ANDROID_ID. The helpers start a screen, type into or click a view by id,
 * and wait for a toast or for the next started activity. Each test asserts on toasts, on the
 * intents a screen starts, on the stored preferences and on the user records GameServer holds.
 */
package com.welveto.guru777.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import java.time.Duration;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;

import server.GameServer;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String MOBILE = "9800000001";

    private GameServer server;
    private Application app;

    @Before
    public void setUp() {
        server = GameServer.start();
        app = RuntimeEnvironment.getApplication();
        // Gives the device a fixed ANDROID_ID, so any request that reads it sends the same value
        // on each run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", "7");
        user.addProperty("unique_token", "tok-7");
        user.addProperty("user_name", "Ravi");
        user.addProperty("mobile", MOBILE);
        user.addProperty("password", "secret1");
        // Users are keyed by mobile number; this is the registered account that the sign-in,
        // number check and OTP tests use.
        server.users.put(MOBILE, user);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    // Waits for the screen to start another one and returns its intent.
    private static Intent next(Activity activity, Class<?> expected) {
        // peek waits without consuming; get then removes the intent, so the next call sees only a
        // later start.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void toastAfter(Activity activity, int id, String message) {
        // Clearing first stops a toast with the same text from an earlier step from satisfying the
        // wait.
        ShadowToast.reset();
        click(activity, id);
        Wait.until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void launchSavesTheAppKeySyncsTopicsAndOpensCheckUserOrHome() {
        // commit writes at once, so the splash reads both switches as off when it syncs topics.
        app.getSharedPreferences("app_pref", Context.MODE_PRIVATE).edit().putBoolean("gali_notify", false).commit();
        app.getSharedPreferences("notify_pref", Context.MODE_PRIVATE).edit().putBoolean("notice_notify", false).commit();
        ScreenSplash splash = start(ScreenSplash.class);
        Set<String> topics = FirebaseMessaging.getInstance().topics();
        // Topics whose switches were left alone stay subscribed, and the two turned off are
        // absent.
        assertTrue(topics.contains("all") && topics.contains("starline"));
        assertFalse(topics.contains("gali") || topics.contains("notice"));
        Wait.until(() -> "seed-app-key".equals(PrefsHelper.getString(app, "AppKey")));
        // Advances the clock three seconds so any delayed step of the splash gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(splash.brandName, splash.appName.getText().toString());
        next(splash, CheckUser.class);
        // The splash finishes itself after opening the next screen.
        assertTrue(splash.isFinishing());

        // With a stored mobile and the key cleared, the splash fetches the key again and goes to
        // ScreenHome instead of CheckUser.
        PrefsHelper.putString(app, "userMobile", MOBILE);
        PrefsHelper.putString(app, "AppKey", null);
        ScreenSplash signedIn = start(ScreenSplash.class);
        Wait.until(() -> PrefsHelper.getString(app, "AppKey") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(signedIn, ScreenHome.class);
    }

    @Test
    public void launchRetriesAFailedConfigThreeTimesThenSaysSo() {
        // Without app_key in the seed, every config request fails.
        server.seed.remove("app_key");
        ScreenSplash splash = start(ScreenSplash.class);
        // The wait holds only after the third retry and its error toast.
        Wait.until(() -> splash.retries == 3 && "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the retries no screen opens and no key is saved.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(PrefsHelper.getString(app, "AppKey"));
    }

    @Test
    public void checkUserRefusesShortNumbersAndLeadsToSignInOrRegisterWithTheNumberLocked() {
        CheckUser check = start(CheckUser.class);
        toastAfter(check, R.id.continueButton, "Mobile No. is required");
        type(check, R.id.mobileInput, "98000");
        // Five digits pass the empty check but fail the length check.
        toastAfter(check, R.id.continueButton, "Please Add 10 Digits Mobile No.");

        // Spaces around the number are trimmed, as the sign-in field below shows the bare number.
        type(check, R.id.mobileInput, " " + MOBILE + " ");
        click(check, R.id.continueButton);
        ScreenSignIn signIn = start(ScreenSignIn.class, next(check, ScreenSignIn.class));
        assertEquals(MOBILE, signIn.binding.mobileInput.getText().toString());
        assertFalse(signIn.binding.mobileInput.isEnabled());

        // An unregistered number leads to ScreenRegister instead, with the number filled in and
        // locked.
        type(check, R.id.mobileInput, "9811111111");
        click(check, R.id.continueButton);
        ScreenRegister register = start(ScreenRegister.class, next(check, ScreenRegister.class));
        assertEquals("9811111111", register.binding.mobile.getText().toString());
        assertFalse(register.binding.mobile.isEnabled());
    }

    @Test
    public void signInStoresTheUserAndOpensHomeOrShowsTheServersMessage() {
        ScreenSignIn signIn = start(ScreenSignIn.class);
        // Checks run in order: mobile, then password, and only then the server; a wrong password
        // shows the server's message and opens nothing.
        toastAfter(signIn, R.id.loginButton, "Mobile No. is required");
        type(signIn, R.id.mobileInput, MOBILE);
        toastAfter(signIn, R.id.loginButton, "Password is required");
        type(signIn, R.id.passwordInput, "wrong1");
        toastAfter(signIn, R.id.loginButton, "Invalid mobile number or password");
        assertNull(shadowOf(signIn).getNextStartedActivity());

        type(signIn, R.id.passwordInput, "secret1");
        click(signIn, R.id.loginButton);
        // Success stores name, mobile, user id and token in preferences and tags the home intent
        // with location login.
        assertEquals("login", next(signIn, ScreenHome.class).getStringExtra("location"));
        assertEquals("Ravi", PrefsHelper.getString(app, "userName"));
        assertEquals(MOBILE, PrefsHelper.getString(app, "userMobile"));
        assertEquals("7", PrefsHelper.getString(app, "userId"));
        assertEquals("tok-7", PrefsHelper.getString(app, "UniqueToken"));

        click(signIn, R.id.forgotPasswordButton);
        next(signIn, ScreenForgotPassword.class);
        // These buttons open their screens whatever the fields hold.
        click(signIn, R.id.registerButton);
        next(signIn, ScreenRegister.class);

        // An error status from the server is a failure, not a crash.
        server.route("api/sign_in.php", request -> null);
        toastAfter(signIn, R.id.loginButton, "Something Went Wrong");
    }

    @Test
    public void registerChecksFieldsInOrderThenStoresTheTrimmedUserAndOpensSignIn() {
        ScreenRegister register = start(ScreenRegister.class);
        // The security pin field starts filled with 1234.
        assertEquals("1234", register.binding.securityPin.getText().toString());
        // Each row types its value into the view whose id name is in the first column and then,
        // when a message is given, clicks register and waits for it. Typed values persist, so each
        // row fixes the field the previous row failed and the next check is reached; a null
        // message sets a valid value without clicking.
        String[][] steps = {
            {"name", "  ", "Name is required"},
            {"name", " Asha ", "Mobile No. is required"},
            {"mobile", "981111111", "Please Add 10 Digits Mobile No."},
            {"mobile", " 9811111111 ", "Password is required"},
            {"password", "abc12 ", "Password contains at least 6 digits"},
            {"password", " abc123 ", null},
            {"securityPin", "   ", "Security Pin is required"},
            {"securityPin", "123", "Security Pin Contains  4 digits"},
            {"securityPin", "4321", null},
            {"email", "asha@", "Enter a valid email"},
        };
        for (String[] step : steps) {
            // getIdentifier turns an id name such as securityPin into R.id.securityPin; an unknown
            // name gives 0, for which findViewById returns null.
            type(register, register.getResources().getIdentifier(step[0], "id", register.getPackageName()), step[1]);
            if (step[2] != null) {
                toastAfter(register, R.id.registerButton, step[2]);
            }
        }
        // Email and referral code carry spaces too; the saved record below shows every value
        // trimmed, as " abc123 " was saved as six characters and "abc12 " failed as five.
        type(register, R.id.email, " asha@mail.in ");
        type(register, R.id.referralCode, " REF9 ");
        click(register, R.id.registerButton);
        // Sign-in opens with the new number as its mobile extra.
        assertEquals("9811111111", next(register, ScreenSignIn.class).getStringExtra("mobile"));
        JsonObject user = server.users.get("9811111111");
        assertEquals("Asha", GameServer.text(user, "user_name"));
        assertEquals("abc123", GameServer.text(user, "password"));
        assertEquals("asha@mail.in", GameServer.text(user, "email"));
        assertEquals("4321", GameServer.text(user, "security_pin"));
        assertEquals("REF9", GameServer.text(user, "referral_code"));

        // Sending the same form again meets the record just created.
        toastAfter(register, R.id.registerButton, "Mobile No. is already registered");
        click(register, R.id.backButton);
        next(register, ScreenSignIn.class);
    }

    @Test
    public void forgotPasswordSendsAnOtpAndTheRightCodeSetsANewPassword() {
        ScreenForgotPassword forgot = start(ScreenForgotPassword.class);
        type(forgot, R.id.etMobile, "9822222222");
        // An unknown number is refused before any OTP is sent.
        toastAfter(forgot, R.id.submitButton, "Mobile No. is not registered");
        type(forgot, R.id.etMobile, " " + MOBILE + " ");
        click(forgot, R.id.submitButton);
        Intent toOtp = next(forgot, ScreenOtp.class);
        assertEquals("forgotPassword", toOtp.getStringExtra("location"));
        assertEquals(MOBILE, toOtp.getStringExtra("mobile"));

        ScreenOtp otp = start(ScreenOtp.class, toOtp);
        Wait.until(() -> "OTP sent".equals(ShadowToast.getTextOfLatestToast()));
        // The server keys each OTP by "91" followed by the number.
        String code = server.lastOtp.get("91" + MOBILE);
        assertEquals(otp.generatedOtp, code);
        // Only the last four digits of the number are shown.
        assertEquals("xxxxxx0001", otp.binding.mobileText.getText().toString());
        // Submit stays disabled until an OTP is typed.
        assertFalse(otp.binding.submitButton.isEnabled());
        // Types 1001 when the real code is 1000, else 1000, so this entry is always wrong.
        type(otp, R.id.otpInput, code.equals("1000") ? "1001" : "1000");
        assertTrue(otp.binding.submitButton.isEnabled());
        toastAfter(otp, R.id.submitButton, "Invalid OTP");
        type(otp, R.id.otpInput, code);
        click(otp, R.id.submitButton);

        ScreenCreateNewPassword create = start(ScreenCreateNewPassword.class, next(otp, ScreenCreateNewPassword.class));
        // Five characters fail the six-character minimum.
        type(create, R.id.passwordInput, "12345");
        toastAfter(create, R.id.submitButton, "Password contains at least 6 digits");
        type(create, R.id.passwordInput, "newpass1");
        click(create, R.id.submitButton);
        next(create, ScreenSignIn.class);
        // The new password has replaced the stored one for the same number.
        assertEquals("newpass1", GameServer.text(server.users.get(MOBILE), "password"));
    }
}
