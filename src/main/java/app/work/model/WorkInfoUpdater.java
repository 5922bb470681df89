/*
 * Builds a request for the context, stores Unit under the default Unit key in the request's value
 * map, and returns what the request's closing call yields.
 */
package app.work.model;

import android.content.Context;

import androidx.work.impl.model.super__2;

import app.options.OptionKey;

import java.util.Map;

import kotlin.Unit;

public abstract class WorkInfoUpdater {
    public static ContentSlotLambda updateWorkInfo(Context context) {
        super__2 request = new super__2(context);
        Unit value = Unit.INSTANCE;
        OptionKey key = Defaults.DEFAULT_UNIT_VALUE;
        // The map is edited in place, so the entry must be set before the request's closing call
        // reads it.
        Map values = ((ValueMap) request.try__3).values;
        // A null value removes the key instead of storing it.
        if (value != null) {
            // Unit.INSTANCE is never null here, so this branch always runs.
            values.put(key, value);
        } else {
            values.remove(key);
        }
        return request.if__4();
    }
}
