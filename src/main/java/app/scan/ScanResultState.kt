package app.scan

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The text under edit beside a scan's result: the comments that the sync actions edit. */
class ScanResultState(text: String = "") {
    var text by mutableStateOf(text)
}
