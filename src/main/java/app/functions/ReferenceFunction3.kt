/*
 * Routes three-argument calls to behaviour on the bound receiver, covering channel cleanup, drag
 * start and a suspending payment confirmation. The kind code chooses the branch, and arguments are
 * cast to the types that branch expects, so a mismatched call throws ClassCastException. The
 * channel branches hand an undelivered element to the receiver's handler along with the given
 * coroutine context. The last branch follows the suspend calling convention through an explicit
 * Continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")
package app.functions

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.channels.ChannelOutcome
import app.channels.CollectingHolder
import app.draganddrop.DecorationShadowBuilder
import app.geometry.PackedSize
import app.internal.UndeliveredElements
import app.payment.google.GoogleBuyflowHelper
import app.payment.model.PaymentEntry
import app.payment.sheet.ConfirmArgs
import app.platform.DragStarter
import app.unit.ScreenDensity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.j_2

/** Three-argument function reference over the bound receiver; [kind] selects the target. */
class ReferenceFunction3(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : j_2(arity, flags, owner, boundReceiver, name, signature), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // The third argument is ignored; only p1 and p2 reach the receiver.
            0 -> (receiver as Function2<Any?, Any?, Any?>).invoke(p1, p2)
            1 -> {
                val context = p3 as CoroutineContext
                // The receiver must have an undelivered-element handler set; a null handler throws
                // NullPointerException.
                val handler = (receiver as CollectingHolder).onUndeliveredElement!!
                UndeliveredElements.deliver(handler, p2, context)
                Unit
            }
            2 -> {
                val holder = (p2 as ChannelOutcome).value
                val context = p3 as CoroutineContext
                val handler = (receiver as CollectingHolder).onUndeliveredElement!!
                // Unlike branch 1, the element is first unwrapped from the channel outcome and
                // must be present, or the non-null assertion throws.
                val element = ChannelOutcome.valueOrNull(holder)!!
                UndeliveredElements.deliver(handler, element, context)
                Unit
            }
            3 -> {
                // Only a missing transfer payload is accepted here.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val size = (p2 as PackedSize).packedValue
                val drawDecoration = p3 as Function1<*, *>
                val view: View = receiver as AndroidComposeView
                val composeViewClass = AndroidComposeView.P0_3
                val resources = view.context.resources
                // The shadow is drawn with the view's current display density and font scale.
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val screenDensity = ScreenDensity(density, fontScale)
                val shadowBuilder = DecorationShadowBuilder(screenDensity, size, drawDecoration)
                DragStarter.start(view, null, shadowBuilder)
            }
            else -> {
                val result = GoogleBuyflowHelper.confirm(
                    receiver as GoogleBuyflowHelper,
                    p1 as PaymentEntry,
                    p2 as ConfirmArgs,
                    p3 as Continuation<Any?>,
                )
                // When confirm finishes without suspending, its value is wrapped in
                // Result.success; otherwise the COROUTINE_SUSPENDED marker is returned so the
                // caller suspends.
                if (result !== COROUTINE_SUSPENDED) Result.success(result) else result
            }
        }
    }
}
