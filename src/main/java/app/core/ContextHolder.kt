package app.core

import kotlinx.coroutines.Job

/** The job and value that [atomicSwap] keeps in its slot. */
class ContextHolder(val job: Job, val value: Any?)
