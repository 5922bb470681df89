/*
 * Marker type that Hilt_RoleFragment casts its generated component to before injection reads from
 * it.
 */
package com.me.aichat.ui.role;

public interface RoleEntryPoint {
}
