/*
 * Builds a page list by passing the fetch result, the loader's items, the sink, the holder and a
 * callback-present flag to ResultSource, then returning its load result.
 */
package app.work.model

import app.defaults.FetchResult
import app.pages.load.ResultSource
import app.pixels.Size

class ListPagesLambda(
    private val source: FetchResult,
    private val loader: ContentSlotLambda,
    private val sink: Size,
    private val page: DefaultHolder,
    private val callback: Renderable?,
){
  suspend operator fun invoke(): List<Page>? {
    // Items are read from the loader's state on each call, not at construction.
    val items = loader.state.items
    val isModifier = callback != null
    return ResultSource(source, items, 0, source, sink, page, isModifier)
        .load()
  }
}
