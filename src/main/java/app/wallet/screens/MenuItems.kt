package app.wallet.screens

import actions.MenuItem

/** The four items of a menu; MultiActionLambda kind 0 runs the callback that belongs to each. */
object PrimaryMenuItem : MenuItem

object SecondaryMenuItem : MenuItem

object TertiaryMenuItem : MenuItem

object QuaternaryMenuItem : MenuItem
