/*
 * Bundles an IntentSender, a fill-in Intent and two int flag values into one Parcelable.
 * writeToParcel writes sender, intent, flags and extraFlags in that order, and the Parcel
 * constructor reads them back in the same order. Changing either side alone would misread the
 * stream.
 */
package activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderParcel implements Parcelable {
    public static final Parcelable.Creator<IntentSenderParcel> CREATOR = new Parcelable.Creator<IntentSenderParcel>() {
        @Override
        public IntentSenderParcel createFromParcel(Parcel in) {
            return new IntentSenderParcel(in);
        }

        @Override
        public IntentSenderParcel[] newArray(int size) {
            return new IntentSenderParcel[size];
        }
    };
    public final Intent intent;
    public final int flags;
    public final int extraFlags;
    public final IntentSender intentSender;

    public IntentSenderParcel(IntentSender intentSender, Intent intent, int flags, int extraFlags) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // This flags parameter is the Parcelable write-flags argument. It is distinct from the
        // flags field, which is written as a plain int two lines below.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flags);
        dest.writeInt(this.extraFlags);
    }

    public IntentSenderParcel(Parcel parcel) {
        // Each object is read with its own class's loader so the framework type can be
        // instantiated. A null written by writeParcelable comes back as null.
        this.intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        this.intent = parcel.readParcelable(Intent.class.getClassLoader());
        this.flags = parcel.readInt();
        this.extraFlags = parcel.readInt();
    }
}
