// coil3.compose.SubcomposeAsyncImageKt: ImageContent is SubcomposeAsyncImageContent(scope, modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, clipToBounds) as compiled
package images;

public final class ImageContentKt {
    private ImageContentKt() {
    }

    public static void ImageContent(ImagePainterState scope, androidx.compose.ui.Modifier modifier, painting.PaintSource painter,
                                    String contentDescription, ui.AlignmentSpec alignment, scaling.ScaleMode contentScale, float alpha,
                                    graphics.TintFilter colorFilter, boolean clipToBounds, Object composer, int changed) {
        coil3.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, q0.r_2.unwrap(modifier), painter, contentDescription,
                alignment, contentScale, alpha, colorFilter == null ? null : colorFilter.real, clipToBounds,
                e0.q_2.unwrap(composer), changed, 0);
    }
}
