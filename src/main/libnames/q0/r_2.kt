// androidx.compose.ui.Modifier
package q0

import androidx.compose.ui.Modifier as RealModifier

/** A modifier under the project's names; [View] carries the real one, and the facades hand the real one on. */
interface r_2 : RealModifier {

    open class View constructor(@JvmField val real: RealModifier) : r_2, q0.Modifier, modifier.Modifier2 {
        override fun <R> foldIn(initial: R, operation: (R, RealModifier.Element) -> R): R = real.foldIn(initial, operation)
        override fun <R> foldOut(initial: R, operation: (RealModifier.Element, R) -> R): R = real.foldOut(initial, operation)
        override fun any(predicate: (RealModifier.Element) -> Boolean): Boolean = real.any(predicate)
        override fun all(predicate: (RealModifier.Element) -> Boolean): Boolean = real.all(predicate)
        override fun then(other: RealModifier): View = View(real.then(unwrap(other)))
        override fun equals(other: Any?): Boolean = other is View && other.real == real
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }

    companion object {
        @JvmStatic fun of(modifier: RealModifier?): View = modifier as? View ?: View(modifier ?: RealModifier)
        @JvmStatic fun unwrap(modifier: RealModifier?): RealModifier = (modifier as? View)?.real ?: modifier ?: RealModifier
    }
}
