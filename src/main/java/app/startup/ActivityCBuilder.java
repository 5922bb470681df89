/*
 * Collects the activity for a new activity component, then builds that component from the app
 * component and the activity-retained component it holds.
 */
package app.startup;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the activity component ({@link FragmentComponentImpl}) of an activity-retained component. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public Activity activity;

    public ActivityCBuilder(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // A null activity fails here at once with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // If the activity was never set, build throws IllegalStateException. The activity is not
        // passed on, and each call makes a new component.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl);
    }
}
