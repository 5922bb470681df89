/*
 * Supplies a Google Play services Api client builder that takes no API options. It constructs the
 * zzam client from the context, looper, client settings and both connection callbacks, and drops
 * the options argument.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class AuthClientBuilder extends Api.AbstractClientBuilder<zzam, Api.ApiOptions.NoOptions> {

    @Override
    public final zzam buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzam(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
