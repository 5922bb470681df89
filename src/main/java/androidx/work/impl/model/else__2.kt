package androidx.work.impl.model

import android.content.Context
import android.graphics.Outline
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.runtime.MutableState
import app.sqlite.SqlConnection
import java.util.Locale

/**
 * Static helpers of the app that the shrinker merged into this class of the WorkManager package:
 * rounding a view's corners, reading a saved language tag as a [Locale], running SQL on a
 * connection, a timer's running flag, and closing a resource after a block that may have thrown.
 */
abstract class else__2 {

    // The insert adapters of the DAOs (RecordBinder) extend this class as well: the SQL of the
    // insert, and the binding of one row's values to it.
    /** The insert statement's SQL. */
    open fun return__3(): String = throw UnsupportedOperationException(javaClass.name)

    /** Binds the values of [item] to [statement]. */
    open fun throw__3(statement: app.sqlite.SqlStatement, item: Any): Unit =
        throw UnsupportedOperationException(javaClass.name)

    companion object {

        /** Clips [view] to a rectangle with all four corners rounded by [radius] pixels. */
        @JvmStatic
        fun static__3(view: View, radius: Float) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            view.clipToOutline = true
        }

        @JvmStatic
        fun static__3(view: View, radius: Int) = static__3(view, radius.toFloat())

        /**
         * Clips [view] to a rectangle whose top corners are rounded by [radius] pixels; the bottom
         * corners stay square (the rounded rect reaches [radius] below the view). A radius of 0 or
         * less removes the clipping.
         */
        @JvmStatic
        fun switch__3(view: View, radius: Int) {
            if (radius > 0) {
                view.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
                    }
                }
                view.clipToOutline = true
            } else {
                view.clipToOutline = false
            }
        }

        /**
         * Before a context is attached (application, activities): puts the language saved on the
         * language screen on [context]'s configuration; with none saved it stays as it is.
         */
        @JvmStatic
        fun super__3(context: Context) {
            // Runs before the application's onCreate opens the key-value store.
            if (com.tencent.mmkv.MMKV.getRootDir() == null) com.tencent.mmkv.MMKV.initialize(context)
            val locale = private__3(app.settings.CacheStore.getSavedLanguage()) ?: return
            Locale.setDefault(locale)
            val resources = context.resources
            val config = resources.configuration
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        /**
         * The [Locale] of a saved language tag ("en", "pt-BR", "zh_TW"), or null when no
         * language is saved.
         */
        @JvmStatic
        fun private__3(languageTag: String?): Locale? {
            if (languageTag.isNullOrBlank()) return null
            val locale = Locale.forLanguageTag(languageTag.trim().replace('_', '-'))
            return if (locale.language.isEmpty()) null else locale
        }

        /** Runs [sql], a statement that returns no rows, on [connection]. */
        @JvmStatic
        fun default__3(connection: SqlConnection, sql: String) = connection.execute(sql)

        /**
         * Marks [runningState] 1 while the uptime clock is before the end time in [endTimeState],
         * and 0 once that time has passed.
         */
        @JvmStatic
        fun else__3(endTimeState: MutableState<Long>, runningState: MutableState<Int>) {
            runningState.value = if (SystemClock.uptimeMillis() < endTimeState.value) 1 else 0
        }

        /**
         * Closes [resource] after the block that used it: a failure of close is added to [cause]
         * (the block's own failure, which the caller rethrows), or thrown when the block succeeded.
         */
        @JvmStatic
        fun while__3(resource: AutoCloseable?, cause: Throwable?) {
            when {
                resource == null -> {}
                cause == null -> resource.close()
                else -> try {
                    resource.close()
                } catch (closeFailure: Throwable) {
                    cause.addSuppressed(closeFailure)
                }
            }
        }
    }
}
