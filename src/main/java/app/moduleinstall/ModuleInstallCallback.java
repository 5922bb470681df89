/*
 * Handles the result of a module install request. It stores any response in a shared
 * AtomicReference, settles the caller's task from the status, and then unregisters the install
 * status listener unless the request succeeded and the response's zaa() returns false.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallCallback extends zaa {
    public final zay moduleInstallClient;
    public final AtomicReference responseReference;
    public final InstallStatusListener listener;
    public final TaskCompletionSource taskSource;

    public ModuleInstallCallback(
            zay moduleInstallClient,
            AtomicReference responseReference,
            TaskCompletionSource taskSource,
            InstallStatusListener listener) {
        this.moduleInstallClient = moduleInstallClient;
        this.responseReference = responseReference;
        this.taskSource = taskSource;
        this.listener = listener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse response) {
        // A null response leaves whatever the reference already held in place.
        if (response != null) {
            AtomicReference atomicReference = this.responseReference;
            atomicReference.set(response);
        }
        // The task is settled before unregistering, with a null result on success or an
        // ApiException on failure.
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        // Unregistering happens on any failed status. On a successful status it needs a non-null
        // response whose zaa() is true, and otherwise the method returns here.
        if (status.isSuccess()) {
            if (response == null) return;
            if (!response.zaa()) return;
        }
        // ListenerKey equality is by listener object and tag, so this same listener and
        // "InstallStatusListener" tag identify the registration to remove.
        ListenerHolder.ListenerKey key =
                ListenerHolders.createListenerKey(this.listener, "InstallStatusListener");
        moduleInstallClient.doUnregisterEventListener(key, 27306);
    }
}
