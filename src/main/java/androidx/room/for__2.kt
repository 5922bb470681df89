package androidx.room

import app.sqlite.SqlStatement

/** Room's statement wrapper (its renamed name) that a raw query's bind function receives: the app's [SqlStatement]. */
class for__2(statement: SqlStatement) : SqlStatement by statement
