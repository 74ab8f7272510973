package app.roster

import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest

/** The screens' helpers; here the image prefetch. */
object UiHelpers {
    /** Loads [url] into Coil's caches ahead of its display; with [keepInMemory] false only the disk cache keeps it. A null url loads nothing. */
    @JvmStatic
    fun prefetch(context: Context, url: String?, keepInMemory: Boolean) {
        if (url.isNullOrBlank()) return
        SingletonImageLoader.get(context).enqueue(
            ImageRequest.Builder(context).data(url)
                .memoryCachePolicy(if (keepInMemory) CachePolicy.ENABLED else CachePolicy.DISABLED)
                .build()
        )
    }
}
