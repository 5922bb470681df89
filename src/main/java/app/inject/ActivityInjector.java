/*
 * Fills dependency fields of the app's activities once AndroidX reports that an activity's context
 * is available, or, for one kind, sets up the activity's AppCompat delegate. An ActivityInjector
 * is built with an activity and an integer kind, and onContextAvailable switches on that kind to
 * pick a branch written for one activity class. Most branches cast the activity to its Hilt_ base
 * class and to its concrete class, check and set a flag on the activity, and take the component
 * from generatedComponent(). They then treat that component as a FragmentComponentImpl and copy
 * values from providers on its parent AppComponentImpl into the activity's fields. Several kinds
 * instead call the activity's own inject(). Because the flags live on the activity objects, a
 * repeated dispatch for the same activity leaves fields that are already set untouched.
 */
package app.inject;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.alarm.AlarmRepository;
import app.alarm.CacheRepository;
import app.ads.AdFrequencyLimiter;
import app.ads.RewardedAdLoader;
import app.ads4.NativeAdLoader;
import app.billing.BillingLauncher;
import app.billing.BillingQueryPoller;
import app.billing.PlanRepository;
import app.chat.session.ChatSession;
import app.chat2.ExamplesRepository;
import app.chat2.RoleChatRepository;
import app.di.scope.ShapeAndCollectionFactory;
import app.prefetch.PageLoader;
import app.role.loader.RoleConfigSync;
import app.startup.AppComponentImpl;
import app.startup.FragmentComponentImpl;
import app.throttle.ThrottledRunner;
import app.web.EmptyWebEntryPoint;

import alarm.AlarmScheduler;
import appfiles.AppPaths;

import com.me.aichat.base.BaseActivity;
import com.me.aichat.base.chat.Hilt_BaseBannerAdChatActivity;
import com.me.aichat.base.chat.Hilt_BaseChatActivity;
import com.me.aichat.base.chat.Hilt_BaseTextChatActivity;
import com.me.aichat.common.ImageLoaderConfig;
import com.me.aichat.common.ToastHelper;
import com.me.aichat.common.VibratorHelper;
import com.me.aichat.google.ad.open_ad.AppOpenAdManager;
import com.me.aichat.google.ad.open_ad.Hilt_OpenAdActivity;
import com.me.aichat.google.ad.open_ad.OpenAdActivity;
import com.me.aichat.google.ad.open_ad.OpenAdActivity_GeneratedInjector;
import com.me.aichat.notification.NotificationHelper;
import com.me.aichat.notification.NotificationService;
import com.me.aichat.ui.alarm.AlarmListActivity;
import com.me.aichat.ui.alarm.AlarmListActivity_GeneratedInjector;
import com.me.aichat.ui.alarm.AlarmSettingActivity;
import com.me.aichat.ui.alarm.AlarmSettingActivity_GeneratedInjector;
import com.me.aichat.ui.alarm.AlarmShowActivity;
import com.me.aichat.ui.alarm.AlarmShowActivity_GeneratedInjector;
import com.me.aichat.ui.alarm.Hilt_AlarmListActivity;
import com.me.aichat.ui.alarm.Hilt_AlarmSettingActivity;
import com.me.aichat.ui.alarm.Hilt_AlarmShowActivity;
import com.me.aichat.ui.chat.ChatEntryPoint;
import com.me.aichat.ui.chat.Hilt_LookPhotoActivity;
import com.me.aichat.ui.chat.Hilt_ModelTextChatActivity;
import com.me.aichat.ui.chat.Hilt_RoleTextChatActivity;
import com.me.aichat.ui.chat.LookPhotoActivity;
import com.me.aichat.ui.detail.DetailEntryPoint;
import com.me.aichat.ui.detail.DetailModuleMarker;
import com.me.aichat.ui.detail.Hilt_PreviewActivity;
import com.me.aichat.ui.detail.Hilt_RoleDetailActivity;
import com.me.aichat.ui.detail.PreviewActivity;
import com.me.aichat.ui.detail.RoleDetailActivity;
import com.me.aichat.ui.language.Hilt_LanguageActivity;
import com.me.aichat.ui.language.LanguageActivity;
import com.me.aichat.ui.language.LanguageEntryPoint;
import com.me.aichat.ui.launcher.Hilt_LauncherActivity;
import com.me.aichat.ui.launcher.Hilt_WaitActivity;
import com.me.aichat.ui.launcher.LauncherActivity;
import com.me.aichat.ui.launcher.LauncherCallbacks;
import com.me.aichat.ui.launcher.LauncherEntryPoint;
import com.me.aichat.ui.launcher.WaitActivity;
import com.me.aichat.ui.main.Hilt_MainActivity;
import com.me.aichat.ui.main.MainActivity;
import com.me.aichat.ui.main.MainEntryPoint;
import com.me.aichat.ui.report.Hilt_ReportActivity;
import com.me.aichat.ui.report.ReportActivity;
import com.me.aichat.ui.report.ReportActivity_GeneratedInjector;
import com.me.aichat.ui.settings.Hilt_SettingActivity;
import com.me.aichat.ui.settings.SettingActivity;
import com.me.aichat.ui.settings.SettingEntryPoint;
import com.me.aichat.ui.start.GuideActivity;
import com.me.aichat.ui.start.GuideActivityEntryPoint;
import com.me.aichat.ui.start.Hilt_GuideActivity;
import com.me.aichat.ui.subscription.Hilt_SubResultActivity;
import com.me.aichat.ui.subscription.Hilt_SubscriptionActivity;
import com.me.aichat.ui.subscription.SubResultActivity;
import com.me.aichat.ui.subscription.SubResultEntryPoint;
import com.me.aichat.ui.subscription.SubscriptionActivity;
import com.me.aichat.ui.subscription.SubscriptionEntryPoint;
import com.me.aichat.ui.web.EmptyWebActivity;
import com.me.aichat.ui.web.Hilt_EmptyWebActivity;

