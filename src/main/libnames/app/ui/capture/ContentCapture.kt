// androidx.core.view.ViewCompat's content-capture calls and ContentCaptureSessionCompat.toContentCaptureSessionCompat
package app.ui.capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

object Api30Impl {
    fun setImportantForContentCapture(view: View, mode: Int) = ViewCompat.setImportantForContentCapture(view, mode)
}

object Api29Impl {
    @android.annotation.SuppressLint("NewApi")
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

fun ContentCaptureWrapper(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
