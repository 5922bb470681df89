/*
 * Supplies one shared instance of case_ that adds no members of its own.
 */
package app.coroutines.context;

import kotlin.coroutines.case_;

public final class NoOpContextElement implements case_ {
    public static final NoOpContextElement INSTANCE = new NoOpContextElement();

}
