package app.ads3

import app.prefetch.PageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/** Image request listener that runs the given callbacks on start, success and error. */
class ImageListener(
    private val start: (() -> Unit)?,
    private val loader: PageLoader,
    private val success: (() -> Unit)?,
    private val error: (() -> Unit)?
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) { start?.invoke() }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) { success?.invoke() }

    override fun onError(request: ImageRequest, result: ErrorResult) { error?.invoke() }
}
