/*
 * Sends suppressed-exception recording to the base PlatformCompat code on known SDK levels below
 * 19, and to Throwable.addSuppressed otherwise.
 */
package app.compat3

import app.platform.PlatformCompat

// Compat layer for addSuppressed on pre-API 19
internal open class ThrowableCompat : PlatformCompat {

  constructor() : super(0)

  constructor(marker: Int) : super(0)

  final override fun suppress(cause: Throwable, exception: Throwable) {
    val sdk = SdkInfo.sdkVersion
    // A null level, from a failed lookup, takes the addSuppressed branch.
    if (sdk != null && sdk < 19) {
      super.suppress(cause, exception)
    } else {
      cause.addSuppressed(exception)
    }
  }
}
