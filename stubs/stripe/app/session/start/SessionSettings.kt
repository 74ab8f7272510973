// Stand-in for the Stripe SDK's session start settings; copy keeps each value whose bit is set in the mask, as a data class's default copy does.
package app.session.start

import billing.PaymentMethod

class SessionSettings(val customer: Any?, val expired: Boolean, val metadata: Any?, val owner: PaymentMethod?) {
    companion object {
        @JvmStatic
        fun copy(settings: SessionSettings, customer: Any?, expired: Boolean, metadata: Any?, owner: PaymentMethod?, mask: Int) =
            SessionSettings(
                if (mask and 1 != 0) settings.customer else customer,
                if (mask and 2 != 0) settings.expired else expired,
                if (mask and 4 != 0) settings.metadata else metadata,
                if (mask and 8 != 0) settings.owner else owner
            )
    }
}
