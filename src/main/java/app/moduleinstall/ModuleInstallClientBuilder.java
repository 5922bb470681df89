/*
 * Factory the Api uses to create its connection client: buildClient constructs a zaz from the
 * context, looper, client settings and both connection callbacks.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.internal.zaz;

public final class ModuleInstallClientBuilder
        extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener listener) {
        // Each call creates a new client, and the options argument is not passed to it.
        return new zaz(context, looper, settings, callbacks, listener);
    }
}
