// androidx.compose.runtime.ComposerImpl, under an invented name with the real member names (the view is e0.q_2)
package runtime

interface ComposerImpl : Composer {
    fun getSkipping(): Boolean
    fun skipping(): Boolean
    fun skipToGroupEnd()
    fun isSkipping(): Boolean
    fun end(isNode: Boolean)
    fun startReplaceGroup(key: Int)
    fun startGroup(key: Int)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changedInstance(value: Any?): Boolean
    fun consume(key: CompositionLocalKey): Any?
}
