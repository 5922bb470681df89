package app.startup;

public final class AppComponentImpl2 implements b7.else__2, e7.if__2 {
   /**
    * These fields are public and mutable, and they stay null until assigned; reading one before
    * then yields null.
    */
   public f7.new__2 alarmManagerProvider;
   public f7.new__2 cacheProvider;
   public f7.new__2 chatRepositoryProvider;
   public f7.new__2 notificationSenderProvider;
   public SwitchingProvider notificationHelperProvider;
   public SwitchingProvider contextModuleProvider;
   public SwitchingProvider appModuleProvider;
   public SwitchingProvider subscriptionProvider;
   public SwitchingProvider routerProvider;
   public SwitchingProvider contextHolderProvider;
   public SwitchingProvider languageProvider;
   public SwitchingProvider preferenceStoreProvider;
}
