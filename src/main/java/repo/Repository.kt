package repo

import javax.inject.Inject

/** The repository the splash is injected with; the splash calls none of its members. */
class Repository @Inject constructor()
