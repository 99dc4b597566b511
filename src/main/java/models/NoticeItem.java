/*
 * A mutable holder of three texts, the date included, each null until set.
 */
package models;

/**
 * One notification: title, body text and the date it was posted.
 */
public final class NoticeItem {
    public String title;
    public String body;
    public String date;
}
