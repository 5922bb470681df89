package data

import javax.inject.Inject

/** Injected into MyApplication; nothing in this build reads it. */
class UserRepository @Inject constructor()
