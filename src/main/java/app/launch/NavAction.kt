package app.launch

import androidx.navigation.NavHostController

/** The route table's argument-less actions: open the roster's photo import (13), or go back. */
internal class NavAction(
    private val navController: NavHostController,
    private val kind: Int,
) : ja.a {
    override fun invoke(): Any? {
        when (kind) {
            13 -> navController.navigate("photoImportRoster")
            else -> navController.popBackStack()
        }
        return Unit
    }
}
