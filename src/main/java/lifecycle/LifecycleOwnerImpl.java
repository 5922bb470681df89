/*
 * Wraps a Lifecycle passed at construction as a LifecycleOwner; getLifecycle returns that same
 * instance on every call.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerImpl implements LifecycleOwner{
    public LifecycleOwnerImpl(final Lifecycle impl){
        this.lifecycle = impl;
    }
    public final Lifecycle lifecycle;
    @Override
    public final Lifecycle getLifecycle(){
        return lifecycle;
    }

}
