/*
 * Thin final subclass that passes its binder, string and int unchanged to the superclass
 * constructor.
 */
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class BinderClient extends x_2 {
        public
        BinderClient(IBinder iBinder, String str, int i) {
                super(iBinder, str, i);
        }
}
