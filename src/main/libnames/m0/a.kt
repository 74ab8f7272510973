// androidx.compose.runtime.internal.ComposableLambda (ComposableLambdaImpl), constructed as (tracked, key, block)
package m0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import e0.q_2
import kotlin.jvm.internal.FunctionBase

/**
 * A project composable lambda as Compose sees it: [real] is the runtime's own ComposableLambda (restart scope,
 * tracking), whose block hands the project's block the composer view. Callable with either composer.
 */
open class a protected constructor(@JvmField val real: ComposableLambda) :
    ja.m_2, ja.n_2<Any?, Any?, Any?, Any?>, ja.o_2<Any?, Any?, Any?, Any?, Any?> {

    constructor(tracked: Boolean, key: Int, block: Any) : this(real(key, tracked, block))

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(q_2.unwrap(composer), changed as Int)
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = real.invoke(p1, q_2.unwrap(composer), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, q_2.unwrap(composer), changed as Int)

    companion object {
        /** The runtime lambda for a block: a composable lambda already is one; any other block goes behind the views. */
        private fun real(key: Int, tracked: Boolean, block: Any): ComposableLambda = when (block) {
            is a -> block.real
            is ComposableLambda -> block
            else -> composableLambdaInstance(key, tracked, ComposerViews(block))
        }

        /** A content slot for a real composable: an m0.a as it is, any other project block behind the composer view. */
        @JvmStatic fun slot(block: Any?): Any? = if (block == null || block is a) block else ComposerViews(block)
    }

    /** The block Compose calls: it gets the real composer and passes the project's view on. */
    class ComposerViews(private val block: Any) : FunctionBase<Any?>,
        Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?> {
        /** The block's own arity, which the runtime checks before it calls (a block written as one FunctionN). */
        override val arity: Int = (block as? FunctionBase<*>)?.arity
            ?: listOf(2, 3, 4).firstOrNull { n -> listOf(Function2::class.java, Function3::class.java, Function4::class.java)[n - 2].isInstance(block) } ?: 2

        @Suppress("UNCHECKED_CAST")
        override fun invoke(c: Composer, changed: Int): Any? =
            (block as Function2<Any?, Any?, Any?>).invoke(q_2.forBlock(block, c), changed)
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = TYPED_INVOKE.get(block.javaClass)
            ?.let { it.invoke(block, scopeFor(block, p1), c, changed); Unit }
            ?: (block as Function3<Any?, Any?, Any?, Any?>).invoke(scopeFor(block, p1), q_2.forBlock(block, c), changed)
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scopeFor(block, p1), p2, q_2.forBlock(block, c), changed)
        /** A row or column scope under the project's name when the block is written against that name. */
        private fun scopeFor(block: Any, scope: Any?): Any? = when {
            scope is RowScope && scope !is I.x0_2 && q_2.namesOf(block.javaClass, "I/x0_2") -> I.x0_2.View(scope)
            scope is ColumnScope && scope !is I.B_2 && q_2.namesOf(block.javaClass, "I/B_2") -> I.B_2.View(scope)
            else -> scope
        }

        private companion object {
            /**
             * A class that implements a composable one-argument function type compiles its invoke as
             * (Object, Composer, int) with no erased (Object, Object, Object) bridge; such a block is called by that method.
             */
            val TYPED_INVOKE = object : ClassValue<java.lang.reflect.Method?>() {
                override fun computeValue(type: Class<*>): java.lang.reflect.Method? =
                    if (!Function3::class.java.isAssignableFrom(type) ||
                        !type.getMethod("invoke", Any::class.java, Any::class.java, Any::class.java).declaringClass.isInterface) null
                    else type.methods.firstOrNull {
                        it.name == "invoke" && it.parameterTypes.contentEquals(arrayOf(Any::class.java, Composer::class.java, Int::class.javaPrimitiveType))
                    }
            }
        }

        override fun equals(other: Any?) = other is ComposerViews && other.block == block
        override fun hashCode() = block.hashCode()
    }
}
