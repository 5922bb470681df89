/*
 * Delivers one module install status update: ListenerHolder passes in its registered listener,
 * which is cast to InstallStatusListener and given the stored update.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate update;

    public InstallStatusNotifier(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        this.update = moduleInstallStatusUpdate;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((InstallStatusListener) obj).onInstallStatusUpdated(this.update);
    }

    /**
     * Nothing to release when delivery fails, so the update is simply dropped.
     */
    @Override
    public final void onNotifyListenerFailed() {}
}
