// androidx.compose.runtime.Composer (ComposerImpl): a view of the real composer under the obfuscated member names
package e0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer as RealComposer

@OptIn(InternalComposeApi::class)
class q_2 private constructor(@JvmField val real: RealComposer) :
    m_2, Composer, ComposerImpl, runtime.Composer, runtime.ComposerImpl,
    composition.Composer, composition.ComposerImpl, app.ui6.UiComposerImpl {

    companion object {
        /** The project's view of a composer that Compose handed over. */
        @JvmStatic fun wrap(composer: Any?): q_2 = composer as? q_2 ?: q_2(composer as RealComposer)

        /**
         * The composer a project block takes: the view when its class is written against the project's composer
         * names, else the real one (files written with the real names cast to the real Composer).
         */
        @JvmStatic fun forBlock(block: Any, composer: RealComposer): Any =
            if (VIEW_NAMES.any { namesOf(block.javaClass, it) }) wrap(composer) else composer

        private val VIEW_NAMES = listOf("e0/m_2", "e0/q_2", "e0/Composer", "runtime/Composer", "composition/Composer", "app/ui6/UiComposerImpl")

        private val classBytes = object : ClassValue<ByteArray>() {
            override fun computeValue(type: Class<*>): ByteArray =
                type.getResourceAsStream("/" + type.name.replace('.', '/') + ".class")?.use { it.readBytes() } ?: ByteArray(0)
        }

        /** Whether the class file of [type] names the internal class name [name] (as a class, or as an L...; descriptor). */
        @JvmStatic fun namesOf(type: Class<*>, name: String): Boolean {
            val bytes = classBytes.get(type)
            val part = name.toByteArray()
            fun inName(i: Int) = i >= 0 && bytes[i].toInt().toChar().let { it.isLetterOrDigit() || it == '_' || it == '$' || it == '/' }
            outer@ for (i in 0..bytes.size - part.size) {
                for (j in part.indices) if (bytes[i + j] != part[j]) continue@outer
                if (!inName(i - 1) || (bytes[i - 1] == 'L'.code.toByte() && !inName(i - 2))) return true
            }
            return false
        }

        /** The real composer behind any of the project's composer names. */
        @JvmStatic fun unwrap(composer: Any?): RealComposer = (composer as? q_2)?.real ?: composer as RealComposer
    }

    // groups
    override fun V(key: Int) = real.startReplaceGroup(key)
    override fun p(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun s() = real.endReplaceGroup()
    fun W(key: Int) = real.startReplaceableGroup(key)
    fun X(key: Int): q_2 = wrap(real.startRestartGroup(key))
    fun u(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }
    fun R() = real.startDefaults()
    fun q() = real.endDefaults()
    fun A(): Boolean = real.defaultsInvalid
    override fun C(): Boolean = real.skipping
    override fun P() = real.skipToGroupEnd()
    val P: Int get() = real.compoundKeyHash
    val O: Boolean get() = real.inserting
    fun B(): Boolean = real.inserting

    // slots
    override fun L(): Any? = real.rememberedValue().let { if (it === RealComposer.Empty) l.a else it }
    override fun f0(value: Any?) = real.updateRememberedValue(value)
    override fun h(value: Any?): Boolean = real.changedInstance(value)
    override fun f(value: Any?): Boolean = real.changed(value)
    override fun d(value: Int): Boolean = real.changed(value)
    fun c(value: Float): Boolean = real.changed(value)
    override fun e(value: Long): Boolean = real.changed(value)
    override fun g(value: Boolean): Boolean = real.changed(value)

    // nodes
    fun Z() = real.startReusableNode()
    fun l(factory: Function0<*>) = real.createNode(factory)
    fun i0() = real.useNode()
    fun r() = real.endNode()

    // composition locals
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    fun y(): CompositionLocalMap = real.currentCompositionLocalMap
    @Suppress("UNCHECKED_CAST")
    fun k(local: Any?): Any? = real.consume(local as CompositionLocal<Any?>)

    // the readable names
    override fun getSkipping(): Boolean = real.skipping
    override fun isSkipping(): Boolean = real.skipping
    override fun skipping(): Boolean = real.skipping
    override fun skipToGroupEnd() = real.skipToGroupEnd()
    override fun end(isNode: Boolean) = p(isNode)
    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    override fun startGroup(key: Int) = real.startReplaceableGroup(key)
    override fun rememberedValue(): Any? = real.rememberedValue()
    override fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    override fun changed(value: Any?): Boolean = real.changed(value)
    override fun changed(value: Boolean): Boolean = real.changed(value)
    override fun changed(value: Int): Boolean = real.changed(value)
    override fun changed(value: Long): Boolean = real.changed(value)
    override fun changed(value: Float): Boolean = real.changed(value)
    override fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    @Suppress("UNCHECKED_CAST")
    override fun consume(key: runtime.CompositionLocalKey): Any? = key.read(real.consume(key.real as CompositionLocal<Any?>))
    override val inserting: Boolean get() = real.inserting
    override val compositeKeyHash: Int get() = real.compoundKeyHash
    override fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun startReusableNode() = real.startReusableNode()
    override fun createNode(factory: Function0<*>) = real.createNode(factory)
    override fun useNode() = real.useNode()
}
