/*
 * ElementsSessionParser is a multi-role holder whose integer kind, set by the constructor, decides
 * what first, second and flag hold. With kind 2 it turns an elements session JSON response into a
 * result object through f. That response carries the payment method preference, the customer
 * session, link settings, flags, experiments, custom payment methods and card brand choice. Other
 * roles include a callback queue drained under a lock on first, a receiver whose registration is
 * tracked by flag, a K_2 comparator, a cancellable pair for back handling and a selection layout
 * description. Companion helpers flush pending callbacks and commit pending nodes. Methods cast
 * first and second to the types their own role expects, so each method must only be called on an
 * instance built for that role.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package payments.elements

import Eb.e
import Eb.y0_2
import G4.n_2
import J0.a_2
import J0.h
import O4.b
import O4.c
import ob.k
import v0.F
import Hb.e0_2
import Hb.g0_2
import R7.A0_2
import R7.B0_2
import R7.M0
import R7.a0_2
import R7.b0_2
import R7.f0_2
import R7.h1_2
import R7.i0_2
import R7.j0_2
import R7.m0_2
import R7.n0_2
import R7.p0_2
import R7.q0_2
import R7.q3_2
import R7.s0_2
import R7.t0_2
import R7.u0_2
import R7.v0_2
import R7.w0_2
import R7.z0_2
import S.s_2
import android.content.Context
import android.os.Handler
import com.google.android.gms.tasks.Task
import j2.x_2
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.CancellationException
import ob.K_2
import org.json.JSONException
import org.json.JSONObject
import app.ui5.G_2
import z.y_2
import za.Q_2

/**
 * Implements S6.b_2 through f and pb.c_2 through a; which members apply depends on kind.
 */
class ElementsSessionParser : S6.b_2, pb.c_2 {
    // Selects the role of this instance; what first, second and flag hold depends on it.
    @JvmField
    val kind: Int

    /**
     * Holds the role's main object: the lock for enqueue and drain, the params for f, the
     * application context for unregister, the channel for cancel, or the map used by the companion
     * helpers.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the role's second object, which is lazily created in the queue role and cast by each
     * method to the type it expects.
     */
    @JvmField
    var second: Any? = null

    /**
     * Carries the live mode flag in f, the receiver registration state in unregister and the
     * draining claim in drain; the companion helpers reset it to false.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Kind 10 prepares the map and callback list that the companion helpers read; any other kind
     * gets a fresh Any() in first, which serves as the lock object for enqueue and drain.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                // Read only for the class initialization of E_2.
                z.E_2.a
                first = y_2<Any?, Any?>()
                // The callback list starts from a 16-slot array of nulls; runPendingCallbacks
                // invokes only its first s entries.
                second = g0.e_2(arrayOfNulls<ja.a>(16))
            }
            else -> first = Any()
        }
    }

    /**
     * Leaves first and second null and flag false, so enqueue and drain would fail on first!! with
     * this constructor.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Stores all four values as given, for roles such as kind 4 whose toString reads second as
     * O4.f_2.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Kind 3 keeps the config in first, the flag, and the callback in second.
     */
    constructor(
        config: w8.r0_2,
        flag: Boolean,
        currentScreenFlow: C9.d_2<*>,
        buttonsEnabledFlow: C9.d_2<*>,
        stateFlow: e0_2?,
        selectionFlow: e0_2,
        customPrimaryButtonUiStateFlow: g0_2<*>,
        cvcCompleteFlow: g0_2<*>,
        callback: ja.a?,
    ) {
        kind = 3
        first = config
        this.flag = flag
        second = callback
    }

    /**
     * Parser role: f reads first as the intent params and passes second, the S7.b_2(0) instance,
     * as the ja.a argument when parsing the y0_2 variant.
     */
    constructor(paymentIntentParams: B0_2, isLiveMode: Boolean) {
        kind = 2
        val paymentMethodIntentResultParams = S7.b_2(0)
        first = paymentIntentParams
        flag = isLiveMode
        second = paymentMethodIntentResultParams
    }

    /**
     * Kind 1: entryFlag reads the list r of the state stored in second.
     */
    constructor(source: z.m_2, state: s_2) {
        kind = 1
        first = source
        second = state
    }

    /**
     * The application context is kept instead of the given one; the receiver in second is built
     * from this holder, the handler and the listener, and unregister does nothing until flag has
     * been set to true.
     */
    constructor(context: Context, handler: Handler, listener: x_2) {
        kind = 7
        first = context.applicationContext
        second = j2.a(this, handler, listener)
    }

