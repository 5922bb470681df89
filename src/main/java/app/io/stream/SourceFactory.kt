package app.io.stream

/** A file system as far as image sources need one: opens a [Source] on a file. */
interface SourceFactory {
    fun newSource(file: Item): Source
}
