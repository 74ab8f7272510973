package app.share

import android.content.Context

/**
 * The share menu entry's tap: closes the menu ([menuState] holds whether it is open), shares [primaryText] with
 * [secondaryText] as its subject, and hands both to [onShared].
 */
class ShareClickAction(
    val handler: ShareHandler,
    val context: Context,
    val menuState: e0.W,
    val onShared: ja.m_2,
    val primaryText: String,
    val secondaryText: String,
) : Function0<Unit> {
    override fun invoke() {
        menuState.value = false
        handler.share(context, secondaryText, primaryText)
        onShared.invoke(primaryText, secondaryText)
    }
}
