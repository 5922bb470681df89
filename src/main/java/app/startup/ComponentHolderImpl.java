/*
 * Fragment-level component that keeps both the application component and the activity-level
 * component it was created under. It adds no bindings of its own: its view-model factory lookup is
 * forwarded to the parent activity component, so fragments resolve view models through the same
 * twelve-key map as their activity.
 */
package app.startup;

import alarm.ui.SpatializerCallback;
import app.di.scope.ComponentMarker;
import com.me.aichat.common.view.dialog.DialogActions;
import com.me.aichat.common.view.dialog.DialogCallbacks;
import com.me.aichat.common.view.dialog.DialogListener;
import com.me.aichat.ui.history.HistoryEntryPoint;
import com.me.aichat.ui.role.RoleEntryPoint;
import com.me.aichat.ui.start.guide.fragment.GuideFragmentEntryPoint;
import com.me.aichat.ui.start.guide.fragment.NativeAdGuideFragmentEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentHolderImpl implements DialogCallbacks, DialogActions, DialogListener, HistoryEntryPoint,
        SpatializerCallback, RoleEntryPoint, GuideFragmentEntryPoint, NativeAdGuideFragmentEntryPoint,
        ComponentMarker, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
    public final AppComponentImpl component;
    public final FragmentComponentImpl parent;

    public ComponentHolderImpl(AppComponentImpl component, FragmentComponentImpl parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The parent builds a new factory on every call, so two calls here return distinct
        // objects.
        return parent.getHiltInternalFactoryFactory();
    }
}
