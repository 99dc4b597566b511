/*
 * Holds one bid as five public final strings set once by the constructor. Being Serializable, a
 * bid or a list of bids can be put into a Bundle or an Intent extra. Each value, null included, is
 * stored as given.
 */
package models;

import java.io.Serializable;

/**
 * One bid on a play screen: the number, the second number of a two-number game, the amount, the
 * game type (clickType) and the session ("Open" or "Close").
 */
public class BidItem implements Serializable {
    public final String number;
    public final String secondNumber;
    public final String amount;
    public final String gameType;
    public final String session;

    public BidItem(String number, String secondNumber, String amount, String gameType, String session) {
        this.number = number;
        this.secondNumber = secondNumber;
        this.amount = amount;
        this.gameType = gameType;
        this.session = session;
    }
}
