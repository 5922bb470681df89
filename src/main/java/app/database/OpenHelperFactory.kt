package app.database

import android.content.Context
import I2.case_
import I2.for__2
import I2.new__2
import I2.try__2
import J2.this__2

class OpenHelperFactory(
        val context: Context
): try__2 {

    override fun if__4(configuration: new__2): case_ {
        val context = context
        val callback = configuration.case__2 as for__2? ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        val name = configuration.try__3 as String?
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        new__2(context, name, callback, true, true)
        return this__2(
                context,
                name,
                callback,
                true,
                true)
    }
}
