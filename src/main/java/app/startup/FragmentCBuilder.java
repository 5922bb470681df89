/*
 * Collects the fragment for a new fragment component, then builds it from the app component and
 * the activity-level component it holds.
 */
package app.startup;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the fragment component ({@link ComponentHolderImpl}) of an activity component. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponentImpl singletonCImpl;
    public final FragmentComponentImpl activityCImpl;
    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl singletonCImpl, FragmentComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        // A null fragment fails here at once with a NullPointerException.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // If the fragment was never set, build throws IllegalStateException. Only the two parent
        // components reach the new one.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ComponentHolderImpl(singletonCImpl, activityCImpl);
    }
}
