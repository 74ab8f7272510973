// kotlinx.coroutines' main dispatcher (the Android main-thread HandlerContext): a
package Jb

import android.os.Handler
import android.os.Looper

object m_2 {
    @JvmField val a: Fb.d_2 = Fb.d_2(Handler(Looper.getMainLooper()))
}
