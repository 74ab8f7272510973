package app.checkout.launcher

/** Starts an activity whose result the caller handles. */
fun interface ResultLauncher {
    fun launch()
}
