/*
 * Holds the application instance passed at construction.
 */
package app.ads

import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication

class AppContextHolder(val application: Hilt_MyApplication) {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
