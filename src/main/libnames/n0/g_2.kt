// compose runtime-saveable's SaveableStateHolderImpl, which it wraps: the class is private to its file, so it is reached
// by reflection; d is its Saver, c its parent registry
package n0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class g_2 private constructor(@JvmField val holder: SaveableStateHolder) {
    constructor() : this(implClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as SaveableStateHolder)

    var c: SaveableStateRegistry?
        get() = parentGetter.invoke(holder) as SaveableStateRegistry?
        set(value) {
            parentSetter.invoke(holder, value)
        }

    companion object {
        private val implClass = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        private val parentGetter = implClass.getMethod("getParentSaveableStateRegistry").apply { isAccessible = true }
        private val parentSetter =
            implClass.getMethod("setParentSaveableStateRegistry", SaveableStateRegistry::class.java).apply { isAccessible = true }

        @Suppress("UNCHECKED_CAST")
        private val implSaver: Saver<Any, Any> =
            implClass.getDeclaredField("Saver").apply { isAccessible = true }.get(null) as Saver<Any, Any>

        @JvmField
        val d: Saver<g_2, Any> = Saver(
            save = { state -> with(implSaver) { save(state.holder) } },
            restore = { saved -> implSaver.restore(saved)?.let { g_2(it as SaveableStateHolder) } },
        )
    }
}