    /**
     * Kind 6 pairs a channel in first with the job launched in scope in second, so that cancel can
     * stop both together.
     */
    constructor(scope: Jb.c_2, flag: Boolean, block: ja.m_2, callback: e.l) {
        kind = 6
        this.flag = flag
        first = b2.a.c(-2, 4, Gb.c_2.SUSPEND)
        second = Eb.E_2.B(scope, null, null, e.k(callback, block, this, null), 3)
    }

    /**
     * Values that are equal are equal at once. Otherwise only two Q_2 descriptors are compared,
     * through ab.b_2.d with flag and a mismatch callback built from first and second; any other
     * pair of descriptors counts as unequal.
     */
    override fun a(c1: K_2, c2: K_2): Boolean {
        val equal: Boolean
        if (c1 == c2) {
            equal = true
        } else {
            val descriptor1 = c1.k()
            val descriptor2 = c2.k()
            if (descriptor1 is Q_2 && descriptor2 is Q_2) {
                val checker = ab.b_2
                val onMismatch = C7.h_2(first as za.b_2, 12, second as za.b_2)
                equal = checker.d(descriptor1, descriptor2, flag, onMismatch)
            } else {
                equal = false
            }
        }
        return equal
    }

    /**
     * Scans the list linearly and takes the first entry whose a_2 matches id according to
     * J0.o_2.a. It returns that entry's h, or false when the list is empty or no entry matches.
     */
    fun entryFlag(id: Long): Boolean {
        val entries = (second as s_2).r as ArrayList<*>
        val size = entries.size
        var i = 0
        var match: Any?
        while (true) {
            if (i >= size) {
                match = null
                break
            }
            match = entries[i]
            if (J0.o_2.a((match as J0.r_2).a_2, id)) {
                break
            }
            i++
        }
        val entry = match as J0.r_2?
        return entry?.h ?: false
    }

    /**
     * Cancels the channel in first with a cancellation cause, then the job in second with no
     * cause.
     */
    fun cancel() {
        val cause = CancellationException("onBack cancelled")
        (first as Gb.h_2<*>).j(cause, true)
        (second as y0_2).e(null)
    }

