/*
 * Builds ViewModels only through the create overload that takes extras, by finding the entry whose
 * class equals the requested one and calling its initializer; the overload without extras always
 * throws.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(private vararg val initializers: InitializerEntry<*>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " + "`CreationExtras` to be passed into `create` method."
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every entry is checked and the match must be exact, not a subclass; if two entries share
        // a class, both initializers run and the later result wins.
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.run { initializer(extras) }
            }
        }
        // Throws IllegalArgumentException when no entry matched.
        requireNotNull(viewModel) { "No initializer set for given class ${modelClass.name}" }

        @Suppress("UNCHECKED_CAST") return viewModel as T
    }
}
