/*
 * Produces either a label or a cache file location, depending on kind: kind 0 gives the
 * repository's simple class name, and any other kind gives a File in the app's files directory
 * named from decoded text around the chosen language.
 */
package app.chat2

import app.codec.StringCodec
import app.settings.CacheStore
import java.io.File

class CacheFileFactory(
    val role: ExamplesRepository,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        if (kind == 0) {
            return role.javaClass.simpleName
        } else {
            val ctx = role.application
            val filesDir = ctx.filesDir
            val sharedLocaleLanguage = CacheStore.getLanguage(ctx)
            // The stored locale language is used only when the settings preferences contain it;
            // otherwise decoded fallback text takes its place in the file name.
            val selectedLanguage = if (role.settings.preferences.value.contains(sharedLocaleLanguage)) {
                sharedLocaleLanguage
            } else {
                StringCodec.deCompress(byteArrayOf(), byteArrayOf())
            }
            role.getLOCALE_ENGLISH()
            StringCodec.deCompress(byteArrayOf(), byteArrayOf())
            val safeLang = StringBuilder().apply {
                append(StringCodec.deCompress(byteArrayOf(), byteArrayOf()))
                append(selectedLanguage)
            }.toString()
            val fileName = safeLang + StringCodec.deCompress(byteArrayOf(), byteArrayOf())
            return File(filesDir, fileName)
        }
    }
}
