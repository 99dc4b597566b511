// Stand-in for Play Services' OnCompleteListener (only AARs are served): told when a Task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
