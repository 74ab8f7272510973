// androidx.compose.runtime.ComposerImpl, under an invented name with the real member names (the view is e0.q_2)
package app.ui6

import androidx.compose.runtime.CompositionLocalMap

interface UiComposerImpl : UiComposer {
    val inserting: Boolean
    val compositeKeyHash: Int
    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun currentLocals(): CompositionLocalMap
    fun startReusableNode()
    fun createNode(factory: Function0<*>)
    fun useNode()
    fun rememberedValue(): Any?
    fun end(isNode: Boolean)
}
