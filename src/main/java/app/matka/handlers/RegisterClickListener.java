/*
 * Handles the two buttons of the registration screen, told apart by the action number given at
 * construction. Action 0 moves to the sign-in screen, and every other action checks the form and
 * submits it. The submit path runs only while NetworkUtils reports a connection. It trims each
 * text field and checks name, mobile, password, security pin and email in that fixed order,
 * showing the first failing rule's message as a toast. When every rule passes, the trimmed values
 * are written onto the ScreenRegister instance, copied from there into a JSON body and sent with
 * apiService.register, whose reply goes to a RegisterResponseListener built on the same screen.
 */
package app.matka.handlers;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import app.api.ApiService;
import app.api.StringUtils;
import checks.Checks;
import com.welveto.guru777.matka.ScreenRegister;
import com.welveto.guru777.matka.ScreenSignIn;
import bindings.RegisterBinding;
import com.google.gson.JsonObject;
import utils.NetworkUtils;
import progress.ProgressDialogHolder;
import retrofit2.Call;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

/**
 * One instance is made per button, holding the screen it acts on and the action that selects its
 * branch in onClick. Both fields are public final, so that pairing never changes after
 * construction, and the listener keeps no other state of its own.
 */
public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens sign-in, and any other value runs validation and
     * registration.
     */
    public final int action;
    /**
     * Activity whose binding supplies the form fields and whose fields receive the emailValid flag
     * and the trimmed values. It also hosts the toast, the progress dialog and the API service
     * used here.
     */
    public final ScreenRegister screen;

    /**
     * Stores both arguments as given, without checking them.
     */
    public RegisterClickListener(ScreenRegister screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals, and every branch below works only on these.
        int action = this.action;
        ScreenRegister screen = this.screen;
        // Set by whichever validation rule fails first. Every path that reaches the toast at the
        // end assigns it exactly once, while the success path returns before the toast.
        String message;
        // Only 0 is a distinct case. The default branch covers every other action value, so any
        // action other than 0 submits the form.
        switch (action) {
            case 0: {
                int requestCode = ScreenRegister.requestCode;
                Checks.checkNotNullParameter(screen, "this$0");
                // Explicit intent naming the sign-in activity class directly.
                Intent signInIntent = new Intent(screen, ScreenSignIn.class);
                screen.startActivity(signInIntent);
                // finishAffinity closes this screen and the activities below it in the same task
                // that share its affinity, so pressing Back from sign-in does not return to the
                // registration form.
                screen.finishAffinity();
                return;
            }
            default: {
                int requestCode = ScreenRegister.requestCode;
                Checks.checkNotNullParameter(screen, "this$0");
                // The whole validation and submit path sits inside this check. With no connection,
                // the method goes straight to the return at the end: nothing is validated, no
                // message is shown and no request is made.
                if (NetworkUtils.isConnected(screen)) {
                    // Android's built-in email pattern. It is applied once near the top, and its
                    // result is kept until the email rule near the end.
                    Pattern pattern = Patterns.EMAIL_ADDRESS;

                    // Every field is trimmed of characters <= ' ' on both ends before it is checked or used.
                    RegisterBinding emailBinding = screen.binding;
                    Checks.checkNotNull(emailBinding);
                    // Each rule reads the field's current text afresh from the view rather than
                    // reusing an earlier read.
                    String emailText = emailBinding.email.getText().toString();
                    // Trimming works on index bounds. Start moves right past leading characters at
                    // or below space, then end moves left past trailing ones. For "  ab " (length
                    // 5), start goes 0, 1, 2 and stops on 'a', and end goes from 4 to 3 and stops
                    // on 'b'. That leaves the inclusive range 2..3, which is "ab".
                    int emailEnd = emailText.length() - 1;
                    int emailStart = 0;
                    // False while the left edge is still being scanned. Once a non-blank character
                    // is found it flips to true, and the same loop then scans inward from the end.
                    boolean emailStartFound = false;
                    // For an empty string, end is -1 and the loop never runs. For an all-blank
                    // string, start walks up to end + 1 and the loop exits. Both cases give an
                    // empty range rather than an exception.
                    while (emailStart <= emailEnd) {
                        // The index tested depends on the phase: start while the left edge is
                        // being searched, end afterwards.
                        boolean blank = Checks.compare(emailText.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                        if (!emailStartFound) {
                            if (!blank) {
                                emailStartFound = true;
                                // Continues without moving an index, so the next pass rechecks the
                                // loop condition and begins testing from the end.
                                continue;
                            }
                            emailStart++;
                            continue;
                        }
                        if (!blank) {
                            // Both edges now rest on non-blank characters, so the trimmed text is
                            // start..end inclusive.
                            break;
                        }
                        emailEnd--;
                    }
                    // The trimmed email is matched against the pattern, and the outcome is saved
                    // on the screen as emailValid. The later email rule reads this flag only when
                    // the trimmed email is non-empty, so a blank email is never rejected through
                    // it.
                    screen.emailValid = pattern.matcher(emailText.subSequence(emailStart, emailEnd + 1).toString()).matches();

                    RegisterBinding nameBinding = screen.binding;
                    Checks.checkNotNull(nameBinding);
                    // The name is trimmed and only checked for being non-empty. No length or
                    // character rule applies to it.
                    String nameText = nameBinding.name.getText().toString();
                    int nameEnd = nameText.length() - 1;
                    int nameStart = 0;
                    boolean nameStartFound = false;
                    while (nameStart <= nameEnd) {
                        boolean blank = Checks.compare(nameText.charAt(!nameStartFound ? nameStart : nameEnd), 32) <= 0;
                        if (!nameStartFound) {
                            if (!blank) {
                                nameStartFound = true;
                                continue;
                            }
                            nameStart++;
                            continue;
                        }
                        if (!blank) {
                            break;
                        }
                        nameEnd--;
                    }

                    // span is given the trimmed bounds end and start with an offset of 1. Across
                    // this method its result is compared with 0, 10, 6 and 4, the way a length end
                    // + 1 - start would be. Here a nonzero value means the name has at least one
                    // non-blank character, and zero falls to the "Name is required" branch.
                    if (StringUtils.span(nameEnd, 1, nameText, nameStart) != 0) {
                        RegisterBinding mobileBinding = screen.binding;
                        Checks.checkNotNull(mobileBinding);
                        // The mobile field is checked on two separate reads: first that it is
                        // non-empty, then, below, that its trimmed length reaches 10.
                        String mobileText = mobileBinding.mobile.getText().toString();
                        int mobileEnd = mobileText.length() - 1;
                        int mobileStart = 0;
                        boolean mobileStartFound = false;
                        while (mobileStart <= mobileEnd) {
                            boolean blank = Checks.compare(mobileText.charAt(!mobileStartFound ? mobileStart : mobileEnd), 32) <= 0;
                            if (!mobileStartFound) {
                                if (!blank) {
                                    mobileStartFound = true;
                                    continue;
                                }
                                mobileStart++;
                                continue;
                            }
                            if (!blank) {
                                break;
                            }
                            mobileEnd--;
                        }

                        // Zero means the mobile field is empty or blank, which gives "Mobile No.
                        // is required". The length rule is reached only for a non-empty value.
                        if (StringUtils.span(mobileEnd, 1, mobileText, mobileStart) != 0) {
                            RegisterBinding mobileLengthBinding = screen.binding;
                            Checks.checkNotNull(mobileLengthBinding);
                            String mobileLengthText = mobileLengthBinding.mobile.getText().toString();
                            int mobileLengthEnd = mobileLengthText.length() - 1;
                            int mobileLengthStart = 0;
                            boolean mobileLengthStartFound = false;
                            while (mobileLengthStart <= mobileLengthEnd) {
                                boolean blank = Checks.compare(mobileLengthText.charAt(!mobileLengthStartFound ? mobileLengthStart : mobileLengthEnd), 32) <= 0;
                                if (!mobileLengthStartFound) {
                                    if (!blank) {
                                        mobileLengthStartFound = true;
                                        continue;
                                    }
                                    mobileLengthStart++;
                                    continue;
                                }
                                if (!blank) {
                                    break;
                                }
                                mobileLengthEnd--;
                            }

                            // Only a lower bound on the trimmed character count is applied. For
                            // example, "98765" (5) is rejected with the message below, while a
                            // value of 10 or 12 characters passes on to the password rules.
                            if (StringUtils.span(mobileLengthEnd, 1, mobileLengthText, mobileLengthStart) < 10) {
                                // Each failure branch checks the binding before setting its
                                // message, although the message itself does not use the binding.
                                Checks.checkNotNull(screen.binding);
                                message = "Please Add 10 Digits Mobile No.";
                            } else {
                                RegisterBinding passwordBinding = screen.binding;
                                Checks.checkNotNull(passwordBinding);
                                // The password is trimmed like the other fields, so leading or
                                // trailing spaces typed into it are neither counted toward its
                                // length nor sent.
                                String passwordText = passwordBinding.password.getText().toString();
                                int passwordEnd = passwordText.length() - 1;
                                int passwordStart = 0;
                                boolean passwordStartFound = false;
                                while (passwordStart <= passwordEnd) {
                                    boolean blank = Checks.compare(passwordText.charAt(!passwordStartFound ? passwordStart : passwordEnd), 32) <= 0;
                                    if (!passwordStartFound) {
                                        if (!blank) {
                                            passwordStartFound = true;
                                            continue;
                                        }
                                        passwordStart++;
                                        continue;
                                    }
                                    if (!blank) {
                                        break;
                                    }
                                    passwordEnd--;
                                }

                                // A zero trimmed length gives "Password is required". Otherwise
                                // the next block re-reads the field for the length rule.
                                if (StringUtils.span(passwordEnd, 1, passwordText, passwordStart) == 0) {
                                    Checks.checkNotNull(screen.binding);
                                    message = "Password is required";
                                } else {
                                    RegisterBinding passwordLengthBinding = screen.binding;
                                    Checks.checkNotNull(passwordLengthBinding);
                                    String passwordLengthText = passwordLengthBinding.password.getText().toString();
                                    int passwordLengthEnd = passwordLengthText.length() - 1;
                                    int passwordLengthStart = 0;
                                    boolean passwordLengthStartFound = false;
                                    while (passwordLengthStart <= passwordLengthEnd) {
                                        boolean blank = Checks.compare(passwordLengthText.charAt(!passwordLengthStartFound ? passwordLengthStart : passwordLengthEnd), 32) <= 0;
                                        if (!passwordLengthStartFound) {
                                            if (!blank) {
                                                passwordLengthStartFound = true;
                                                continue;
                                            }
                                            passwordLengthStart++;
                                            continue;
                                        }
                                        if (!blank) {
                                            break;
                                        }
                                        passwordLengthEnd--;
                                    }

                                    // Requires at least 6 trimmed characters. "abc12" (5) fails
                                    // with the message below, while "abc123" (6) passes on to the
                                    // security pin rules.
                                    if (StringUtils.span(passwordLengthEnd, 1, passwordLengthText, passwordLengthStart) < 6) {
                                        Checks.checkNotNull(screen.binding);
                                        message = "Password contains at least 6 digits";
                                    } else {
                                        RegisterBinding pinBinding = screen.binding;
                                        Checks.checkNotNull(pinBinding);
                                        // The security pin follows the same two-step pattern as
                                        // the password: required first, then a minimum length.
                                        String pinText = pinBinding.securityPin.getText().toString();
                                        int pinEnd = pinText.length() - 1;
                                        int pinStart = 0;
                                        boolean pinStartFound = false;
                                        while (pinStart <= pinEnd) {
                                            boolean blank = Checks.compare(pinText.charAt(!pinStartFound ? pinStart : pinEnd), 32) <= 0;
                                            if (!pinStartFound) {
                                                if (!blank) {
                                                    pinStartFound = true;
                                                    continue;
                                                }
                                                pinStart++;
                                                continue;
                                            }
                                            if (!blank) {
                                                break;
                                            }
                                            pinEnd--;
                                        }

                                        // An empty or all-blank pin gives "Security Pin is
                                        // required".
                                        if (StringUtils.span(pinEnd, 1, pinText, pinStart) == 0) {
                                            Checks.checkNotNull(screen.binding);
                                            message = "Security Pin is required";
                                        } else {
                                            RegisterBinding pinLengthBinding = screen.binding;
                                            Checks.checkNotNull(pinLengthBinding);
                                            String pinLengthText = pinLengthBinding.securityPin.getText().toString();
                                            int pinLengthEnd = pinLengthText.length() - 1;
                                            int pinLengthStart = 0;
                                            boolean pinLengthStartFound = false;
                                            while (pinLengthStart <= pinLengthEnd) {
                                                boolean blank = Checks.compare(pinLengthText.charAt(!pinLengthStartFound ? pinLengthStart : pinLengthEnd), 32) <= 0;
                                                if (!pinLengthStartFound) {
                                                    if (!blank) {
                                                        pinLengthStartFound = true;
                                                        continue;
                                                    }
                                                    pinLengthStart++;
                                                    continue;
                                                }
                                                if (!blank) {
                                                    break;
                                                }
                                                pinLengthEnd--;
                                            }

                                            // Only a minimum of 4 trimmed characters is enforced.
                                            // "123" fails, while "1234" or any longer value passes
                                            // on to the email rule.
                                            if (StringUtils.span(pinLengthEnd, 1, pinLengthText, pinLengthStart) < 4) {
                                                Checks.checkNotNull(screen.binding);
                                                message = "Security Pin Contains  4 digits";
                                            } else {
                                                RegisterBinding emailCheckBinding = screen.binding;
                                                Checks.checkNotNull(emailCheckBinding);
                                                // The email is trimmed again here only to decide
                                                // whether anything was entered. Its validity comes
                                                // from the emailValid flag stored at the start of
                                                // the submit path.
                                                String emailCheckText = emailCheckBinding.email.getText().toString();
                                                int emailCheckEnd = emailCheckText.length() - 1;
                                                int emailCheckStart = 0;
                                                boolean emailCheckStartFound = false;
                                                while (emailCheckStart <= emailCheckEnd) {
                                                    boolean blank = Checks.compare(emailCheckText.charAt(!emailCheckStartFound ? emailCheckStart : emailCheckEnd), 32) <= 0;
                                                    if (!emailCheckStartFound) {
                                                        if (!blank) {
                                                            emailCheckStartFound = true;
                                                            continue;
                                                        }
                                                        emailCheckStart++;
                                                        continue;
                                                    }
                                                    if (!blank) {
                                                        break;
                                                    }
                                                    emailCheckEnd--;
                                                }

                                                // The email is optional, but when given it has to be valid.
                                                boolean emailRejected = false;
                                                // A length above zero means an email was entered, so
                                                // the stored flag decides. With an empty email,
                                                // emailRejected stays false and registration goes
                                                // ahead.
                                                if (StringUtils.span(emailCheckEnd, 1, emailCheckText, emailCheckStart) > 0) {
                                                    Boolean emailValid = screen.emailValid;
                                                    // emailValid is a boxed Boolean field on the screen.
                                                    // It was assigned earlier in this same call, before
                                                    // the name rule ran.
                                                    Checks.checkNotNull(emailValid);
                                                    emailRejected = !emailValid;
                                                }

                                                // Reached only after every earlier rule has passed.
                                                // The email rule is the last gate before the request
                                                // is built.
                                                if (!emailRejected) {
                                                    RegisterBinding mobileValueBinding = screen.binding;
                                                    Checks.checkNotNull(mobileValueBinding);
                                                    String mobileValueText = mobileValueBinding.mobile.getText().toString();
                                                    int mobileValueEnd = mobileValueText.length() - 1;
                                                    int mobileValueStart = 0;
                                                    boolean mobileValueStartFound = false;
                                                    while (mobileValueStart <= mobileValueEnd) {
                                                        boolean blank = Checks.compare(mobileValueText.charAt(!mobileValueStartFound ? mobileValueStart : mobileValueEnd), 32) <= 0;
                                                        if (!mobileValueStartFound) {
                                                            if (!blank) {
                                                                mobileValueStartFound = true;
                                                                continue;
                                                            }
                                                            mobileValueStart++;
                                                            continue;
                                                        }
                                                        if (!blank) {
                                                            break;
                                                        }
                                                        mobileValueEnd--;
                                                    }
                                                    // From here each field is trimmed once more, and the
                                                    // text that subText takes from those bounds is
                                                    // stored on the screen. These screen fields are what
                                                    // the JSON body below reads.
                                                    screen.mobile = StringUtils.subText(mobileValueEnd, 1, mobileValueText, mobileValueStart);

                                                    RegisterBinding emailValueBinding = screen.binding;
                                                    Checks.checkNotNull(emailValueBinding);
                                                    String emailValueText = emailValueBinding.email.getText().toString();
                                                    int emailValueEnd = emailValueText.length() - 1;
                                                    int emailValueStart = 0;
                                                    boolean emailValueStartFound = false;
                                                    while (emailValueStart <= emailValueEnd) {
                                                        boolean blank = Checks.compare(emailValueText.charAt(!emailValueStartFound ? emailValueStart : emailValueEnd), 32) <= 0;
                                                        if (!emailValueStartFound) {
                                                            if (!blank) {
                                                                emailValueStartFound = true;
                                                                continue;
                                                            }
                                                            emailValueStart++;
                                                            continue;
                                                        }
                                                        if (!blank) {
                                                            break;
                                                        }
                                                        emailValueEnd--;
                                                    }
                                                    // The email is stored even when it was left empty,
                                                    // since the email rule lets an empty value through.
                                                    screen.email = StringUtils.subText(emailValueEnd, 1, emailValueText, emailValueStart);

                                                    RegisterBinding passwordValueBinding = screen.binding;
                                                    Checks.checkNotNull(passwordValueBinding);
                                                    String passwordValueText = passwordValueBinding.password.getText().toString();
                                                    int passwordValueEnd = passwordValueText.length() - 1;
                                                    int passwordValueStart = 0;
                                                    boolean passwordValueStartFound = false;
                                                    while (passwordValueStart <= passwordValueEnd) {
                                                        boolean blank = Checks.compare(passwordValueText.charAt(!passwordValueStartFound ? passwordValueStart : passwordValueEnd), 32) <= 0;
                                                        if (!passwordValueStartFound) {
                                                            if (!blank) {
                                                                passwordValueStartFound = true;
                                                                continue;
                                                            }
                                                            passwordValueStart++;
                                                            continue;
                                                        }
                                                        if (!blank) {
                                                            break;
                                                        }
                                                        passwordValueEnd--;
                                                    }
                                                    // The password is stored in the same trimmed form
                                                    // whose length was checked above.
                                                    screen.password = StringUtils.subText(passwordValueEnd, 1, passwordValueText, passwordValueStart);

                                                    RegisterBinding nameValueBinding = screen.binding;
                                                    Checks.checkNotNull(nameValueBinding);
                                                    String nameValueText = nameValueBinding.name.getText().toString();
                                                    int nameValueEnd = nameValueText.length() - 1;
                                                    int nameValueStart = 0;
                                                    boolean nameValueStartFound = false;
                                                    while (nameValueStart <= nameValueEnd) {
                                                        boolean blank = Checks.compare(nameValueText.charAt(!nameValueStartFound ? nameValueStart : nameValueEnd), 32) <= 0;
                                                        if (!nameValueStartFound) {
                                                            if (!blank) {
                                                                nameValueStartFound = true;
                                                                continue;
                                                            }
                                                            nameValueStart++;
                                                            continue;
                                                        }
                                                        if (!blank) {
                                                            break;
                                                        }
                                                        nameValueEnd--;
                                                    }
                                                    // The name was only required to be non-empty, so any
                                                    // trimmed text is stored.
                                                    screen.name = StringUtils.subText(nameValueEnd, 1, nameValueText, nameValueStart);

                                                    RegisterBinding pinValueBinding = screen.binding;
                                                    Checks.checkNotNull(pinValueBinding);
                                                    String pinValueText = pinValueBinding.securityPin.getText().toString();
                                                    int pinValueEnd = pinValueText.length() - 1;
                                                    int pinValueStart = 0;
                                                    boolean pinValueStartFound = false;
                                                    while (pinValueStart <= pinValueEnd) {
                                                        boolean blank = Checks.compare(pinValueText.charAt(!pinValueStartFound ? pinValueStart : pinValueEnd), 32) <= 0;
                                                        if (!pinValueStartFound) {
                                                            if (!blank) {
                                                                pinValueStartFound = true;
                                                                continue;
                                                            }
                                                            pinValueStart++;
                                                            continue;
                                                        }
                                                        if (!blank) {
                                                            break;
                                                        }
                                                        pinValueEnd--;
                                                    }
                                                    // The pin is stored trimmed, just as its length rule
                                                    // measured it.
                                                    screen.securityPin = StringUtils.subText(pinValueEnd, 1, pinValueText, pinValueStart);

                                                    RegisterBinding referralBinding = screen.binding;
                                                    Checks.checkNotNull(referralBinding);
                                                    // The referral code has no validation rule. Unlike
                                                    // the other fields, it is trimmed with Kotlin's
                                                    // trim, which strips characters for which
                                                    // Char.isWhitespace is true instead of every
                                                    // character at or below space.
                                                    String referralCode = StringsKt.trim(referralBinding.referralCode.getText().toString()).toString();
                                                    // An empty referral code clears screen.referralCode,
                                                    // so no earlier attempt's value
                                                    // is sent as referral_code.
                                                    screen.referralCode = "";
                                                    if (referralCode.length() > 0) {
                                                        screen.referralCode = referralCode;
                                                    }

                                                    // env_type is the fixed string "Prod". app_key and
                                                    // device_id come from screen fields that this
                                                    // listener never sets, and the remaining properties
                                                    // are the values just stored on the screen.
                                                    JsonObject body = new JsonObject();
                                                    body.addProperty("env_type", "Prod");
                                                    body.addProperty("app_key", screen.appKey);
                                                    body.addProperty("name", screen.name);
                                                    body.addProperty("email", screen.email);
                                                    body.addProperty("password", screen.password);
                                                    body.addProperty("mobile", screen.mobile);
                                                    body.addProperty("security_pin", screen.securityPin);
                                                    body.addProperty("referral_code", screen.referralCode);
                                                    body.addProperty("device_id", screen.deviceId);
                                                    // The progress dialog is shown before the request is
                                                    // queued, and nothing in this method dismisses it.
                                                    ProgressDialogHolder.show(screen);
                                                    ApiService apiService = screen.apiService;
                                                    Checks.checkNotNull(apiService);
                                                    // register only builds the Retrofit call. No request
                                                    // is sent until enqueue runs.
                                                    Call<JsonObject> call = apiService.register(body);
                                                    Checks.checkNotNull(call);
                                                    // Retrofit's enqueue sends the request
                                                    // asynchronously and passes the result to the
                                                    // callback, so onClick returns right away. The
                                                    // callback is given the same screen whose fields
                                                    // hold the submitted values.
                                                    call.enqueue(new RegisterResponseListener(screen, 1));
                                                    // Returning here skips the toast at the end, which
                                                    // only failed rules reach.
                                                    return;
                                                }

                                                Checks.checkNotNull(screen.binding);
                                                // Reached only when a non-empty email failed the
                                                // pattern check after every other rule had passed.
                                                message = "Enter a valid email";
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Checks.checkNotNull(screen.binding);
                            message = "Mobile No. is required";
                        }
                    } else {
                        Checks.checkNotNull(screen.binding);
                        // The name is the first rule checked, so an empty name is reported even if
                        // every other field is also wrong.
                        message = "Name is required";
                    }

                    // A click shows at most one message: the one for the first failing rule, in
                    // the order name, mobile, mobile length, password, password length, pin, pin
                    // length, email.
                    NetworkUtils.showToast(screen, message);
                }
                // The failure paths and the offline path both end here.
                return;
            }
        }
    }
}
