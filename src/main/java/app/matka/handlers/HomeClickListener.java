/*
 * Dispatches taps on the home screen: each instance is built with one integer action code, and
 * onClick switches on it to open another screen, refresh the balance, share text, show a yes/no
 * dialog or open the side drawer. The ScreenHome passed in is the Context for every Intent and
 * supplies the state some actions read, such as its items, status fields, last balance and value,
 * and swipe-refresh view. Codes 0 to 27 have their own cases, and any other value opens the notice
 * board.
 */
package app.matka.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welveto.guru777.Chart;
import com.welveto.guru777.Chat;
import com.welveto.guru777.R;
import com.welveto.guru777.Support;
import com.welveto.guru777.matka.BidDashboard;
import com.welveto.guru777.matka.Fund;
import com.welveto.guru777.matka.ScreenBidHistory;
import com.welveto.guru777.matka.ScreenGaliDesawarManage;
import com.welveto.guru777.matka.ScreenGameRates;
import com.welveto.guru777.matka.ScreenHome;
import com.welveto.guru777.matka.ScreenHowToPlay;
import com.welveto.guru777.matka.ScreenNoticeBoard;
import com.welveto.guru777.matka.ScreenNotification;
import com.welveto.guru777.matka.ScreenStarlineManage;
import com.welveto.guru777.matka.ScreenTimeTable;
import com.welveto.guru777.matka.ScreenUserProfile;
import com.welveto.guru777.matka.ScreenWalletAddFund;
import com.welveto.guru777.matka.ScreenWalletWithdrawFund;
import com.welveto.guru777.matka.ScreenWinHistory;
import com.welveto.guru777.matka.Screenlanguage;
import com.welveto.guru777.matka.TopWinner;
import com.welveto.guru777.matka.Transaction;

import kotlin.text.StringsKt;

