package interpolation

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Builds the component that one injected view model is created in. */
interface Interpolator2 : ViewModelComponentBuilder
