/*
 * Builds objects on demand for the app's dependency graph: each instance is fixed to a pair of ids
 * at construction, and get() dispatches on that pair to one constructor call. Dependencies come
 * from provider fields on the shared AppComponentImpl and the application held by its appModule,
 * so one get() can trigger nested get() calls on other providers before its own object exists.
 * Every case constructs a new object, and reuse of results depends on how the component's fields
 * wrap these providers. A pair that matches no case throws AssertionError carrying the index.
 */
package app.startup;


import com.me.aichat.Hilt_MyApplication;
import com.me.aichat.common.FileLoader;
import com.me.aichat.common.ImageLoaderConfig;
import com.me.aichat.common.NetworkChecker;
import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;
import com.me.aichat.common.view.dialog.PermissionsStateViewModel;
import com.me.aichat.google.ad.open_ad.AppOpenAdManager;
import com.me.aichat.notification.FloatingWindowHelper;
import com.me.aichat.notification.NotificationHelper;
import com.me.aichat.notification.NotificationService;
import com.me.aichat.ui.alarm.vm.AlarmListViewModel;
import com.me.aichat.ui.history.HistoryViewModel;
import com.me.aichat.ui.language.LanguageViewModel;
import com.me.aichat.ui.role.RoleViewModel;
import com.me.aichat.ui.settings.NotifyPermissionViewModel;
import com.me.aichat.ui.start.GuideViewModel;
import com.me.aichat.ui.subscription.SubViewModel;
import appfiles.AppPaths;
import alarm.AlarmScheduler;
import alarm.AlarmScheduler2;
import app.alarm.AlarmRepository;
import app.alarm.CacheRepository;
import app.alarm.ChatRepository;
import app.role.loader.RoleConfigSync;
import app.chat2.NotificationChannelHelper;
import app.chat2.RoleChatRepository;
import app.chat2.RouterSupport;
import app.chat2.ExamplesRepository;
import app.chat.session.ChatSession;
import app.billing.BillingQueryPoller;
import app.billing.PlanRepository;
import app.billing.PurchaseViewModel;
import app.ads.AdFrequencyLimiter;
import app.ads.RewardedAdLoader;
import app.ads4.NativeAdLoader;
import app.prefetch.PageLoader;
import app.datetime.DateFormatter;
import app.throttle.ThrottledRunner;
import prefs.PreferenceCache;

// switchId 0 builds the singleton-scoped objects, any other id builds view models and factories.
public final class SwitchingProvider implements dagger.internal.Provider {
   /**
    * Every dependency lookup goes through this component's provider fields; the same object is
    * also read under the local name component below.
    */
   public final AppComponentImpl singletonImpl;
   /**
    * Valid values are 0 to 29 when switchId is 0 and 0 to 11 for any other switchId; anything else
    * makes get() throw AssertionError.
    */
   public final int providerIndex;
   /**
    * Compared only against 0, so 1, 2 or a negative value all select the same second table.
    */
   public final int switchId;

   public SwitchingProvider(AppComponentImpl singletonImpl, int providerIndex, int switchId) {
      this.switchId = switchId;
      this.singletonImpl = singletonImpl;
      this.providerIndex = providerIndex;
   }

