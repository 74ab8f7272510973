// androidx.compose.runtime.ComposerImpl, under an invented name with the real member names (the view is e0.q_2)
package composition

interface ComposerImpl : Composer {
    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun end(isNode: Boolean)
    fun startReplaceGroup(key: Int)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
}
