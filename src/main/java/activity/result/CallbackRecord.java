/*
 * Pairs a result callback with the contract whose parsed output it receives; both fields are final
 * and set once in the constructor.
 */
package activity.result;

/**
 * The callback and contract registered under one key.
 */
public final class CallbackRecord {
    public final ResultCallback callback;
    public final ResultContract contract;

    public CallbackRecord(ResultCallback callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
