package actions

import app.launch.NavArgAction

/** A two-value action of the route table: the navigation handler's action of [kind] with the first value. */
class NavPairAction(private val kind: Int, private val navController: l3.H_2) : ja.m_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        NavArgAction(navController, kind)(first)
        return Unit
    }
}
