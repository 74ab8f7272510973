package app.roster

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import libnames.ViewModelKt

/** The Move tabs' screens, moved out of the R8-merged CoachUiKt.kt. */
abstract class CoachUi {

    companion object {

        @JvmStatic
        fun PlayersScreen(viewModel: Yc.m_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(1250794694)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                // When bit 0 of changed is set and composer.A() is false, the passed viewModel is
                // kept, and the !! below throws if it was null. On every other pass a model is
                // fetched from the current ViewModelStoreOwner, replacing whatever was passed in.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    // The lookup throws IllegalStateException when no ViewModelStoreOwner is
                    // provided, so this screen can only be composed under such an owner.
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    // Owners that implement HasDefaultViewModelProviderFactory supply their
                    // default creation extras; all other owners get CreationExtras.Empty.
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.m_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.m_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                Yc.y1_2.c(
                    (uiState.value as Yc.j_2).a, (uiState.value as Yc.j_2).a, null,
                    m0.f_2.b(-1472465040, Sc.z_2(uiState, 10), composer), composer, 3072, 4
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The object stored on the scope holds screenModel, which is the resolved model,
                // not necessarily the original argument.
                scope.d = D7.A_2(screenModel, changed, 19)
            }
        }

        @JvmStatic
        fun ProgressScreen(viewModel: Yc.q_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(816798828)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.q_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.q_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                Yc.y1_2.b(
                    "Progress", (uiState.value as Yc.n_2).a, null, null,
                    m0.f_2.b(-1128047287, Yc.x_2(uiState, colors, 0), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(screenModel, changed, 18)
            }
        }

        @JvmStatic
        fun ReviewScreen(viewModel: Yc.u_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(323063884)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.u_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.u_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                Yc.y1_2.b(
                    "Review", (uiState.value as Yc.r_2).a, null, null,
                    m0.f_2.b(1703577513, Sc.z_2(uiState, 11), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(screenModel, changed, 17)
            }
        }

        @JvmStatic
        fun SessionsScreen(viewModel: Yc.C_2?, parentComposer: e0.m_2, changed: Int) {
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(1273816684)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.C_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.C_2
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                Yc.y1_2.b(
                    "Sessions", (uiState.value as Yc.a).a, null, null,
                    m0.f_2.b(-671029431, Sc.z_2(uiState, 12), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D7.A_2(screenModel, changed, 20)
            }
        }

        @JvmStatic
        fun TrainScreen(planId: String?, viewModel: Yc.G_2?, parentComposer: e0.m_2, changed: Int) {
            var selectedPlanId = planId
            var screenModel = viewModel
            val composer = parentComposer as e0.q_2
            composer.X(631316141)
            // planId's slot is filled without a comparison: 0x16 or 6 is ORed in. For example,
            // changed 0 gives dirty 0x16, which masks with 0x13 to 18, so composer.C() alone then
            // decides on composer.P().
            val dirty = if ((changed and 0x30) == 0) changed or 0x16 else changed or 6
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                val flags: Int
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    // flags clears viewModel's slot bits with 0x70.inv(), so only planId's slot
                    // and the low bits remain for the check below.
                    flags = dirty and 0x70.inv()
                } else {
                    composer.W(1890788296)
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composer, LocalViewModelStoreOwner.`$stable`
                    ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Y1.a.a(owner, composer)
                    composer.W(1729797275)
                    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    val model: ViewModel =
                        ViewModelKt.viewModel(Yc.G_2::class.java, owner, null, factory, extras, composer, 36936, 0)
                    composer.p(false)
                    composer.p(false)
                    screenModel = model as Yc.G_2
                    flags = dirty and 0x70.inv()
                    // On the resolving path selectedPlanId is reset to null. The loader Yc.z_2,
                    // the effect call and the stored scope object all receive null there; planId
                    // reaches them only through the other branch.
                    selectedPlanId = null
                }
                composer.q()
                val uiState = e0.d_2.x(screenModel!!.s, composer)
                composer.V(2127122772)
                // The loader slot is rebuilt when planId's slot in flags reads exactly 4 or when
                // composer.h(screenModel) returns true.
                val loadChanged = ((flags and 0xe) == 4) or composer.h(screenModel)
                var loadSlot = composer.L()
                if (loadChanged || loadSlot == e0.l.a) {
                    loadSlot = Yc.z_2(screenModel, selectedPlanId, null)
                    composer.f0(loadSlot)
                }
                val loadEffect = loadSlot as ja.m_2
                composer.p(false)
                e0.d_2.f(composer, loadEffect, selectedPlanId)
                val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
                // The title Train and the state's a go to Yc.y1_2.b, with a Yc.x_2 lambda built
                // from uiState, colors and 1.
                Yc.y1_2.b(
                    "Train", (uiState.value as Yc.D_2).a, null, null,
                    m0.f_2.b(470628720, Yc.x_2(uiState, colors, 1), composer), composer, 24582, 12
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Xc.j_2(changed, 3, selectedPlanId, screenModel)
            }
        }

    }
}
