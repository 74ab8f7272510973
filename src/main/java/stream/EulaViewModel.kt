package stream

import androidx.lifecycle.ViewModel
import app.auth2.SessionTracker

/** The streaming terms' gate; the acceptance is logged through [eventLogger]. */
class EulaViewModel(val eventLogger: SessionTracker) : ViewModel()

/** The single-state setter, whose one-argument form writes the value it is given. */
typealias StateSetter = account.StateSetter
