/*
 * Declares the single method through which a launch's parsed result is delivered.
 */
package activity.result;

/**
 * Receives the parsed result of a launch.
 */
public interface ResultCallback {
    void onResult(Object result);
}
