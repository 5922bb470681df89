package prefs

import app.role.loader.RoleConfigSync
import appfiles.AppPaths

/**
 * Singleton 28 of the app component: keeps the app paths and the role config together for the
 * role detail screen, which reads roles through [roleSource] and image locations through [config].
 */
class PreferenceCache(
    val config: AppPaths,
    val roleSource: RoleConfigSync
)
