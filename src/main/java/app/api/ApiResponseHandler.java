package app.api;

import ab.i_2;
import ab.l_2;
import ab.v0_2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Html;
import android.widget.Toast;

import app.adapter.MultiListAdapter;
import app.config.AppKeySaver;
import app.databinding.MainGameBinding;
import app.dialog.ProgressDialogHolder;
import app.model.ChartItem;
import app.model.NoticeItem;
import app.prefs.PrefsHelper;
import app.matka.handlers.SplashLaunchTask;
import app.util.NetworkUtils;

import com.welveto.guru777.Chat;
import com.welveto.guru777.ReferCode;
import com.welveto.guru777.Support;
import com.welveto.guru777.matka.ScreenCreateNewPassword;
import com.welveto.guru777.matka.ScreenForgotPassword;
import com.welveto.guru777.matka.ScreenGameRates;
import com.welveto.guru777.matka.ScreenHome;
import com.welveto.guru777.matka.ScreenHowToPlay;
import com.welveto.guru777.matka.ScreenMainGame;
import com.welveto.guru777.matka.ScreenNotification;
import com.welveto.guru777.matka.ScreenOtp;
import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;
import com.welveto.guru777.matka.ScreenPlayStarlineGame;
import com.welveto.guru777.matka.ScreenSideChart;
import com.welveto.guru777.matka.ScreenSignIn;
import com.welveto.guru777.matka.ScreenSplash;
import com.welveto.guru777.matka.ScreenTimeTable;
import com.welveto.guru777.matka.ScreenWalletManage;

import g.m_2;

import r7.o_2;
import r7.p_2;
import r7.s_2;

public final class ApiResponseHandler implements l_2 {

    public final int kind;
    public final m_2 host;

