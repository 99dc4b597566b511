/*
 * Immutable value for one live-feed row. All three parts are kept as display strings, not numbers,
 * and the adapter passes them straight to text views.
 */
package app.matka.handlers;

/**
 * One row of the withdraw screen's live feed: a name, the amount withdrawn and how long ago.
 */
public final class LiveFeedItem {
    public final String name;
    public final String amount;
    public final String time;

    public LiveFeedItem(String name, String amount, String time) {
        this.name = name;
        this.amount = amount;
        this.time = time;
    }
}
