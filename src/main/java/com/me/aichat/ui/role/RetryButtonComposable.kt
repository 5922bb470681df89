/*
 * Single shared composable body that draws the retry label from R.string.retry, resolved through
 * the composer, along with Alpha.defaultValue and a fixed 16 converted by
 * ComposeScreenUtils.toPackedFloat.
 */
package com.me.aichat.ui.role

import O.extends__2
import androidx.compose.foundation.layout.I_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.work.impl.model.else__2
import app.ui.screens.ComposeScreenUtils
import app.ui.theme.Alpha
import com.me.aichat.R

object RetryButtonComposable : (I_2, Composer, Int) -> Unit {
    override fun invoke(scope: I_2, composer: Composer, intValue: Int) {
        // Skips only when the masked flags equal 16 and the composer is skipping: intValue 16
        // gives 16 and 0x51 = 16, while 17 gives 17 and renders.
        if ((intValue and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            y_2.if__4(
                else__2.l(composer, R.string.retry),
                null,
                Alpha.defaultValue,
                ComposeScreenUtils.toPackedFloat(16),
                null,
                extends__2.static__3,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200064,
                0,
                131026
            )
        }
    }
}
