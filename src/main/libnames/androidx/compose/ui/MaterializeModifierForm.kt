// androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier), whose Kotlin declaration the library hides from callers
package androidx.compose.ui

import androidx.compose.runtime.Composer

private val MATERIALIZE = libnames.Mh.find(
    Class.forName("androidx.compose.ui.ComposedModifierKt"), "materializeModifier", Modifier::class.java,
    Composer::class.java, Modifier::class.java,
)

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
    libnames.Mh.call(MATERIALIZE, composer, modifier) as Modifier
