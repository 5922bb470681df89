package app.sqlite.framework

import android.content.Context
import app.sqlite.DatabaseCallback
import app.sqlite.OpenHelper

/** The platform's open helper for database [name], as the configuration gave it. */
class OpenHelperImpl(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean
) : OpenHelper
