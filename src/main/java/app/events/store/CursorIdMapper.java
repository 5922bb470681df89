/*
 * Turns a cursor into a TimeRange by advancing it one row and pairing that row's first long column
 * with the id fixed at construction.
 */
package app.events.store;

import android.database.Cursor;

import app.events.data.TimeRange;

public final class CursorIdMapper implements Mapper {
    public final long id;

    public CursorIdMapper(long j) {
        this.id = j;
    }

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        cursor.moveToNext();
        return new TimeRange(cursor.getLong(0), this.id);
    }
}
