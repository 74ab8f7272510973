// R8-merged kotlin stdlib: TuplesKt.to as t0; T is coil's target size for a decode (width and height packed in a Long);
// w stands in for Stripe's payment method icon (com.stripe:stripe-ui-core, not served): the URL's image through coil, or
// the drawable
package y5

object b_2 {
    /** The icon at [url] loaded by [imageLoader], else the drawable [iconRes]; tinted in the content colour when [tint]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun w(
        iconRes: Int, url: String?, imageLoader: y9.y_2, tint: Boolean, modifier: androidx.compose.ui.Modifier,
        alignment: androidx.compose.ui.Alignment,
    ) {
        val colorFilter = if (tint) androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.material.MaterialTheme.colors.onSurface) else null
        if (url != null) {
            coil3.compose.AsyncImage(
                model = url, contentDescription = null, imageLoader = imageLoader.loader, modifier = modifier,
                alignment = alignment, colorFilter = colorFilter,
            )
        } else {
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(iconRes), contentDescription = null, modifier = modifier,
                alignment = alignment, colorFilter = colorFilter,
            )
        }
    }

    @JvmStatic fun t0(first: Any?, second: Any?): Pair<Any?, Any?> = first to second

    /**
     * The size to decode a [srcWidth] x [srcHeight] image to: the requested [size]'s pixels (the source's where a side is
     * undefined) kept in the source's ratio under [scale], then bounded by [maxSize]. Width in the high 32 bits.
     */
    @JvmStatic
    fun T(srcWidth: Int, srcHeight: Int, size: coil3.size.Size, scale: coil3.size.Scale, maxSize: coil3.size.Size): Long {
        fun px(d: coil3.size.Dimension, fallback: Int) = (d as? coil3.size.Dimension.Pixels)?.px ?: fallback
        var width = px(size.width, srcWidth)
        var height = px(size.height, srcHeight)
        val multiplier = coil3.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, width, height, scale)
        width = Math.round(srcWidth * multiplier).toInt()
        height = Math.round(srcHeight * multiplier).toInt()
        val maxWidth = px(maxSize.width, Int.MAX_VALUE)
        val maxHeight = px(maxSize.height, Int.MAX_VALUE)
        if (width > maxWidth || height > maxHeight) {
            val bound = minOf(maxWidth.toDouble() / width, maxHeight.toDouble() / height)
            width = Math.round(width * bound).toInt()
            height = Math.round(height * bound).toInt()
        }
        return (width.coerceAtLeast(1).toLong() shl 32) or height.coerceAtLeast(1).toLong()
    }
}
