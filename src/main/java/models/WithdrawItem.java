/*
 * An immutable withdraw request of six strings. Status and method are codes kept as text, so a
 * check must compare strings, as in "0".equals(status), not numbers.
 */
package models;

/**
 * One withdraw request: status "0" pending, "1" rejected, else approved; method "2" Paytm,
 * "3" Google Pay, "4" PhonePe.
 */
public class WithdrawItem {
    public final String title;
    public final String amount;
    public final String date;
    public final String status;
    public final String method;
    /**
     * Stored as given, so it may be null when the request carries no remark.
     */
    public final String remark;

    public WithdrawItem(String title, String amount, String date, String status, String method, String remark) {
        this.title = title;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.method = method;
        this.remark = remark;
    }
}
