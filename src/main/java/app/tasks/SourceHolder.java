/*
 * Wraps one ModelListener reference that is set at construction and never changes.
 */
package app.tasks;

public final class SourceHolder {

    public final ModelListener source;

    public SourceHolder(ModelListener source) {
        this.source = source;
    }
}
