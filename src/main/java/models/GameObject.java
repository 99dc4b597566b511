/*
 * Base of the game cards: id and name start empty, and Serializable lets every subclass travel
 * under one extra.
 */
package models;

import java.io.Serializable;

/**
 * A game that a play screen takes under the extra "gameObj": a main game, a gali desawar game or a
 * starline game.
 */
public class GameObject implements Serializable {
    public String gameId = "";
    public String name = "";
}
