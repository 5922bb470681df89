package app.role.loader

/** Progress of a role config refresh, as RoleConfigSync reports it. */
sealed class RoleConfigState {
    /** The first load of the app is under way. */
    object InitLoading : RoleConfigState()
    object Loading : RoleConfigState()
    object Success : RoleConfigState()
    /** The first load failed: it is not tried again on later launches. */
    object FirstLoadStop : RoleConfigState()
    data class Error(val error: Throwable) : RoleConfigState()
}
