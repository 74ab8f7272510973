package outlines

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The composer steps that the compiler outlined from the review sheet. */
object ComposeOutlines {
    /** A new interaction source, stored in the composer's current remembered slot. */
    @JvmStatic
    fun newInteractionSource(composer: Any?): MutableInteractionSource =
        MutableInteractionSource().also { e0.q_2.unwrap(composer).updateRememberedValue(it) }

    /** Stores the node's composite key hash and sets it on the node. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) = B.a.t(hash, composer, value, setter)
}
