/*
 * Maps string keys to random int request codes and routes activity results back to the callback
 * registered under each key. register reuses or assigns a code, stores the callback with its
 * contract, and immediately delivers any result that arrived before registration. onActivityResult
 * finds the key by code and either calls the callback or parks the raw ActivityResult in
 * pendingResultsBundle for a later register. requestKeys and requestCodes form a two-way code/key
 * index that must stay in step. Subclasses start the actual request in onRequest.
 */
package activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import common.ResultLauncher;

import rng.RequestCodeGenerator;

public abstract class ResultRegistry {
    public final HashMap requestKeys = new HashMap();
    public final HashMap requestCodes = new HashMap();
    public final HashMap keyToCallbacks = new HashMap();
    public ArrayList pendingKeys = new ArrayList();
    public final transient HashMap pendingCallbacks = new HashMap();
    public final HashMap pendingResults = new HashMap();
    public final Bundle pendingResultsBundle = new Bundle();

    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A request code this registry never assigned returns false, so the caller can handle it
        // elsewhere.
        String str = (String) this.requestKeys.get(requestCode);
        if (str == null) {
            return false;
        }
        CallbackRecord callbackRecord = (CallbackRecord) this.pendingCallbacks.get(str);
        if (callbackRecord != null) {
            ResultCallback resultCallback = callbackRecord.callback;
            // The callback fires only while the key is in pendingKeys. Removing the key afterwards
            // means a second result for the same code falls through and is stored instead of
            // delivered.
            if (resultCallback != null && this.pendingKeys.contains(str)) {
                resultCallback.onResult(callbackRecord.contract.parseResult(resultCode, intent));
                this.pendingKeys.remove(str);
                return true;
            }
        }
        // Drops any parsed result held for the key and keeps the raw code and Intent. register
        // parses them with the contract the next time this key is registered.
        this.pendingResults.remove(str);
        this.pendingResultsBundle.putParcelable(str, new ActivityResult(resultCode, intent));
        return true;
    }

    public abstract void onRequest(int requestCode, ResultContract contract, Object input);

    public final ResultLauncher register(String key, ResultContract contract, ResultCallback callback) {
        HashMap requestCodes = this.requestCodes;
        Integer num = (Integer) requestCodes.get(key);
        if (num == null) {
            // Picks a random request code above 0xFFFF that is not taken yet.
            int randomValue = RequestCodeGenerator.random.nextInt(2147418112);
            while (true) {
                // nextInt(2147418112) returns 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647. The largest draw lands exactly on Integer.MAX_VALUE, so the sum
                // never overflows.
                int i = randomValue + 65536;
                HashMap hashMap = this.requestKeys;
                // On a collision a fresh number is drawn. The loop ends only after both maps
                // record the pair.
                if (!hashMap.containsKey(Integer.valueOf(i))) {
                    hashMap.put(Integer.valueOf(i), key);
                    requestCodes.put(key, Integer.valueOf(i));
                    break;
                }
                randomValue = RequestCodeGenerator.random.nextInt(2147418112);
            }
        }
        // Registering an existing key again replaces its callback record but keeps its earlier
        // request code.
        this.pendingCallbacks.put(key, new CallbackRecord(callback, contract));
        HashMap hashMap2 = this.pendingResults;
        // An early result is removed before being handed to the callback, so it is delivered once.
        if (hashMap2.containsKey(key)) {
            Object obj = hashMap2.get(key);
            hashMap2.remove(key);
            callback.onResult(obj);
        }
        Bundle bundle = this.pendingResultsBundle;
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(key);
        if (activityResult != null) {
            bundle.remove(key);
            callback.onResult(contract.parseResult(activityResult.resultCode, activityResult.data));
        }
        return new ResultLauncher(this, key, contract);
    }
}
