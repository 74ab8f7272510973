package app.media

import android.content.Context
import app.images.ImageHandler

/** The image viewer's action button: hands the image at [imageUrl] to [handler]. */
class ImageAction(private val handler: ImageHandler, private val context: Context, private val imageUrl: String, private val kind: Int) : () -> Unit {
    override fun invoke() = handler.share(context, imageUrl)
}
