package download

import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads the file at this address to [path] (replacing it), on the I/O dispatcher; throws when the request fails. */
suspend fun String.downloadToFile(path: Path) {
    withContext(Dispatchers.IO) {
        OkHttpClient().newCall(Request.Builder().url(this@downloadToFile).build()).execute().use { response ->
            check(response.isSuccessful)
            response.body!!.byteStream().use { Files.copy(it, path, StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}
