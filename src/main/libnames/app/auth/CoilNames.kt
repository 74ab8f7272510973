// coil3's ImageRequest members under their R8 names, for RememberHelpers: s is defined, its g the size resolver,
// SizeResolver's a_2 is ORIGINAL
package app.auth

import coil3.request.ImageRequest
import coil3.size.SizeResolver

internal val ImageRequest.s: ImageRequest.Defined get() = defined

internal val ImageRequest.Defined.g: SizeResolver? get() = sizeResolver

internal val SizeResolver.Companion.a_2: SizeResolver get() = SizeResolver.ORIGINAL
