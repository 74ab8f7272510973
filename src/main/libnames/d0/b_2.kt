@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// androidx.compose.material3.tokens.ColorDarkTokens (internal): the dark scheme's colours as packed longs, under R8's letters
package d0

import androidx.compose.material3.tokens.ColorDarkTokens

object b_2 {
    @JvmField val a: Long = ColorDarkTokens.Error.value.toLong()
    @JvmField val b: Long = ColorDarkTokens.ErrorContainer.value.toLong()
    @JvmField val c: Long = ColorDarkTokens.InverseOnSurface.value.toLong()
    @JvmField val d: Long = ColorDarkTokens.InversePrimary.value.toLong()
    @JvmField val e: Long = ColorDarkTokens.InverseSurface.value.toLong()
    @JvmField val f: Long = ColorDarkTokens.OnError.value.toLong()
    @JvmField val g: Long = ColorDarkTokens.OnErrorContainer.value.toLong()
    @JvmField val h: Long = ColorDarkTokens.OnPrimaryContainer.value.toLong()
    @JvmField val i: Long = ColorDarkTokens.OnSecondaryContainer.value.toLong()
    @JvmField val j: Long = ColorDarkTokens.OnTertiary.value.toLong()
    @JvmField val k: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()
    @JvmField val l: Long = ColorDarkTokens.Outline.value.toLong()
    @JvmField val m: Long = ColorDarkTokens.OutlineVariant.value.toLong()
    @JvmField val n: Long = ColorDarkTokens.PrimaryContainer.value.toLong()
    @JvmField val o: Long = ColorDarkTokens.Scrim.value.toLong()
    @JvmField val p: Long = ColorDarkTokens.SecondaryContainer.value.toLong()
    @JvmField val q: Long = ColorDarkTokens.SurfaceBright.value.toLong()
    @JvmField val r: Long = ColorDarkTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val s: Long = ColorDarkTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val t: Long = ColorDarkTokens.SurfaceContainerLow.value.toLong()
    @JvmField val u: Long = ColorDarkTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val v: Long = ColorDarkTokens.SurfaceDim.value.toLong()
    @JvmField val w: Long = ColorDarkTokens.SurfaceContainer.value.toLong()
    @JvmField val x: Long = ColorDarkTokens.Tertiary.value.toLong()
    @JvmField val y: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
}
