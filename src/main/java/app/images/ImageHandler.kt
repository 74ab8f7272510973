package app.images

import android.content.Context
import android.content.Intent

/** Hands an image on: shares its address through the system's share sheet. */
class ImageHandler {
    fun share(context: Context, imageUrl: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, imageUrl)
        context.startActivity(Intent.createChooser(send, "Share image").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
