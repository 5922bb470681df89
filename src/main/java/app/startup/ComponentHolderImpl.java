package app.startup;

import alarm.ui.SpatializerCallback;
import app.component.GeneratedComponent;
import app.di.scope.ComponentMarker;
import com.me.aichat.common.view.dialog.DialogActions;
import com.me.aichat.common.view.dialog.DialogCallbacks;
import com.me.aichat.common.view.dialog.DialogListener;
import com.me.aichat.ui.history.HistoryEntryPoint;
import com.me.aichat.ui.role.RoleEntryPoint;
import com.me.aichat.ui.start.guide.fragment.GuideFragmentEntryPoint;
import com.me.aichat.ui.start.guide.fragment.NativeAdGuideFragmentEntryPoint;

public final class ComponentHolderImpl implements DialogCallbacks, DialogActions, DialogListener, HistoryEntryPoint,
        SpatializerCallback, RoleEntryPoint, GuideFragmentEntryPoint, NativeAdGuideFragmentEntryPoint,
        ComponentMarker,
        GeneratedComponent {
    public final AppComponentImpl component;
    public final FragmentComponentImpl parent;

    public ComponentHolderImpl(AppComponentImpl component, FragmentComponentImpl parent) {
        this.component = component;
        this.parent = parent;
    }
}
