/*
 * Supplies the app's dependency component and injects MyApplication's fields from it.
 * componentManager wraps a supplier that builds AppComponentImpl around an AppModule holding this
 * application, and generatedComponent returns whatever that manager holds. hiltInternalInject
 * casts this to MyApplication, so MyApplication is the only subclass it works for.
 */
package com.me.aichat;

import analytics.EventLogger;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.alarm.CacheRepository;
import app.alarm.ChatRepository;
import app.billing.BillingQueryPoller;
import app.chat.session.ChatSession;
import app.role.loader.RoleConfigSync;
import app.startup.AppComponentImpl;
import app.startup.AppModule;

import applifecycle.AppLifecycleObserver;

import com.me.aichat.common.LanguageManager;

import com.me.aichat.notification.NotificationHelper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import data.UserRepository;

import sync.SyncAccountHelper;

import tasks.BackgroundTaskManager;

/**
 * Base of MyApplication: it creates the app component ({@link AppComponentImpl}) once, on first
 * use, and fills MyApplication's injected fields from it before MyApplication.onCreate runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // The AppModule holds this application, the same instance that later reaches
                    // SyncAccountHelper through component.appModule.
                    return new AppComponentImpl(new AppModule(Hilt_MyApplication.this));
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so a subclass that calls super.onCreate first
        // finds its fields already set.
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        // The flag makes a second call do nothing, so the fields are set only once.
        if (!injected) {
            injected = true;
            AppComponentImpl component = (AppComponentImpl) generatedComponent();
            MyApplication application = (MyApplication) this;
            // Each provider's get() result is cast to the setter's type; a provider that yields
            // another type fails here at startup with ClassCastException.
            application.setChatRepository((ChatRepository) component.packageChecker.get());
            application.setMessageRepository((CacheRepository) component.secureStorage.get());
            application.setBillingManager((BillingQueryPoller) component.dialogHost.get());
            application.setSessionManager((ChatSession) component.historyStore.get());
            application.setConfigManager((RoleConfigSync) component.adProvider.get());
            application.setSyncAccountHelper(new SyncAccountHelper(component.appModule.application));
            application.setAppNotifier((NotificationHelper) component.subscriptionManager.get());
            // These objects are created directly rather than through the component; EventLogger is
            // a Kotlin object, so its single INSTANCE is passed.
            application.setBackgroundTaskManager(new BackgroundTaskManager());
            application.setUserRepository(new UserRepository());
            application.setLifecycleObserver(new AppLifecycleObserver());
            application.setLanguageManager(new LanguageManager());
            application.setEventTracker(EventLogger.INSTANCE);
        }
    }
}
