/*
 * Ties a key and its contract to a ResultRegistry so launch can send a request through that
 * registry. The registry must already hold a request code under the key.
 */
package common;

import activity.result.ResultContract;
import activity.result.ResultRegistry;

/**
 * Launches the contract registered under one key of a ResultRegistry.
 */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Marks the key as waiting for its result and hands its request code to onRequest.
     */
    public void launch(Object input) {
        // If the key has no entry, the code is null and is still passed on. The key is added to
        // pendingKeys before onRequest runs, so it is already marked as waiting when the request
        // goes out.
        Integer requestCode = (Integer) this.registry.requestCodes.get(this.key);
        this.registry.pendingKeys.add(this.key);
        this.registry.onRequest(requestCode, this.contract, input);
    }
}