    public ApiResponseHandler(m_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void b(i_2 call, v0_2 response) {
        switch (this.kind) {
            case 0:
                handleCallResponse(call, response);
                return;
            case 1:
                handleReferResponse(call, response);
                return;
            case 2:
                handleSupportResponse(call, response);
                return;
            case 3: {
                s_2 body = (s_2) response.b;
                ScreenCreateNewPassword screenCreateNewPassword = (ScreenCreateNewPassword) this.host;
                boolean status = body.i("status").a();
                String msg = body.i("msg").e();
                if (status) {
                    Intent signInIntent = new Intent(screenCreateNewPassword.getApplicationContext(), ScreenSignIn.class);
                    screenCreateNewPassword.startActivity(signInIntent);
                    screenCreateNewPassword.finishAffinity();
                    NetworkUtils.showToast(screenCreateNewPassword.getApplicationContext(), msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    NetworkUtils.showToast(screenCreateNewPassword.getApplicationContext(), msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }
                ProgressDialogHolder.dialog = null;
                return;
            }
            case 4:
                handleForgotPasswordResponse(call, response);
                return;
            case 5:
                handleGameRatesResponse(call, response);
                return;
            case 6: {
                s_2 body = (s_2) response.b;
                ScreenHowToPlay screenHowToPlay = (ScreenHowToPlay) this.host;
                boolean status = body.i("status").a();
                String msg = body.i("msg").e();
                if (!status) {
                    NetworkUtils.showToast(screenHowToPlay, msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    o_2 contents = body.i("content").c();
                    int size = contents.o.size();
                    for (int index = 0; index < size; index++) {
                        s_2 item = contents.g(index).d();
                        String content = item.i("how_to_play_content").e();
                        final String videoLink = item.i("video_link").e();
                        final String text = Html.fromHtml(content, 63).toString();
                        screenHowToPlay.getBinding().tvContent.setText(text);
                        screenHowToPlay.getBinding().tvVideoLink.setText(videoLink);
                        screenHowToPlay.getBinding().tvVideoLink.setSelected(true);
                        screenHowToPlay.getBinding().btnVideo.setOnClickListener(new CallClickListener(videoLink, 6, screenHowToPlay));
                    }
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }
                ProgressDialogHolder.dialog = null;
                return;
            }
            case 7:
                handleMainGameResponse(call, response);
                return;
            case 8:
                handleNoticesResponse(call, response);
                return;

            case 9: {
                s_2 body = (s_2) response.b;
                ScreenPlayGaliDesawarGame screenPlayGaliDesawarGame = (ScreenPlayGaliDesawarGame) this.host;
                boolean status = body.i("status").a();
                String msg = body.i("msg").e();
                if (status) {
                    screenPlayGaliDesawarGame.walletAmount = body.i("wallet_amt").b();
                    screenPlayGaliDesawarGame.getBinding().tvWallet.setText(String.valueOf(screenPlayGaliDesawarGame.walletAmount));
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenPlayGaliDesawarGame.getApplicationContext(), msg);
                }
                return;
            }
            case 10: {
                s_2 body = (s_2) response.b;
                ScreenPlayStarlineGame screenPlayStarlineGame = (ScreenPlayStarlineGame) this.host;
                boolean status = body.i("status").a();
                String msg = body.i("msg").e();
                if (status) {
                    screenPlayStarlineGame.walletAmount = body.i("wallet_amt").b();
                    screenPlayStarlineGame.getBinding().tvWallet.setText(String.valueOf(screenPlayStarlineGame.walletAmount));
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenPlayStarlineGame.getApplicationContext(), msg);
                }
                return;
            }
            case 11: {
                s_2 body = (s_2) response.b;
                ScreenSideChart screenSideChart = (ScreenSideChart) this.host;
                boolean status = body.i("status").a();
                String msg = body.i("msg").e();
                if (status) {
                    screenSideChart.charts.clear();
                    o_2 results = body.i("result").c();
                    int size = results.o.size();
                    for (int index = 0; index < size; index++) {
                        s_2 item = results.g(index).d();
                        item.i("game_id").e();
                        String gameName = item.i("game_name").e();
                        String chartUrl = item.i("web_chart_url").e();
                        ChartItem chartItem = new ChartItem();
                        chartItem.name = gameName;
                        chartItem.url = chartUrl;
                        screenSideChart.charts.add(chartItem);
                    }
                    screenSideChart.adapter = new MultiListAdapter(screenSideChart, screenSideChart.charts, 3);
                    screenSideChart.getBinding().recyclerView.setAdapter(screenSideChart.adapter);
                    screenSideChart.adapter.d();
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenSideChart.getApplicationContext(), msg);
                }
                return;
            }
            case 12: {
                s_2 body = (s_2) response.b;
                ScreenSignIn screenSignIn = (ScreenSignIn) this.host;
                boolean status = body.i("status").a();
                String msg = body.i("msg").e();
                if (status) {
                    String userName = body.i("user_name").e();
                    String userMobile = body.i("mobile").e();
                    String uniqueToken = body.i("unique_token").e();
                    String userId = body.i("user_id").e();
                    PrefsHelper.putString(screenSignIn, "userName", userName);
                    PrefsHelper.putString(screenSignIn, "userMobile", userMobile);
                    PrefsHelper.putString(screenSignIn, "userId", userId);
                    PrefsHelper.putString(screenSignIn, "UniqueToken", uniqueToken);
                    Intent homeIntent = new Intent(screenSignIn, ScreenHome.class);
                    homeIntent.putExtra("location", "login");
                    screenSignIn.startActivity(homeIntent);
                    screenSignIn.finishAffinity();
                    NetworkUtils.showToast(screenSignIn, msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenSignIn, msg);
                }
                return;
            }
            case 13:
                try {
                    String appKey = "";
                    s_2 jsonObject = (s_2) response.b;
                    if (jsonObject != null) {
                        p_2 statusElement = jsonObject.i("status");
                        boolean status = statusElement != null && statusElement.a();
                        if (status) {
                            p_2 appKeyElement = jsonObject.i("app_key");
                            if (appKeyElement != null) {
                                appKey = appKeyElement.e();
                            }
                            String savedKey = appKey != null ? appKey : "";
                            if (savedKey.length() > 0) {
                                new AppKeySaver((ScreenSplash) this.host).save(savedKey);
                            }
                            new Handler(((ScreenSplash) this.host).getMainLooper()).postDelayed(new SplashLaunchTask((ScreenSplash) this.host, 1), 2500L);
                            return;
                        }
                    }
                    ScreenSplash.onStartupFailed((ScreenSplash) this.host);
                    return;
                } catch (Exception e) {
                    ScreenSplash.onStartupFailed((ScreenSplash) this.host);
                    return;
                }
            case 14: {
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                s_2 body = (s_2) response.b;
                ScreenTimeTable screenTimeTable;
                String message;
                if (response.a.e() && body != null) {
                    boolean status = body.i("status").a();
                    screenTimeTable = (ScreenTimeTable) this.host;
                    if (status) {
                        screenTimeTable.gameNames.clear();
                        screenTimeTable.openTimes.clear();
                        screenTimeTable.closeTimes.clear();
                        o_2 results = body.i("result").c();
                        int size = results.o.size();
                        for (int index = 0; index < size; index++) {
                            s_2 item = results.g(index).d();
                            screenTimeTable.gameNames.add(item.i("game_name").e());
                            String openTime = item.i("open_time").e();
                            screenTimeTable.openTimes.add(ScreenTimeTable.formatTime(screenTimeTable, openTime));
                            String closeTime = item.i("close_time").e();
                            screenTimeTable.closeTimes.add(ScreenTimeTable.formatTime(screenTimeTable, closeTime));
                        }
                        screenTimeTable.adapter.d();
                        return;
                    }
                    message = ResponseHelpers.getString(body, "msg", "getAsString(...)");
                } else {
                    screenTimeTable = (ScreenTimeTable) this.host;
                    message = "Server error";
                }
                Toast.makeText(screenTimeTable, message, 0).show();
                return;
            }
            default: {
                s_2 body = (s_2) response.b;
                ScreenWalletManage screenWalletManage = (ScreenWalletManage) this.host;
                boolean status = body.i("status").a();
                if (status) {
                    o_2 details = body.i("payment_details").c();
                    int size = details.o.size();
                    for (int index = 0; index < size; index++) {
                        s_2 item = details.g(index).d();
                        String googlePayNumber = item.i("google_pay_number").e();
                        screenWalletManage.googlePayNumber = googlePayNumber;
                        screenWalletManage.phonePayNumber = ResponseHelpers.getString(item, "phone_pay_number", "getAsString(...)");
                        screenWalletManage.paytmNumber = ResponseHelpers.getString(item, "paytm_number", "getAsString(...)");
                    }
                    screenWalletManage.getBinding().tvGooglePayStatus.setText(screenWalletManage.googlePayNumber.length() > 0 ? "LINKED" : "ADD NOW");
                    screenWalletManage.getBinding().tvGooglePayStatus.setTextColor(screenWalletManage.googlePayNumber.length() > 0 ? -11751600 : -65451);
                    screenWalletManage.getBinding().tvPhonePayStatus.setText(screenWalletManage.phonePayNumber.length() > 0 ? "LINKED" : "ADD NOW");
                    screenWalletManage.getBinding().tvPhonePayStatus.setTextColor(screenWalletManage.phonePayNumber.length() > 0 ? -11751600 : -65451);
                    screenWalletManage.getBinding().tvPaytmStatus.setText(screenWalletManage.paytmNumber.length() > 0 ? "LINKED" : "ADD NOW");
                    screenWalletManage.getBinding().tvPaytmStatus.setTextColor(screenWalletManage.paytmNumber.length() > 0 ? -11751600 : -65451);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    ProgressDialogHolder.dialog = null;
                    return;
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    ProgressDialogHolder.dialog = null;
                    return;
                }
            }
        }
    }

    @Override
    public final void a(i_2 apiCall, Throwable th) {
        switch (this.kind) {
            case 0:
                NetworkUtils.showToast((Chat) this.host, "Something Went Wrong");
                return;
            case 1:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ReferCode) this.host).getApplicationContext(), "Network error");
                return;
            case 2:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast((Support) this.host, "Something Went Wrong");
                return;
            case 3:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenCreateNewPassword) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 4:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenForgotPassword) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 5:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenGameRates) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 6:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenHowToPlay) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 7:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenMainGame) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 8:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenNotification) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 9:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenPlayGaliDesawarGame) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 10:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenPlayStarlineGame) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 11:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenSideChart) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 12:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast((ScreenSignIn) this.host, "Something Went Wrong");
                return;
            case 13:
                ScreenSplash.onStartupFailed((ScreenSplash) this.host);
                return;
            case 14:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                Toast.makeText((ScreenTimeTable) this.host, "Internet / Server Error", 0).show();
                return;
            default:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenWalletManage) this.host).getApplicationContext(), "Something Went Wrong");
        }
    }

    private void handleCallResponse(i_2 call, v0_2 response) {
        Object body = response.b;
        boolean status = ((s_2) body).i("status").a();
        String msg = ((s_2) body).i("msg").e();

        if (status) {
            String phone = ((s_2) body).i("mobile_no").e();
            ((Chat) host).ivCall.setOnClickListener(
                    new CallClickListener(phone, 0, (Chat) host)
            );
        } else {
            NetworkUtils.showToast((Chat) host, msg);
        }
    }

    private void handleForgotPasswordResponse(i_2 call, v0_2 response) {
        Object body = response.b;
        ScreenForgotPassword forgotPassword = (ScreenForgotPassword) host;

        boolean status = ((s_2) body).i("status").a();
        String msg = ((s_2) body).i("msg").e();

        if (status) {
            String otp = ((s_2) body).i("otp").e();

            Intent intent = new Intent(forgotPassword.getApplicationContext(), ScreenOtp.class);
            intent.putExtra("location", "forgotPassword");
            intent.putExtra("otp", otp);

            // trim whitespace and control characters from both ends of the entered number
            String mobile = String.valueOf(forgotPassword.getBinding().etMobile.getText());
            int len = mobile.length() - 1;
            int start = 0;
            boolean isTrimEnd = false;

            while (start <= len) {
                boolean isSpace = mobile.charAt(!isTrimEnd ? start : len) <= ' ';
                if (!isTrimEnd) {
                    if (!isSpace) {
                        isTrimEnd = true;
                    } else {
                        start++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    len--;
                }
            }

            intent.putExtra("mobile", mobile.subSequence(start, len + 1).toString());
            forgotPassword.startActivity(intent);

            try {
                if (ProgressDialogHolder.dialog != null) {
                    Dialog d = ProgressDialogHolder.dialog;
                    if (d.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
        } else {
            try {
                if (ProgressDialogHolder.dialog != null) {
                    Dialog d = ProgressDialogHolder.dialog;
                    if (d.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
            NetworkUtils.showToast(forgotPassword.getApplicationContext(), msg);
        }

    }

    private void handleReferResponse(i_2 call, v0_2 response) {
        ReferCode referCode = (ReferCode) this.host;
        try {
            if (ProgressDialogHolder.dialog != null) {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog.isShowing()) {
                    Dialog current = ProgressDialogHolder.dialog;
                    current.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }

        s_2 json = (s_2) response.b;
        if (json == null) {
            NetworkUtils.showToast(referCode.getApplicationContext(), "Server response empty");
            return;
        }

        try {
            boolean success = false;
            p_2 elStatus = json.i("status");
            if (elStatus != null) {
                success = elStatus.a();
            }

            String msg = null;
            p_2 elMsg = json.i("msg");
            if (elMsg != null) {
                msg = elMsg.e();
            }
            if (msg == null) {
                msg = "Something went wrong";
            }

            if (!success) {
                NetworkUtils.showToast(referCode.getApplicationContext(), msg);
                return;
            }

            // otp is read but not used here
            p_2 elOtp = json.i("otp");
            if (elOtp != null) {
                elOtp.e();
            }

            // refer_message is kept on the screen
            String refMsg = null;
            p_2 elMsg2 = json.i("refer_message");
            if (elMsg2 != null) {
                refMsg = elMsg2.e();
            }

            String finalRefMsg = (refMsg != null) ? refMsg : "";
            referCode.referMessage = finalRefMsg;

            // refer_link is read but not used here
            p_2 elLink = json.i("refer_link");
            if (elLink != null) {
                elLink.e();
            }

        } catch (Exception e) {
            e.printStackTrace();
            NetworkUtils.showToast(referCode.getApplicationContext(), "Parsing error");
        }
    }

    private void handleGameRatesResponse(i_2 call, v0_2 response) {
        Object respBody = response.b;

        ScreenGameRates screen = (ScreenGameRates) this.host;

        boolean status = ((s_2) respBody).i("status").a();
        String msg = ((s_2) respBody).i("msg").e();

        if (!status) {
            // Server error / failure
            NetworkUtils.showToast(screen, msg);

        } else {
            o_2 result = ((s_2) respBody).i("game_rates").c();
            int len = result.size();

            for (int i = 0; i < len; i++) {
                s_2 item = result.g(i).d();

                screen.getBinding().tvSinglePana.setText(
                        item.i("single_pana_val_2").e()
                );

                screen.getBinding().tvDoublePana.setText(
                        item.i("double_pana_val_2").e()
                );

                screen.getBinding().tvTriplePana.setText(
                        item.i("tripple_pana_val_2").e()
                );

                screen.getBinding().tvSingleDigit.setText(
                        item.i("single_digit_val_2").e()
                );

                screen.getBinding().tvJodiDigit.setText(
                        item.i("jodi_digit_val_2").e()
                );

                screen.getBinding().tvHalfSangam.setText(
                        item.i("half_sangam_val_2").e()
                );

                screen.getBinding().tvFullSangam.setText(
                        item.i("full_sangam_val_2").e()
                );
            }
        }

        try {
            if (ProgressDialogHolder.dialog != null) {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }
    }

    private void handleMainGameResponse(i_2 call, v0_2 response) {
        Object respBody = response.b;
        s_2 json = (s_2) respBody;
        p_2 elMsg = json.i("msg");
        elMsg.e();

        ScreenMainGame screenMainGame = (ScreenMainGame) this.host;

        p_2 elGameStatus = json.i("game_status");
        String gameStatus = elGameStatus.e();
        screenMainGame.gameStatus = gameStatus;

        MainGameBinding b = screenMainGame.binding;

        b.gameOption1.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 1)
        );
        b.gameOption12.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 12)
        );
        b.gameOption13.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 13)
        );
        b.gameOption14.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 14)
        );
        b.gameOption15.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 15)
        );
        b.gameOption16.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 16)
        );
        b.gameOption17.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 17)
        );
        b.gameOption18.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 18)
        );
        b.gameOption19.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 19)
        );
        b.gameOption20.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 20)
        );
        b.gameOption2.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 2)
        );
        b.gameOption3.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 3)
        );
        b.gameOption4.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 4)
        );
        b.gameOption5.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 5)
        );
        b.gameOption6.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 6)
        );
        b.gameOption7.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 7)
        );
        b.gameOption8.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 8)
        );
        b.gameOption9.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 9)
        );
        b.gameOption10.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 10)
        );
        b.gameOption11.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 11)
        );

        try {
            if (ProgressDialogHolder.dialog != null) {
                Dialog d = ProgressDialogHolder.dialog;
                if (d.isShowing()) {
                    ProgressDialogHolder.dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }
    }

    private void handleNoticesResponse(i_2 apiCall, v0_2 apiResponse) {

        Object screen = this.host;

        Object responseBody = apiResponse.b;
        try {
            s_2 json = (s_2) responseBody;
            boolean status = json.i("status").a();

            String msg = json.i("msg").e();

            if (status) {
                ((ScreenNotification) screen).notices.clear();

                o_2 noticesArray = json.i("notices").c();

                SharedPreferences prefs = ((ScreenNotification) screen).getSharedPreferences("notice_prefs", 0);
                String lastSeenDate = prefs.getString(((ScreenNotification) screen).noticePrefKey, "");

                // remember the first date that differs from the last stored one
                boolean hasNew = false;
                String newestDate = null;

                int len = noticesArray.size();
                for (int i = 0; i < len; i++) {
                    s_2 obj = noticesArray.g(i).d();

                    String title = obj.i("notice_title").e();
                    String body = obj.i("notice_msg").e();
                    String insertDate = obj.i("insert_date").e();

                    NoticeItem noticeItem = new NoticeItem();
                    noticeItem.title = title;
                    noticeItem.message = body;
                    noticeItem.date = insertDate;

                    ((ScreenNotification) screen).notices.add(noticeItem);

                    if (!insertDate.equals(lastSeenDate)) {
                        hasNew = true;
                        if (newestDate == null) {
                            newestDate = insertDate;
                        }
                    }
                }

                if (hasNew && newestDate != null) {
                    prefs.edit().putString(((ScreenNotification) screen).noticePrefKey, newestDate).apply();
                }

                if (((ScreenNotification) screen).notices.size() > 0) {
                    ((ScreenNotification) screen).binding.noDataView.setVisibility(8);
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                            ProgressDialogHolder.dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }

                } else {
                    ((ScreenNotification) screen).binding.noDataView.setVisibility(0);
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                            ProgressDialogHolder.dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }

                ProgressDialogHolder.dialog = null;

                ((ScreenNotification) screen).adapter = new MultiListAdapter((ScreenNotification) screen, ((ScreenNotification) screen).notices, 1);
                ((ScreenNotification) screen).binding.recyclerView.setAdapter(((ScreenNotification) screen).adapter);
                ((ScreenNotification) screen).adapter.d();
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }

            } else {
                NetworkUtils.showToast((ScreenNotification) screen, msg);

                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }

            }
        } catch (Exception e3) {
            try {
                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                    ProgressDialogHolder.dialog.dismiss();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
            NetworkUtils.showToast(((ScreenNotification) screen).getApplicationContext(), "Parse error");
        }
    }

    private void handleSupportResponse(i_2 call, v0_2 response) {
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }

        s_2 json = (s_2) response.b;
        if (json != null && json.i("status").a()) {

            String whatsapp = json.i("mobile_no").e();
            String phone = json.i("mobile_1").e();
            String telegram = json.i("telegram_no").e();

            Support support = (Support) this.host;

            support.llWhatsapp.setOnClickListener(
                    new ContactClickListener(whatsapp, support, 0)
            );

            support.llTelegram.setOnClickListener(
                    new ContactClickListener(telegram, support, 1)
            );

            support.llPhone.setOnClickListener(
                    new ContactClickListener(phone, support, 2)
            );

        } else {

            NetworkUtils.showToast((Support) this.host, "Failed to load data");
        }
    }

}
