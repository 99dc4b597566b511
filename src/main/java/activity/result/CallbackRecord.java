package activity.result;

import net.NetworkUtils;

/**
 * The callback and contract registered under one key.
 */
public final class CallbackRecord {
    public final ResultCallback callback;
    public final NetworkUtils contract;

    public CallbackRecord(ResultCallback callback, NetworkUtils contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
