// androidx.profileinstaller's diagnostics callback: an install result and a diagnostic
package installer

import java.io.Serializable

interface ProfileCallback {
    fun onResultReceived(code: Int, data: Serializable?)
    fun onDiagnosticReceived()
}