    @Throws(JSONException::class)
    override fun f(resultJson: JSONObject): R6.h_2? {
        val paymentMethodPreference = resultJson.optJSONObject("payment_method_preference")
        val paymentMethodPreferenceJson =
            G_2.R(paymentMethodPreference?.let { G_2.P(it) })
        val objectType = G_2.U(paymentMethodPreferenceJson, "object")
        // For example, {"object":"setup"} or a missing payment_method_preference ends parsing here
        // with null.
        if (paymentMethodPreferenceJson == null || "payment_method_preference" != objectType) {
            return null
        }
        val countryCode = paymentMethodPreferenceJson.optString("country_code")
        val unactivatedPaymentMethods = resultJson.optJSONArray("unactivated_payment_method_types")
        val paymentMethodSpecs = resultJson.optJSONArray("payment_method_specs")?.toString()
        val externalPaymentMethodData =
            resultJson.optJSONArray("external_payment_method_data")?.toString()
        val orderedPaymentMethodTypes =
            paymentMethodPreferenceJson.optJSONArray("ordered_payment_method_types")
        // optString yields "" when the key is missing; a blank id is replaced by a random UUID in
        // the result.
        val elementsSessionId = resultJson.optString("session_id")
        val customerJson = resultJson.optJSONObject("customer")
        // customer stays null unless a customer session with components can be built.
        val customer = if (customerJson != null) {
            // Each array element is parsed by S7.a.e in order; a missing array gives an empty
            // list.
            val paymentMethods = customerJson.optJSONArray("payment_methods")?.let { jsonArray ->
                (0 until jsonArray.length()).map { i ->
                    S7.a.e(jsonArray.optJSONObject(i))
                }
            } ?: emptyList()

            val customerSessionJson = customerJson.optJSONObject("customer_session")
            val customerSession = customerSessionJson
                ?.let { csJson ->
                    val id = csJson.optString("id") ?: return@let null
                    val liveMode = csJson.optBoolean("livemode")
                    val apiKey = csJson.optString("api_key") ?: return@let null
                    val apiKeyExpiry = csJson.optInt("api_key_expiry")
                    val customerId = csJson.optString("customer") ?: return@let null
                    // Components are null when mobile_payment_element or customer_sheet is
                    // missing, or when either is enabled but has no features object.
                    val components = csJson.optJSONObject("components")?.let { componentsJson ->
                        val mobilePaymentElement =
                            componentsJson.optJSONObject("mobile_payment_element")?.let { mobilePaymentElement ->
                                if (!mobilePaymentElement.optBoolean("enabled")) {
                                    m0_2
                                } else {
                                    mobilePaymentElement.optJSONObject("features")?.let { featureJson ->
                                        val paymentMethodSave = featureJson
                                            .optString("payment_method_save") == "enabled"
                                        val paymentMethodRemove = featureJson
                                            .optString("payment_method_remove") == "enabled"
                                        val paymentMethodRemoveLast = featureJson
                                            .optString("payment_method_remove_last") == "enabled"
                                        val paymentMethodSetAsDefault = featureJson
                                            .optString("payment_method_set_as_default") == "enabled"
                                        // The override value is matched against each h1_2 entry's
                                        // q; an unknown or missing value gives null.
                                        val allowRedisplayOverrideValue = featureJson
                                            .optString("payment_method_save_allow_redisplay_override")
                                        val paymentMethodAllowRedisplayOverride = h1_2
                                            .entries
                                            .firstOrNull { override ->
                                                override.q == allowRedisplayOverrideValue
                                            }
                                        n0_2(
                                            paymentMethodSave,
                                            paymentMethodRemove,
                                            paymentMethodRemoveLast,
                                            paymentMethodAllowRedisplayOverride,
                                            paymentMethodSetAsDefault,
                                        )
                                    }
                                }
                            }

                        if (mobilePaymentElement == null) {
                            null
                        } else {
                            val customerSheet = componentsJson.optJSONObject("customer_sheet")
                                ?.let { customerSheet ->
                                    if (!customerSheet.optBoolean("enabled")) {
                                        i0_2
                                    } else {
                                        customerSheet.optJSONObject("features")?.let { featuresJson ->
                                            val paymentMethodRemove =
                                                featuresJson.optString("payment_method_remove") == "enabled"
                                            val paymentMethodRemoveLast =
                                                featuresJson.optString("payment_method_remove_last") == "enabled"
                                            val paymentMethodSyncDefault =
                                                featuresJson.optString("payment_method_sync_default") == "enabled"
                                            j0_2(
                                                paymentMethodRemove,
                                                paymentMethodRemoveLast,
                                                paymentMethodSyncDefault
                                            )
                                        }
                                    }
                                }
                            if (customerSheet == null) {
                                null
                            } else {
                                p0_2(
                                    mobilePaymentElement,
                                    customerSheet,
                                )
                            }
                        }
                    }

                    // The session exists only when components parsed, so customer is null without
                    // them.
                    components?.let {
                        q0_2(
                            id,
                            liveMode,
                            apiKey,
                            apiKeyExpiry,
                            customerId,
                            components,
                        )
                    }
                }

            // A blank or missing default_payment_method becomes null.
            customerSession?.let { session ->
                R7.r0_2(
                    paymentMethods,
                    customerJson.optString("default_payment_method").takeIf {
                        !it.isBlank()
                    },
                    session,
                )
            }
        } else {
            null
        }
        val linkSettingsJson = resultJson.optJSONObject("link_settings")
        val linkFundingSources = linkSettingsJson?.optJSONArray("link_funding_sources")
        val flagsJson = resultJson.optJSONObject("flags")
        // Keeps only keys that match a u0_2 entry's q and whose value is a Boolean. For example,
        // {"known_flag":"yes"} adds nothing.
        val flags = flagsJson?.let { flags ->
            flags.keys().asSequence().mapNotNull { flag ->
                val value = flags.get(flag)
                val key = u0_2.entries.firstOrNull { it.q == flag }
                key?.let { k ->
                    // Filter out non-Boolean values.
                    (value as? Boolean)?.let { k to it }
                }
            }.toMap()
        } ?: emptyMap()

        // The params type selects which sub-object of the preference holds the intent JSON; a
        // missing sub-object becomes an empty object.
        val params = first as B0_2
        val paymentMethodJson = paymentMethodPreferenceJson.optJSONObject(params.type)
            ?: JSONObject()

        // When present, the ordered list replaces any payment_method_types already in that object.
        if (orderedPaymentMethodTypes != null) {
            paymentMethodJson.put("payment_method_types", orderedPaymentMethodTypes)
        }

        // With org.json, putting a null value removes the key, so missing arrays leave no entry
        // behind.
        paymentMethodJson.put("unactivated_payment_method_types", unactivatedPaymentMethods)
        paymentMethodJson.put("link_funding_sources", linkFundingSources)
        paymentMethodJson.put("country_code", countryCode)

        // The parser is chosen by the params subtype. For y0_2, the session id, the live mode flag
        // and second are passed on, and the method called depends on whether params.r.q is b0_2 or
        // a0_2.
        val intent: q3_2? = when (params) {
            is z0_2 -> {
                S7.a(24).d(paymentMethodJson)
            }
            is A0_2 -> {
                S7.a(27).g(paymentMethodJson)
            }
            is R7.y0_2 -> {
                when (val type = params.r.q) {
                    is b0_2 -> {
                        A2.c_2(elementsSessionId, type, flag, second as ja.a).o(paymentMethodJson)
                    }
                    is a0_2 -> {
                        A2.c_2(elementsSessionId, type, flag, second as ja.a).n(paymentMethodJson)
                    }
                }
            }
        }

        val experimentsDataJson = resultJson.optJSONObject("experiments_data")
        // Experiments data is null when experiments_data is missing; a missing assignments object
        // gives an empty map.
        val experimentsData = experimentsDataJson?.let { experiments ->
            val arbId = experiments.optString("arb_id")
            val arbAssignments = experiments.optJSONObject("experiment_assignments")
            val experimentAssignments = arbAssignments?.let { assignments ->
                assignments.keys().asSequence().mapNotNull { flag ->
                    val value = assignments.get(flag)
                    // Only the "link_global_holdback" assignment maps to an entry.
                    val key = s0_2.entries.firstOrNull { "link_global_holdback" == flag }
                    key?.let { k ->
                        // Filter out non-String values.
                        (value as? String)?.let { k to it }
                    }
                }.toMap()
            } ?: emptyMap()
            t0_2(
                arbId,
                experimentAssignments,
            )
        }

        // Each entry needs a type. An entry with an error becomes an error item; otherwise it
        // needs both display_name and logo_url, or it is dropped.
        val customPaymentMethods =
            resultJson.optJSONArray("custom_payment_method_data")?.let {
                (0 until it.length()).map { idx ->
                    idx to it.optJSONObject(idx)
                }.mapNotNull { (_, customPaymentMethod) ->
                    G_2.U(customPaymentMethod, "type")?.let { type ->
                        G_2.U(customPaymentMethod, "error")?.let { error ->
                            R7.g0_2(
                                type,
                                error,
                            )
                        } ?: run {
                            G_2.U(customPaymentMethod, "display_name")?.let { displayName ->
                                G_2.U(customPaymentMethod, "logo_url")?.let { logoUrl ->
                                    f0_2(
                                        type,
                                        displayName,
                                        logoUrl,
                                    )
                                }
                            }
                        }
                    }
                }
            }.orEmpty()

        // Preferred networks keep their array order; eligible defaults to false when absent.
        val cardBrandChoice = resultJson.optJSONObject("card_brand_choice")?.let { choice ->
            val preferredNetworks = buildList {
                choice.optJSONArray("preferred_networks")?.let { networks ->
                    for (index in 0..<networks.length()) {
                        networks.optString(index)?.let { add(it) }
                    }
                }
            }
            val eligible = choice.optBoolean("eligible", false)
            R7.e0_2(
                preferredNetworks,
                eligible,
            )
        }

        // Google Pay counts as enabled unless the value is exactly "disabled", so a missing key
        // ("") enables it.
        val googlePayPreference = resultJson.optString("google_pay_preference")
        val merchantCountry = resultJson.optString("merchant_country")

        // The result is built only when an intent parsed. Link settings fall back to false, empty
        // lists and empty maps when link_settings is absent, and the link mode is the M0 entry
        // whose q matches, or null.
        return intent?.let { i: q3_2 ->
            w0_2(
                v0_2(
                    linkFundingSources?.let {
                        (0 until it.length()).map { index ->
                            it.getString(index)
                        }
                    }.orEmpty(),
                    linkSettingsJson?.optBoolean("link_passthrough_mode_enabled") == true,
                    linkSettingsJson?.optString("link_mode")?.let { mode ->
                        M0.entries.firstOrNull { it.q == mode }
                    },
                    linkSettingsJson?.let { settings ->
                        settings.keys().asSequence().mapNotNull { flag ->
                            val value = settings.get(flag)
                            // Filter out non-Boolean values.
                            (value as? Boolean)?.let { flag to it }
                        }.toMap()
                    } ?: emptyMap(),
                    linkSettingsJson?.optBoolean("link_mobile_disable_signup") == true,
                    null,
                    linkSettingsJson?.optBoolean("link_mobile_use_attestation_endpoints") == true,
                    linkSettingsJson?.optBoolean("link_mobile_suppress_2fa_modal") == true,
                ),
                paymentMethodSpecs,
                externalPaymentMethodData,
                i,
                flags,
                experimentsData,
                customer,
                merchantCountry,
                cardBrandChoice,
                googlePayPreference != "disabled",
                null,
                customPaymentMethods,
                elementsSessionId.takeUnless { it.isBlank() } ?: UUID.randomUUID().toString(),
            )
        }
    }

