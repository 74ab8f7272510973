package app.launch

import androidx.lifecycle.ViewModel
import app.streaming.StreamStateHolder

/** Holds the app's pending links; an effect turns a link into one event and clears it once handled. */
class StreamLinkViewModel(@JvmField val links: StreamStateHolder) : ViewModel() {
    /** The pending invite's states. */
    val inviteState: StreamStateHolder get() = links

    /** Drops the handled event. */
    fun clearEvent() {
        links.events.value = null
    }
}
