/*
 * Describes how to bind to the Google Play services client telemetry service: the service
 * descriptor, the start action, the minimum APK version, the required features and the extra
 * binding arguments. asInterface turns the returned IBinder into a TelemetryServiceProxy. The
 * clientSettings object given at construction supplies the optional api name placed in the extra
 * arguments.
 */
package app.telemetry;

import callbacks.FragmentDismissCallback;

import service.ChatHistoryTitleHolder;
import service.EmailActionListener;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import feature.TelemetryFeatures;

import settings.QuickAdapterHelper;

public final class TelemetryServiceClient extends ChatHistoryTitleHolder {
    public final EmailActionListener clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, QuickAdapterHelper quickAdapterHelper, EmailActionListener emailActionListener, FragmentDismissCallback fragmentDismissCallback, FragmentDismissCallback fragmentDismissCallback2) {
        // The fixed 270 goes to the superclass along with the context, looper and helper objects.
        // The EmailActionListener is kept only for getExtraArgs.
        super(context, looper, 270, quickAdapterHelper, fragmentDismissCallback, fragmentDismissCallback2);
        this.clientSettings = emailActionListener;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getExtraArgs() {
        EmailActionListener emailActionListener = this.clientSettings;
        Bundle bundle = new Bundle();
        String apiName = emailActionListener.apiName;
        // The api key is left out when apiName is null, so the returned bundle may be empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder is local to this process and already holds a TelemetryServiceProxy under
        // this descriptor, that object is reused; otherwise a new proxy wraps the binder with code
        // 3.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 3);
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.TELEMETRY_FEATURES;
    }
}
