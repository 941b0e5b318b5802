/*
 * Client-side binder stub whose four calls each write their arguments into the request parcel from
 * x1(), send it through p() under a fixed transaction code, and unwrap the strong binder in the
 * reply with f5.b_2.z1. The write order in each method is the wire format, so it must match what
 * the remote side reads for that code.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

import app.parcel.ObjectWrapperParcels;

public final class DynamiteLoaderV1Proxy extends x_2 {
    public final com.google.android.gms.dynamic.IObjectWrapper createModule(f5.b_2 objectWrapper, String moduleName, int version) throws RemoteException {
        Parcel data = x1();
        ObjectWrapperParcels.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // Code 2 is used here. createModuleVersioned sends the same three arguments under code 4,
        // so only the code tells the two calls apart.
        Parcel reply = p(data, 2);
        com.google.android.gms.dynamic.IObjectWrapper result = f5.b_2.z1(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, because a recycled parcel
        // must not be read.
        reply.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModuleVersioned(f5.b_2 objectWrapper, String moduleName, int version) throws RemoteException {
        Parcel data = x1();
        ObjectWrapperParcels.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = p(data, 4);
        com.google.android.gms.dynamic.IObjectWrapper result = f5.b_2.z1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.IObjectWrapper queryModuleVersion(f5.b_2 objectWrapper, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel data = x1();
        ObjectWrapperParcels.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        // The boolean goes over the wire as an int, 1 for true and 0 for false, ahead of the long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = p(data, 7);
        com.google.android.gms.dynamic.IObjectWrapper result = f5.b_2.z1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModuleWithFallback(f5.b_2 objectWrapper, String moduleName, int version, f5.b_2 fallbackWrapper) throws RemoteException {
        Parcel data = x1();
        ObjectWrapperParcels.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // The fallback wrapper follows the int, so it is the last item the remote side reads.
        ObjectWrapperParcels.writeInterface(data, fallbackWrapper);
        Parcel reply = p(data, 8);
        com.google.android.gms.dynamic.IObjectWrapper result = f5.b_2.z1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public DynamiteLoaderV1Proxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
