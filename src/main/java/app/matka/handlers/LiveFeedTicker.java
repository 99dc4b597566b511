/*
 * Self-reposting runnable that rotates the withdraw screen's shared live lists. It drops the first
 * visible row, appends the next row from the full list, notifies the adapter and schedules itself
 * again on the screen's handler.
 */
package app.matka.handlers;

import com.welveto.guru777.matka.ScreenWalletWithdrawFund;

/**
 * Scrolls the withdraw screen's live feed: every 2 seconds the oldest visible row leaves and the
 * next of all the rows comes in at the bottom, round and round.
 */
public final class LiveFeedTicker implements Runnable {
    public final int code;
    public final ScreenWalletWithdrawFund screen;
    /**
     * Index into allLiveItems of the next row to append. It starts at visibleItemCount, read once
     * at construction, and wraps with modulo: with 5 items and visibleItemCount 3, the appended
     * rows are items 3, 4, 0, 1 and so on.
     */
    private int next;

    public LiveFeedTicker(int code, ScreenWalletWithdrawFund screen) {
        this.code = code;
        this.screen = screen;
        this.next = screen.visibleItemCount;
    }

    @Override
    public void run() {
        screen.isLiveRunning = true;
        // When paused or when there are no rows nothing changes, but the repost below still runs,
        // so the loop keeps checking every 2 seconds.
        if (screen.isAutoScrolling && !screen.allLiveItems.isEmpty()) {
            // remove(0) needs visibleLiveItems to be non-empty. The size stays constant because
            // one row leaves as one enters.
            screen.visibleLiveItems.remove(0);
            screen.visibleLiveItems.add(screen.allLiveItems.get(next % screen.allLiveItems.size()));
            next++;
            screen.liveAdapter.notifyDataSetChanged();
        }
        // The repost is unconditional, so the loop ends only if this runnable's callbacks are
        // removed from the handler.
        screen.handler.postDelayed(this, 2000L);
    }
}
