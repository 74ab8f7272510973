package obvarel

import android.util.Log

/** Upload a drill attempt for coach triage. STUB: the upload path always reports itself as stubbed. */
internal suspend fun ObvaRelViewModel.uploadDrillAttempt(attemptId: String) {
    try {
        Log.i("ObvaRelSvc", "uploadDrillAttempt STUB — record/upload path not built")
        // This is caught just below, so the function never passes an error to its caller.
        throw PdStubbedException
    } catch (e: PdStubbedException) {
        Log.i("ObvaRelVM", "drill attempt upload stubbed (${e.reason})")
    } catch (e: Throwable) {
        Log.e("ObvaRelVM", "drill attempt stub threw: ${e.message}", e)
    }
}
