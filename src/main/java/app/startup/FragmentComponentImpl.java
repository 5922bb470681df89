/*
 * Activity-level component created from the application component and an activity-retained
 * component. Each create method builds a fresh object per call from the application held in the
 * application module. Its view-model factory is rebuilt on each request from a map of all twelve
 * ConstantKeys keys, each mapped to TRUE, plus a view-model builder that shares the same two
 * parents. Fragment builders receive this component as their parent.
 */
package app.startup;

import app.ads.AppContextHolder;
import app.ads3.StatsHelper;
import app.di.scope.LifecycleMarker;
import app.di.scope.ShapeAndCollectionFactory;
import app.notify.Notifier;
import app.web.EmptyWebEntryPoint;
import com.google.common.collect.ImmutableMap;
import com.me.aichat.Hilt_MyApplication;
import com.me.aichat.base.chat.BaseBannerAdChatActivity_GeneratedInjector;
import com.me.aichat.base.chat.BaseChatActivity_GeneratedInjector;
import com.me.aichat.base.chat.BaseTextChatActivity_GeneratedInjector;
import com.me.aichat.google.ad.open_ad.OpenAdActivity_GeneratedInjector;
import com.me.aichat.ui.alarm.AlarmListActivity_GeneratedInjector;
import com.me.aichat.ui.alarm.AlarmSettingActivity_GeneratedInjector;
import com.me.aichat.ui.alarm.AlarmShowActivity_GeneratedInjector;
import com.me.aichat.ui.chat.ChatEntryPoint;
import com.me.aichat.ui.chat.ModelChatEntryPoint;
import com.me.aichat.ui.chat.RoleChatEntryPoint;
import com.me.aichat.ui.detail.DetailEntryPoint;
import com.me.aichat.ui.detail.DetailModuleMarker;
import com.me.aichat.ui.language.LanguageEntryPoint;
import com.me.aichat.ui.launcher.LauncherCallbacks;
import com.me.aichat.ui.launcher.LauncherEntryPoint;
import com.me.aichat.ui.main.MainEntryPoint;
import com.me.aichat.ui.report.ReportActivity_GeneratedInjector;
import com.me.aichat.ui.settings.SettingEntryPoint;
import com.me.aichat.ui.start.GuideActivityEntryPoint;
import com.me.aichat.ui.subscription.SubResultEntryPoint;
import com.me.aichat.ui.subscription.SubscriptionEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

public final class FragmentComponentImpl implements BaseBannerAdChatActivity_GeneratedInjector, BaseChatActivity_GeneratedInjector,
        BaseTextChatActivity_GeneratedInjector,
        OpenAdActivity_GeneratedInjector, AlarmListActivity_GeneratedInjector, AlarmSettingActivity_GeneratedInjector,
        AlarmShowActivity_GeneratedInjector, ChatEntryPoint, ModelChatEntryPoint, RoleChatEntryPoint, DetailEntryPoint, DetailModuleMarker,
        LanguageEntryPoint, LauncherEntryPoint, LauncherCallbacks,
        MainEntryPoint, ReportActivity_GeneratedInjector, SettingEntryPoint,
        GuideActivityEntryPoint,
        SubscriptionEntryPoint, SubResultEntryPoint, EmptyWebEntryPoint, LifecycleMarker,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent,
        GeneratedComponent {
    /**
     * Activity-retained parent; passed on to each view-model builder created in createWorkRequest.
     */
    public final ActivityRetainedCImpl factory;
    public final AppComponentImpl component;
    /**
     * Set by its initializer before the constructor body runs, so it always refers to this
     * instance when fragmentComponentBuilder uses it.
     */
    public final FragmentComponentImpl self = this;

    public FragmentComponentImpl(AppComponentImpl component, ActivityRetainedCImpl factory) {
        this.component = component;
        this.factory = factory;
    }

    public final Notifier createNotifier() {
        // The cast throws ClassCastException if the application is not a Hilt_MyApplication; the
        // following check throws NullPointerException when it is null, before any Notifier is
        // built.
        Hilt_MyApplication application = (Hilt_MyApplication) component.appModule.application;
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        Notifier notifier = new Notifier(application);
        // The factory is set after construction, so the Notifier constructor cannot see it; each
        // notifier gets its own ShapeAndCollectionFactory.
        notifier.factory = new ShapeAndCollectionFactory(9);
        return notifier;
    }

    public final DefaultViewModelFactories.InternalFactoryFactory createWorkRequest() {
        // Expected size 12 matches the twelve puts below, so the builder need not grow.
        ImmutableMap.Builder hashMapBuilder = ImmutableMap.builderWithExpectedSize(12);
        hashMapBuilder.put(ConstantKeys.constantKey5, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey9, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey6, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey7, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey3, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey2, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey11, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey4, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey1, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey8, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey12, Boolean.TRUE);
        hashMapBuilder.put(ConstantKeys.constantKey10, Boolean.TRUE);
        // buildOrThrow throws IllegalArgumentException if two keys are equal, so the twelve
        // ConstantKeys strings must be distinct; the resulting map iterates in put order.
        ImmutableMap map = hashMapBuilder.buildOrThrow();
        // Wraps the map as a lazy class-key map and pairs it with a new view-model builder for
        // this component's two parents.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map),
                new ViewModelCBuilder(component, factory));
    }

    /**
     * Like createNotifier, this fails fast on a missing or wrongly typed application and returns a
     * new instance on each call.
     */
    public final AppContextHolder createWorkerHelper() {
        Hilt_MyApplication application = (Hilt_MyApplication) component.appModule.application;
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        return new AppContextHolder(application);
    }

    /**
     * Same checks as createWorkerHelper; every call constructs a separate StatsHelper.
     */
    public final StatsHelper createStatsHelper() {
        Hilt_MyApplication application = (Hilt_MyApplication) component.appModule.application;
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        return new StatsHelper(application);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No caching: each call rebuilds the map and the builder, and ComponentHolderImpl forwards
        // its own lookup here too.
        return createWorkRequest();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this activity component, not the retained one, as the fragment builder's parent.
        return new FragmentCBuilder(component, self);
    }
}
