package app.sqlite

/** A database open helper made by an [OpenHelperFactory]. */
interface OpenHelper
