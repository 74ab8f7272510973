package Sc

/** Navigation actions on the app's controller: 22 opens the stream paywall from the account tab (as TrackingAction 22). */
class w_2(private val navController: l3.H_2, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        navController.n("stream_paywall/account_tap", io.ktor.websocket.b_2(17))
        return Unit
    }
}
