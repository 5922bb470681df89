/*
 * Represents a plan option by its code and name, plus Compose state for whether it is selected.
 * Equality compares only planCode and planName. Two selections of the same plan are therefore
 * equal even when only one is selected. hashCode also leaves selectedState out, which keeps it
 * consistent with equals.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.mutableStateOf
import hash.HashCombiner
import app.proxy.StringDecoder

class PlanSelection(

    val planCode: Int,

    val planName: String,

) {

    /**
     * Starts unselected. Because it is snapshot state, composables that read it recompose when it
     * changes.
     */
    val selectedState = mutableStateOf(false)

    override fun equals(other: Any?): Boolean {

        var result: Boolean

        if (this === other) {

            result = true

        } else if (other !is PlanSelection) {

            result = false

        } else {

            val that = other

            if (this.planCode != that.planCode) {

                result = false

            } else {

                result = if (this.planName == that.planName) true else false

            }

        }

        return result

    }

    // Hash and text form also carry a constant false flag
    override fun hashCode(): Int {
        // false.hashCode() is a constant (1237 on the JVM). It shifts every hash by the same
        // amount and never reflects selectedState.
        return HashCombiner.combine(this.planCode.hashCode() * 31, 31, this.planName) + false.hashCode()
    }

    override fun toString(): String {

        // Joins decoded separators with planCode and planName. The literal "false)" at the end
        // does not follow selectedState.
        return StringDecoder.decode(

            byteArrayOf(),

            byteArrayOf()) +

                this.planCode +

                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()) +

                this.planName +

                StringDecoder.decode(

                    byteArrayOf(),

                    byteArrayOf()) + "false)"

    }

}
