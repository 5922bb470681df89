package app.chat.flow

/** The singleton event EmitConstantSuspend sends on SharedFlows.eventFlow. */
object SignalEvent
