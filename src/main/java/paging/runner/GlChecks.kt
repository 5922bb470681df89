package paging.runner

import android.opengl.GLES20
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.GlUtil
import androidx.media3.common.util.Log
import java.nio.FloatBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** OpenGL error checks and argument/state checks of the media code. */
object GlChecks {
    private val background: Executor by lazy { Executors.newSingleThreadExecutor() }

    /** Throws [GlUtil.GlException] when OpenGL reports an error. */
    @JvmStatic
    @Throws(GlUtil.GlException::class)
    fun checkError() = GlUtil.checkGlError()

    @JvmStatic
    @Throws(GlUtil.GlException::class)
    fun bindTexture(target: Int, texture: Int) = GlUtil.bindTexture(target, texture, GLES20.GL_LINEAR)

    /** A direct buffer holding [values], for a vertex attribute. */
    @JvmStatic
    fun checkMatrix(values: FloatArray): FloatBuffer = GlUtil.createBuffer(values)

    /** Logs a failure of the renderer. */
    @JvmStatic
    fun fail(message: String, error: Throwable) = Log.e(GlChecks::class.java.simpleName, message, error)

    @JvmStatic
    fun checkArgument(expression: Boolean) = Assertions.checkArgument(expression)

    @JvmStatic
    fun checkState(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun <T> check(reference: T?): T = Assertions.checkStateNotNull(reference)

    /** The shared executor for background work. */
    @JvmStatic
    fun createExecutor(): Executor = background
}