// Activity 上下文可用时的回调: 按 kind 对相应 Activity 做一次 Hilt 字段注入,
// kind 2 时改为初始化 AppCompat 委托.
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * The activity this listener was built for; every branch works on this object, and each
     * branch's casts succeed only if its runtime class matches what that branch expects.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the branch in onContextAvailable: values 0 to 21 have their own cases, and any other
     * value, such as 22 or -1, falls through to the SubscriptionActivity branch.
     */
    public final int kind;

    /**
     * The caller must pair each activity with the kind written for its class. For example, an
     * AlarmListActivity must come with kind 7; with kind 8 the cast to Hilt_AlarmSettingActivity
     * throws ClassCastException.
     */
    public ActivityInjector(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Each case returns right after its work, so exactly one branch runs per dispatch; only
        // the default branch ends without an explicit return.
        switch (kind) {
            // Kind 0 serves ReportActivity: it fills the two base fields shared with several other
            // activities, then four fields specific to the report screen.
            case 0: {
                Hilt_ReportActivity activity = (Hilt_ReportActivity) this.activity;
                // The flag is set before any provider is asked, so if a provider throws partway
                // through, the flag stays true and later dispatches will not retry the injection.
                if (!activity.injected) {
                    activity.injected = true;
                    // The component must implement ReportActivity_GeneratedInjector; the next
                    // casts then narrow it to FragmentComponentImpl and the activity to
                    // ReportActivity.
                    ReportActivity_GeneratedInjector injector = (ReportActivity_GeneratedInjector) activity.generatedComponent();
                    ReportActivity unsafeCasted = (ReportActivity) activity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) injector;
                    fragmentComponentImpl.getClass();
                    // Each injection builds its own ShapeAndCollectionFactory with the argument 9
                    // instead of taking one from a provider; kinds 1, 15, 16, 17, 18 and 20 do the
                    // same.
                    unsafeCasted.settingsStore = new ShapeAndCollectionFactory(9);
                    // The parent component is read once here and reused for the four provider
                    // lookups below; the other branches reach it through component.component each
                    // time.
                    AppComponentImpl appComponentImpl = fragmentComponentImpl.component;
                    unsafeCasted.notificationController = (NotificationHelper)appComponentImpl.subscriptionManager.get();
                    unsafeCasted.toaster = (ToastHelper)appComponentImpl.workerFactory.get();
                    unsafeCasted.viewModel = (RoleChatRepository)appComponentImpl.guideCoordinator.get();
                    unsafeCasted.reasonPicker = (CacheRepository)appComponentImpl.secureStorage.get();
                }
                return;
            }
            // Kind 1 serves EmptyWebActivity and fills only the two BaseActivity fields,
            // settingsStore and notificationController, through a BaseActivity-typed reference.
            case 1: {
                Hilt_EmptyWebActivity launcheActivity = (Hilt_EmptyWebActivity) activity;
                if (!launcheActivity.injected) {
                    launcheActivity.injected = true;
                    EmptyWebEntryPoint entryPoint = (EmptyWebEntryPoint) launcheActivity.generatedComponent();
                    BaseActivity baseActivity = (EmptyWebActivity) launcheActivity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
                    fragmentComponentImpl.getClass();
                    baseActivity.settingsStore = new ShapeAndCollectionFactory(9);
                    baseActivity.notificationController = (NotificationHelper)fragmentComponentImpl.component.subscriptionManager.get();
                }
                return;
            }
            case 2: {
                // Kind 2 checks no flag, so the delegate setup runs on every dispatch to this
                // listener.
                applyAppCompatSetup();
                return;
            }
            case 3: {
                // Kinds 3, 4, 5, 11 and 12 leave injection to the activity's own inject(), which
                // decides by itself whether it has already run.
                Hilt_BaseBannerAdChatActivity chatActivity = (Hilt_BaseBannerAdChatActivity) activity;
                chatActivity.inject();
                return;
            }
            case 4: {
                Hilt_BaseChatActivity chatActivity = (Hilt_BaseChatActivity) activity;
                chatActivity.inject();
                return;
            }
            case 5: {
                Hilt_BaseTextChatActivity activity = (Hilt_BaseTextChatActivity) this.activity;
                activity.inject();
                return;
            }
            // Kind 6 fills only the app-open ad manager of OpenAdActivity from the roleRepository
            // provider.
            case 6: {
                Hilt_OpenAdActivity activity = (Hilt_OpenAdActivity) this.activity;
                if (!activity.injected) {
                    activity.injected = true;
                    OpenAdActivity_GeneratedInjector injector = (OpenAdActivity_GeneratedInjector) activity.generatedComponent();
                    OpenAdActivity unsafeCasted = (OpenAdActivity) activity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) injector;
                    unsafeCasted.adManager = (AppOpenAdManager)fragmentComponentImpl.component.roleRepository.get();
                }
                return;
            }
            // Kinds 7, 8 and 9 each serve one alarm screen and fill a single field from one
            // provider: detailLoader, workerFactory and launcherState in turn.
            case 7: {
                Hilt_AlarmListActivity alarmListActivity = (Hilt_AlarmListActivity) this.activity;
                if (!alarmListActivity.injected) {
                    alarmListActivity.injected = true;
                    AlarmListActivity_GeneratedInjector alarmListActivity_generatedinjector = (AlarmListActivity_GeneratedInjector) alarmListActivity.generatedComponent();
                    AlarmListActivity alarmListActivity1 = (AlarmListActivity) alarmListActivity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) alarmListActivity_generatedinjector;
                    alarmListActivity1.viewModel = (AdFrequencyLimiter)fragmentComponentImpl.component.detailLoader.get();
                }
                return;
            }
            case 8: {
                Hilt_AlarmSettingActivity settingActivity = (Hilt_AlarmSettingActivity) this.activity;
                if (!settingActivity.injected) {
                    settingActivity.injected = true;
                    AlarmSettingActivity_GeneratedInjector alarmsettingactivity_generatedinjector = (AlarmSettingActivity_GeneratedInjector) settingActivity.generatedComponent();
                    AlarmSettingActivity alarmSettingActivity = (AlarmSettingActivity) settingActivity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) alarmsettingactivity_generatedinjector;
                    alarmSettingActivity.settings = (ToastHelper)fragmentComponentImpl.component.workerFactory.get();
                }
                return;
            }
            case 9: {
                Hilt_AlarmShowActivity alarmShowActivity = (Hilt_AlarmShowActivity) this.activity;
                if (!alarmShowActivity.injected) {
                    alarmShowActivity.injected = true;
                    AlarmShowActivity_GeneratedInjector alarmShowActivity_generatedinjector = (AlarmShowActivity_GeneratedInjector) alarmShowActivity.generatedComponent();
                    AlarmShowActivity alarmShowActivity1 = (AlarmShowActivity) alarmShowActivity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) alarmShowActivity_generatedinjector;
                    alarmShowActivity1.alarmSound = (AlarmScheduler)fragmentComponentImpl.component.launcherState.get();
                }
                return;
            }
            // The LookPhotoActivity, PreviewActivity and RoleDetailActivity branches guard on
            // injectionDone rather than injected, so this flag is the one their Hilt_ base classes
            // expose.
            case 10: {
                Hilt_LookPhotoActivity activity = (Hilt_LookPhotoActivity) this.activity;
                if (!activity.injectionDone) {
                    activity.injectionDone = true;
                    ChatEntryPoint entryPoint = (ChatEntryPoint) activity.generatedComponent();
                    LookPhotoActivity a = (LookPhotoActivity) activity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    a.repository = (ToastHelper) component.component.workerFactory.get();
                }
                return;
            }
            case 11: {
                Hilt_ModelTextChatActivity activity = (Hilt_ModelTextChatActivity) this.activity;
                activity.inject();
                return;
            }
            case 12: {
                Hilt_RoleTextChatActivity activity = (Hilt_RoleTextChatActivity) this.activity;
                activity.inject();
                return;
            }
            // Kind 13 serves PreviewActivity; its viewModel field receives the workerFactory
            // provider's value.
            case 13: {
                Hilt_PreviewActivity activity = (Hilt_PreviewActivity) this.activity;
                if (!activity.injectionDone) {
                    activity.injectionDone = true;
                    DetailEntryPoint entryPoint = (DetailEntryPoint) activity.generatedComponent();
                    PreviewActivity a = (PreviewActivity) activity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    a.viewModel = (ToastHelper) component.component.workerFactory.get();
                    // Obtained from the provider but not assigned to any field.
                    RoleChatRepository roleChatRepository = (RoleChatRepository) component.component.guideCoordinator.get();
                }
                return;
            }
            // Kind 14 serves RoleDetailActivity; both of its fields come from the parent
            // component's providers, chatSession first and then detailLoader.
            case 14: {
                Hilt_RoleDetailActivity activity = (Hilt_RoleDetailActivity) this.activity;
                if (!activity.injectionDone) {
                    activity.injectionDone = true;
                    DetailModuleMarker marker = (DetailModuleMarker) activity.generatedComponent();
                    RoleDetailActivity a = (RoleDetailActivity)  activity;
                    FragmentComponentImpl component = (FragmentComponentImpl) marker;
                    a.roleRepository = (PageLoader) component.component.chatSession.get();
                    a.navigationHelper = (AdFrequencyLimiter) component.component.detailLoader.get();
                }
                return;
            }
            // Kind 15 serves LanguageActivity: after the two base fields it asks the parent
            // component's providers in this order, adProvider, alarmScheduler, historyStore,
            // startupGuide and analyticsTracker, and stores the values in the activity's fields.
            case 15: {
                Hilt_LanguageActivity hiltActivity = (Hilt_LanguageActivity) activity;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    LanguageEntryPoint entryPoint = (LanguageEntryPoint) hiltActivity.generatedComponent();
                    LanguageActivity a = (LanguageActivity) hiltActivity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    component.getClass();
                    a.settingsStore = new ShapeAndCollectionFactory(9);
                    a.notificationController = (NotificationHelper)component.component.subscriptionManager.get();
                    a.interstitialHelper = (RoleConfigSync)component.component.adProvider.get();
                    ImageLoaderConfig config = (ImageLoaderConfig) component.component.alarmScheduler.get();
                    a.billingHelper = (ChatSession)component.component.historyStore.get();
                    a.presenter = (ExamplesRepository)component.component.startupGuide.get();
                    a.notificationHelper = (NotificationService)component.component.analyticsTracker.get();
                }
                return;
            }
            // Kind 16 serves LauncherActivity; besides the base fields it fills four launcher
            // fields, one built by the activity-level component itself and three read from parent
            // providers.
            case 16: {
                Hilt_LauncherActivity activity = (Hilt_LauncherActivity) this.activity;
                if (!activity.injected) {
                    activity.injected = true;
                    LauncherEntryPoint entryPoint = (LauncherEntryPoint) activity.generatedComponent();
                    LauncherActivity a = (LauncherActivity) activity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    component.getClass();
                    a.settingsStore = new ShapeAndCollectionFactory(9);
                    a.notificationController = (NotificationHelper)component.component.subscriptionManager.get();
                    // adPresenter is the one value in this method produced by a call on
                    // FragmentComponentImpl rather than by a provider on the parent component.
                    a.adPresenter = component.createStatsHelper();
                    a.openAdManager = (AppOpenAdManager)component.component.roleRepository.get();
                    a.adDialogJob = (RewardedAdLoader)component.component.sessionTimer.get();
                    a.launchHelper = (NotificationService)component.component.analyticsTracker.get();
                }
                return;
            }
            // Kind 17 serves WaitActivity and fills only the two base fields, keeping the
            // component in a local declared before the flag check.
            case 17: {
                Hilt_WaitActivity hiltActivity = (Hilt_WaitActivity) activity;
                LauncherCallbacks generatedComponent1;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    generatedComponent1 = (LauncherCallbacks) hiltActivity.generatedComponent();
                    WaitActivity waitActivity = (WaitActivity) hiltActivity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) generatedComponent1;
                    fragmentComponentImpl.getClass();
                    waitActivity.settingsStore = new ShapeAndCollectionFactory(9);
                    waitActivity.notificationController = (NotificationHelper)fragmentComponentImpl.component.subscriptionManager.get();
                }
                return;
            }
            // Kind 18 serves MainActivity: the base fields first, then three fields from the
            // continuation, workerFactory and detailLoader providers.
            case 18: {
                Hilt_MainActivity activity = (Hilt_MainActivity) this.activity;
                if (!activity.injected) {
                    activity.injected = true;
                    MainEntryPoint entryPoint = (MainEntryPoint) activity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) activity;
                    FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
                    fragmentComponentImpl.getClass();
                    mainActivity.settingsStore = new ShapeAndCollectionFactory(9);
                    mainActivity.notificationController = (NotificationHelper)fragmentComponentImpl.component.subscriptionManager.get();
                    mainActivity.permissionHelper = (ThrottledRunner)fragmentComponentImpl.component.continuation.get();
                    mainActivity.appPrefs = (ToastHelper)fragmentComponentImpl.component.workerFactory.get();
                    mainActivity.sessionHelper = (AdFrequencyLimiter)fragmentComponentImpl.component.detailLoader.get();
                }
                return;
            }
            // Kind 19 serves SettingActivity; unlike the other BaseActivity-style branches it sets
            // no settingsStore or notificationController here, and it takes all four fields from
            // parent providers.
            case 19: {
                Hilt_SettingActivity hiltActivity = (Hilt_SettingActivity) activity;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    SettingEntryPoint entryPoint = (SettingEntryPoint) hiltActivity.generatedComponent();
                    SettingActivity settingActivity = (SettingActivity) hiltActivity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    settingActivity.settingsRepository = (AppPaths) component.component.settingsStore.get();
                    settingActivity.navigator = (AlarmRepository) component.component.themeManager.get();
                    settingActivity.viewState = (RoleChatRepository) component.component.guideCoordinator.get();
                    settingActivity.preferenceStore = (AdFrequencyLimiter) component.component.detailLoader.get();
                }
                return;
            }
            // Kind 20 serves GuideActivity: the two base fields, then dataSource from the
            // notificationChannel provider.
            case 20: {
                Hilt_GuideActivity hiltActivity = (Hilt_GuideActivity) activity;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    GuideActivityEntryPoint entryPoint = (GuideActivityEntryPoint) hiltActivity.generatedComponent();
                    GuideActivity guideActivity = (GuideActivity) hiltActivity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    component.getClass();
                    guideActivity.settingsStore = new ShapeAndCollectionFactory(9);
                    guideActivity.notificationController = (NotificationHelper)component.component.subscriptionManager.get();
                    VibratorHelper vibratorHelper = (VibratorHelper) component.component.roleSelector.get();
                    guideActivity.dataSource = (NativeAdLoader)component.component.notificationChannel.get();
                }
                return;
            }
            // Kind 21 serves SubResultActivity under the same once-only injected flag.
            case 21: {
                Hilt_SubResultActivity hiltActivity = (Hilt_SubResultActivity) activity;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    SubResultEntryPoint subResultEntryPoint = (SubResultEntryPoint)hiltActivity.generatedComponent();
                    SubResultActivity subResultActivity = (SubResultActivity) hiltActivity;
                    subResultEntryPoint.getClass();
                }
                return;
            }
            // Every kind not matched above lands here, so the activity must be a
            // SubscriptionActivity or the cast throws ClassCastException.
            default: {
                Hilt_SubscriptionActivity hiltActivity = (Hilt_SubscriptionActivity) activity;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    SubscriptionEntryPoint entryPoint = (SubscriptionEntryPoint) hiltActivity.generatedComponent();
                    SubscriptionActivity subActivity = (SubscriptionActivity) hiltActivity;
                    FragmentComponentImpl component = (FragmentComponentImpl) entryPoint;
                    // The purchase handler is built fresh for each injection: a BillingLauncher
                    // wrapping the values of the preferenceStore and dialogHost providers, passed
                    // in that order to match its constructor.
                    subActivity.purchaseHandler = new BillingLauncher((PlanRepository)component.component.preferenceStore.get(),
                            (BillingQueryPoller)component.component.dialogHost.get());
                    // The remaining four fields come straight from parent providers, the same ones
                    // other branches use for RewardedAdLoader, AdFrequencyLimiter, RoleConfigSync
                    // and ToastHelper.
                    subActivity.adHandler = (RewardedAdLoader)component.component.sessionTimer.get();
                    subActivity.adLoader = (AdFrequencyLimiter)component.component.detailLoader.get();
                    subActivity.analyticsTracker = (RoleConfigSync)component.component.adProvider.get();
                    subActivity.appPreferences = (ToastHelper)component.component.workerFactory.get();
                }
            }
        }
    }

    // AppCompat 委托: 未设置工厂时安装 LayoutInflater 工厂, 取走已恢复的状态, 再交给委托继续初始化.
    private void applyAppCompatSetup() {
        // Works on the stored activity, not on the Context passed to onContextAvailable.
        AppCompatActivity activity = this.activity;
        // The same delegate object receives both calls below, so the factory is set up before the
        // delegate's onCreate runs.
        AppCompatDelegate appCompatDelegate = activity.getDelegate();
        // The delegate installs its LayoutInflater factory unless one is set already
        // (LayoutInflater lets a factory be set only once).
        appCompatDelegate.installViewFactory();
        // Under the "androidx:appcompat" key, the registry returns null when nothing was saved,
        // for example on a first launch, and the entry is removed once consumed, so a second call
        // here would receive null.
        android.os.Bundle savedState = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        // Passing the consumed bundle lets the delegate restore its own saved state; with null it
        // starts fresh.
        appCompatDelegate.onCreate(savedState);
    }
}
