package app.input

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBindings
import app.db.QueryRunner
import app.sqlite.SqlConnection
import dagger.hilt.android.lifecycle.withCreationCallback as hiltWithCreationCallback

/**
 * Static helpers that the code calls as `ViewFinder.x(...)`: view lookups of hand-written view
 * bindings (AndroidX ViewBindings), Hilt view-model creation callbacks, the DAOs' runs of a block
 * on the database ([QueryRunner]), and the pending state of the permission screens.
 */
object ViewFinder {

    /** The permission request in progress, set before the permission screen is asked for. */
    @JvmField
    var pendingRequest: String? = null

    /** The action handed to MainActivity when the permission screen sends the user there. */
    @JvmField
    var lastAction: String? = null

    /** Which permission the screen is asking for (1: the floating window). */
    @JvmField
    var mode: Int = 0

    /** The view with [id] among [rootView]'s children, or null. */
    @JvmStatic
    fun <T : View> findViewById(rootView: View, @IdRes id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, @IdRes id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, @IdRes id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findView(rootView: View, @IdRes id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /** [extras] with Hilt's creation callback for an assisted view model ([callback] gets its factory). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withCreationCallback(extras: CreationExtras, callback: Function1<*, *>): CreationExtras =
        extras.hiltWithCreationCallback(callback as (Any) -> ViewModel)

    @JvmStatic
    fun createViewModel(extras: CreationExtras, callback: Function1<*, *>): CreationExtras =
        withCreationCallback(extras, callback)

    /** Runs [block] on [db]'s connection off the caller's thread, in a transaction when [inTransaction]. */
    @JvmStatic
    suspend fun <R> withTransaction(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> runUpdate(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> runInDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> runQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> runOn(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> reset(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun <R> query(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performSuspending(db, isReadOnly, inTransaction, block)

    /** [withTransaction] on the caller's thread. */
    @JvmStatic
    fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        QueryRunner.performBlocking(db, isReadOnly, inTransaction, block)
}
