// Stand-ins for Stripe's card account range lookup (com.stripe:stripe-android, not served), as the card number field
// builds it: the factory's inputs (r_2), the key provider (q_2), the remote source (x_2: Stripe's servers can't be
// reached, so it finds no range), the service over a repository (p_2) and the in-memory store (A.b_2)
package C6

import android.content.Context
import com.stripe.android.networking.PaymentAnalyticsEvent

/** A source of card account ranges for a card number prefix. */
interface g_2 {
    fun ranges(prefix: String): List<String>?
}

/** The inputs of the lookup: the app context [c], the product usage [a_2]; a reports an analytics event with the key. */
class r_2(@JvmField val c: Context, @JvmField val a_2: Set<String> = emptySet()) {
    val reported = mutableListOf<Pair<PaymentAnalyticsEvent, String>>()

    fun a(event: PaymentAnalyticsEvent, publishableKey: String) {
        reported += event to publishableKey
    }
}

class q_2(private val publishableKey: String, private val kind: Int) : Function0<String> {
    override fun invoke(): String = publishableKey
}

class x_2(
    @JvmField val repository: U7.U_2, @JvmField val requestFactory: U6.k, @JvmField val store: A.b_2, @JvmField val executor: U6.p_2,
    @JvmField val analytics: U7.b_2,
) : g_2 {
    override fun ranges(prefix: String): List<String>? = store.values[prefix]
}

/** The card number field's range service: the loading flag holder [a], the repository [b], its own holder [c], the store [d]. */
class p_2(@JvmField val a: S.s_2, @JvmField val b: g_2, @JvmField val c: S.s_2, @JvmField val d: A.b_2)
