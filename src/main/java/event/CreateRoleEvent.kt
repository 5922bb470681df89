package event

/** The role screen's event: a VIP user asked to create a role (the role tab opens the role creator). */
object CreateRoleEvent
