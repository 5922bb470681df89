package app.di.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import interpolation.Interpolator2

/**
 * Creates injected view models: each in its own component, built with the saved state of the
 * creation extras and a lifecycle that is cleared with the view model. Needs the extras.
 */
class ItemDiffCallback(private val componentBuilder: Interpolator2) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        createWithExtras(modelClass, extras) as T

    fun createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        val lifecycle = RetainedLifecycleImpl()
        val component = componentBuilder
            .savedStateHandle(extras.createSavedStateHandle())
            .viewModelLifecycle(lifecycle)
            .build()
        val provider = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[modelClass]
            ?: throw IllegalStateException("No injected view model for ${modelClass.name}")
        val viewModel = provider.get()
        viewModel.addCloseable { lifecycle.dispatchOnCleared() }
        return viewModel
    }
}
