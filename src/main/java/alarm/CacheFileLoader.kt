/*
 * Downloads the alarms resource into owner.alarmsDir when that path does not exist yet, building
 * the URL by appending one path segment to settings.cachePath.
 */
package alarm

import android.net.Uri
import download.downloadToFile
import app.proxy.StringDecoder

class CacheFileLoader(
    private val owner: AlarmScheduler
) {
    suspend fun run() {
        if (!owner.alarmsDir.value.exists()) {
            // Any failure while building the URL or downloading is caught, so run returns
            // normally.
            try {
                val url = Uri.parse(owner.settings.cachePath).buildUpon()
                    .appendPath(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build().toString()
                url.downloadToFile(owner.alarmsDir.value.toPath())
            } catch (e: Throwable) {
                val tag = AlarmScheduler.alarmsDirName
                owner.getTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
