/*
 * Parcelable creator that rebuilds a Timestamp by reading a long for seconds and then an int for
 * nanoseconds. The writer must have put them in that order. newArray returns a Timestamp array of
 * the requested size.
 */
package app.timestamp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Read into a local first so the long is taken from the parcel before the int.
        long readLong = source.readLong();
        return new Timestamp(readLong, source.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Timestamp[size];
    }
}
