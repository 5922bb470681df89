package events

/** The role screen's event: the entry at [index] was chosen (RoleFlowEmitter sends it on RoleViewModel.events). */
data class IndexEvent(val index: Int)
