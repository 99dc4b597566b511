/*
 * One listener class serves two unrelated lists through two constructors that fill different
 * fields. The language constructor sets screen, entry and key, and the withdraw constructor sets
 * withdrawItem, holder and adapter. onClick branches on code, so code 8 must come with the
 * language constructor and any other code with the withdraw one, or the branch reads null fields.
 */
package app.matka.handlers;

import android.view.View;

import app.adapter.MultiListAdapter;
import app.adapter.WithdrawViewHolder;

import com.welveto.guru777.matka.Screenlanguage;

import pairs.LanguageEntry;
import models.WithdrawItem;
import utils.NetworkUtils;

/**
 * Item clicks: 8 a language box (marks it and enables continue), 10 a withdraw request row (tells
 * its number, amount and status).
 */
public final class LanguageItemClickListener implements View.OnClickListener {
    /**
     * The only field set by both constructors; it alone decides which branch onClick takes.
     */
    public final int code;
    public Screenlanguage screen;
    public LanguageEntry entry;
    public String key;
    /**
     * These three are set only by the withdraw constructor and stay null when the listener is
     * built for a language box.
     */
    public WithdrawItem withdrawItem;
    public WithdrawViewHolder holder;
    public MultiListAdapter adapter;

    public LanguageItemClickListener(Screenlanguage screen, LanguageEntry entry, String key, int code) {
        this.screen = screen;
        this.entry = entry;
        this.key = key;
        this.code = code;
    }

    public LanguageItemClickListener(WithdrawItem withdrawItem, WithdrawViewHolder holder, MultiListAdapter adapter, int code) {
        this.withdrawItem = withdrawItem;
        this.holder = holder;
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 8:
                // Highlights the clicked box's view and records its key as the chosen locale. It
                // then makes continue usable by enabling it and restoring full opacity.
                screen.highlightSelected((View) entry.view);
                screen.selectedLocale = key;
                screen.binding.continueButton.setEnabled(true);
                screen.binding.continueButton.setAlpha(1f);
                break;
            default:
                // Joins the item's title, its amount after a rupee sign, and whatever the row's
                // status view currently shows. For example, title "Req 12", amount 500 and status
                // "Pending" give "Req 12: ₹500 Pending".
                NetworkUtils.showToast(adapter.context, withdrawItem.title + ": ₹" + withdrawItem.amount + " "
                        + holder.binding.statusText.getText());
                break;
        }
    }
}