    // 2 when start is before end, 1 when after, 3 when both are equal.
    fun crossStatus(): Int {
        // For example, start 3 and end 5 give 2 (NOT_CROSSED in toString).
        val info = second as O4.f_2
        val start = info.b
        val end = info.c
        return if (start < end) 2 else if (start > end) 1 else 3
    }

    /**
     * The flag check makes a second call a no-op, since unregistering a receiver that is not
     * registered throws on Android.
     */
    fun unregister() {
        if (flag) {
            (first as Context).unregisterReceiver(second as j2.a)
            flag = false
        }
    }

    /**
     * Creates the queue lazily inside the lock on first, so concurrent first calls share one
     * queue.
     */
    @Suppress("UNCHECKED_CAST")
    fun enqueue(entry: n_2) {
        synchronized(first!!) {
            if ((second as ArrayDeque<*>?) == null) {
                second = ArrayDeque<n_2>()
            }
            (second as ArrayDeque<n_2>).add(entry)
        }
    }

    /**
     * Only one caller drains at a time: flag claims the drain, and other callers return at once,
     * as do calls made before anything was enqueued.
     */
    fun drain(task: Task<*>) {
        synchronized(first!!) {
            if ((second as ArrayDeque<*>?) == null || flag) {
                return
            }
            flag = true
        }
        while (true) {
            // Polling and clearing flag happen under the same lock as enqueue. An entry added
            // before the queue is seen empty is therefore still run; one added afterwards waits
            // for the next drain call.
            val entry = synchronized(first!!) {
                val next = (second as ArrayDeque<*>).poll() as n_2?
                if (next == null) {
                    flag = false
                    return
                }
                next
            }
            // Runs the entry outside the lock, so it may enqueue further entries without blocking.
            entry.b(task)
        }
    }

