package event

/** The role screen's event: a user without VIP asked for a VIP-only action (the role tab offers the subscription). */
object VipRequiredEvent
