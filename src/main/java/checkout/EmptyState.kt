/*
 * Parcelable singleton CheckoutState that carries no data, for the empty case.
 */
package checkout

import kotlinx.parcelize.Parcelize

@Parcelize
object EmptyState : CheckoutState
