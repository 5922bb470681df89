/*
 * Application-wide component: built from an AppModule, it creates thirty Flow providers at
 * construction, each from this component and a distinct binding index, and it hands out builders
 * for activity-retained and service child components that point back to it. Child components such
 * as FragmentComponentImpl, ActivityHelper and ComponentHolderImpl hold a reference to it and read
 * the application through its module, so its fields act as state shared by the whole graph.
 */
package app.startup;

import app.alarm.reschedule.AlarmReceiverComponent;
import app.provider.Flow;
import com.me.aichat.notification.NotificationEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Set;
import markers.Marker;

public final class AppComponentImpl implements ComponentMarker, AlarmReceiverComponent,
        NotificationEntryPoint, Marker,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        SingletonComponent, GeneratedComponent {

    /**
     * Assigned before any wrapFlow call, so the module is already in place if a provider reaches
     * it during construction.
     */
    public final AppModule appModule;
    /**
     * Field initializers run right after the superclass constructor and before the constructor
     * body, so self is already non-null when it is passed to wrapFlow and to the builders.
     */
    public final AppComponentImpl self = this;

    // Providers, each created for its binding index in the constructor
    public final Flow adProvider;
    public final Flow chatRepository;
    public final Flow settingsStore;
    public final Flow alarmScheduler;
    public final Flow languageManager;
    public final Flow analyticsTracker;
    public final Flow subscriptionManager;
    public final Flow launcherState;
    public final Flow themeManager;
    public final Flow billingClient;

    public final Flow roleRepository;
    public final Flow historyStore;
    public final Flow startupGuide;
    public final Flow notificationChannel;
    public final Flow dialogController;
    public final Flow workerFactory;
    public final Flow dialogHost;
    public final Flow navigator;
    public final Flow preferenceStore;
    public final Flow detailLoader;
    public final Flow guideCoordinator;
    public final Flow packageChecker;
    public final Flow secureStorage;
    public final Flow abstractTracker;
    public final Flow roleSelector;
    public final Flow continuation;
    public final Flow chatSession;
    public final Flow sessionTimer;
    public final Flow strictMode;
    public final Flow volatileCache;

    public AppComponentImpl(AppModule appModule) {
        this.appModule = appModule;
        // The lines are not in index order (index 0 is assigned fifth, 24 after 27), but 0 through
        // 29 each occur exactly once; a field's index, not its position here, decides what it is
        // bound to. Providers created early receive a component whose later Flow fields are still
        // unassigned.
        this.chatRepository = BuilderUtils.wrapFlow(self, 1);
        this.settingsStore = BuilderUtils.wrapFlow(self, 2);
        this.alarmScheduler = BuilderUtils.wrapFlow(self, 3);
        this.languageManager = BuilderUtils.wrapFlow(self, 4);
        this.adProvider = BuilderUtils.wrapFlow(self, 0);
        this.themeManager = BuilderUtils.wrapFlow(self, 8);
        this.launcherState = BuilderUtils.wrapFlow(self, 7);
        this.subscriptionManager = BuilderUtils.wrapFlow(self, 6);
        this.billingClient = BuilderUtils.wrapFlow(self, 9);
        this.analyticsTracker = BuilderUtils.wrapFlow(self, 5);
        this.roleRepository = BuilderUtils.wrapFlow(self, 10);
        this.historyStore = BuilderUtils.wrapFlow(self, 11);
        this.startupGuide = BuilderUtils.wrapFlow(self, 12);
        this.notificationChannel = BuilderUtils.wrapFlow(self, 13);
        this.dialogController = BuilderUtils.wrapFlow(self, 14);
        this.workerFactory = BuilderUtils.wrapFlow(self, 16);
        this.dialogHost = BuilderUtils.wrapFlow(self, 15);
        this.navigator = BuilderUtils.wrapFlow(self, 17);
        this.preferenceStore = BuilderUtils.wrapFlow(self, 18);
        this.guideCoordinator = BuilderUtils.wrapFlow(self, 19);
        this.detailLoader = BuilderUtils.wrapFlow(self, 20);
        this.roleSelector = BuilderUtils.wrapFlow(self, 21);
        this.chatSession = BuilderUtils.wrapFlow(self, 22);
        this.sessionTimer = BuilderUtils.wrapFlow(self, 23);
        this.packageChecker = BuilderUtils.wrapFlow(self, 25);
        this.secureStorage = BuilderUtils.wrapFlow(self, 26);
        this.abstractTracker = BuilderUtils.wrapFlow(self, 27);
        this.continuation = BuilderUtils.wrapFlow(self, 24);
        this.strictMode = BuilderUtils.wrapFlow(self, 28);
        this.volatileCache = BuilderUtils.wrapFlow(self, 29);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call, with this component as its parent.
        return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Same pattern for service components: a fresh builder on every call, holding this
        // component.
        return new ServiceCBuilder(self);
    }

    /** No module binds the fragment getContext() fix flag, so the set is empty. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
