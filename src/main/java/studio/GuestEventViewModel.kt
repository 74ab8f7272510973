package studio

import androidx.lifecycle.ViewModel
import app.auth2.SessionTracker

/** A guest's view of the organization's live events; taps are logged through [eventLogger]. */
class GuestEventViewModel(val eventLogger: SessionTracker) : ViewModel()
