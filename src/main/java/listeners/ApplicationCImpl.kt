package listeners

import com.google.android.material.chip.ChipGroup

/** A chip group's listener of its checkable group: the group, and the group's own checked-state listener. */
class ApplicationCImpl(@JvmField val chipGroup: ChipGroup, @JvmField val listener: ChipGroup.OnCheckedStateChangeListener?)
