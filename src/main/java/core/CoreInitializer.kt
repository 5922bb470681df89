package core

/** The object that MyApplication makes sure is loaded first: the app's manager under this name. */
typealias CoreInitializer = manager.AppManager
