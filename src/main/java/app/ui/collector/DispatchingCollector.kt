/*
 * Routes each emitted flow value to one of many receivers, chosen by the integer kind fixed at
 * construction. Each branch casts target to the receiver type that kind expects and value to its
 * payload type, then updates a state flow, calls into a view or activity, or finishes an activity
 * with a result. The pairing of kind, target type and value type is enforced only by these casts,
 * so a mismatched construction fails with a ClassCastException on the first emission, not when the
 * collector is built. Kinds 0 through 21 each have their own branch, and any other number falls to
 * the final branch.
 */
package app.ui.collector

import C8.b_2
import E7.P_2
import E8.t_2
import E8.u_2
import E8.v_2
import E8.w_2
import E8.x_2
import H8.Q_2
import J7.r_2
import K8.D_2
import K8.H_2
import L8.E_2
import P8.g1_2
import P8.h1_2
import P8.i1_2
import P8.j1_2
import Q0.B0_2
import R7.x1_2
import S.s_2
import e0.W
import e0.a0_2
import app.ui.dropdown.A0_2
import app.ui.dropdown.m0_2
import app.ui.dropdown.n1_2
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import q7.M_2

/**
 * Holds no state of its own, so all effects land on target, and the same instance can be collected
 * again.
 */
class DispatchingCollector(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val ch = value as String
                val vm = target as m0_2?
                val effective = vm?.c?.let {
                    // effective is null whenever vm or vm.c is null; otherwise it comes from G0
                    // applied to the current text in u and the c() result of the object returned
                    // by z.r.
                    Ab.t_2.G0(it.u.value as String, (it.z.r.invoke() as A0_2).c())
                }
                // The vm check matters because a null vm also makes effective null, which alone
                // would pass the first test; the character is forwarded only when effective is
                // null or x0 accepts it.
                if ((effective == null || Ab.t_2.x0(effective)) && vm != null) {
                    vm.c?.y?.v(ch)
                }
            }
            1 -> {
                val alert = value as P_2
                val vm = target as E7.m_2
                // update reapplies the lambda until its compare-and-set succeeds, so a concurrent
                // writer to w cannot overwrite this change with stale state.
                vm.w.update { E7.o_2.a(it, alert, false, false, null, 254) }
            }
            2 -> {
                val patched = value as Boolean
                val view = target as CardMultilineWidget
                view.cardBrandView.setCbcEligible(patched)
            }
            3 -> {
                val done = value as Boolean
                // Only a true emission hides the progress bar; false leaves it as it is, so this
                // branch never shows it again.
                if (done) {
                    val binding = (target as PaymentAuthWebViewActivity).A()
                    binding.progressBar.visibility = View.GONE
                }
            }
            4 -> {
                val handle = value as String?
                if (handle != null) {
                    (target as Q_2).E.y.v(handle)
                }
            }
            5 -> {
                // Keeps the received value and stops the collection
                (target as Ref.ObjectRef<Any?>).element = value
                throw Ib.a(this)
            }
            6 -> {
                val result = value as String?
                if (result != null) {
                    (target as r_2).b(result)
                }
            }
            7 -> {
                val consent = value as Boolean
                val form = target as H_2
                // The stored flag is the negation of the emission, so a true consent writes false.
                form.b.update { D_2.a(it, null, !consent, 7) }
            }
            8 -> {
                val phaseVm = (value as Bb.a).q
                val newsHub = target as E_2
                newsHub.s.update { L8.r_2.a(it, phaseVm, null, 6) }
            }
            9 -> {
                val newState = value as b_2
                (target as (b_2) -> Unit).invoke(newState)
            }
            10 -> {
                val type = value as E8.z_2?
                val payButton = (target as W).value as PrimaryButton?
                if (payButton != null) {
                    // A null type gives a null selection that is still passed to c. w_2 and x_2
                    // map to fixed objects, v_2 is wrapped with its b, and any other subtype
                    // throws.
                    val paymentMethodSelection: j1_2? = type?.let {
                        when (it) {
                            is w_2 -> h1_2.a
                            is x_2 -> i1_2.a
                            is v_2 -> g1_2(it.b)
                            else -> throw B5.n_2()
                        }
                    }
                    // This is skipped entirely while the holder's value is null.
                    payButton.c(paymentMethodSelection)
                }
            }
            11 -> {
                // Going through Number lets any numeric emission work, because Int, Long and
                // Double are all converted to Float.
                val numAutofillHints = (value as Number).toFloat()
                (target as B0_2).q.R(numAutofillHints)
            }
            12 -> {
                val view = target as s_2
                // Runs only on API 34 and newer; on older versions the emission is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    S.g_2.a.a(view.r(), view.r as View)
                }
            }
            13 -> {
                val event = value as H.i_2
                val counter = target as a0_2
                val shouldIncrement = event is H.m_2 ||
                    event is H.d_2
                val shouldDecrement = event is H.n_2 ||
                    event is H.e_2 ||
                    event is H.l
                // Events that match neither group leave the counter unchanged. If a type matched
                // both groups, the increment would win because it is tested first.
                when {
                    shouldIncrement -> counter.R(counter.Q() + 1)
                    shouldDecrement -> counter.R(counter.Q() - 1)
                }
            }
            14 -> {
                val settings = value as Set<*>
                fd.q_2.b(target as fd.q_2, settings)
            }
            15 -> {
                val result = value as i7.g_2
                val activity = target as FinancialConnectionsSheetLiteActivity
                // Each variant ends differently: e_2 stays in the activity and loads a URL in its
                // web view, d_2 returns a result and closes, and f_2 opens the URL in a Custom
                // Tab. Any other variant throws.
                when (result) {
                    is i7.e_2 -> activity.webView.loadUrl(result.a)
                    is i7.d_2 -> {
                        // -1 is Activity.RESULT_OK, and the result is packed into extras under the
                        // contract's key.
                        activity.setResult(
                            -1,
                            Intent().putExtras(
                                u.a.w(Pair("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result", result.a))
                            )
                        )
                        activity.finish()
                    }
                    is i7.f_2 -> {
                        val builder = s.d_2()
                        val builderIntent = builder.a_2
                        builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.b()
                        builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                        val customTabs = builder.a()
                        val uri = Uri.parse(result.a)
                        val launchIntent = customTabs.r as Intent
                        launchIntent.data = uri
                        // Launches the built intent with the URI attached. The options bundle may
                        // be null, in which case the launch uses no activity options.
                        activity.startActivity(launchIntent, customTabs.s as Bundle?)
                    }
                    else -> throw B5.n_2()
                }
            }
            16 -> {
                val result = value as p8.f_2
                val activity = target as CollectBankAccountActivity
                when (result) {
                    is p8.e_2 -> {
                        val paymentIntent = g7.e_2(result.b, result.a, result.c)
                        val operation = result.d
                        val launcher = activity.financialConnectionsLauncher
                        // When launcher.a is 0, the intent comes from h7.a; any other value uses
                        // h7.b_2. Both intents go to the same launcher.b.
                        when (launcher.a) {
                            0 -> {
                                val intent = h7.a(paymentIntent, operation)
                                launcher.b.b(intent, null)
                            }
                            else -> {
                                val intent = h7.b_2(paymentIntent, operation)
                                launcher.b.b(intent, null)
                            }
                        }
                    }
                    is p8.d_2 -> {
                        // The result goes back as RESULT_OK, wrapped in o8.f_2 before being put
                        // into the extras.
                        activity.setResult(
                            -1,
                            Intent().putExtras(
                                u.a.w(Pair("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", o8.f_2(result.a)))
                            )
                        )
                        activity.finish()
                    }
                    else -> throw B5.n_2()
                }
            }
            17 -> {
                // Kinds 17 to 19 share a shape: a null result is dropped, and a non-null one is
                // handed to the activity's y.
                val result = value as q7.p_2?
                if (result != null) {
                    (target as GooglePayLauncherActivity).y(result)
                }
            }
            18 -> {
                val result = value as M_2?
                if (result != null) {
                    (target as GooglePayPaymentMethodLauncherActivity).y(result)
                }
            }
            19 -> {
                val result = value as v8.d_2?
                if (result != null) {
                    (target as PaymentLauncherConfirmationActivity).y(result)
                }
            }
            20 -> {
                val refresher = value as u_2?
                val vm = target as w8.g_2
                // f is called before the code is derived, including for a null refresher.
                vm.f.invoke(refresher)
                // This maps the selection to a code. For example, E8.i_2 gives "google_pay", and a
                // t_2 whose q.u is null falls back to "card". Unknown subtypes throw.
                val pmCode = when (refresher) {
                    is E8.h_2 -> refresher.q
                    is E8.f_2 -> refresher.q
                    E8.i_2.q -> "google_pay"
                    is E8.j_2 -> "link"
                    is E8.q_2 -> refresher.C().q
                    is t_2 -> refresher.q.u?.name ?: "card"
                    null -> null
                    else -> throw B5.n_2()
                }
                if (pmCode != null) {
                    val type = vm.c(pmCode)
                    if (type == w8.s_2.b) {
                        val handle = vm.j
                        // The saved-state key suppresses repeats. If "card" is emitted twice, i.f
                        // runs once; a later "link" runs it again and replaces the stored code, so
                        // "card" would fire once more after that.
                        if (handle.get<String>("previously_completed_payment_form") != pmCode) {
                            vm.i.f(pmCode)
                            handle["previously_completed_payment_form"] = pmCode
                        }
                    }
                }
            }
            21 -> {
                val refresher = value as u_2?
                val vm = target as w8.A_2
                // A null refresher yields a null startOnIdle. The flag argument is true only for a
                // t_2 whose q.u is SepaDebit.
                val startOnIdle = refresher?.d(vm.b, vm.d())
                vm.a(startOnIdle, (refresher as? t_2)?.q?.u == x1_2.SepaDebit)
            }
            else -> {
                // An empty string clears t to null, and any non-empty string installs a new n1_2
                // that wraps manager.
                val shouldActivate = (value as String).length == 0
                val manager = target as x8.H_2
                when {
                    shouldActivate -> manager.w.t.update { null }
                    else -> manager.w.t.update { n1_2(2131231120, true, x8.w_2(manager, 2), 2) }
                }
            }
        }
    }

}
