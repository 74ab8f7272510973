// Stands in for Stripe's payment sheet view action (not served): the base of the saved-methods bar's actions.
package actions

abstract class ViewAction
