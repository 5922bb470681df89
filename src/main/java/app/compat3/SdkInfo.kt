/*
 * Reads the platform SDK level once by reflection and yields null when the lookup fails or gives
 * no positive Int.
 */
package app.compat3

internal object SdkInfo {
  @JvmField
  val sdkVersion: Int? = run {
    var value: Any? = null
    try {
      val buildClass = Class.forName("android.os.Build\$VERSION")
      val field = buildClass.getField("SDK_INT")
      value = field.get(null)
    } catch (e: Throwable) {
      value = null
    }
    val intValue = value as? Int
    // A non-Int, zero or negative result becomes null, so callers handle an unknown level the same
    // way as a missing one.
    if (intValue != null && intValue > 0) intValue else null
  }
}
