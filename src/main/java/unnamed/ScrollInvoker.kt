/*
 * Scrolls through the stored lambda to itemIndex minus first; for example, 7 and 3 give 4.
 */
package unnamed

class ScrollInvoker(
    val function: ScrollToItemLambda,
    val itemIndex: Int,
    val first: Int,
) : Function0<Unit?> {
    override fun invoke() {
        function.invoke(itemIndex - first)
    }
}
