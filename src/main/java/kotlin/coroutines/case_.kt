package kotlin.coroutines

/** Shrunk marker interface (no members of it are called); NoOpContextElement and AppTypefaceProvider carry it. */
interface case_
