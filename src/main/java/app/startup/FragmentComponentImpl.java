package app.startup;

import androidx.work.continue__2;
import androidx.work.impl.model.const__2;
import app.ads.AppContextHolder;
import app.ads3.StatsHelper;
import app.anim.Interpolator2;
import app.component.GeneratedComponent;
import app.di.scope.LifecycleMarker;
import app.di.scope.ShapeAndCollectionFactory;
import app.inject.ChatTypeSwitchMap;
import app.notify.Notifier;
import app.provider.ConstantMapProvider;
import app.web.WebEntryPoint;
import com.google.common.collect.ImmutableMap;
import com.me.aichat.Hilt_MyApplication;
import com.me.aichat.base.chat.BannerAdChatActivityComponent;
import com.me.aichat.base.chat.ChatActivityComponent;
import com.me.aichat.base.chat.TextChatActivityComponent;
import com.me.aichat.google.ad.open_ad.OpenAdMarker;
import com.me.aichat.ui.alarm.AlarmEntryMarker;
import com.me.aichat.ui.alarm.AlarmPageMarker;
import com.me.aichat.ui.alarm.AlarmRouteMarker;
import com.me.aichat.ui.chat.ChatEntryPoint;
import com.me.aichat.ui.chat.ModelChatEntryPoint;
import com.me.aichat.ui.chat.RoleChatEntryPoint;
import com.me.aichat.ui.detail.DetailEntryPoint;
import com.me.aichat.ui.detail.DetailModuleMarker;
import com.me.aichat.ui.language.LanguageEntryPoint;
import com.me.aichat.ui.launcher.LauncherCallbacks;
import com.me.aichat.ui.launcher.LauncherEntryPoint;
import com.me.aichat.ui.main.MainEntryPoint;
import com.me.aichat.ui.settings.SettingEntryPoint;
import com.me.aichat.ui.start.GuideActivityEntryPoint;
import com.me.aichat.ui.subscription.SubResultEntryPoint;
import com.me.aichat.ui.subscription.SubscriptionEntryPoint;
import dagger.hilt.android.internal.managers.goto__2;

public final class FragmentComponentImpl implements BannerAdChatActivityComponent, ChatActivityComponent,
        TextChatActivityComponent,
        OpenAdMarker, AlarmEntryMarker, AlarmRouteMarker,
        AlarmPageMarker, ChatEntryPoint, ModelChatEntryPoint, RoleChatEntryPoint, DetailEntryPoint, DetailModuleMarker,
        LanguageEntryPoint, LauncherEntryPoint, LauncherCallbacks,
        MainEntryPoint, ChatTypeSwitchMap, SettingEntryPoint,
        GuideActivityEntryPoint,
        SubscriptionEntryPoint, SubResultEntryPoint, WebEntryPoint, LifecycleMarker, goto__2,
        GeneratedComponent {
    public final ActivityRetainedCImpl factory;
    public final AppComponentImpl component;
    public final FragmentComponentImpl self = this;

    public FragmentComponentImpl(AppComponentImpl component, ActivityRetainedCImpl factory) {
        this.component = component;
        this.factory = factory;
    }

    public final Notifier createNotifier() {
        Hilt_MyApplication application = (Hilt_MyApplication) component.appModule.throw__3;
        continue__2.while__3(application);
        Notifier notifier = new Notifier(application);
        notifier.factory = new ShapeAndCollectionFactory(9);
        return notifier;
    }

    public final const__2 createWorkRequest() {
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
        ImmutableMap map = hashMapBuilder.if__4();
        return new const__2(new ConstantMapProvider(map),
                new Interpolator2(7, component, factory));
    }

    public final AppContextHolder createWorkerHelper() {
        Hilt_MyApplication application = (Hilt_MyApplication) component.appModule.throw__3;
        continue__2.while__3(application);
        return new AppContextHolder(application);
    }

    public final StatsHelper createStatsHelper() {
        Hilt_MyApplication application = (Hilt_MyApplication) component.appModule.throw__3;
        continue__2.while__3(application);
        return new StatsHelper(application);
    }
}
