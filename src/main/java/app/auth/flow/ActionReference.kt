/*
 * Runs one of many UI actions through a single function-reference class: the int [kind] chooses
 * the branch, and [receiver] is cast to the type that branch needs. The branches flip view-model
 * loading flags, launch view-model coroutines, start chat result launchers, close or navigate
 * sheets, set up content capture, clear focus, dispatch consent and reset auth state. Most
 * branches return Unit. Kind 17 returns a capture wrapper or null, and kind 19 returns the
 * receiver's t() result. The secondary constructor builds AuthViewModel references and picks the
 * reflective name and signature from the same kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.auth.flow

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.analytics.EventName
import app.chat.ChatComposablesKt
import app.chat.ChatProgress
import app.chat.ChatStateValue
import app.chat.launcher.ChatArgumentA
import app.chat.params.ChatParamsA
import app.chat.params.ChatParamsB
import app.chat.params.ChatParamsC
import app.chat.params.ChatParamsD
import app.composables.ComposablesHolder
import app.config.PublishableHolder
import app.consent.ConsentHolder
import app.consent.ConsentState
import app.content.ContentViewModel
import app.links.ChatLinks
import app.payment.action.ChatDefaults
import app.payment.action.PaymentAction
import app.payment.action.PaymentActionEvent
import app.payment.host.PaymentHost
import app.payment.method.QualeNixViewModel
import app.payment.method.PaymentStateValue
import app.payment.saved.SavedPaymentMutator
import app.sheet.SheetHost
import app.signup.SignUpViewModel
import app.ui.capture.Api29Impl
import app.ui.capture.Api30Impl
import app.ui.capture.ContentCaptureWrapper
import app.ui.dropdown.paymentAccountOf
import app.ui.screens.AuthViewModel
import app.wallet.screens.ChatUiState
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound function reference; [kind] selects the target that [invoke] runs. */
class ActionReference(arity: Int,
                      receiver: Any,
                      ownerClass: Class<*>,
                      name: String,
                      signature: String,
                      flags: Int, val kind: Int)
  : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
    ()->Any? {
  /**
   * The cast in each branch assumes the receiver matches its kind; a mismatched pair throws
   * ClassCastException before any state changes.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val vmSelfSign = receiver as BillingViewModel
        // Toggles rather than sets, so each call flips isLoading; for example, false becomes true
        // and a second call turns it back to false.
        vmSelfSign._uiState.update { state ->
          state.copy(isLoading = !state.isLoading)
        }
        // Reads the value after the update, so it sees the flipped flag. The event fires only the
        // first time loading turns on, because nothing here clears mIsGoogleLoginTriggered.
        if (vmSelfSign._uiState.value.isLoading && !vmSelfSign.mIsGoogleLoginTriggered) {
          vmSelfSign.mIsGoogleLoginTriggered = true
          vmSelfSign.eventManager.publishEvent(EventName.GOOGLE_EMAIL_CLICK_WITHOUT_A_SHEET, null)
        }

      }
      1 -> {
        val vmSelfRepeat = receiver as QualeNixViewModel
        val paymentMethodCreateParams = (vmSelfRepeat.stateFlow.value as PaymentStateValue).params
        // With no create params, only a warning is logged and no payment coroutine starts.
        if (paymentMethodCreateParams == null) {
          vmSelfRepeat.logger.warn(
            msg = "PaymentMethodViewModel: onPayClicked without paymentMethodCreateParams",
            throwable = null)
        } else {
          vmSelfRepeat.viewModelScope.launch {
            vmSelfRepeat.payClicked(paymentMethodCreateParams)
          }
        }

      }
      2 -> {
        val vmSelfSign = receiver as SignUpViewModel
        // isLoading is set before the coroutine is launched, so the loading state is already
        // visible while signUpCoroutine runs.
        vmSelfSign._uiState.update { state ->
          state.copy(isLoading = true)
        }
        vmSelfSign.viewModelScope.launch {
          vmSelfSign.signUpCoroutine()
        }

      }
      3 -> {
        val vmSelf = receiver as ChatComposablesKt
        // The launch only happens while the checkout state has no secret yet.
        if ((vmSelf.checkout.state.invoke() as ChatStateValue).secret == null) {
          vmSelf.stateFlow.update { it.copy(isLoading = true) }
          val args = vmSelf.config
          val clientSecret = args.clientSecret
          val savedStateHandle = vmSelf.handle
          // The "has_launched" entry in the SavedStateHandle stops a second launch, and that
          // handle keeps its values across recreation.
          if (savedStateHandle.get<Any>("has_launched") != true) {
            savedStateHandle["has_launched"] = true
            val eventAdapter = vmSelf.source
            val inCustomerContext = args.inCustomerContext
            val useGooglePay = args.useGooglePay
            val analyticArgsProvider = vmSelf.provider

            // A client secret leads to ChatParamsC or ChatParamsD. Without one, an
            // elementsSessionId leads to ChatParamsA or ChatParamsB. If both are null, nothing is
            // launched.
            if (clientSecret != null) {
              // useGooglePay picks ChatArgumentA, built from the supplier's string and
              // argumentDetails(); otherwise defaultArgument() is used.
              val chatArgument = if (useGooglePay) {
                ChatArgumentA(eventAdapter.supplier.invoke() as String, vmSelf.argumentDetails())
              } else {
                vmSelf.defaultArgument()
              }
              // Started is posted before the launcher null check, so it is posted even when no
              // launcher exists.
              vmSelf.progress.post(ChatProgress.Started)
              val cl = vmSelf.launcher
              // The customer context picks C over D. Both pass it.kind != 0 as a flag and carry
              // the same key, account, secret and argument.
              if (inCustomerContext) {
                cl?.let {
                  // provider.get() is called twice and both results are cast to PublishableHolder;
                  // the key comes from the first and the account id from the second.
                  val analyticHolder = analyticArgsProvider.get() as PublishableHolder
                  val paymentConfig = analyticArgsProvider.get() as PublishableHolder
                  it.resultLauncher.launch(
                    ChatParamsC(
                      analyticHolder.publishableKey,
                      paymentConfig.accountId,
                      clientSecret,
                      chatArgument,
                      it.kind != 0,
                      it.configuration,
                      it.tag
                    ),
                    null
                  )
                }
              } else {
                cl?.let {
                  val analyticHolder = analyticArgsProvider.get() as PublishableHolder
                  val paymentConfig = analyticArgsProvider.get() as PublishableHolder
                  it.resultLauncher.launch(
                    ChatParamsD(
                      analyticHolder.publishableKey,
                      paymentConfig.accountId,
                      clientSecret,
                      chatArgument,
                      it.kind != 0,
                      it.configuration,
                      it.tag
                    ),
                    null
                  )
                }
              }
            } else {
              args.elementsSessionId?.let { sessionId ->
                val chatArgument = if (useGooglePay) {
                  ChatArgumentA(eventAdapter.supplier.invoke() as String, vmSelf.argumentDetails())
                } else {
                  vmSelf.defaultArgument()
                }

                if (inCustomerContext) {
                  val cl = vmSelf.launcher
                  cl?.let {
                    val analyticHolder = analyticArgsProvider.get() as PublishableHolder
                    val paymentConfig = analyticArgsProvider.get() as PublishableHolder
                    // A differs from B by also carrying the amount (narrowed with toInt) and the
                    // currency. The two also take tag and configuration in opposite argument
                    // order.
                    it.resultLauncher.launch(
                      ChatParamsA(
                        analyticHolder.publishableKey,
                        paymentConfig.accountId,
                        chatArgument,
                        it.configuration,
                        it.tag,
                        sessionId,
                        null,
                        args.referenceId,
                        args.details.amountInfo?.amount?.toInt(),
                        args.details.amountInfo?.currency
                      ),
                      null
                    )
                  }
                } else {
                  val cl = vmSelf.launcher
                  cl?.let {
                    val analyticHolder = analyticArgsProvider.get() as PublishableHolder
                    val paymentConfig = analyticArgsProvider.get() as PublishableHolder
                    it.resultLauncher.launch(
                      ChatParamsB(
                        analyticHolder.publishableKey,
                        paymentConfig.accountId,
                        chatArgument,
                        it.tag,
                        it.configuration,
                        sessionId,
                        null,
                        args.referenceId
                      ),
                      null
                    )
                  }
                }
              }
            }
          }
        }

      }
      4 -> {
        val vmSelfR = receiver as ComposablesHolder
        vmSelfR.viewModelScope.launch {
          vmSelfR.composablesCoroutine()
        }

      }
      // Only logs; it changes no state.
      5 -> {
        (receiver as ComposablesHolder).logger.log("Cancel button clicked")
      }
      6 -> {
        val vmSelfSign = receiver as ContentViewModel
        // State is reset before onStarted and before the coroutine starts, so both begin from
        // fresh state.
        vmSelfSign.resetState()
        vmSelfSign.onStarted.invoke()
        vmSelfSign.viewModelScope.launch {
          vmSelfSign.contentCoroutine()
        }

      }
      7 -> {
        val vmSelfSign = receiver as ContentViewModel
        // shouldSignUp is written before submit() so that submit reads it as true.
        vmSelfSign.uiState.update {
          it.copy(
            shouldSignUp = true
          )
        }
        vmSelfSign.submit()

      }
      8 -> {
        val vmSelfR = receiver as ChatUiState
        // With no current selection, nothing is updated or launched.
        val stateHolder = vmSelfR.uiState.value.currentSelection()
        stateHolder?.let {
          vmSelfR.uiState.update {
            it.copy(isStreamable = true)
          }
          vmSelfR.viewModelScope.launch {
            vmSelfR.chatCoroutine(it)
          }
        }

      }
      9 -> {
        val vmSelfR = receiver as ChatUiState
        // Reports a PayAnotherWay action together with the account derived from the config.
        vmSelfR.onResult.invoke(
          PaymentActionEvent(
            PaymentAction.PayAnotherWay,
            paymentAccountOf(vmSelfR.config)
          )
        )

      }
      10 -> {
        val vmSelfR = receiver as ChatUiState
        // Opens the link from the current ChatDefaults through the receiver's navigator.
        val streamConfig = ChatDefaults.current.link()
        ChatLinks.open(vmSelfR.navigator, streamConfig)

      }
      11 -> {
        val vmSelfR = receiver as ChatUiState
        vmSelfR.uiState.update {
          it.copy(isStreamable = false)
        }
      }
      12 -> {
        val vmSelfR = receiver as PaymentHost
        vmSelfR.close()
      }
      13 -> {
        val vmSelfR = receiver as SheetHost
        vmSelfR.handlePrimaryAction()
      }
      14 -> {
        val vmSelfR = receiver as SavedPaymentMutator
        vmSelfR.performAction()
      }
      15 -> {
        val vmSelfR = receiver as SheetHost
        // Back is ignored while processing. Otherwise it pops the navigator, or dismisses the
        // sheet when there is nothing to go back to.
        if (!vmSelfR.isProcessing.value) {
          if (vmSelfR.navigator.canGoBack()) {
            vmSelfR.navigator.goBack()
          } else {
            vmSelfR.dismiss()
          }
        }

      }
      16 -> {
        val vmSelfR = receiver as SepaMandateActivity
        vmSelfR.finish()
      }
      17 -> {
        val view = receiver as View
        // On API 30 and above the view is marked important for content capture before a session is
        // requested.
        if (Build.VERSION.SDK_INT >= 30) {
          Api30Impl.setImportantForContentCapture(view, 1)
        }
        val sdkInt = Build.VERSION.SDK_INT
        // A wrapper is returned only on API 29 and above and only when the view has a capture
        // session; every other case returns null.
        return if (sdkInt >= 29) {
          val contentCaptureSession = Api29Impl.getContentCaptureSession(view)
          if (contentCaptureSession != null) {
            ContentCaptureWrapper(contentCaptureSession, view)
          } else {
            null
          }
        } else {
          null
        }
      }
      18 -> {
        val composeView = receiver as AndroidComposeView
        // Clears focus only when the view itself or one of its descendants holds it.
        if (composeView.isFocused || composeView.hasFocus()) {
          composeView.clearFocus()
        }
      }
      19 -> {
        val androidCV = receiver as AndroidComposeView
        return androidCV.t()
      }
      20 -> {
        val vmSelfR = receiver as ConsentHolder
        // Dispatches a ConsentState with 0 as its first value and the holder's three current
        // consent flags.
        vmSelfR.dispatch(
          ConsentState(
            0,
            vmSelfR.marketingConsent,
            vmSelfR.accountManagementConsent,
            vmSelfR.termsAccepted
          )
        )
      }
      21 -> {
        val vmSelfR = receiver as SavedPaymentMutator
        vmSelfR.performAction()
      }
      22 -> {
        val vmSelfSign = receiver as AuthViewModel
        val session = vmSelfSign.session
        // Clears the published session values before the UI state is reset, so the blank form does
        // not sit beside a stale pending result.
        session.activation.publish(null)
        session.removeMethod.publish(null)
        session.screenStep = false
        session.signup.publish(null)
        session.subscribeToPaymentMethod.publish(null)

        vmSelfSign.uiState.value = vmSelfSign.uiState.value.copy(
          email = "",
          otpCode = "",
          isSubmitting = false,
          message = null,
          pendingRequest = null,
          pendingResult = null
        )

      }
      23 -> {
        val vmSelfSign = receiver as AuthViewModel
        // Flips showPasswordReset; for example, false becomes true.
        vmSelfSign.uiState.value = vmSelfSign.uiState.value.copy(
          showPasswordReset = !vmSelfSign.uiState.value.showPasswordReset
        )

      }
      24 -> {
        val vmSelfSign = receiver as AuthViewModel
        vmSelfSign.toggleInviteSheet()
      }
      25 -> {
        val vmSelfSign = receiver as AuthViewModel
        // The message is cleared while the call-based reset flow is turned on.
        vmSelfSign.uiState.value = vmSelfSign.uiState.value.copy(
          message = null,
          showPasswordResetByCallFlow = true
        )

      }
      26 -> {
        val vmSelfSign = receiver as AuthViewModel
        vmSelfSign.dismissError()
      }
      27 -> {
        val vmSelfSign = receiver as AuthViewModel
        vmSelfSign.dismissError()
      }
      28 -> {
        val vmSelfSign = receiver as AuthViewModel
        vmSelfSign.toggleInviteSheet()
      }
      else -> {
        // Any kind without its own branch, including negative values, ends up calling exitSignUp.
        val vmSelfSign = receiver as AuthViewModel
        vmSelfSign.exitSignUp()
      }
    }
    return Unit
  }

  /**
   * Builds a zero-arity reference on an AuthViewModel. Any kind without its own entry gets the
   * exitSignUp name and signature.
   */
  constructor(
    viewModel: AuthViewModel,
    kind: Int) : this(
      0,
      viewModel,
      AuthViewModel::class.java,
      when (kind) {
        23 -> "togglePasswordReset"
        24 -> "toggleInviteSheet"
        25 -> "enterGuestMode"
        26 -> "dismissError"
        28 -> "toggleInviteSheet"
        else -> "exitSignUp"
      },
      when (kind) {
        23 -> "togglePasswordReset()V"
        24 -> "toggleInviteSheet()V"
        25 -> "enterGuestMode()V"
        26 -> "dismissError()V"
        28 -> "toggleInviteSheet()V"
        else -> "exitSignUp()V"
      },
      0,
      kind)
}
