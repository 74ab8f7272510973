package app.restore

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * Mode 0 saves an empty bundle for a [StateHolder]; mode 1 registers with the
 * registry and saves the collected class names to restore.
 */
class StateRestorer : SavedStateRegistry.SavedStateProvider {
    val mode: Int
    val target: Any

    constructor(registry: SavedStateRegistry) {
        mode = 1
        // LinkedHashSet keeps each class name once, in insertion order.
        target = LinkedHashSet<String>()
        // SavedStateRegistry rejects a second provider under the same key, so only one instance
        // per registry may use this constructor.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(holder: StateHolder) {
        mode = 0
        target = holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        when (mode) {
            0 -> {
                val bundle = Bundle()
                (target as StateHolder).state()
                return bundle
            }
            else -> {
                val bundle = Bundle()
                // Copied into an ArrayList at save time, keeping the set's order.
                bundle.putStringArrayList("classes_to_restore", ArrayList(target as LinkedHashSet<String>))
                return bundle
            }
        }
    }
}
