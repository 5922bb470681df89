/*
 * Collects a view model's SavedStateHandle and ViewModelLifecycle. build then makes a fresh
 * view-model component and fills its twelve provider fields with SwitchingProviders over the app
 * component. Both inputs must be set before build, but neither is handed to the component.
 */
package app.startup;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

/**
 * Builds the view-model component ({@link AppComponentImpl2}) for one view model: its eight view
 * model providers are SwitchingProvider ids 0..7 of table 1, its four factory providers ids 8..11.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here at once with a NullPointerException rather than later at build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Either missing input makes build throw IllegalStateException naming that type; the
        // handle is checked first.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        AppComponentImpl2 component = new AppComponentImpl2();
        // The third argument 1 selects the view-model table. These eight are not wrapped, so each
        // get goes straight to its SwitchingProvider.
        component.notificationHelperProvider = new SwitchingProvider(singletonCImpl, 0, 1);
        component.contextModuleProvider = new SwitchingProvider(singletonCImpl, 1, 1);
        component.appModuleProvider = new SwitchingProvider(singletonCImpl, 2, 1);
        component.subscriptionProvider = new SwitchingProvider(singletonCImpl, 3, 1);
        component.routerProvider = new SwitchingProvider(singletonCImpl, 4, 1);
        component.contextHolderProvider = new SwitchingProvider(singletonCImpl, 5, 1);
        component.languageProvider = new SwitchingProvider(singletonCImpl, 6, 1);
        component.preferenceStoreProvider = new SwitchingProvider(singletonCImpl, 7, 1);
        // SingleCheck keeps the first object its provider returns. Within one component, each of
        // ids 8 to 11 yields a single instance, and another build starts over with new ones.
        component.alarmManagerProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 8, 1));
        component.cacheProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 9, 1));
        component.chatRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 10, 1));
        component.notificationSenderProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 11, 1));
        return component;
    }
}
