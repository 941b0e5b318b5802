/*
 * Rebuilds objects from a Parcel, and allocates arrays for them, for a fixed set of credential
 * types, three media types, several zz-named types and a group of permission types. The int given
 * to the constructor picks the type in both methods. Most non-media cases follow one pattern:
 * ParcelReader.validateObjectHeader returns an end position, and a loop reads one header int per
 * field. The loop dispatches on the header's low 16 bits to a typed ParcelReader call or to
 * skipUnknownField. ParcelReader.ensureAtEnd receives that end before the constructor runs. The
 * media types read themselves through their own Parcel constructors, and the permission types read
 * nothing, so apart from the final kind no state is kept between calls.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;

import com.google.android.gms.identitycredentials.ClearRegistryRequest;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission;
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission;
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission;
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission;
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission;
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission;
import com.hjq.permissions.permission.dangerous.BodySensorsPermission;
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission;
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission;
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ParcelReader;

// One creator shared by many Parcelable types; kind selects which type is built.
public final class ConnectorAccount implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 each name one type, and any
     * other value, negative ones included, reaches the default branch, which yields
     * PostNotificationsPermission in both methods.
     */
    public final int kind;

    /**
     * The value is stored as given with no range check, so an out-of-range kind does not fail
     * here; it quietly selects the default type later.
     */
    public ConnectorAccount(int i) {
        this.kind = i;
    }

    /**
     * Allocates an array of the type that kind picks, with i entries that are all null. The
     * kind-to-type mapping must match createFromParcel so the array's element type fits the
     * objects returned. For example, kind 13 with i = 4 gives a StreamKey array of length 4.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ClearRegistryRequest[i];
            case 1:
                return new ClearRegistryResponse[i];
            case 2:
                return new Credential[i];
            case 3:
                return new CredentialOption[i];
            case 4:
                return new GetCredentialRequest[i];
            case 5:
                return new GetCredentialResponse[i];
            case 6:
                return new PendingGetCredentialHandle[i];
            case 7:
                return new PendingImportCredentialsHandle[i];
            case 8:
                return new RegisterExportResponse[i];
            case 9:
                return new RegistrationRequest[i];
            case 10:
                return new RegistrationResponse[i];
            case 11:
                return new DrmInitData[i];
            case 12:
                return new Metadata[i];
            case 13:
                return new StreamKey[i];
            case 14:
                return new zzaq[i];
            case 15:
                return new zzav[i];
            case 16:
                return new zzax[i];
            case 17:
                return new zzaz[i];
            case 18:
                return new zzbb[i];
            case 19:
                return new zzbw[i];
            case 20:
                return new AccessBackgroundLocationPermission[i];
            case 21:
                return new AccessMediaLocationPermission[i];
            case 22:
                return new BluetoothAdvertisePermission[i];
            case 23:
                return new BluetoothConnectPermission[i];
            case 24:
                return new BluetoothScanPermission[i];
            case 25:
                return new BodySensorsBackgroundPermission[i];
            case 26:
                return new BodySensorsPermission[i];
            case 27:
                return new GetInstalledAppsPermission[i];
            case 28:
                return new NearbyWifiDevicesPermission[i];
            // Covers kind 29 and every value outside 0 to 28.
            default:
                return new PostNotificationsPermission[i];
        }
    }

    /**
     * Reads one object of the kind's type from the parcel's current position and leaves the
     * position after what was consumed; the position is never rewound here.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch because cases 15 and 19 both use it. Each of them sets it to
        // 0 before its loop, which is the value the object gets when its int field is absent, and
        // which also meets Java's definite-assignment rule.
        int intValue;
        switch (this.kind) {
            case 0:
                // No field is kept for this type: every header, whatever its number, goes to
                // skipUnknownField, so the result is the same empty request for any content.
                int clearRequestEnd = ParcelReader.validateObjectHeader(parcel);
                // The loop stops once the position reaches or passes the end. For example, with an
                // end of 40 a header is read at each field start until the position is 40 or more.
                while (parcel.dataPosition() < clearRequestEnd) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                // Receives the same end the loop used, and the object is constructed only after
                // this call returns.
                ParcelReader.ensureAtEnd(parcel, clearRequestEnd);
                return new ClearRegistryRequest();
            case 1:
                int clearResponseEnd = ParcelReader.validateObjectHeader(parcel);
                // Stays false if field 1 never appears; if field 1 appears twice, the later value
                // wins, as with repeated fields in every case below.
                boolean clearResult = false;
                while (parcel.dataPosition() < clearResponseEnd) {
                    int clearResponseHeader = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field number. For
                    // example, a header of 0x00080001 gives field 1 and is read as the boolean,
                    // while any other number is skipped. The whole header is still passed on, so
                    // ParcelReader can use the rest of it.
                    if (((char) clearResponseHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, clearResponseHeader);
                    } else {
                        clearResult = ParcelReader.readBoolean(parcel, clearResponseHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, clearResponseEnd);
                return new ClearRegistryResponse(clearResult);
            case 2:
                int credentialEnd = ParcelReader.validateObjectHeader(parcel);
                // Both stay null when their fields are missing, and the constructor receives the
                // nulls unchanged.
                String credentialType = null;
                Bundle credentialData = null;
                while (parcel.dataPosition() < credentialEnd) {
                    int credentialHeader = parcel.readInt();
                    char credentialField = (char) credentialHeader;
                    if (credentialField != 1) {
                        if (credentialField != 2) {
                            ParcelReader.skipUnknownField(parcel, credentialHeader);
                        } else {
                            credentialData = ParcelReader.createBundle(parcel, credentialHeader);
                        }
                    } else {
                        credentialType = ParcelReader.createString(parcel, credentialHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, credentialEnd);
                return new Credential(credentialType, credentialData);
            case 3:
                int optionEnd = ParcelReader.validateObjectHeader(parcel);
                // The three strings default to empty rather than null, while the two bundles and
                // the matcher default to null. An absent field therefore gives a different default
                // depending on which field is missing.
                String optionType = "";
                String optionRequestType = "";
                String optionProtocol = "";
                Bundle optionData = null;
                Bundle optionQueryData = null;
                String optionMatcher = null;
                while (parcel.dataPosition() < optionEnd) {
                    int optionHeader = parcel.readInt();
                    // Field numbers 1 to 6 line up with the constructor's argument positions 1 to
                    // 6, so the call below reads in field order.
                    switch ((char) optionHeader) {
                        case 1:
                            optionType = ParcelReader.createString(parcel, optionHeader);
                            break;
                        case 2:
                            optionData = ParcelReader.createBundle(parcel, optionHeader);
                            break;
                        case 3:
                            optionQueryData = ParcelReader.createBundle(parcel, optionHeader);
                            break;
                        case 4:
                            optionMatcher = ParcelReader.createString(parcel, optionHeader);
                            break;
                        case 5:
                            optionRequestType = ParcelReader.createString(parcel, optionHeader);
                            break;
                        case 6:
                            optionProtocol = ParcelReader.createString(parcel, optionHeader);
                            break;
                        // Field numbers that are not handled, including 0 and anything above 6,
                        // are skipped, so extra fields do not stop the read.
                        default:
                            ParcelReader.skipUnknownField(parcel, optionHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, optionEnd);
                return new CredentialOption(optionType, optionData, optionQueryData, optionMatcher, optionRequestType, optionProtocol);
            case 4:
                int requestEnd = ParcelReader.validateObjectHeader(parcel);
                // All four fields default to null, and their field numbers 1 to 4 again follow the
                // constructor's argument order.
                ArrayList requestOptions = null;
                String requestOrigin = null;
                ResultReceiver requestReceiver = null;
                Bundle requestData = null;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    char requestField = (char) requestHeader;
                    if (requestField != 1) {
                        if (requestField != 2) {
                            if (requestField != 3) {
                                if (requestField != 4) {
                                    ParcelReader.skipUnknownField(parcel, requestHeader);
                                } else {
                                    // Field 4 is a nested ResultReceiver built by its platform
                                    // CREATOR; the cast matches the type that creator produces.
                                    requestReceiver = (ResultReceiver) ParcelReader.createParcelable(parcel, requestHeader, ResultReceiver.CREATOR);
                                }
                            } else {
                                requestOrigin = ParcelReader.createString(parcel, requestHeader);
                            }
                        } else {
                            requestData = ParcelReader.createBundle(parcel, requestHeader);
                        }
                    } else {
                        // Field 1 is a typed list whose elements are each built through
                        // CredentialOption.CREATOR, so every element is read by that creator
                        // rather than by this loop.
                        requestOptions = ParcelReader.createTypedList(parcel, requestHeader, CredentialOption.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, requestEnd);
                return new GetCredentialRequest(requestOptions, requestData, requestOrigin, requestReceiver);
            case 5:
                int responseEnd = ParcelReader.validateObjectHeader(parcel);
                // A single nested Credential read through Credential.CREATOR; without field 1 the
                // response wraps null.
                Credential credential = null;
                while (parcel.dataPosition() < responseEnd) {
                    int responseHeader = parcel.readInt();
                    if (((char) responseHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, responseHeader);
                    } else {
                        credential = (Credential) ParcelReader.createParcelable(parcel, responseHeader, Credential.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, responseEnd);
                return new GetCredentialResponse(credential);
            case 6:
                int handleEnd = ParcelReader.validateObjectHeader(parcel);
                // Cases 6 and 7 share one layout: a PendingIntent in field 1, read through
                // PendingIntent.CREATOR, and null if it is absent.
                PendingIntent handleIntent = null;
                while (parcel.dataPosition() < handleEnd) {
                    int handleHeader = parcel.readInt();
                    if (((char) handleHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, handleHeader);
                    } else {
                        handleIntent = (PendingIntent) ParcelReader.createParcelable(parcel, handleHeader, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, handleEnd);
                return new PendingGetCredentialHandle(handleIntent);
            case 7:
                int importEnd = ParcelReader.validateObjectHeader(parcel);
                PendingIntent importIntent = null;
                while (parcel.dataPosition() < importEnd) {
                    int importHeader = parcel.readInt();
                    if (((char) importHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, importHeader);
                    } else {
                        importIntent = (PendingIntent) ParcelReader.createParcelable(parcel, importHeader, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, importEnd);
                return new PendingImportCredentialsHandle(importIntent);
            case 8:
                // As in cases 0 and 10, nothing is kept; the loop only advances past whatever
                // fields are present, so the position ends after the object.
                int exportEnd = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < exportEnd) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, exportEnd);
                return new RegisterExportResponse();
            case 9:
                int registrationEnd = ParcelReader.validateObjectHeader(parcel);
                byte[] credentialsBytes = null;
                byte[] matcherBytes = null;
                String registrationType = "";
                String registrationRequestType = "";
                // Defaults to the shared immutable empty list rather than null, unlike the two
                // byte arrays, which stay null. Field 5 replaces it with a newly read string list,
                // and fields 1 to 5 follow the constructor's argument order.
                List list = Collections.EMPTY_LIST;
                while (parcel.dataPosition() < registrationEnd) {
                    int registrationHeader = parcel.readInt();
                    char registrationField = (char) registrationHeader;
                    if (registrationField != 1) {
                        if (registrationField != 2) {
                            if (registrationField != 3) {
                                if (registrationField != 4) {
                                    if (registrationField != 5) {
                                        ParcelReader.skipUnknownField(parcel, registrationHeader);
                                    } else {
                                        list = ParcelReader.createStringList(parcel, registrationHeader);
                                    }
                                } else {
                                    registrationRequestType = ParcelReader.createString(parcel, registrationHeader);
                                }
                            } else {
                                registrationType = ParcelReader.createString(parcel, registrationHeader);
                            }
                        } else {
                            matcherBytes = ParcelReader.createByteArray(parcel, registrationHeader);
                        }
                    } else {
                        credentialsBytes = ParcelReader.createByteArray(parcel, registrationHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, registrationEnd);
                return new RegistrationRequest(credentialsBytes, matcherBytes, registrationType, registrationRequestType, list);
            case 10:
                int registrationResponseEnd = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < registrationResponseEnd) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, registrationResponseEnd);
                return new RegistrationResponse();
            // These three types use their own Parcel constructors instead of the header loop, so
            // the bytes they consume are set by those classes, not by ParcelReader.
            case 11:
                return new DrmInitData(parcel);
            case 12:
                return new Metadata(parcel);
            case 13:
                return new StreamKey(parcel);
            case 14:
                // Field 1 is read as an int and discarded, and field 2 is kept as the name; cases
                // 15 to 18 discard field 1 the same way.
                int accountEnd = ParcelReader.validateObjectHeader(parcel);
                String accountName = null;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    char accountField = (char) accountHeader;
                    if (accountField != 1) {
                        if (accountField != 2) {
                            ParcelReader.skipUnknownField(parcel, accountHeader);
                        } else {
                            accountName = ParcelReader.createString(parcel, accountHeader);
                        }
                    } else {
                        // The int is read only to move the position past it; its value is not
                        // used.
                        ParcelReader.readInt(parcel, accountHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, accountEnd);
                return new zzaq(accountName);
            case 15:
                int statusEnd = ParcelReader.validateObjectHeader(parcel);
                intValue = 0;
                String statusMessage = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    char statusField = (char) statusHeader;
                    if (statusField != 1) {
                        if (statusField != 2) {
                            if (statusField != 3) {
                                ParcelReader.skipUnknownField(parcel, statusHeader);
                            } else {
                                intValue = ParcelReader.readInt(parcel, statusHeader);
                            }
                        } else {
                            statusMessage = ParcelReader.createString(parcel, statusHeader);
                        }
                    } else {
                        ParcelReader.readInt(parcel, statusHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, statusEnd);
                // The argument order differs from the field order: field 2's string comes first
                // and field 3's int second. The int is 0 when field 3 is missing.
                return new zzav(statusMessage, intValue);
            case 16:
                int tokenEnd = ParcelReader.validateObjectHeader(parcel);
                String tokenValue = null;
                while (parcel.dataPosition() < tokenEnd) {
                    int tokenHeader = parcel.readInt();
                    char tokenField = (char) tokenHeader;
                    if (tokenField != 1) {
                        if (tokenField != 2) {
                            ParcelReader.skipUnknownField(parcel, tokenHeader);
                        } else {
                            tokenValue = ParcelReader.createString(parcel, tokenHeader);
                        }
                    } else {
                        ParcelReader.readInt(parcel, tokenHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, tokenEnd);
                // Only field 2's string reaches the constructor; it is null when the field is
                // absent.
                return new zzax(tokenValue);
            case 17:
                int dataEnd = ParcelReader.validateObjectHeader(parcel);
                String dataName = null;
                byte[] dataBytes = null;
                while (parcel.dataPosition() < dataEnd) {
                    int dataHeader = parcel.readInt();
                    char dataField = (char) dataHeader;
                    if (dataField != 1) {
                        if (dataField != 2) {
                            if (dataField != 3) {
                                ParcelReader.skipUnknownField(parcel, dataHeader);
                            } else {
                                dataBytes = ParcelReader.createByteArray(parcel, dataHeader);
                            }
                        } else {
                            dataName = ParcelReader.createString(parcel, dataHeader);
                        }
                    } else {
                        ParcelReader.readInt(parcel, dataHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, dataEnd);
                // The constructor takes field 3's bytes before field 2's name, and both are null
                // when absent.
                return new zzaz(dataBytes, dataName);
            case 18:
                int intentEnd = ParcelReader.validateObjectHeader(parcel);
                String intentName = null;
                PendingIntent intentValue = null;
                while (parcel.dataPosition() < intentEnd) {
                    int intentHeader = parcel.readInt();
                    char intentField = (char) intentHeader;
                    if (intentField != 1) {
                        if (intentField != 2) {
                            if (intentField != 3) {
                                ParcelReader.skipUnknownField(parcel, intentHeader);
                            } else {
                                intentValue = (PendingIntent) ParcelReader.createParcelable(parcel, intentHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            intentName = ParcelReader.createString(parcel, intentHeader);
                        }
                    } else {
                        ParcelReader.readInt(parcel, intentHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, intentEnd);
                // Field 2's name and field 3's PendingIntent are passed in field order, while
                // field 1 is read and dropped as in the cases above.
                return new zzbb(intentName, intentValue);
            case 19:
                int codeEnd = ParcelReader.validateObjectHeader(parcel);
                intValue = 0;
                String codeMessage = null;
                while (parcel.dataPosition() < codeEnd) {
                    int codeHeader = parcel.readInt();
                    char codeField = (char) codeHeader;
                    if (codeField != 1) {
                        if (codeField != 2) {
                            ParcelReader.skipUnknownField(parcel, codeHeader);
                        } else {
                            codeMessage = ParcelReader.createString(parcel, codeHeader);
                        }
                    } else {
                        // Unlike cases 14 to 18, field 1 is kept here as the int, starting at 0;
                        // field 2 is the message, and zzbw receives them in that order.
                        intValue = ParcelReader.readInt(parcel, codeHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, codeEnd);
                return new zzbw(intValue, codeMessage);
            // The permission types read nothing from the parcel, so the position is left unchanged
            // and each call returns a newly constructed object.
            case 20:
                return new AccessBackgroundLocationPermission();
            case 21:
                return new AccessMediaLocationPermission();
            case 22:
                return new BluetoothAdvertisePermission();
            case 23:
                return new BluetoothConnectPermission();
            case 24:
                return new BluetoothScanPermission();
            case 25:
                return new BodySensorsBackgroundPermission();
            case 26:
                return new BodySensorsPermission();
            case 27:
                return new GetInstalledAppsPermission();
            case 28:
                return new NearbyWifiDevicesPermission();
            // Any kind other than 0 to 28 lands here, also reads nothing, and matches newArray's
            // default type.
            default:
                return new PostNotificationsPermission();
        }
    }
}
