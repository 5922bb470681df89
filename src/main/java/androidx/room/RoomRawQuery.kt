package androidx.room

/** Room's raw query (SQL plus its bind function), kept under its renamed name [protected__2]. */
typealias RoomRawQuery = protected__2
