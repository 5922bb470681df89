package app.blur;

import com.me.aichat.ui.role.RoleInitializer;

public abstract class StateHolder {

  /**
   * Shared state created once at class load from a RoleInitializer built with 16.
   */
  public static final androidx.compose.runtime.package__2 STATE = androidx.compose.runtime.switch__2.class__2(
    new RoleInitializer(16)
  );

}
