/*
 * Exposes AdTypeIds.resolveValue() as a no-argument function, and both mode branches make that
 * same call.
 */
package pager

class DelegateInvoker(
  val delegate: AdTypeIds,
  val mode: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return if (mode == 0) {
      delegate.resolveValue()
    } else {
      delegate.resolveValue()
    }
  }
}
