/*
 * Supplies the Play services API framework with a zzaz client for activity recognition;
 * buildClient does not use the passed settings and builds default ones from the context, tagging
 * the client "activity_recognition".
 */
package activityrecognition;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

/**
 * Builds a play services location client for the activity recognition API.
 *
 */
public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException unless options is a NoOptions instance or null.
        Api.ApiOptions.NoOptions opt = (Api.ApiOptions.NoOptions) options;
        return new zzaz(context, looper, connectionCallbacks, onConnectionFailedListener, "activity_recognition", ClientSettings.createDefault(context));
    }
}
