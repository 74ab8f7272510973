// kotlinx.coroutines.android.HandlerContext (internal to its module): the main-thread dispatcher's handler (q)
package Fb

class d_2(@JvmField val q: android.os.Handler)
