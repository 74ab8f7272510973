package app.host

import androidx.activity.result.ActivityResultLauncher

/** A handle that holds a resource until it is released. */
class ChatLaunchHandle(val onRelease: () -> Unit) {
    var released = false
        private set

    fun release() {
        if (!released) {
            released = true
            onRelease()
        }
    }
}

/** The chat's activity-result launchers and the handles it opened. */
class ChatLaunchers {
    var primaryLauncher: ActivityResultLauncher<*>? = null
    var secondaryLauncher: ActivityResultLauncher<*>? = null
    val handles = mutableListOf<ChatLaunchHandle>()

    fun all(): List<ChatLaunchHandle> = handles.toList()
}

/** Holds a chat session's launchers. */
class ChatSessionHolder {
    val launchers = ChatLaunchers()
}
