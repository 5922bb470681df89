package app.sqlite

/** Makes the [OpenHelper] of a database from its configuration. */
interface OpenHelperFactory {
    fun createFontFetcher(configuration: ChipSelector): OpenHelper
}
