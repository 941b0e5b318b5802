/*
 * Packages a TelemetryData object into a remote call and hands it to the inherited submitCall. The
 * static API wrapper pairs the name ClientTelemetry.API with the builder and callback it is
 * created with. The constructor passes all of its arguments straight to the superclass.
 */
package app.telemetry;

import app.util.TaggedWrapper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import app.dispatch2.TaggedDispatcher;

import api.AddUploadHolder;
import api.ApiSettings;
import api.ChatHistoryViewHolder;
import api.ConnectorClickCallback;
import apicall.CallBuilder;
import apiclient.ClientBuilder;
import feature.TelemetryFeatures;
import tasks.ReviewFlow;

public final class TelemetryClient extends ChatHistoryViewHolder {
    public static final TaggedWrapper API = new TaggedWrapper("ClientTelemetry.API", new ClientBuilder(4), new ConnectorClickCallback());

    public TelemetryClient(Context context, Activity activity, TaggedWrapper taggedWrapper, AddUploadHolder addUploadHolder, ApiSettings apiSettings) {
        super(context, activity, taggedWrapper, addUploadHolder, apiSettings);
    }

    /**
     * Builds a call with TELEMETRY_FEATURE as its only required feature, skipPreflight set to
     * false and a TaggedDispatcher created with 27 and the data. It then submits the call with 2
     * and returns the resulting ReviewFlow.
     */
    public final ReviewFlow sendTelemetry(TelemetryData telemetryData) {
        CallBuilder builder = CallBuilder.builder();
        builder.features = new Feature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.skipPreflight = false;
        builder.remoteCall = new TaggedDispatcher(27, telemetryData);
        return submitCall(2, builder.build());
    }
}
