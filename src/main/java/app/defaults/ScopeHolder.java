/*
 * Interface for a holder that exposes a FetchResult task runner and a Renderable task state.
 */
package app.defaults;

import app.work.model.Renderable;

public interface ScopeHolder {
    FetchResult getTaskRunner();
    Renderable getTaskState();
}