import prefs.PrefsHelper;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; codes 11 and 12 both open Transaction and codes 23 and 24 both open
     * notifications, so each pair behaves alike.
     */
    public final int action;
    /**
     * The activity that serves as Context for every Intent and is the source of the fields read
     * below.
     */
    public final ScreenHome screen;
    public HomeClickListener(ScreenHome screen,int action) {
        this.action = action;
        this.screen = screen;
    }
    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                screen.startActivity(new Intent(screen, ScreenWalletAddFund.class));
                break;
            case 1:
                screen.startActivity(new Intent(screen, ScreenWalletWithdrawFund.class));
                break;
            case 2:
                // Spins the refresh icon one full turn about its centre, pivoting at 0.5 of its
                // own width and height, from 0 to 360 degrees over 800 ms at constant speed.
                Animation rotate = new RotateAnimation(
                        0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                );
                rotate.setDuration(800); // 0.8 sec
                rotate.setInterpolator(new LinearInterpolator());
                ((ImageView)screen.refreshIcon.getValue()).startAnimation(rotate);
                // Without a swipe-refresh view the icon still spins, but no balance fetch happens.
                if (screen.getSwipeRefresh() != null) {
                    screen.getSwipeRefresh().setRefreshing(true);  // SHOW refresh icon
                    screen.fetchUserBalance();
                    // Same steps as case 3 except the follow-up task: HomeTask gets 1 here and 2
                    // there, and runs 1500 ms after being posted on the swipe-refresh view's
                    // queue.
                    screen.getSwipeRefresh().postDelayed(new HomeTask(screen, 1), 1500);
                }
                break;
            case 3:
                // Shows the indicator, starts the balance fetch and queues HomeTask 2; nothing in
                // this method turns the indicator off.
                if (screen.getSwipeRefresh() != null) {
                    screen.getSwipeRefresh().setRefreshing(true);  // SHOW refresh icon
                    screen.fetchUserBalance();
                    screen.getSwipeRefresh().postDelayed(new HomeTask(screen, 2), 1500);
                }
                break;
            case 4:
                screen.startActivity(new Intent(screen, Support.class));
                break;
            case 5:
                screen.startActivity(new Intent(screen, Chart.class));
                break;
            case 6:
                screen.startActivity(new Intent(screen, ScreenUserProfile.class));
                break;
            case 7:
                screen.startActivity(new Intent(screen, Fund.class));
                break;
            case 8:
                // The location extra mainGame goes to both the bid history (here) and the win
                // history (case 15).
                Intent profitAcc = new Intent(screen, ScreenBidHistory.class);
                profitAcc.putExtra("location", "mainGame");
                screen.startActivity(profitAcc);
                break;
            case 9:
                screen.startActivity(new Intent(screen, Screenlanguage.class));
                break;
            case 10:
                screen.startActivity(new Intent(screen, BidDashboard.class));
                // overridePendingTransition has to follow startActivity to apply the slide
                // animations to that transition.
                screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 11:
                screen.startActivity(new Intent(screen, Transaction.class));
                screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            // Same as case 11, including the slide animations.
            case 12:
                screen.startActivity(new Intent(screen, Transaction.class));
                screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 13:
                // Name and mobile come from PrefsHelper, while statusMessage goes under
                // trPointStatus and extraInfo under withdrawStatus; case 25 sends the same four
                // extras to ScreenWalletAddFund, without the slide.
                Intent i = new Intent(screen, Fund.class);
                i.putExtra("userName", PrefsHelper.getString(screen, "userName"));
                i.putExtra("userMobile", PrefsHelper.getString(screen, "userMobile"));
                i.putExtra("trPointStatus", screen.statusMessage);
                i.putExtra("withdrawStatus", screen.extraInfo);
                screen.startActivity(i);
                screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 14:
                screen.startActivity(new Intent(screen, Chat.class));
                screen.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case 15:
                Intent bidAcc = new Intent(screen, ScreenWinHistory.class);
                bidAcc.putExtra("location", "mainGame");
                screen.startActivity(bidAcc);
                break;
            case 16:
                screen.startActivity(new Intent(screen, ScreenGameRates.class));
                break;
            case 17:
                screen.startActivity(new Intent(screen, ScreenTimeTable.class));
                break;
            case 18:
                screen.startActivity(new Intent(screen, ScreenHowToPlay.class));
                break;
            case 19:
                Intent wallet = new Intent(screen, TopWinner.class);
                wallet.putExtra("gameList", screen.items);
                screen.startActivity(wallet);
                break;
            case 20:
                Intent iShare = new Intent(Intent.ACTION_SEND);
                iShare.setType("text/plain");
                iShare.putExtra(Intent.EXTRA_SUBJECT, screen.lastBalance);
                // trimIndent drops the blank first and last lines and the common five-space
                // indent, so with lastBalance A and lastValue B the text becomes A, an empty line,
                // then B; the subject is lastBalance alone.
                String referralCode = StringsKt.trimIndent(
                        "\n     "+screen.lastBalance+"\n     \n     "+screen.lastValue+"\n        "
                );
                iShare.putExtra(Intent.EXTRA_TEXT, referralCode);
                // The chooser lets the user pick the receiving app under the title Share via.
                screen.startActivity(Intent.createChooser(iShare, "Share via"));
                break;
            case 21:
                // Builds a non-cancelable yes/no dialog from pop_up; because back and outside taps
                // do not close it, the two buttons are its only way out, and each listener
                // receives the dialog.
                final Dialog dialog = new Dialog(screen);
                dialog.setContentView(R.layout.pop_up);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setCancelable(false);
                TextView btnYes = dialog.findViewById(R.id.btnYes);
                TextView btnNo = dialog.findViewById(R.id.btnNo);
                btnYes.setOnClickListener(new DialogYesListener(dialog,screen,0));
                btnNo.setOnClickListener(new DialogNoListener(dialog,0));
                dialog.show();
                break;
            case 22:
                DrawerLayout drawer = (DrawerLayout)screen.drawerLayout.getValue();
                // Looks up the drawer attached at the left edge; the return skips the throw, which
                // is reached only when no such drawer exists.
                View drawerView = drawer.findDrawerWithGravity(Gravity.LEFT);
                if (drawerView != null) {
                    drawer.openDrawer(drawerView);
                    return;  // directly return here
                }
                throw new IllegalArgumentException(
                        ("No drawer view found with gravity " +
                                "LEFT")
                );
            case 23:
            // Falls through to case 24.
            case 24:
                screen.startActivity(new Intent(screen, ScreenNotification.class));
                break;
            case 25:
                Intent intent = new Intent(screen, ScreenWalletAddFund.class);
                intent.putExtra("userName", PrefsHelper.getString(screen, "userName"));
                intent.putExtra("userMobile", PrefsHelper.getString(screen, "userMobile"));
                intent.putExtra("trPointStatus", screen.statusMessage);
                intent.putExtra("withdrawStatus", screen.extraInfo);
                screen.startActivity(intent);
                break;
            case 26:
                screen.startActivity(new Intent(screen, ScreenStarlineManage.class));
                break;
            case 27:
                screen.startActivity(new Intent(screen, ScreenGaliDesawarManage.class));
                break;
            // Any code outside 0 to 27 lands here, for example 28 or -1.
            default:
                screen.startActivity(new Intent(screen, ScreenNoticeBoard.class));
                break;

        }
    }


}
