/*
 * Downloads one file into the owner's backupDir unless that file already exists. The URL is the
 * settings' basePath plus one decoded path segment, and any failure in building or fetching it is
 * caught here.
 */
package alarm

import android.net.Uri
import app.proxy.StringDecoder
import download.downloadToFile

internal class CacheFileSaver(s: AlarmScheduler) {

    private val owner = s

    suspend fun saveCacheFile() {

        val file = owner.backupDir.value

        // An existing file at the target path ends the call, so the download runs at most until a
        // file is present.
        if (file.exists()) return

        // runCatching turns any exception from URL building or the download into a failed Result
        // instead of passing it to the caller.
        kotlin.runCatching {

            // appendPath encodes the segment before it is added to the path.
            val url = Uri.parse(owner.settings.basePath)
                .buildUpon()
                .appendPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .build()
                .toString()

            url.downloadToFile(file.toPath())

        }.let { exception ->

            // A failed download is otherwise ignored.
            if (exception.exceptionOrNull() != null) {

                AlarmScheduler.backupDirName

                owner.getTag()

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

}
