package app.roster

import app.stream2.VerticalTokens

// VerticalTokens' fields under their letters (a to w in declaration order), as the Move screens read them.
val VerticalTokens.d: Long get() = surface.value.toLong()
val VerticalTokens.e: Long get() = surface2.value.toLong()
val VerticalTokens.i: Long get() = ink2.value.toLong()
val VerticalTokens.t: Float get() = cornerLg.value
val VerticalTokens.v: Float get() = cornerSm.value
