// rememberSaveable's value holder (runtime-saveable's private SaveableHolder, so written here over the public registry):
// while remembered it registers a provider of the saver's saved value under its key; t is the value, u the inputs
package n0

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class b_2(
    private var saver: h3.H_2,
    private var registry: j_2?,
    private var key: String,
    @JvmField var t: Any?,
    @JvmField var u: Array<out Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null
    private val valueProvider: () -> Any? = { with(saver) { save(requireNotNull(t) { "Value should be initialized" }) } }

    /** Takes the newest saver, registry, key, value and inputs; a new registry or key registers again. */
    fun update(saver: h3.H_2, registry: j_2?, key: String, value: Any?, inputs: Array<out Any?>) {
        val outdated = this.registry !== registry || this.key != key
        this.registry = registry
        this.key = key
        this.saver = saver
        t = value
        u = inputs
        if (entry != null && outdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        entry = registry?.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
