/*
 * Takes each status update that arrives through zab and forwards it to the held listener by
 * wrapping it in an InstallStatusNotifier that ListenerHolder then runs.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallUpdateForwarder extends zag {
    public final ListenerHolder listenerHolder;

    public InstallUpdateForwarder(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        ListenerHolder listenerHolder = this.listenerHolder;
        InstallStatusNotifier installStatusNotifier =
                new InstallStatusNotifier(moduleInstallStatusUpdate);
        // The holder decides which thread runs the notifier, and if its listener has been cleared
        // it calls onNotifyListenerFailed instead.
        listenerHolder.notifyListener(installStatusNotifier);
    }
}
