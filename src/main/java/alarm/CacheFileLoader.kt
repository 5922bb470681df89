package alarm

import android.net.Uri
import app.compose.downloadToFile
import app.proxy.StringDecoder

class CacheFileLoader(
    private val owner: AlarmScheduler
) {
    suspend fun run() {
        if (!owner.alarmsDir.value.exists()) {
            try {
                val url = Uri.parse(owner.settings.cacheUrl).buildUpon()
                    .appendPath(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build().toString()
                downloadToFile(url, owner.alarmsDir.value.toPath())
            } catch (e: Throwable) {
                val tag = AlarmScheduler.alarmsDirName
                owner.getTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
