package app.session

import kotlinx.coroutines.flow.MutableStateFlow

/** A command sent to the session screen. */
class SessionCommand

/** The session screen's model; [dispatch] hands a command on through [commands]. */
class SessionScreenModel {
    val commands = MutableStateFlow<SessionCommand?>(null)

    fun dispatch(command: SessionCommand) {
        commands.value = command
    }
}
