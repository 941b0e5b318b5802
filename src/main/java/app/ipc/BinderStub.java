/*
 * Abstract binder that is its own IInterface and uses the int type to pick how onTransact handles
 * incoming calls. Types 0, 1 and 2 decode fixed callback transactions inline. Types 1 and 2, and
 * code 8 of type 0, cast this to the callback class they expect, so a subclass must pass the type
 * that matches its own class. Types 3 and 4 hand decoding to the subclass through
 * dispatchTransaction or dispatchOptionalTransaction. Types 0 to 4 first send system-range codes
 * to Binder and check the interface token on all other codes, while any other type leaves
 * everything to Binder.
 */
package app.ipc;

import callbacks.EmailConfirmationHolder;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.billingclient.api.p_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.q2_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;
import com.google.android.play.core.review.d_2;

import navigation.ActivityNavigator;

import parcel.ParcelReader;

import parcelcompat.ParcelMarker;

import tasks.DispatchRunnable;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Fixed at construction; selects the branch of onTransact, and so the set of codes and the
     * callback class this instance serves. asBinder returns this whatever its value.
     */
    public final int type;

    /**
     * Attaches no interface descriptor, unlike the string constructor, so queryLocalInterface on
     * this binder returns null instead of this object.
     */
    public BinderStub(int i) {
        this.type = i;
    }

    /**
     * Every branch registers this object as the local owner of str, so in-process callers asking
     * queryLocalInterface for that descriptor get this stub itself instead of a proxy; the switch
     * on i changes nothing else.
     */
    public BinderStub(String str, int i) 
    {
        this.type = i;
        switch (i) {
            case 0:
                attachInterface(this, str);
                return;
            case 1:
                attachInterface(this, str);
                return;
            case 2:
                attachInterface(this, str);
                return;
            case 3:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    @Override
    public IBinder asBinder() {
        switch (this.type) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return this;
            default:
                return this;
        }
    }

    /**
     * Default hook for type 4: returns false, so every code is reported as unhandled unless a
     * subclass overrides it.
     */
    public boolean dispatchOptionalTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    /**
     * Type-3 subclasses decode every code here after the token check; the return value is passed
     * straight back from onTransact.
     */
    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (this.type) 
        {
            case 0:
                // Codes above 16777215 (0x00FFFFFF, LAST_CALL_TRANSACTION) are in the system
                // range, so Binder gets them first; if it declines, control falls into the switch
                // below without a token check, where no type-0 case matches such a code.
                if (code > 16777215) 
                {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } 
                else {
                    // Codes 1 to 16777215 must carry this stub's descriptor; enforceInterface
                    // throws SecurityException if the caller wrote another token.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                switch (code) 
                {
                    case 3:
                        // Typed reads consume the arguments in order and ensureConsumed then
                        // checks nothing is left over, so the argument order here must match the
                        // sender's exactly.
                        ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readTyped(parcel, ConnectionResult.CREATOR);
                        zaa signInData = (zaa) ParcelReader.readTyped(parcel, zaa.CREATOR);
                        ParcelReader.ensureConsumed(parcel);
                        // writeNoException marks success in the reply, which the caller reads
                        // before any result.
                        reply.writeNoException();
                        return true;
                    case 4:
                        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                        ParcelReader.ensureConsumed(parcel);
                        reply.writeNoException();
                        return true;
                    case 6:
                        Status status2 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                        ParcelReader.ensureConsumed(parcel);
                        reply.writeNoException();
                        return true;
                    case 7:
                        Status status3 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                        ParcelReader.ensureConsumed(parcel);
                        reply.writeNoException();
                        return true;
                    case 8:
                        zak response = (zak) ParcelReader.readTyped(parcel, zak.CREATOR);
                        ParcelReader.ensureConsumed(parcel);
                        // Code 8 requires this type-0 stub to be an EmailConfirmationHolder;
                        // otherwise the cast throws ClassCastException.
                        EmailConfirmationHolder holder = (EmailConfirmationHolder) this;
                        // Work moves onto the holder's handler, so the binder thread returns at
                        // once; the decoded response travels inside the DispatchRunnable.
                        holder.handler.post(new DispatchRunnable(15, holder, response, false));
                        reply.writeNoException();
                        return true;
                    case 9:
                        zag signInResult = (zag) ParcelReader.readTyped(parcel, zag.CREATOR);
                        ParcelReader.ensureConsumed(parcel);
                        reply.writeNoException();
                        return true;
                    // Unknown codes return false, so Binder reports the transaction as not
                    // handled.
                    default:
                        return false;
                }
            case 1:
                if (code > 16777215) 
                {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // The cast runs before the code check, so a type-1 instance that is not a p_2
                // throws on every call, not only on code 1.
                p_2 billingCallback = (p_2) this;
                if (code != 1) {
                    return false;
                }
                // The lone argument is an int, boxed so it can be stored as the completed value.
                Integer result = Integer.valueOf(parcel.readInt());
                int billingMarker = e_2.a;
                // Unread bytes after the int mean the sender wrote more than this handler expects,
                // and the call is rejected with BadParcelableException quoting the leftover size;
                // e.g. 4 extra bytes report an unread size of 4.
                if (parcel.dataAvail() > 0) {
                    throw new BadParcelableException(ActivityNavigator.concat(parcel.dataAvail(), "Parcel data not fully consumed, unread size: "));
                }
                q2_2 state = billingCallback.n;
                // d is set before the pending check, so it becomes true even when b is null.
                state.d = true;
                s2_2 pending = state.b;
                if (pending != null) {
                    r2_2 future = pending.Y;
                    future.getClass();
                    // The three fields of state are cleared, and p2_2.b is called, only when this
                    // call returns true; otherwise they stay as they were.
                    if (p2_2.j0.w(future, null, result)) {
                        p2_2.b(future);
                        state.a = null;
                        state.b = null;
                        state.c = null;
                    }
                }
                return true;
            case 2:
                if (code > 16777215) 
                {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Same cast-before-check rule as type 1: a type-2 instance must be a d_2.
                d_2 reviewCallback = (d_2) this;
                if (code != 2) {
                    return false;
                }
                Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
                int reviewMarker = ParcelMarker.marker;
                // A leading int of 0 encodes a null Bundle; any other value means Bundle.CREATOR
                // reads the bundle that follows, so null can reach z1 as a valid argument.
                Bundle bundle = (Bundle) (parcel.readInt() != 0 ? (Parcelable) creator2.createFromParcel(parcel) : null);
                if (parcel.dataAvail() > 0) {
                    throw new BadParcelableException(ActivityNavigator.concat(parcel.dataAvail(), "Parcel data not fully consumed, unread size: "));
                }
                // Runs on the binder thread, and no reply is written for this code.
                reviewCallback.z1(bundle);
                return true;
            case 3:
                if (code > 16777215) 
                {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Type 3 gives every code to the subclass, including system-range codes that
                // Binder declined.
                return dispatchTransaction(code, parcel, reply);
            case 4:
                if (code > 16777215) 
                {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Same as type 3 but through the overridable hook, which by default reports every
                // code as unhandled.
                return dispatchOptionalTransaction(code, parcel, reply);
            default:
                // Other type values skip the token check and leave all handling to Binder.
                return super.onTransact(code, parcel, reply, flags);
        }
    }
}
