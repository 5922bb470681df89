package cache

// RoleDetailViewModel's name for the app component's singleton 28 (RoleDetailHandler passes
// strictModeProvider.get(), which SwitchingProvider builds as prefs.PreferenceCache).
typealias PreferenceCache = prefs.PreferenceCache
