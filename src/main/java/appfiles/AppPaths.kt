package appfiles

import androidx.concurrent.futures.final__2
import com.me.aichat.Hilt_MyApplication
import app.proxy.StringDecoder
import java.io.File
import strings.StringBuilders

class AppPaths(val app: Hilt_MyApplication) {

    val basePath: String
    val primaryText: String
    val secondaryText: String
    val derivedPath: Lazy<String>
    val altBasePath: String
    val extraText: String
    val firstSubPath: String
    val secondSubPath: String
    val thirdSubPath: String
    val fourthSubPath: String
    val trailingText: String

    init {
        // Shared suffix appended to several decoded prefixes.
        val nameSuffix = lazy { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        basePath = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (nameSuffix.value as String)
        primaryText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        secondaryText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        lazy { app.assets.list("") }
        lazy { File(app.filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf())) }.value
        lazy { final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilder().append(basePath)) }
        lazy { final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilder().append(basePath)) }
        derivedPath = lazy { final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilder().append(basePath)) }
        altBasePath = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (nameSuffix.value as String)
        lazy { final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilder().append(altBasePath)) }
        extraText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        nameSuffix.value as String
        val sharedPath = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (nameSuffix.value as String)
        firstSubPath = final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilders.of(sharedPath))
        secondSubPath = final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilders.of(sharedPath))
        thirdSubPath = final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilders.of(sharedPath))
        fourthSubPath = final__2.while__3(byteArrayOf(), byteArrayOf(), StringBuilders.of(sharedPath))
        trailingText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    // The names the callers read. Every value is a hidden string, so which field stands behind
    // which name is not known: the server address is basePath, the rest follow the order of the
    // paths built from sharedPath.
    /** The address fetched to see whether the server answers. */
    val assetList: String get() = basePath
    val roleDisplayBaseUrl: String get() = firstSubPath
    val commonConfigBaseUrl: String get() = secondSubPath
    val imageBaseUrl: String get() = thirdSubPath

    /** The images' base address ([imageBaseUrl]) under the names the notification receiver uses: avatars and covers. */
    val logPath: String get() = imageBaseUrl
    val cachePath: String get() = imageBaseUrl
    val modelsDir: String get() = fourthSubPath
    /** The content policy page that settings opens (the derived path of the server address). */
    val configPath: String get() = derivedPath.value
}
