package database

/** Renamed-library alias: the open database handed to an open helper's callback. */
typealias Registry = androidx.sqlite.db.SupportSQLiteDatabase
