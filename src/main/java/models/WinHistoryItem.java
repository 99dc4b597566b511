/*
 * Stores a win as four immutable strings; the constructor maps note to title and txNumber to
 * detail, so readers use only the display names.
 */
package models;

/**
 * One win: the note as its title, the amount, the winning date and the request number as detail.
 */
public class WinHistoryItem {
    public final String title;
    public final String amount;
    public final String date;
    public final String detail;

    public WinHistoryItem(String note, String amount, String date, String txNumber) {
        this.title = note;
        this.amount = amount;
        this.date = date;
        this.detail = txNumber;
    }
}
