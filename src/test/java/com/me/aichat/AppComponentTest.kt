/*
 * Checks that each singleton binding of the test app's component gives a non-null object, and the
 * same object when asked twice.
 */
package com.me.aichat

import app.provider.Flow
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppComponentTest {
    /** Every singleton binding of the app component is made, once: asked again, it gives the same object. */
    @Test
    fun eachSingletonIsMadeOnce() {
        val component = (RuntimeEnvironment.getApplication() as TestApp).component
        // fields returns public fields only, inherited ones included; a binding whose field type
        // is not Flow is skipped.
        val bindings = component.javaClass.fields.filter { it.type == Flow::class.java }
        for (field in bindings) {
            val flow = field.get(component) as Flow
            val first = flow.get()
            // Each assertion uses the field name as its message, so a failure names the binding.
            assertNotNull(field.name, first)
            assertSame(field.name, first, flow.get())
        }
    }
}
