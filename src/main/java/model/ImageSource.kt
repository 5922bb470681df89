package model

/** An image to show: [preferred] when there is one, else [fallback] (each a URL, a Uri or a resource). */
data class ImageSource(
    val preferred: Any?,
    val fallback: Any?,
)
