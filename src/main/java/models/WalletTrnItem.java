/*
 * An immutable row of five strings set once by the constructor. Amount and balance stay text, so
 * any sum, sign or formatting is left to the code that shows the row.
 */
package models;

/**
 * One wallet transaction row: type "1" or "3" is a credit, "2" a debit; balance is the wallet
 * balance after it.
 */
public class WalletTrnItem {
    public final String title;
    public final String amount;
    public final String date;
    public final String balance;
    public final String type;

    public WalletTrnItem(String title, String amount, String date, String balance, String type) {
        this.title = title;
        this.amount = amount;
        this.date = date;
        this.balance = balance;
        this.type = type;
    }
}
