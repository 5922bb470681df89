/*
 * Static composition local that falls back to a RoleInitializer built with 16 wherever no provider
 * supplies one.
 */
package app.blur;

import com.me.aichat.ui.role.RoleInitializer;

public abstract class StateHolder {

  public static final androidx.compose.runtime.ProvidableCompositionLocal STATE = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(
    new RoleInitializer(16)
  );

}
