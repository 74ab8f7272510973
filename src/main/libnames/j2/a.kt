// media3 exoplayer's AudioBecomingNoisyManager.AudioBecomingNoisyReceiver (package-private in the served 1.5.1 jar,
// javap): on ACTION_AUDIO_BECOMING_NOISY it posts to the handler, which tells the listener while the receiver is
// still registered (the manager's flag)
package j2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler

class a(
    private val manager: payments.elements.ElementsSessionParser,
    private val handler: Handler,
    private val listener: x_2,
) : BroadcastReceiver(), Runnable {
    override fun onReceive(context: Context, intent: Intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) handler.post(this)
    }

    override fun run() {
        if (manager.flag) listener.a()
    }
}
