/*
 * Rebuilds one of two parcelable types from a tagged-field parcel; kind selects PlaceReport (0) or
 * ClearTokenRequest (any other value). Both paths follow the same sequence. validateHeader yields
 * the end position, a loop reads one header per field and dispatches on its field id, and
 * ensureAtEnd is called with that same end before the object is constructed from whatever fields
 * were found.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.location.places.PlaceReport;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any kind other than 0 uses the ClearTokenRequest layout, so an unexpected kind is
        // decoded as that type and does not raise an error.
        switch (this.kind) {
            case 0:
                int end = ParcelReader.validateHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                int intField = 0;
                // Fields may arrive in any order. A field that never appears keeps its default,
                // null for the strings and 0 for the int.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00080002 selects field 2. The full header is still passed on to
                    // the reader calls.
                    switch ((char) header) {
                        case 1:
                            intField = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            // Ids with no case here go to skipUnknownField, so they leave no trace
                            // in the built object.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PlaceReport(intField, firstString, secondString, thirdString);
            default:
                int end2 = ParcelReader.validateHeader(parcel);
                String fourthString = null;
                String fifthString = null;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    // Same dispatch as above, but only ids 1 and 2 are known, and they map to the
                    // two request strings.
                    switch ((char) header2) {
                        case 1:
                            fourthString = ParcelReader.readString(parcel, header2);
                            break;
                        case 2:
                            fifthString = ParcelReader.readString(parcel, header2);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header2);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end2);
                return new ClearTokenRequest(fourthString, fifthString);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new PlaceReport[i];
            default:
                return new ClearTokenRequest[i];
        }
    }
}
