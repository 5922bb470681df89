/*
 * One restart-lambda type serves two composables: each constructor stores a kind tag and spreads
 * its arguments over shared loosely typed fields, and invoke casts them back by kind before
 * calling PhotoViewer or RoleForm with the Composer. Because a field's meaning depends on the
 * kind, the constructors and the invoke branches must change together.
 */
package animation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import com.me.aichat.ui.role.RoleForm
import androidx.compose.ui.Modifier
import form.FormField

/**
 * Restart lambda with two modes: kind 0 shows the photo viewer, kind 1 the role form.
 */
class PublicLambda : (Composer, Int) -> Unit {
    /**
     * Set to 0 or 1 by the constructors; invoke sends any non-zero kind to the form branch.
     */
    val kind: Int
    val modifier: Modifier?
    val firstArg: Any
    val enabled: Boolean
    val secondArg: Any?
    val function: Function<*>?
    val number: Int
    /**
     * Default flags for kind 0, but changed flags for kind 1.
     */
    val flags: Int

    constructor(
        modifier: Modifier?,
        context: Context,
        enabled: Boolean,
        uri: Uri?,
        onClick: (() -> Unit)?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.firstArg = context
        this.enabled = enabled
        this.secondArg = uri
        this.function = onClick
        this.number = changedFlags
        this.flags = defaultFlags
    }

    constructor(
        modifier: Modifier?,
        enabled: Boolean,
        count: Int,
        firstField: FormField,
        secondField: FormField,
        content: Function2<*, *, *>,
        changedFlags: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.enabled = enabled
        this.number = count
        this.firstArg = firstField
        this.secondArg = secondField
        this.function = content
        this.flags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val function = this.function
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        when (kind) {
            0 -> {
                val context = firstArg as Context
                // Kind 0 draws its changed flags from number with bit 0 set, and passes flags as
                // the defaults.
                val updatedFlags = switch__2.protected__3(number or 1)
                PhotoViewer(
                    modifier,
                    context,
                    enabled,
                    secondArg as Uri?,
                    function as (() -> Unit)?,
                    composer,
                    updatedFlags,
                    flags
                )
            }
            else -> {
                val firstField = firstArg as FormField
                val secondField = secondArg as FormField
                val content = function as Function2<*, *, *>
                // Kind 1 draws its changed flags from flags; RoleForm gets no default flags.
                val updatedFlags = switch__2.protected__3(flags or 1)
                RoleForm(
                    modifier,
                    enabled,
                    number,
                    firstField,
                    secondField,
                    content,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
