package com.me.aichat

import android.app.Application
import co.welvelia.omnichat.bom.Bom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    /** Every id of the hand-kept R.java is the id that the compiled resources give its name. */
    @Test
    fun pinnedIdsMatchCompiledResources() {
        val res = RuntimeEnvironment.getApplication().resources
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            // styleable holds arrays and indices; anim has to stand in another type slot for aapt 1
            if (type.simpleName == "styleable" || type.simpleName == "anim") continue
            for (field in type.declaredFields) {
                val name = res.getResourceEntryName(field.getInt(null)).replace('.', '_')
                assertEquals("${type.simpleName}.${field.name}", field.name, name)
                checked++
            }
        }
        assertTrue(checked > 600)
    }

    /** The licence check's native library can't be had here: the check refuses, as at the real start. */
    @Test
    fun licenceCheckRefuses() {
        assertThrows(UnsatisfiedLinkError::class.java) { Bom.setup(RuntimeEnvironment.getApplication(), null) }
    }
}
