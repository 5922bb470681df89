package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Density

/** ConstraintLayout-compose's measurer (renamed, library-internal) as far as the merged TaskDispatcher reads it: its density. */
class default__2(@JvmField val class__2: Density)
