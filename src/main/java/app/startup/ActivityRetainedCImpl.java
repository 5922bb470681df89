/*
 * Represents one activity-retained scope on top of the app-wide component: it creates builders for
 * activity components and hands out a lifecycle object that is created once per instance and then
 * reused. Both methods read fields set in the constructor, and the singleton component is passed
 * on unchanged to every builder.
 */
package app.startup;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
   public final ActivityRetainedCImpl componentImpl;
   public final AppComponentImpl singletonCImpl;
   public final dagger.internal.Provider viewModelCProvider;

   public ActivityRetainedCImpl(AppComponentImpl singletonCImpl) {
      this.componentImpl = this;
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck.provider memoizes ProviderFactory's result, so the first get() builds the
      // object and every later call returns that same one.
      this.viewModelCProvider = DoubleCheck.provider(new ProviderFactory());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, componentImpl);
   }

   /** The retained lifecycle, one per retained component (viewModelCProvider is scoped). */
   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) viewModelCProvider.get();
   }
}
