/*
 * Drives one RecyclerView list whose row kind is fixed for the whole adapter by the constructor's
 * viewType: 0 GaliDesawarItem cards, 1 notices, 2 notice board entries, 3 chart names, 4 starline
 * cards, 5 wallet transactions, 6 win history, and any other value withdrawals. onCreateViewHolder
 * inflates the matching data-binding layout and wraps it in the matching holder. onBindViewHolder
 * then casts both the holder and items.get(position) to the types for that same viewType before
 * filling text, colors and click listeners. The context and items list are shared by every row,
 * and the list must hold only the model class for the chosen viewType, or the casts in binding
 * fail.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

import java.util.ArrayList;


import app.api.ClickListener;

import bindings.GaliDesawarCardBinding;
import bindings.ItemNoticeBoardBinding;
import bindings.NoticeItemviewBinding;
import bindings.SideChartItemviewBinding;
import bindings.StarlineCardItemviewBinding;
import bindings.WalletTrnItemviewBinding;
import bindings.WinHistoryItemviewBinding;
import bindings.WithdrawItemviewBinding;

import app.matka.handlers.LanguageItemClickListener;

import kotlin.text.StringsKt;

import models.ChartItem;
import models.GaliDesawarItem;
import models.NoticeBoardItem;
import models.NoticeItem;
import models.StarlineItem;
import models.WalletTrnItem;
import models.WinHistoryItem;
import models.WithdrawItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checks.Checks;

public final class MultiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the layout inflater and the color lookups for every row; withdrawal rows reach it
     * through their holder's adapter reference rather than directly.
     */
    public final Context context;
    /**
     * Adapter-wide row kind chosen once in the constructor. View creation and binding both switch
     * on it rather than on RecyclerView's per-position view type, so one adapter never mixes row
     * kinds.
     */
    public final int viewType;
    /**
     * Raw list of model objects, kept by the reference passed in. Its element class must match
     * viewType, and its size is the row count for every row kind.
     */
    public final ArrayList items;


    /**
     * Every branch of the switch makes the same two assignments, so the stored fields do not
     * depend on viewType; the default branch covers 0 as well as any value outside 1 to 7, such as
     * 8 or -1.
     */
    public MultiListAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            default:
                this.context = context;
                this.items = items;
                break;

            case 1:
                this.context = context;
                this.items = items;
                break;

            case 2:
                this.context = context;
                this.items = items;
                break;

            case 3:
                this.context = context;
                this.items = items;
                break;

            case 4:
                this.context = context;
                this.items = items;
                break;

            case 5:
                this.context = context;
                this.items = items;
                break;

            case 6:
                this.context = context;
                this.items = items;
                break;

            case 7:
                this.context = context;
                this.items = items;
                break;
        }



    }

    @Override
    public int getItemCount() {
        // Every branch returns items.size(), so an empty list shows no rows whatever the viewType;
        // the list itself must be non-null.
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            case 3: return items.size();
            case 4: return items.size();
            case 5: return items.size();
            case 6: return items.size();
            default: return items.size();
        }

    }

    /**
     * Called by RecyclerView for each visible position with a holder that onCreateViewHolder built
     * under the same viewType, which is what keeps the casts below valid. Holders are recycled, so
     * any view a branch leaves untouched keeps whatever an earlier binding put there.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            // Game card: copies name, time and result, then styles the card as closed or open from
            // the item's status.
            case 0: GaliDesawarViewHolder galiHolder = (GaliDesawarViewHolder) holder;
                GaliDesawarItem galiItem = (GaliDesawarItem) items.get(position);
                GaliDesawarCardBinding galiBinding = galiHolder.binding;
                TextView galiNameText = galiBinding.nameText;
                galiNameText.setText(galiItem.name);
                String galiTime = galiItem.time;
                TextView galiTimeText = galiBinding.timeText;
                galiTimeText.setText(galiTime);
                String galiResult = galiItem.result;
                // An empty result is shown as the placeholder "XX". The result must be non-null,
                // because length() is called on it.
                int length = galiResult.length();
                TextView galiResultText = galiBinding.resultText;
                if (length == 0) {
                    galiResult = "XX";
                }
                galiResultText.setText(galiResult);
                // Status "2" selects the closed styling; any other status value selects the open
                // styling.
                boolean galiClosed = Checks.areEqual(galiItem.status, "2");
                View galiCard = galiBinding.card;
                ImageView galiPlayIcon = galiBinding.playIcon;
                if (galiClosed) {
                    galiPlayIcon.setImageResource(R.drawable.play);
                    galiPlayIcon.setImageTintMode(null);
                    galiResultText.setBackgroundResource(R.drawable.bg_new_pill);
                    galiBinding.resultPill.setBackgroundResource(R.drawable.bg_input_pill);
                    galiTimeText.setTextColor(context.getColor(R.color.red_back));
                    galiTimeText.setBackgroundResource(R.drawable.bg_pill_time);
                    TextView galiStatusText = galiBinding.statusText;
                    galiStatusText.setText("CLOSED");
                    galiStatusText.setTextColor(context.getColor(R.color.black));
                    // Closed cards get a listener built from the holder with code 14, while open
                    // cards below get one built from the item with code 15; ClickListener decides
                    // what each code does.
                    galiCard.setOnClickListener(new ClickListener(galiHolder, 14, context));
                } else {
                    galiPlayIcon.setImageResource(R.drawable.play);
                    galiResultText.setBackgroundResource(R.drawable.bg_old_pill);
                    galiTimeText.setTextColor(context.getColor(R.color.green));
                    galiTimeText.setBackgroundResource(R.drawable.bg_status_pill);
                    // Clearing the pill background undoes the closed-state background in case this
                    // holder last showed a closed card.
                    galiBinding.resultPill.setBackground(null);
                    galiBinding.statusText.setText("OPEN");
                    galiBinding.statusText.setTextColor(context.getColor(R.color.green));
                    galiCard.setOnClickListener(new ClickListener(context, 15, galiItem));
                }

                break;
            // Notice: title, body and date are copied straight from the item, plus a one-based
            // index label.
            case 1: NoticeViewHolder noticeHolder = (NoticeViewHolder) holder;
                NoticeItem noticeItem = (NoticeItem) items.get(position);
                NoticeItemviewBinding noticeBinding = noticeHolder.binding;
                noticeBinding.titleText.setText(noticeItem.title);
                noticeBinding.bodyText.setText(noticeItem.body);
                noticeBinding.dateText.setText(noticeItem.date);
                StringBuilder indexBuilder = new StringBuilder("#");
                // Position is zero-based, so the first row reads "#1" and the fifth reads "#5".
                indexBuilder.append(position + 1);
                noticeBinding.indexText.setText(indexBuilder.toString());
                break;
            // Notice board entry: only title and body are set, and the row gets no click handling.
            case 2: NoticeBoardViewHolder noticeBoardHolder = (NoticeBoardViewHolder) holder;
                NoticeBoardItem noticeBoardItem = (NoticeBoardItem) items.get(position);
                ItemNoticeBoardBinding noticeBoardBinding = noticeBoardHolder.binding;
                noticeBoardBinding.titleText.setText(noticeBoardItem.title);
                noticeBoardBinding.bodyText.setText(noticeBoardItem.body);
                break;

            // Chart entry: shows the name plus a one-letter initial, and the card click is built
            // with code 16 and the item.
            case 3: SideChartViewHolder chartHolder = (SideChartViewHolder) holder;
                ChartItem chartItem = (ChartItem) items.get(position);
                SideChartItemviewBinding chartBinding = chartHolder.binding;
                String chartName = chartItem.name;
                chartBinding.nameText.setText(chartName);
                // first character of the trimmed name, upper-cased, or "?" when blank
                String trimmedName = StringsKt.trim(chartName).toString();
                // Example: "  xyz " trims to "xyz", so ch is 'x' and the label shows "X". A name
                // of only spaces trims to empty, which leaves ch null.
                Character ch = trimmedName.length() == 0 ? null : Character.valueOf(trimmedName.charAt(0));
                chartBinding.initialText.setText(ch != null ? Character.valueOf(Character.toUpperCase(ch.charValue())).toString() : "?");
                chartBinding.card.setOnClickListener(new ClickListener(context, 16, chartItem));
                break;
            // Starline card: the same layout logic as the game card branch, with its own
            // placeholder and listener codes 17 and 18.
            case 4: StarlineViewHolder starlineHolder = (StarlineViewHolder) holder;
                StarlineItem starlineItem = (StarlineItem) items.get(position);
                StarlineCardItemviewBinding starlineBinding = starlineHolder.binding;
                TextView starlineNameText = starlineBinding.nameText;
                starlineNameText.setText(starlineItem.name);
                String starlineTime = starlineItem.time;
                TextView starlineTimeText = starlineBinding.timeText;
                starlineTimeText.setText(starlineTime);
                String starlineResult = starlineItem.result;
                // An empty result shows the placeholder "***-*". The result must be non-null,
                // because isEmpty() is called on it.
                boolean isEmpty = starlineResult.isEmpty();
                TextView starlineResultText = starlineBinding.resultText;
                if (isEmpty) {
                    starlineResult = "***-*";
                }
                starlineResultText.setText(starlineResult);
                // Status "2" is the closed case here as well; any other value is open.
                boolean starlineClosed = Checks.areEqual(starlineItem.status, "2");
                View starlineCard = starlineBinding.card;
                ImageView starlinePlayIcon = starlineBinding.playIcon;
                if (starlineClosed) {
                    starlinePlayIcon.setImageResource(R.drawable.play);
                    starlinePlayIcon.setImageTintMode(null);
                    starlineResultText.setBackgroundResource(R.drawable.bg_new_pill);
                    starlineBinding.resultPill.setBackgroundResource(R.drawable.bg_input_pill);
                    starlineTimeText.setTextColor(context.getColor(R.color.red_back));
                    starlineTimeText.setBackgroundResource(R.drawable.bg_pill_time);
                    TextView starlineStatusText = starlineBinding.statusText;
                    starlineStatusText.setText("CLOSED");
                    starlineStatusText.setTextColor(context.getColor(R.color.black));
                    // Closed cards use the holder with code 17, and open cards use the item with
                    // code 18.
                    starlineCard.setOnClickListener(new ClickListener(starlineHolder, 17, context));
                } else {
                    starlinePlayIcon.setImageResource(R.drawable.play);
                    starlineResultText.setBackgroundResource(R.drawable.bg_old_pill);
                    starlineTimeText.setTextColor(context.getColor(R.color.green));
                    starlineTimeText.setBackgroundResource(R.drawable.bg_status_pill);
                    starlineBinding.resultPill.setBackground(null);
                    starlineBinding.statusText.setText("OPEN");
                    starlineBinding.statusText.setTextColor(context.getColor(R.color.green));
                    starlineCard.setOnClickListener(new ClickListener(context, 18, starlineItem));
                }
                break;

            // Wallet transaction: title, date and balance are always set, then the icon, amount
            // sign and status pill are chosen by the type code.
            case 5: WalletTrnViewHolder walletHolder = (WalletTrnViewHolder) holder;
                WalletTrnItem walletItem = (WalletTrnItem) items.get(position);
                WalletTrnItemviewBinding walletBinding = walletHolder.binding;
                TextView title = walletBinding.titleText;
                title.setText(walletItem.title);
                walletBinding.dateText.setText(walletItem.date);
                // Selecting the title lets a marquee-ellipsized TextView scroll, which takes
                // effect when the layout sets that ellipsize mode.
                title.setSelected(true);
                // The balance is appended as-is, e.g. balance "250" shows "Bal: ₹250".
                walletBinding.balanceText.setText("Bal: ₹" + walletItem.balance);
                String type = walletItem.type;
                int hashCode = type.hashCode();
                TextView status = walletBinding.statusText;
                TextView amount = walletBinding.amountText;
                View iconBackground = walletBinding.iconBackground;
                ImageView icon = walletBinding.icon;
                String amountText = walletItem.amount;
                // A one-character string's hashCode is its char code, so 49, 50 and 51 pick "1",
                // "2" and "3", and the equals checks rule out other strings with the same hash.
                // Types "1" and "3" get identical credit styling and "2" gets debit styling. Any
                // other type sets none of icon, icon background, amount or status.
                switch (hashCode) {
                    case 49:
                        if (type.equals("1")) {
                            icon.setImageResource(R.drawable.profit);
                            iconBackground.setBackgroundResource(R.drawable.bg_circle2);
                            amount.setTextColor(context.getColor(R.color.green));
                            // The credit amount gets a plus prefix, e.g. amount "100" shows "+
                            // ₹100".
                            amount.setText("+ ₹" + amountText);
                            status.setText("Added to your wallet");
                            status.setBackgroundResource(R.drawable.bg_status_pill);
                            status.setTextColor(Color.parseColor("#1F7A3D"));
                        }
                        break;
                    case 50:
                        if (type.equals("2")) {
                            icon.setImageResource(R.drawable.loss);
                            iconBackground.setBackgroundResource(R.drawable.bg_circle6);
                            amount.setTextColor(Color.parseColor("#D6231C"));
                            // Debit styling uses fixed hex colors rather than color resources for
                            // both the amount and the status text, with a minus prefix on the
                            // amount.
                            amount.setText("- ₹" + amountText);
                            status.setText("Deducted from your wallet");
                            status.setBackgroundResource(R.drawable.bg_status_pill_red);
                            status.setTextColor(Color.parseColor("#D6231C"));
                        }
                        break;
                    case 51:
                        if (type.equals("3")) {
                            icon.setImageResource(R.drawable.profit);
                            iconBackground.setBackgroundResource(R.drawable.bg_circle2);
                            amount.setTextColor(context.getColor(R.color.green));
                            amount.setText("+ ₹" + amountText);
                            status.setText("Added to your wallet");
                            status.setBackgroundResource(R.drawable.bg_status_pill);
                            status.setTextColor(Color.parseColor("#1F7A3D"));
                        }
                        break;
                }

                break;

            // Win history: plain text copies, with a rupee prefix added to the amount.
            case 6: WinHistoryViewHolder winHolder = (WinHistoryViewHolder) holder;
                WinHistoryItem winItem = (WinHistoryItem) items.get(position);
                WinHistoryItemviewBinding winBinding = winHolder.binding;
                winBinding.titleText.setText(winItem.title);
                winBinding.detailText.setText(winItem.detail);
                winBinding.dateText.setText(winItem.date);
                winBinding.amountText.setText("₹" + winItem.amount);
                break;

            // Withdrawal: the fallback for any viewType other than 0 to 6, matching the fallback
            // in onCreateViewHolder.
            default: WithdrawViewHolder withdrawHolder = (WithdrawViewHolder) holder;
                WithdrawItem withdrawItem = (WithdrawItem) items.get(position);
                final WithdrawItemviewBinding withdrawBinding = withdrawHolder.binding;
                withdrawBinding.titleText.setText(withdrawItem.title);
                TextView withdrawAmountText = withdrawBinding.amountText;
                StringBuilder amountBuilder = new StringBuilder("₹");
                amountBuilder.append(withdrawItem.amount);
                withdrawAmountText.setText(amountBuilder.toString());
                withdrawBinding.dateText.setText(withdrawItem.date);
                String withdrawStatus = withdrawItem.status;
                final TextView withdrawStatusText = withdrawBinding.statusText;
                withdrawStatusText.setText(withdrawStatus);
                String method = withdrawItem.method;
                // Method codes "2", "3" and "4" map to three payment-app labels. Any other code
                // leaves methodText as the layout or an earlier binding left it.
                if (Checks.areEqual(method, "2")) {
                    withdrawBinding.methodText.setText("Paytm");
                } else if (Checks.areEqual(method, "3")) {
                    withdrawBinding.methodText.setText("Google Pay");
                } else if (Checks.areEqual(method, "4")) {
                    withdrawBinding.methodText.setText("PhonePe");
                }
                Log.d("TAG", withdrawStatus);

                // This is the adapter passed in by onCreateViewHolder, so its context is the same
                // one held by this adapter.
                MultiListAdapter adapter = withdrawHolder.adapter;
                int statusColor;
                // Status "0" reads Pending, "1" reads Rejected, and any other value reads
                // Approved. The three branches cover every value, so the raw status text set above
                // is always replaced.
                if (Checks.areEqual(withdrawStatus, "0")) {
                    withdrawStatusText.setText("Pending");
                    withdrawAmountText.setTextColor(adapter.context.getColor(R.color.red_back));
                    statusColor = adapter.context.getColor(R.color.red_back);
                } else if (!Checks.areEqual(withdrawStatus, "1")) {
                    withdrawStatusText.setText("Approved");
                    withdrawAmountText.setTextColor(adapter.context.getColor(R.color.green));
                    statusColor = adapter.context.getColor(R.color.green);
                } else {
                    withdrawStatusText.setText("Rejected");
                    withdrawAmountText.setTextColor(adapter.context.getColor(R.color.red));
                    statusColor = adapter.context.getColor(R.color.red);
                }
                // statusColor is assigned in all three branches, so the status text always matches
                // the amount's color.
                withdrawStatusText.setTextColor(statusColor);
                // A card click goes to LanguageItemClickListener with the item, holder, adapter
                // and code 10; that listener decides what the code means.
                withdrawBinding.card.setOnClickListener(new LanguageItemClickListener(withdrawItem, withdrawHolder, adapter, 10));
                String remark = withdrawItem.remark;
                // Only a remark exactly equal to "" hides the line; anything else is shown with a
                // prefix, e.g. "late" gives "Remark:late". Both branches set visibility so that a
                // recycled row hidden for an earlier item becomes visible again.
                if (Checks.areEqual(remark, "")) {
                    withdrawBinding.remarkText.setVisibility(View.GONE);
                } else {
                    withdrawBinding.remarkText.setVisibility(View.VISIBLE);
                    withdrawBinding.remarkText.setText("Remark:" + remark);
                }

                break;
        }


    }

    /**
     * Ignores the viewType argument from RecyclerView, which stays 0 because getItemViewType is
     * not overridden, and switches on this.viewType instead. Each layout is inflated without
     * attaching to the parent, because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // Cases 0 to 6 build the holder from the root view first and assign its binding
                // field right after. onBindViewHolder reads that field, so the assignment has to
                // happen before the holder is returned.
                ViewDataBinding galiInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.gali_desawar_game_card, parent, false);
                GaliDesawarCardBinding galiBinding = (GaliDesawarCardBinding) galiInflated;
                GaliDesawarViewHolder galiHolder = new GaliDesawarViewHolder(galiBinding.getRoot());
                galiHolder.binding = galiBinding;
                return galiHolder;

            case 1:
                ViewDataBinding noticeInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.notice_itemview, parent, false);
                NoticeItemviewBinding noticeBinding = (NoticeItemviewBinding) noticeInflated;
                NoticeViewHolder noticeHolder = new NoticeViewHolder(noticeBinding.getRoot());
                noticeHolder.binding = noticeBinding;
                return noticeHolder;

            case 2:
                ViewDataBinding noticeBoardInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_notice_board, parent, false);
                ItemNoticeBoardBinding noticeBoardBinding = (ItemNoticeBoardBinding) noticeBoardInflated;
                NoticeBoardViewHolder noticeBoardHolder = new NoticeBoardViewHolder(noticeBoardBinding.getRoot());
                noticeBoardHolder.binding = noticeBoardBinding;
                return noticeBoardHolder;

            case 3:
                ViewDataBinding chartInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.side_chart_itemview, parent, false);
                SideChartItemviewBinding chartBinding = (SideChartItemviewBinding) chartInflated;
                SideChartViewHolder chartHolder = new SideChartViewHolder(chartBinding.getRoot());
                chartHolder.binding = chartBinding;
                return chartHolder;

            case 4:
                ViewDataBinding starlineInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.starline_game_card_itemview, parent, false);
                StarlineCardItemviewBinding starlineBinding = (StarlineCardItemviewBinding) starlineInflated;
                StarlineViewHolder starlineHolder = new StarlineViewHolder(starlineBinding.getRoot());
                starlineHolder.binding = starlineBinding;
                return starlineHolder;

            case 5:
                ViewDataBinding walletInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.wallet_trn_itemview, parent, false);
                WalletTrnItemviewBinding walletBinding = (WalletTrnItemviewBinding) walletInflated;
                WalletTrnViewHolder walletHolder = new WalletTrnViewHolder(walletBinding.getRoot());
                walletHolder.binding = walletBinding;
                return walletHolder;

            case 6:
                ViewDataBinding winInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.win_history_itemview, parent, false);
                WinHistoryItemviewBinding winBinding = (WinHistoryItemviewBinding) winInflated;
                WinHistoryViewHolder winHolder = new WinHistoryViewHolder(winBinding.getRoot());
                winHolder.binding = winBinding;
                return winHolder;

            default:
                ViewDataBinding withdrawInflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.withdraw_fund_itemview, parent, false);
                WithdrawItemviewBinding withdrawBinding = (WithdrawItemviewBinding) withdrawInflated;
                // Withdrawal holders take the adapter and the binding in their constructor
                // instead, which is how the bind code later reaches adapter.context.
                return new WithdrawViewHolder(this, withdrawBinding);
        }
    }
}