   /**
    * Each call builds anew; for example switchId 0 with providerIndex 1 returns a new FileLoader
    * every time, and switchId 5 with providerIndex 7 returns a new SubViewModel.
    */
   @Override
   public final Object get() {
      switch (this.switchId) {
         case 0: {
            // component and singletonImpl are the same reference; cases below use either name for
            // the same fields.
            AppComponentImpl component = singletonImpl;
            int index = providerIndex;
            switch (index) {
               // Assembles RoleConfigSync from component lookups, a NetworkChecker built on the
               // spot and the application, then assigns configStore from languageManager; that
               // assignment comes after the constructor returns, so its value is not visible while
               // the constructor runs and it replaces anything the constructor stored there.
               case 0: {
                  FileLoader fileLoader = (FileLoader)singletonImpl.chatRepository.get();
                  // settingsStore is queried twice, once for RoleConfigSync and once for the
                  // NetworkChecker; the two are the same object only if that provider caches its
                  // result.
                  AppPaths appPaths = (AppPaths)singletonImpl.settingsStore.get();
                  AppPaths checkerPaths = (AppPaths)singletonImpl.settingsStore.get();
                  AppModule appModule = component.appModule;
                  Hilt_MyApplication application = (Hilt_MyApplication)appModule.application;
                  // checkNotNullFromProvides throws NullPointerException on a null application,
                  // but the three lookups above have already run by then, so their objects are
                  // built even when this build fails.
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  // The NetworkChecker is made here rather than fetched from the component, so
                  // each RoleConfigSync gets its own.
                  NetworkChecker networkChecker = new NetworkChecker(checkerPaths, application);
                  ImageLoaderConfig imageLoaderConfig = (ImageLoaderConfig)singletonImpl.alarmScheduler.get();
                  // The application is read and passed through Preconditions.checkNotNullFromProvides a second time
                  // instead of reusing the earlier local. Both reads come from the same appModule
                  // field.
                  Hilt_MyApplication syncApplication = (Hilt_MyApplication)appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(syncApplication);
                  RoleConfigSync roleConfigSync = new RoleConfigSync(
                     fileLoader,
                     appPaths,
                     networkChecker,
                     imageLoaderConfig,
                     syncApplication
                  );
                  roleConfigSync.configStore = (NotificationChannelHelper)singletonImpl.languageManager.get();
                  return roleConfigSync;
               }
               // Cases 1, 3, 4 and 29 take no arguments and touch neither the component nor the
               // application.
               case 1:
                  return new FileLoader();
               case 2: {
                  // Every case that needs the application reads appModule.application, casts it, and
                  // passes it through Preconditions.checkNotNullFromProvides before use.
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new AppPaths(application);
               }
               case 3:
                  return new ImageLoaderConfig();
               case 4:
                  return new NotificationChannelHelper();
               case 5: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  // Java evaluates the arguments left to right, so the five lookups run in this
                  // order, after the application check.
                  return new NotificationService(
                     application,
                     (NotificationHelper)singletonImpl.subscriptionManager.get(),
                     (FloatingWindowHelper)singletonImpl.billingClient.get(),
                     (AppPaths)singletonImpl.settingsStore.get(),
                     (ImageLoaderConfig)singletonImpl.alarmScheduler.get(),
                     (FileLoader)singletonImpl.chatRepository.get()
                  );
               }
               case 6: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  // The AlarmScheduler argument is read from launcherState after the application
                  // check, unlike cases 12, 19, 22 and 24, whose lookups come before it.
                  return new NotificationHelper(application, (AlarmScheduler)singletonImpl.launcherState.get());
               }
               case 7: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new AlarmScheduler(
                     application,
                     (AlarmRepository)singletonImpl.themeManager.get(),
                     (AppPaths)singletonImpl.settingsStore.get(),
                     (RoleConfigSync)singletonImpl.adProvider.get()
                  );
               }
               // Cases 8, 9, 10, 13, 16, 20, 21, 23, 25, 26 and 27 share one pattern: read the
               // application, check it, then pass it as the only constructor argument.
               case 8: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new AlarmRepository(application);
               }
               case 9: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new FloatingWindowHelper(application);
               }
               case 10: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new AppOpenAdManager(application);
               }
               // Same shape as case 0, but appPaths is fetched before fileLoader, the reverse
               // order, and a private NetworkChecker again comes from a second settingsStore
               // lookup.
               case 11: {
                  AppPaths appPaths = (AppPaths)singletonImpl.settingsStore.get();
                  FileLoader fileLoader = (FileLoader)singletonImpl.chatRepository.get();
                  AppPaths checkerPaths = (AppPaths)singletonImpl.settingsStore.get();
                  AppModule appModule = component.appModule;
                  Hilt_MyApplication application = (Hilt_MyApplication)appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  NetworkChecker networkChecker = new NetworkChecker(checkerPaths, application);
                  // As in case 0, the application is read and checked again, and this second read
                  // is the one passed to ChatSession.
                  Hilt_MyApplication sessionApplication = (Hilt_MyApplication)appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(sessionApplication);
                  return new ChatSession(appPaths
                     ,fileLoader
                     ,networkChecker,
                     sessionApplication
                  );
               }
               // The two lookups run before the application check, so a null application still
               // leaves a FileLoader and an ImageLoaderConfig built by their providers.
               case 12: {
                  FileLoader fileLoader = (FileLoader)singletonImpl.chatRepository.get();
                  ImageLoaderConfig imageLoaderConfig = (ImageLoaderConfig)singletonImpl.alarmScheduler.get();
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new ExamplesRepository(
                     fileLoader,
                     imageLoaderConfig,
                     application
                  );
               }
               case 13: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new NativeAdLoader(application);
               }
               case 14: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  // Reads the fields used by cases 5, 7 and 6 (subscriptionManager, themeManager
                  // and launcherState), so those objects are shared with the builds there only if
                  // the fields cache.
                  return new AlarmScheduler2(
                     application,
                     (NotificationHelper)singletonImpl.subscriptionManager.get(),
                     (AlarmRepository)singletonImpl.themeManager.get(),
                     (AlarmScheduler)singletonImpl.launcherState.get()
                  );
               }
               case 15: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  // The ToastHelper comes from workerFactory; case 16 is the only branch here that
                  // constructs a ToastHelper.
                  return new BillingQueryPoller(application, (ToastHelper)singletonImpl.workerFactory.get());
               }
               case 16: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new ToastHelper(application);
               }
               // Cases 17 and 18 both take their BillingQueryPoller from dialogHost and skip the
               // application; they share one poller only if that provider caches.
               case 17:
                  return new PurchaseViewModel((BillingQueryPoller)singletonImpl.dialogHost.get());
               case 18:
                  return new PlanRepository((BillingQueryPoller)singletonImpl.dialogHost.get());
               // RoleConfigSync and ChatSession are read from adProvider and historyStore, fields
               // that cases 7, 22, 28 and view-model case 6 also read, so they are shared only as
               // far as those fields cache.
               case 19: {
                  RoleConfigSync roleConfigSync = (RoleConfigSync)singletonImpl.adProvider.get();
                  ChatSession chatSession = (ChatSession)singletonImpl.historyStore.get();
                  AppPaths appPaths = (AppPaths)singletonImpl.settingsStore.get();
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new RoleChatRepository(
                     roleConfigSync,
                     chatSession,
                     appPaths,
                     application
                  );
               }
               case 20: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new AdFrequencyLimiter(application);
               }
               case 21: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new VibratorHelper(application);
               }
               // The ChatSession is read before the application check, so it is built even when
               // the check throws.
               case 22: {
                  ChatSession chatSession = (ChatSession)singletonImpl.historyStore.get();
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new PageLoader(chatSession, application);
               }
               case 23: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new RewardedAdLoader(application);
               }
               // Takes the same three lookups as HistoryViewModel in the second table
               // (packageChecker, secureStorage, abstractTracker), in the same order and before
               // the application check.
               case 24: {
                  Object companion = ThrottledRunner.Companion;
                  ChatRepository chatRepository = (ChatRepository)singletonImpl.packageChecker.get();
                  CacheRepository cacheRepository = (CacheRepository)singletonImpl.secureStorage.get();
                  DateFormatter dateFormatter = (DateFormatter)singletonImpl.abstractTracker.get();
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new ThrottledRunner(
                     chatRepository,
                     cacheRepository,
                     dateFormatter,
                     application
                  );
               }
               // Cases 25 to 27 build the three types that case 24 and view-model case 2 cast from
               // packageChecker, secureStorage and abstractTracker.
               case 25: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new ChatRepository(application);
               }
               case 26: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new CacheRepository(application);
               }
               case 27: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new DateFormatter(application);
               }
               case 28:
                  // No application check here: PreferenceCache gets only the settingsStore and
                  // adProvider results, fetched in that order.
                  return new PreferenceCache((AppPaths)singletonImpl.settingsStore.get(), (RoleConfigSync)singletonImpl.adProvider.get());
               case 29:
                  return new RouterSupport();
               // AssertionError carries the unmatched providerIndex, for example 30 in this table.
               default:
                  throw new AssertionError(index);
            }
         }
         // Reached for every switchId other than 0; providerIndex 0 to 7 build view models and 8
         // to 11 return objects built around this provider.
         default: {
            AppComponentImpl component = singletonImpl;
            int index = providerIndex;
            switch (index) {
               // The view models get their collaborators from singleton-level fields, so two view
               // models built here share a repository only if those fields cache.
               case 0:
                  return new AlarmListViewModel(
                     (AlarmRepository)singletonImpl.themeManager.get(),
                     (RoleChatRepository)singletonImpl.guideCoordinator.get(),
                     (AlarmScheduler)singletonImpl.launcherState.get()
                  );
               case 1:
                  return new GuideViewModel((NativeAdLoader)singletonImpl.notificationChannel.get());
               case 2: {
                  // component.guideCoordinator is the same field as singletonImpl.guideCoordinator
                  // in cases 0 and 6, since both names hold one reference.
                  RoleChatRepository roleChatRepository = (RoleChatRepository)component.guideCoordinator.get();
                  ChatRepository chatRepository = (ChatRepository)singletonImpl.packageChecker.get();
                  CacheRepository cacheRepository = (CacheRepository)singletonImpl.secureStorage.get();
                  DateFormatter dateFormatter = (DateFormatter)singletonImpl.abstractTracker.get();
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new HistoryViewModel(roleChatRepository,
                     chatRepository,
                     cacheRepository,
                     dateFormatter,
                     application
                  );
               }
               // Cases 3 to 5 need only the application, like the single-argument cases of the
               // first table.
               case 3: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new LanguageViewModel(application);
               }
               case 4: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new NotifyPermissionViewModel(application);
               }
               case 5: {
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new PermissionsStateViewModel(application);
               }
               case 6: {
                  RoleConfigSync roleConfigSync = (RoleConfigSync)singletonImpl.adProvider.get();
                  RoleChatRepository roleChatRepository = (RoleChatRepository)singletonImpl.guideCoordinator.get();
                  Hilt_MyApplication application = (Hilt_MyApplication)component.appModule.application;
                  dagger.internal.Preconditions.checkNotNullFromProvides(application);
                  return new RoleViewModel(
                     roleConfigSync,
                     roleChatRepository,
                     application
                  );
               }
               case 7:
                  return new SubViewModel((PlanRepository)singletonImpl.preferenceStore.get());
               // Cases 8 to 11 pass this SwitchingProvider itself, so the new object sees the same
               // singletonImpl, switchId and providerIndex through its public fields.
               case 8:
                  return new ClassProvider(this);
               case 9:
                  return new ConstProvider(this);
               case 10:
                  return new FinalProvider(this);
               case 11:
                  return new SuperProvider(this);
               // Any providerIndex above 11 or below 0 ends here.
               default:
                  throw new AssertionError(index);
            }
         }
      }
   }
}
