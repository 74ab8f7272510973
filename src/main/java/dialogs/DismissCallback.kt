package dialogs

import functions.Callback

/** A sheet's dismiss (kind 4): calls [dismiss]. */
class DismissCallback(private val kind: Int, private val dismiss: Callback) : Callback {
    override fun invoke(): Any? = dismiss.invoke()
}
