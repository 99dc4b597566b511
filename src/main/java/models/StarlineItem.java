/*
 * Extends a game with time, result, status and a msg text, all starting as empty strings rather
 * than null.
 */
package models;

/**
 * A starline game card; status "2" is closed. ScreenStarlineGame takes it under "gameObject".
 */
public class StarlineItem extends GameObject {
    public String time = "";
    public String result = "";
    public String status = "";
    public String msg = "";
}
