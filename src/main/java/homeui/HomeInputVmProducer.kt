package homeui

import androidx.activity.ComponentActivity

/**
 * The producers HomeInputActivity hands to ViewModelLazy for each of its view models: kind % 3 is
 * 0 for the default factory, 1 for the activity's store and 2 for the default creation extras.
 */
@Suppress("UNCHECKED_CAST")
class HomeInputVmProducer<T>(private val activity: ComponentActivity, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind % 3) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}
