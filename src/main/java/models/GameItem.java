package models;

/**
 * A main game of the home list; ScreenMainGame takes it under the extra "gameObject".
 */
public class GameItem extends GameObject {
    // What the game screen shows as the game's number (its latest result).
    public String gameNumber = "";
    // The game's time of day, as "hh:mm a" in India time.
    public String gameTime = "";
}
