package app.startup;

import dagger.hilt.android.internal.managers.if__2;
import dagger.hilt.android.internal.managers.case_;

public final class ActivityRetainedCImpl implements Y6.if__2, if__2, case_, e7.if__2 {
   public final ActivityRetainedCImpl componentImpl;
   public final AppComponentImpl singletonCImpl;
   public final f7.new__2 viewModelCProvider;

   public ActivityRetainedCImpl(AppComponentImpl singletonCImpl) {
      // componentImpl always refers to this same instance.
      this.componentImpl = this;
      this.singletonCImpl = singletonCImpl;
      // Each instance wraps its own new ProviderFactory, created once here.
      this.viewModelCProvider = f7.if__2.if__4(new ProviderFactory());
   }
}
