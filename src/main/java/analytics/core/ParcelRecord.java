/*
 * Groups a safe-parcelable object with a string tag and a long timestamp in final fields, all set
 * once by the constructor.
 */
package analytics.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelRecord {
    public final AbstractSafeParcelable parcel;
    public final String tag;
    public final long timestamp;

    public ParcelRecord(AbstractSafeParcelable parcel, String tag, long timestamp) {
        this.parcel = parcel;
        this.tag = tag;
        this.timestamp = timestamp;
    }
}
