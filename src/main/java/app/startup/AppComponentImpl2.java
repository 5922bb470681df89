/*
 * Gives Hilt's view-model factory its lookups: a map from view-model class to the provider that
 * builds it, and an empty map for assisted view models. The class map is created anew on each
 * call, so edits a caller makes to a returned map never reach later calls, and its entries reflect
 * whatever provider objects the eight fields hold at that moment.
 */
package app.startup;

import androidx.lifecycle.ViewModel;

import com.me.aichat.common.view.dialog.PermissionsStateViewModel;
import com.me.aichat.ui.alarm.vm.AlarmListViewModel;
import com.me.aichat.ui.history.HistoryViewModel;
import com.me.aichat.ui.language.LanguageViewModel;
import com.me.aichat.ui.role.RoleViewModel;
import com.me.aichat.ui.settings.NotifyPermissionViewModel;
import com.me.aichat.ui.start.GuideViewModel;
import com.me.aichat.ui.subscription.SubViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponentImpl2 implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
   public dagger.internal.Provider alarmManagerProvider;
   public dagger.internal.Provider cacheProvider;
   public dagger.internal.Provider chatRepositoryProvider;
   public dagger.internal.Provider notificationSenderProvider;
   public SwitchingProvider notificationHelperProvider;
   public SwitchingProvider contextModuleProvider;
   public SwitchingProvider appModuleProvider;
   public SwitchingProvider subscriptionProvider;
   public SwitchingProvider routerProvider;
   public SwitchingProvider contextHolderProvider;
   public SwitchingProvider languageProvider;
   public SwitchingProvider preferenceStoreProvider;

   /** The view models by class, each from its provider (SwitchingProvider table 1, ids 0..7). */
   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A LinkedHashMap keeps insertion order, so iteration yields the classes in the order they
      // are put below; a field that is still null would be stored as a null value rather than
      // rejected.
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(8);
      // Only a later get() on these providers builds a view model; putting them in the map creates
      // nothing.
      map.put(AlarmListViewModel.class, (javax.inject.Provider) notificationHelperProvider);
      map.put(GuideViewModel.class, (javax.inject.Provider) contextModuleProvider);
      map.put(HistoryViewModel.class, (javax.inject.Provider) appModuleProvider);
      map.put(LanguageViewModel.class, (javax.inject.Provider) subscriptionProvider);
      map.put(NotifyPermissionViewModel.class, (javax.inject.Provider) routerProvider);
      map.put(PermissionsStateViewModel.class, (javax.inject.Provider) contextHolderProvider);
      map.put(RoleViewModel.class, (javax.inject.Provider) languageProvider);
      map.put(SubViewModel.class, (javax.inject.Provider) preferenceStoreProvider);
      return map;
   }

   /**
    * The factories of view models built with runtime arguments (ids 8..11) name no view model
    * class in the tree, so no class maps to them here.
    */
   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap is immutable, so a caller that tries to put into it gets
      // UnsupportedOperationException.
      return Collections.emptyMap();
   }
}
