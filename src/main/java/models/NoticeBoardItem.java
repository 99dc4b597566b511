/*
 * A mutable holder whose title and body stay null until a caller sets them.
 */
package models;

/**
 * One notice of the notice board: a title and its text.
 */
public final class NoticeBoardItem {
    public String title;
    public String body;
}
