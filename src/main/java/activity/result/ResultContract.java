/*
 * Declares the two steps of a result launch: turning an input into the Intent to start, and
 * turning the returned code and Intent back into a value.
 */
package activity.result;

import android.content.Context;
import android.content.Intent;

/**
 * The result contract of activity.result: builds the Intent a launch starts and parses the
 * result code and data that come back into the value the callback gets.
 */
public abstract class ResultContract {

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