    /**
     * Only kind 4 gets the selection layout description; every other kind uses the default.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val builder = StringBuilder("SingleSelectionLayout(isStartHandle=").append(flag)
                    .append(", crossed=")
                val status = crossStatus()
                return builder.append(
                    when (status) {
                        1 -> "CROSSED"
                        2 -> "NOT_CROSSED"
                        3 -> "COLLAPSED"
                        else -> "null"
                    },
                ).append(", info=\n\t").append(second as O4.f_2).append(')').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun runPendingCallbacks(holder: ElementsSessionParser) {
            (holder.first as y_2<*, *>).a()
            var i = 0
            holder.flag = false
            val callbacks = holder.second as g0.e_2<*>
            val size = callbacks.s
            if (size > 0) {
                val content = callbacks.q
                do {
                    (content[i] as ja.a).invoke()
                } while (++i < size)
            }
            callbacks.g()
        }

        @JvmStatic
        fun commitPendingNodes(holder: ElementsSessionParser) {
            val nodes = holder.first as y_2<*, *>
            val keys = nodes.b
            val metadata = nodes.a_2
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Skip groups of eight slots that are all empty or deleted.
                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // The count is 8 for every word before lastIndex and 7 at lastIndex; for
                        // example, i equal to lastIndex gives (0).inv() ushr 31 = 1.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((0xffL and slot) < 128L) {
                                // The key index is word index times eight plus the byte position;
                                // for example, i = 2 and j = 3 select key 19.
                                val node = keys[(i shl 3) + j] as v0.t_2
                                @Suppress("UNCHECKED_CAST")
                                val state = (v0.e_2.E(node).s as y_2<Any?, Any?>).e(node) as v0.s_2?
                                if (state == null) {
                                    // Every pending node must have a state recorded in its owner's
                                    // map; a missing one is reported and stops the commit.
                                    I3.g_2.U("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }
                                node.F = state
                            }
                            // Shifting moves the next slot's marker into the low byte.
                            slot = slot shr 8
                        }
                        // A short group means the final word was processed, so the walk ends.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            nodes.a()
            holder.flag = false
            (holder.second as g0.e_2<*>).g()
        }
    }
}
