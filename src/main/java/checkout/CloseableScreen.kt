/*
 * Presents a CheckoutSession as a SessionRefresher. Its title and subtitle are mapped from the
 * session's mObject state, isEnabled is always false, and Content shows the session's UI above a
 * 12-unit spacer. Closing the screen cancels the session's coroutine scope.
 */
package checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import flows.mapState
import kotlinx.coroutines.cancel
import sessions.CheckoutSession
import sessionui.Content
import spacers.RowSpacer
import java.io.Closeable

class CloseableScreen(val session: CheckoutSession) :
    SessionRefresher(),
    Closeable {

    override val title
        get() = session.mObject.mapState(::headerState)

    override val isEnabled: Boolean
        get() = false

    override val subtitle
        get() = session.mObject.mapState { footerState(it, this) }

    override fun close() {
        session.scope.cancel()
    }

    @Composable
    override fun Content() {
        Column {
            session.Content()
            RowSpacer(space = 12)
        }
    }

}
