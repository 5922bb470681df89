package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

/** Key of one value in [Extras]; also usable as a key of the lifecycle's creation extras. */
interface ExtraKey<T> : CreationExtras.Key<T>
