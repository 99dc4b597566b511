/*
 * Adds no state: the constructor passes all five values straight to WalletTrnItem, so its type
 * codes mean the same.
 */
package models;

/**
 * A transaction of the Transaction screen; the list shows it as a wallet transaction row.
 */
public class TransactionItem extends WalletTrnItem {

    public TransactionItem(String title, String amount, String date, String balance, String type) {
        super(title, amount, date, balance, type);
    }
}
