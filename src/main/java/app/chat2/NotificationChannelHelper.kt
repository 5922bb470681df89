package app.chat2

import java.io.File

/**
 * Where the role configuration files live. Set by whoever prepares that folder; while it is null,
 * RoleConfigSync keeps the files in the app's files folder.
 */
class NotificationChannelHelper {
    private var roleConfigDirectory: File? = null

    fun getRoleConfigDirectory(): File? = roleConfigDirectory

    fun setRoleConfigDirectory(directory: File?) {
        roleConfigDirectory = directory
    }
}
