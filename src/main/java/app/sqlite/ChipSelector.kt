/*
 * Tracks which chips are checked as a set of view ids, optionally in single-selection mode, and
 * keeps each chip's checked state in step with that set. checkChip and uncheckChip change the set
 * and the chip together and return whether the set changed. getCheckedChipIds reads the set back
 * in a ChipGroup's child order. Both collections are typed loosely, and the methods cast them to
 * HashSet<Int> and HashMap<Int, MaterialCheckable>; the no-argument constructor creates them
 * empty.
 */
package app.sqlite

import android.content.Context
import android.view.View
import com.google.android.material.chip.ChipGroup
import com.google.android.material.internal.MaterialCheckable
import holders.CallbackHolder
import listeners.ApplicationCImpl
import com.google.android.material.chip.ChipGroup.OnCheckedStateChangeListener
import java.io.Serializable

class ChipSelector {
    val checkedIds: Serializable?
    val chipMap: Any
    var callback: Any? = null

    var singleSelection = false
    var selectionRequired = false

    /**
     * Returns false with no change when the id is already in the set. Otherwise, under single
     * selection, the chip that chipMap holds for the current checked id is unchecked first,
     * without the at-least-one guard, and then the new id is added. For example, with the set {3},
     * checking chip 5 unchecks chip 3, leaves {5} and returns true.
     */
    fun checkChip(chip: MaterialCheckable<*>): Boolean {
        val id = chip.id
        val ids = checkedIds as HashSet<Int>
        if (ids.contains(id)) return false

        val prevId = getCheckedChipId()
        (chipMap as HashMap<Int, MaterialCheckable<*>>)[prevId]?.let { uncheckChip(it, false) }

        val added = ids.add(id)
        // isChecked is only written when it differs, so a chip that is already checked is left as
        // it is.
        if (!chip.isChecked) chip.isChecked = true

        return added
    }

    /**
     * Returns false when the id isn't in the set. When ensureAtLeastOne is set and this id is the
     * only entry, the chip is forced back to checked and the set is kept. For example, with the
     * set {4}, uncheckChip(chip 4, true) returns false and chip 4 stays checked.
     */
    fun uncheckChip(chip: MaterialCheckable<*>, ensureAtLeastOne: Boolean): Boolean {
        val id = chip.id
        val ids = checkedIds as HashSet<Int>
        if (!ids.contains(id)) return false

        if (ensureAtLeastOne && ids.size == 1 && ids.contains(id)) {
            chip.isChecked = true
            return false
        }

        val removed = ids.remove(id)
        if (chip.isChecked) {
            chip.isChecked = false
        }

        return removed
    }

    /**
     * Works on a copy of the set and walks the group's children in layout order, so the result
     * follows child order, not set order. Ids with no matching checkable child are left out, and
     * an empty set gives an empty list.
     */
    fun getCheckedChipIds(chipGroup: ChipGroup): ArrayList<Int> {
        val ids = HashSet(checkedIds as HashSet<Int>)
        val result: ArrayList<Int> = ArrayList<Int>()
        for (i in 0 until chipGroup.childCount) {
            val child = chipGroup.getChildAt(i)
            if (child is MaterialCheckable<*>) {
                val cid = child.id
                if (ids.contains(cid)) result.add(cid)
            }
        }
        return result
    }

    constructor(
        context: Context,
        widthMode: String?,
        callback: DatabaseCallback,
        singleSelection: Boolean,
        selectionRequired: Boolean
    ) {
        this.chipMap = context
        this.checkedIds = widthMode
        this.callback = callback
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }

    /**
     * singleSelection and selectionRequired stay false and callback stays null.
     */
    constructor() {
        this.chipMap = HashMap<Int, MaterialCheckable<*>>()
        this.checkedIds = HashSet<Int>()
    }

    /**
     * Gives an id only in single-selection mode with a non-empty set, and then whichever id the
     * HashSet iterator yields first. Otherwise it returns View.NO_ID, which checkChip then uses as
     * its chipMap key.
     */
    fun getCheckedChipId(): Int {
        if (singleSelection && (checkedIds as HashSet<Int>).isNotEmpty()) {
            return (checkedIds as HashSet<Int>).iterator().next()
        }
        return View.NO_ID
    }

    /**
     * Does nothing when callback or its listener is null. A non-null callback must be an
     * ApplicationCImpl, or the cast throws.
     */
    fun updateFromGroup() {
        val cb = callback as ApplicationCImpl?
        if (cb != null) {
            HashSet(checkedIds as HashSet<Int>)
            val chipGroup = cb.chipGroup as ChipGroup
            val pageLoader: OnCheckedStateChangeListener? = cb.listener
            if (pageLoader != null) {
                chipGroup.checkedChipIds
                val checked = (pageLoader as CallbackHolder).chipGroup as ChipGroup
                if (checked.isSingleSelection) {
                    checked.checkedChipId
                    throw NullPointerException()
                }
            }
        }
    }
}
