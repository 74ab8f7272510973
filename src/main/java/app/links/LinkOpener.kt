package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web links in the app that views them (the browser). */
class LinkOpener {
    companion object {
        /** Hands [url] to the app that views it; when no app takes it, nothing opens. */
        @JvmStatic
        fun openLink(context: Context, url: String) {
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }
}
