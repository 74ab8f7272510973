package app.roster

import app.stream2.VerticalTokens

// VerticalTokens' fields under their letters (a to w in declaration order), as the Move screens read them.
val VerticalTokens.d: Long get() = surface.value.toLong()
val VerticalTokens.e: Long get() = surface2.value.toLong()
val VerticalTokens.i: Long get() = ink2.value.toLong()
val VerticalTokens.t: Float get() = cornerLg.value
val VerticalTokens.v: Float get() = cornerSm.value
val VerticalTokens.a_2: Long get() = bg.value.toLong()
val VerticalTokens.c: Long get() = panel.value.toLong()
val VerticalTokens.g: Long get() = line2.value.toLong()
val VerticalTokens.h: Long get() = ink.value.toLong()
val VerticalTokens.j: Long get() = muted.value.toLong()
val VerticalTokens.k_2: Long get() = muted2.value.toLong()
val VerticalTokens.l: Long get() = accent.value.toLong()
val VerticalTokens.n: Long get() = accentInk.value.toLong()
