package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web links in the app that views them (the browser); as a click action, the link of [kind] (7 terms, 8 privacy). */
class LinkOpener() : ja.a {
    private var context: Context? = null
    private var kind = 0

    constructor(context: Context, kind: Int) : this() {
        this.context = context
        this.kind = kind
    }

    override fun invoke(): Any {
        val ctx = context ?: return Unit
        openLink(ctx, if (kind == 8) PRIVACY_URL else TERMS_URL)
        return Unit
    }

    companion object {
        const val TERMS_URL = "https://portal.example/terms"
        const val PRIVACY_URL = "https://portal.example/privacy"

        /** Hands [url] to the app that views it; when no app takes it, nothing opens. */
        @JvmStatic
        fun openLink(context: Context, url: String) {
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }
}
