// androidx.compose.runtime.saveable.Saver(save, restore) as the compiled code builds it (save, a tag, restore): s is the restore function
package h3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class H_2(@JvmField val saveFn: Function2<SaverScope, Any?, Any?>, kind: Int, @JvmField val s: Function1<Any, Any?>) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = saveFn.invoke(this, value)

    override fun restore(value: Any): Any? = s.invoke(value)
}
