/*
 * Each call builds a new AdTypeIds from the stored count, ratio and factory.
 */
package pager

class FactoryLambda(
  val count: Int,
  val ratio: Float,
  val factory: () -> AdTypeIds
) : () -> AdTypeIds {
  override fun invoke(): AdTypeIds {
    return AdTypeIds(count, ratio, factory)
  }
}
