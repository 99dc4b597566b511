/*
 * Adds time, result and status text to a game, each empty rather than null.
 */
package models;

/**
 * A gali desawar game card; status "2" is closed.
 */
public class GaliDesawarItem extends GameObject {
    public String time = "";
    public String result = "";
    public String status = "";
}
