/*
 * Wraps an activity's result code and optional result Intent as a Parcelable, so it can be kept in
 * a Bundle or sent across processes. writeToParcel and the Parcel constructor must mirror each
 * other. The layout is an int result code, then an int presence flag, then the Intent only when
 * that flag is nonzero. CREATOR is what Android calls to rebuild instances from that layout.
 */
package activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel in) {
            return new ActivityResult(in);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String resultName;
        int i = this.resultCode;
        // -1 and 0 are the platform values of RESULT_OK and RESULT_CANCELED, so they print by
        // name. Any other code prints as its number: a code of 5 gives "resultCode=5".
        if (i == -1) {
            resultName = "RESULT_OK";
        } else {
            resultName = i != 0 ? String.valueOf(i) : "RESULT_CANCELED";
        }
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        builder.append(resultName);
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // Writes 1 or 0 so the reader knows whether Intent bytes follow. A null Intent writes
        // nothing after this flag.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        Intent resultData;
        this.resultCode = parcel.readInt();
        // Reads must follow the write order exactly (code, then flag, then Intent). Otherwise
        // every later field would be read from the wrong position.
        if (parcel.readInt() == 0) {
            resultData = null;
        } else {
            resultData = Intent.CREATOR.createFromParcel(parcel);
        }
        this.data = resultData;
    }
}
