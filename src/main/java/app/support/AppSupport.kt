package app.support

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.proxy.StringDecoder

/** Helpers merged under one name: Room's database builder and the app's hidden-string decoder. */
object AppSupport {

    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
