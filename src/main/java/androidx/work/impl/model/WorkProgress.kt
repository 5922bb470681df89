package androidx.work.impl.model

import androidx.work.catch__2

class WorkProgress(
    val workSpecId: String,
    val progress: catch__2
)
