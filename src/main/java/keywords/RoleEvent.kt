package keywords

/** One-off events of the role tab, handled by the fragment. */
sealed interface RoleEvent {
    data class ShowToast(val resId: Int) : RoleEvent

    data class OpenRoleDetail(val roleId: Int) : RoleEvent

    data object OpenSubscription : RoleEvent

    data object OpenConsent : RoleEvent

    data object OpenResult : RoleEvent
}
