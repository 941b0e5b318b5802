/*
 * Binder stub with two calls that write the same four arguments in one order: object wrapper,
 * module name, version and context wrapper. The calls differ only in transaction code, 2 or 3.
 * Each unwraps the reply's strong binder with f5.b_2.z1 and then recycles the reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

import app.parcel.ObjectWrapperParcels;

public final class DynamiteLoaderV2Proxy extends x_2 {
    public final com.google.android.gms.dynamic.IObjectWrapper createModuleV2(f5.b_2 objectWrapper, String moduleName, int version, f5.b_2 contextWrapper) throws RemoteException {
        Parcel data = x1();
        ObjectWrapperParcels.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // The context wrapper goes after the version, matching the read order the remote side
        // expects for both codes.
        ObjectWrapperParcels.writeInterface(data, contextWrapper);
        Parcel reply = p(data, 2);
        com.google.android.gms.dynamic.IObjectWrapper result = f5.b_2.z1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.IObjectWrapper createModuleV2Versioned(f5.b_2 objectWrapper, String moduleName, int version, f5.b_2 contextWrapper) throws RemoteException {
        Parcel data = x1();
        ObjectWrapperParcels.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ObjectWrapperParcels.writeInterface(data, contextWrapper);
        Parcel reply = p(data, 3);
        com.google.android.gms.dynamic.IObjectWrapper result = f5.b_2.z1(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public DynamiteLoaderV2Proxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
