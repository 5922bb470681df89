/*
 * Supplies SQLite open helpers built by the framework factory, after checking that the incoming
 * configuration carries a callback and a database name and then re-creating it with both boolean
 * flags set.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class OpenHelperFactory(
        val context: Context
): SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = context
        // A missing callback fails fast with IllegalArgumentException, before any helper is built.
        val callback = configuration.callback as SupportSQLiteOpenHelper.Callback? ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        // Null and empty names are both rejected by the require below, which also throws
        // IllegalArgumentException.
        val name = configuration.name as String?
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        // the framework helper, in the no-backup directory, allowing data loss on recovery
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(
                context,
                name,
                callback,
                true,
                true))
    }
}
