package app.dao

import app.sqlite.SqlStatement

class IntBinder(
    val value: Int,
    val mode: Int,                // both modes bind the value to the first parameter
) : Function1<SqlStatement, Unit> {
    override fun invoke(mp: SqlStatement) {
        when (mode) {
            0 -> mp.bindLong(1, value.toLong())
            else -> mp.bindLong(1, value.toLong())
        }
    }
}
