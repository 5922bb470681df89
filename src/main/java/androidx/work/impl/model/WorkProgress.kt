/*
 * Pairs a work spec id with the progress Data reported for it.
 */
package androidx.work.impl.model

import androidx.work.Data

class WorkProgress(
    val workSpecId: String,
    val progress: Data
)
