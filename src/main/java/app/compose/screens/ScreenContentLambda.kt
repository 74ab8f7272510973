/*
 * Picks one of twenty-eight bodies by caseIndex (cases 0 to 26 plus an else branch) and runs it
 * with the two invoke arguments; owner and captured are cast to whatever that case needs. Every
 * case except 12 casts p1 to a composer and p2 to an int mask, and does nothing beyond one P()
 * call when the mask's low bits are 2 and C() is true. Bodies build stored values with a shared
 * pattern: the value read from L() is reused unless it is the e0.l.a sentinel or a key check
 * reports a change, in which case a new value is built and handed to f0. Layout bodies open nodes
 * in a fixed order and close each with p(true), while V(key) and p(false) bracket optional
 * content. Case 12 returns a Boolean; every other case returns U9.A_2.a.
 */
package app.compose.screens

import D.J0_2
import D7.D_2
import D7.J_2
import E7.x_2
import E9.h0_2
import F8.s_2
import Hb.e0_2
import I.l
import I.u0_2
import I.y0_2
import I.y_2
import K8.C_2
import K8.t_2
import Mc.Q0_2
import P8.N0_2
import P8.f1_2
import Sc.w_2
import V.E2_2
import V.W1_2
import V.X1_2
import Wc.C0_2
import Wc.I4_2
import Wc.j4_2
import Wc.t1_2
import Y0.M_2
import Y6.f0_2
import Y6.j0_2
import app.ui2.I3_2
import app.ui2.z1_2
import android.content.Context
import coaching.DetailModel
import coaching.Drill
import coaching.Review
import coaching.ReviewerLevel
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import components.DetailDialog
import components.StatTile
import components.formatValue
import e0.W
import e0.q_2
import i8.n_2
import ja.m_2
import q0.o_2
import app.ui5.G_2
import s7.Y
import s7.z_2
import app.ui.dropdown.I1_2
import app.ui.dropdown.O_2
import app.ui.dropdown.j1_2
import app.ui.dropdown.l0_2
import app.ui.dropdown.w0_2
import theme.AppColors
import theme.AppTypography
import tv.privelor.appspace.data.model.FilmGalleryItem
import w8.X_2
import widgets.Avatar
import widgets.LevelBadge
import x0.K_2
import x0.u_2
import x8.L_2

/**
 * Composable content lambdas selected by [caseIndex]; [owner] and [captured] are the values
 * each lambda closes over. Every case takes a composer and a "changed" mask.
 */
class ScreenContentLambda(
    val owner: Any?,
    val caseIndex: Int,
    val captured: Any?,
) : m_2 {

    /**
     * Draws a review card from owner, cast to Review, and captured, cast to AppColors. The layout
     * nests an outer column, an optional top-reviewer badge box, a row padded by 12 holding a 56
     * avatar, a details column (name row, subtitle, rating row) and an end-aligned column (value
     * and note). Every node opened here must be matched by a later close, so adding or removing a
     * node means adjusting the p(true) calls near the end.
     */
    private fun renderReviewCard(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.m_2
        // Only the low two bits of the mask are tested: a mask of 6 gives 6 and 3 = 2, so if C()
        // also returns true, only P() runs and no card is emitted; a mask of 0 or 1 always runs
        // the full body.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            val modifier = o_2.b
            val verticalArrangement = l.c
            val startAlignment = q0.b_2.C
            // This column policy uses arrangement l.c and start alignment q0.b_2.C; the same two
            // inputs are used again for the details column.
            val cardPolicy = y_2.a(verticalArrangement, startAlignment, composer, 0)
            val composerImpl = composer as q_2
            // Outer column node
            val cardHash = composerImpl.P
            val cardLocals = composerImpl.m()
            val cardModifier = q0.a.d(composer, modifier)
            // constructor and the four P0.j_2 setters read below are fetched once and shared by
            // every node this method opens.
            val constructor = P0.j_2.b
            // Each node follows the same order: Z(), then l(constructor) when O is true or i0()
            // when it is false, then measure policy, locals, hash and modifier. The modifier is
            // always applied last.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = P0.j_2.g
            e0.d_2.X(composer, setMeasurePolicy, cardPolicy)
            val setLocals = P0.j_2.f
            e0.d_2.X(composer, setLocals, cardLocals)
            val setHash = P0.j_2.i
            // The hash goes to B.a.t only when O is true or the value from L() differs from
            // cardHash, so an unchanged hash does no extra work on later passes.
            if (composerImpl.O || composerImpl.L() != cardHash) {
                B.a.t(cardHash, composerImpl, cardHash, setHash)
            }
            val setModifier = P0.j_2.d
            e0.d_2.X(composer, setModifier, cardModifier)
            // This V call and the p(false) after the if bracket the badge on every pass, whether
            // or not topReviewer is true.
            composerImpl.V(-1624016458)
            val review = owner as Review
            // topReviewer is compared with == true, so both null and false leave the badge out.
            val isTopReviewer = review.topReviewer == true
            val colors = captured as AppColors
            if (isTopReviewer) {
                val badgePadding = 12f
                // The badge modifier applies padding of 12 to only the first two sides, then
                // w0_2.d with P.f_2.a, then the accent background, then inner padding of 10 and 4.
                val badgeModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(
                        w0_2.d(
                            androidx.compose.foundation.layout.a.p(modifier, badgePadding, badgePadding, 0.0f, 0.0f, 12),
                            P.f_2.a
                        ),
                        colors.accent, K_2.a_2
                    ),
                    10f, 4f
                )
                val badgePolicy = I.r_2.e(q0.b_2.q, false)
                // Badge box node
                val badgeHash = composerImpl.P
                val badgeLocals = composerImpl.m()
                val badgeBoxModifier = q0.a.d(composer, badgeModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, badgePolicy)
                e0.d_2.X(composer, setLocals, badgeLocals)
                if (composerImpl.O || composerImpl.L() != badgeHash) {
                    B.a.t(badgeHash, composerImpl, badgeHash, setHash)
                }
                e0.d_2.X(composer, setModifier, badgeBoxModifier)
                val badgeStyle = AppTypography.badge
                I3_2.b("TOP REVIEWER", null, colors.onAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, badgeStyle, composer, 6, 1572864, 65530)
                // The badge box is opened and closed inside the same if, so the structure stays
                // balanced when the badge is skipped.
                composerImpl.p(true)
            }
            composerImpl.p(false)
            val rowPadding = 12f
            // Padding of 12 on every side for the avatar row; rowPadding also sets the width of
            // the spacer after the avatar.
            val rowModifier = androidx.compose.foundation.layout.a.l(modifier, rowPadding)
            val centerVertically = q0.b_2.A
            val horizontalArrangement = l.a
            val rowPolicy = u0_2.b(horizontalArrangement, centerVertically, composer, 48)
            // Avatar and details row node
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowNodeModifier = q0.a.d(composer, rowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
            e0.d_2.X(composer, setLocals, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowHash) {
                B.a.t(rowHash, composerImpl, rowHash, setHash)
            }
            e0.d_2.X(composer, setModifier, rowNodeModifier)
            val rowScope = y0_2.a
            // The avatar shape comes from colors.cornerRadius, so the theme decides how round the
            // 56 avatar is.
            val avatarShape = P.f_2.b(colors.cornerRadius)
            Avatar(review.avatar, 56f, avatarShape, composer, 48)
            I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, rowPadding))
            // Only the details column gets rowScope.a with 1.0f and true; the avatar and the end
            // column are passed the plain modifier.
            val detailsModifier = rowScope.a(modifier, 1.0f, true)
            val detailsPolicy = y_2.a(verticalArrangement, startAlignment, composer, 0)
            // Details column node
            val detailsHash = composerImpl.P
            val detailsLocals = composerImpl.m()
            val detailsNodeModifier = q0.a.d(composer, detailsModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composer, setMeasurePolicy, detailsPolicy)
            e0.d_2.X(composer, setLocals, detailsLocals)
            if (composerImpl.O || composerImpl.L() != detailsHash) {
                B.a.t(detailsHash, composerImpl, detailsHash, setHash)
            }
            e0.d_2.X(composer, setModifier, detailsNodeModifier)
            val nameRowPolicy = u0_2.b(horizontalArrangement, centerVertically, composer, 48)
            // Name row node
            val nameRowHash = composerImpl.P
            val nameRowLocals = composerImpl.m()
            val nameRowModifier = q0.a.d(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composer, setMeasurePolicy, nameRowPolicy)
            e0.d_2.X(composer, setLocals, nameRowLocals)
            if (composerImpl.O || composerImpl.L() != nameRowHash) {
                B.a.t(nameRowHash, composerImpl, nameRowHash, setHash)
            }
            e0.d_2.X(composer, setModifier, nameRowModifier)
            val titleStyle = AppTypography.title
            val nameStyle = M_2.a(titleStyle, 0L, X.c_2.E(15), null, null, null, 0L, 0, 0L, null, null, 16777213)
            I3_2.b(review.authorName, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, nameStyle, composer, 0, 0, 65530)
            val smallGap = 6f
            I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, smallGap))
            // levelCode is passed through ReviewerLevel.from before LevelBadge gets it, so the
            // badge never sees the raw code.
            LevelBadge(ReviewerLevel.from(review.levelCode), composer, 0)
            // Closes the name row. The subtitle and rating row below stay inside the details
            // column.
            composerImpl.p(true)
            // review.subtitle wins when it is non-null; fallbackSubtitle is used only when
            // subtitle is null, and when both are null neither the 4 spacer nor the text is
            // emitted.
            val subtitle = review.subtitle ?: review.fallbackSubtitle
            // Same V/p(false) bracketing as the badge, here around the optional subtitle.
            composerImpl.V(2034631386)
            if (subtitle != null) {
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                val subtitleStyle = M_2.a(AppTypography.caption, 0L, X.c_2.E(12), null, null, null, 0L, 0, 0L, null,
                    null, 16777213)
                I3_2.b(subtitle, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530)
            }
            composerImpl.p(false)
            val lineGap = 4f
            I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, lineGap))
            val ratingRowPolicy = u0_2.b(horizontalArrangement, centerVertically, composer, 48)
            // Rating row node
            val ratingRowHash = composerImpl.P
            val ratingRowLocals = composerImpl.m()
            val ratingRowModifier = q0.a.d(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composer, setMeasurePolicy, ratingRowPolicy)
            e0.d_2.X(composer, setLocals, ratingRowLocals)
            if (composerImpl.O || composerImpl.L() != ratingRowHash) {
                B.a.t(ratingRowHash, composerImpl, ratingRowHash, setHash)
            }
            e0.d_2.X(composer, setModifier, ratingRowModifier)
            val rating = review.rating
            // Math.round of the rating, with null treated as 0.0, is passed to I4_2.C with 0 and
            // 5. For example, 3.6 rounds to 4, 2.5 rounds to 3 because Math.round rounds halves
            // up, and a null rating gives 0. The result sets the filled-star count, and 5 minus it
            // sets the outline count.
            val filledStars = I4_2.C(Math.round(rating ?: 0.0).toInt(), 0, 5)
            val stars = Ab.A_2.c0(filledStars, "\u2605") + Ab.A_2.c0(5 - filledStars, "\u2606")
            val captionStyle = AppTypography.caption
            val starsStyle = M_2.a(captionStyle, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
            val starColor = colors.accent
            I3_2.b(stars, null, starColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, starsStyle,
                composer, 0, 0, 65530)
            composerImpl.V(1469646931)
            // The numeric rating is shown only when rating is non-null. A null rating still draws
            // the star string, built from 0.
            if (rating != null) {
                val formatArgs = arrayOfNulls<Any>(1)
                val ratingValue = rating.toDouble()
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, smallGap))
                formatArgs[0] = ratingValue
                // "%.1f" keeps one decimal and follows the default locale: 4.0 gives "4.0", 4.25
                // gives "4.3", and some locales print a comma instead of a point.
                val ratingText = String.format("%.1f", *formatArgs)
                val ratingStyle = M_2.a(titleStyle, 0L, X.c_2.E(12), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b(ratingText, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ratingStyle, composer, 0, 0, 65530)
            }
            composerImpl.p(false)
            composerImpl.V(1469654833)
            // reviewCount is converted with toInt and inserted as-is, so 12 gives "· 12 reviews".
            // A null count drops both the 6 spacer and the text.
            val reviewCount = review.reviewCount
            if (reviewCount != null) {
                val count = reviewCount.toInt()
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, smallGap))
                val countText = "\u00b7 " + count + " reviews"
                val countStyle = M_2.a(captionStyle, 0L, X.c_2.E(11), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b(countText, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 65530)
            }
            P9.b_2.u(composerImpl, false, true, true)
            // The end column uses q0.b_2.E alignment instead of the start alignment used by the
            // other columns.
            val endPolicy = y_2.a(verticalArrangement, q0.b_2.E, composer, 48)
            // End-aligned column node
            val endHash = composerImpl.P
            val endLocals = composerImpl.m()
            val endModifier = q0.a.d(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            e0.d_2.X(composer, setMeasurePolicy, endPolicy)
            e0.d_2.X(composer, setLocals, endLocals)
            if (composerImpl.O || composerImpl.L() != endHash) {
                B.a.t(endHash, composerImpl, endHash, setHash)
            }
            e0.d_2.X(composer, setModifier, endModifier)
            val formattedValue = formatValue(review.value)
            // When formatValue returns null the value text is an empty string, but the text call
            // is still made, so the end column keeps its node.
            val valueText = formattedValue ?: ""
            // The value style is bodyWith(d1.o_2.r), with size X.c_2.E(16) passed through M_2.a,
            // and it is drawn in the accent color like the stars.
            val valueStyle = M_2.a(AppTypography.bodyWith(d1.o_2.r), 0L, X.c_2.E(16), null, null, null, 0L, 0, 0L, null,
                null, 16777213)
            I3_2.b(valueText, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                valueStyle, composer, 0, 0, 65530)
            composerImpl.V(2034680538)
            val note = review.note
            // The note is optional; only a non-null note adds the 4 spacer and the size-10 muted
            // text.
            if (note != null) {
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, lineGap))
                val noteStyle = M_2.a(captionStyle, 0L, X.c_2.E(10), null, null, null, 0L, 0, 0L, null, null, 16777213)
                I3_2.b(note, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 0, 0, 65530)
            }
            // p(false) closes the note's V group. The three p(true) calls that follow close the
            // remaining open nodes, innermost first.
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
        }
        // U9.A_2.a is returned whether the body ran or only P() was called.
        return U9.A_2.a
    }

    /**
     * Builds four actions and hands them with two false flags to I4_2.f. The first action is built
     * once with no key. The second and third depend on owner cast to Context, and the fourth on
     * captured cast to l3.H_2.
     */
    private fun renderActions(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.m_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            val composerImpl = composer as q_2
            composerImpl.V(1557556745)
            // The value from L() is compared by identity with the sentinel e0.l.a. On a match, a
            // new value is built and passed to f0; otherwise the earlier value is reused.
            var rememberedFirst = composerImpl.L()
            val empty = e0.l.a
            if (rememberedFirst === empty) {
                // This slot has no key, so S7.b_2(4) is created on the first pass only and then
                // kept, even if owner or captured change.
                rememberedFirst = S7.b_2(4)
                composerImpl.f0(rememberedFirst)
            }
            val firstAction = rememberedFirst as ja.a
            composerImpl.p(false)
            composerImpl.V(1557565061)
            val context = owner as Context
            // h(context) returns whether the key changed. If it did, E9.A_2 is rebuilt with the
            // new context even though a stored value exists.
            val contextChanged = composerImpl.h(context)
            var rememberedSecond = composerImpl.L()
            if (contextChanged || rememberedSecond === empty) {
                rememberedSecond = E9.A_2(context, 9)
                composerImpl.f0(rememberedSecond)
            }
            val secondAction = rememberedSecond as ja.a
            composerImpl.p(false)
            composerImpl.V(1557578578)
            // h is called again for the third action, so each stored value checks its key inside
            // its own V block.
            val contextChangedAgain = composerImpl.h(context)
            var rememberedThird = composerImpl.L()
            if (contextChangedAgain || rememberedThird === empty) {
                rememberedThird = E9.A_2(context, 10)
                composerImpl.f0(rememberedThird)
            }
            val thirdAction = rememberedThird as ja.a
            composerImpl.p(false)
            composerImpl.V(1557581897)
            val navigation = captured as l3.H_2
            val navigationChanged = composerImpl.h(navigation)
            var rememberedFourth = composerImpl.L()
            if (navigationChanged || rememberedFourth === empty) {
                // The fourth action depends only on the navigation object; a change of context
                // alone leaves it as it is.
                rememberedFourth = w_2(navigation, 22)
                composerImpl.f0(rememberedFourth)
            }
            val fourthAction = rememberedFourth as ja.a
            composerImpl.p(false)
            // The actions are passed in the order they were built: first, second, third, fourth.
            I4_2.f(false, false, firstAction, secondAction, thirdAction, fourthAction, null, composerImpl, 384)
        }
        return U9.A_2.a
    }

    /**
     * Draws a button whose modifier carries the string "simple_dialog_dismiss_button". Its click
     * action wraps owner, cast to ja.a, and its content is built from captured, cast to String.
     */
    private fun renderDismissDialog(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.m_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            val modifier = androidx.compose.ui.platform.a.a(o_2.b, "simple_dialog_dismiss_button")
            val composerImpl = composer as q_2
            composerImpl.V(-1803917432)
            val onDismiss = owner as ja.a
            // f() is used as the key check for the lambda, where the other slots for plain objects
            // use h(). A new onDismiss rebuilds the stored x_2 wrapper.
            val dismissChanged = composerImpl.f(onDismiss)
            var remembered = composerImpl.L()
            if (dismissChanged || remembered === e0.l.a) {
                // x_2 receives 15 and the dismiss lambda; the stored object, not onDismiss itself,
                // becomes the button's click action.
                remembered = x_2(15, onDismiss)
                composerImpl.f0(remembered)
            }
            val onClick = remembered as ja.a
            composerImpl.p(false)
            // The content block keyed 180812490 wraps D_2 with the captured string and 8; both
            // flag masks after composerImpl are passed unchanged.
            sc.d_2.r(onClick, modifier, false, null, null, null,
                m0.f_2.b(180812490, D_2(captured as String, 8), composerImpl), composerImpl, 805306416, 508)
        }
        return U9.A_2.a
    }

    /**
     * Same mask test as the other cases, but written as an early return, so nothing after it runs
     * when P() has been called.
     */
    private fun renderLinkFlow(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.m_2
        val changed = (p2 as Number).toInt() and 3
        val unit = U9.A_2.a
        if (changed == 2) {
            val skippingComposer = composer as q_2
            if (skippingComposer.C()) {
                skippingComposer.P()
                return unit
            }
        }
        val composerImpl = composer as q_2
        composerImpl.V(2139283764)
        val linkViewModel = owner as z_2
        val viewModelChanged = composerImpl.h(linkViewModel)
        var rememberedFactory = composerImpl.L()
        val empty = e0.l.a
        // The factory s7.h_2(1, linkViewModel) is rebuilt only when the view model changes; it is
        // then passed to s9.q_2.k to get the navigator.
        if (viewModelChanged || rememberedFactory === empty) {
            rememberedFactory = s7.h_2(1, linkViewModel)
            composerImpl.f0(rememberedFactory)
        }
        val factory = rememberedFactory as Function1<*, *>
        composerImpl.p(false)
        val navigator = s9.q_2.k(factory, composerImpl, 1)
        composerImpl.V(2139286215)
        // Kotlin's or on Booleans does not short-circuit, so all three h() calls run on every
        // pass. A change in any of view model, navigator or activity rebuilds the effect object.
        val inputsChanged = composerImpl.h(linkViewModel) or composerImpl.h(navigator)
        val activity = captured as LinkActivity
        val anyChanged = inputsChanged or composerImpl.h(activity)
        var rememberedEffect = composerImpl.L()
        if (anyChanged || rememberedEffect === empty) {
            // s7.j_2 receives the view model, navigator, activity and null; the result is kept and
            // cast to m_2.
            rememberedEffect = s7.j_2(linkViewModel, navigator, activity, null)
            composerImpl.f0(rememberedEffect)
        }
        val effect = rememberedEffect as m_2
        composerImpl.p(false)
        // The effect is passed with the constant U9.A_2.a as its key, so the key never changes;
        // only the stored effect object above changes when its inputs do.
        e0.d_2.f(composerImpl, effect, unit)
        // The view model and navigator drawn here are the same ones fed to the effect, so both
        // sides use one navigator.
        Y.a(linkViewModel, navigator, composerImpl, 64)
        return unit
    }

    /**
     * Shows a count from captured, cast to W. owner's r flag picks whether the number is placed
     * into the string resource passed to G_2.b0, or shown on its own.
     */
    private fun renderStatusText(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.m_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            val useFormat = (owner as l0_2).r
            val countState = captured as W
            val text: String
            // Each branch opens its own V key and closes it before the shared O_2.a call, so the
            // text call follows whichever branch ran.
            if (useFormat) {
                val formatArgs = arrayOfNulls<Any>(1)
                val composerImpl = composer as q_2
                composerImpl.V(-1043709840)
                // The count is first turned to text by G_2.c0, and that text fills the single
                // format argument.
                formatArgs[0] = G_2.c0(composerImpl, (countState.value as Number).toInt())
                text = G_2.b0(2131952111, formatArgs, composerImpl)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as q_2
                composerImpl.V(-1043505705)
                // Without the flag, the text from G_2.c0 is the whole label.
                text = G_2.c0(composerImpl, (countState.value as Number).toInt())
                composerImpl.p(false)
            }
            O_2.a(text, null, composer, 0, 2)
        }
        return U9.A_2.a
    }

    /**
     * Draws I1_2.c for captured's x field with the enabled flag true and 7. The modifier combines
     * c_2.e with 1.0f and owner, cast to v0.p_2, through androidx.compose.ui.focus.a.b.
     */
    private fun renderFocusedItem(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.m_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            val modifier = androidx.compose.ui.focus.a.b(
                androidx.compose.foundation.layout.c_2.e(o_2.b, 1.0f), owner as v0.p_2
            )
            I1_2.c((captured as x8.H_2).x, true, 7, modifier, null, 0, 0, null, false, false, composer, 440, 1008)
        }
        return U9.A_2.a
    }

    /**
     * Cases 0 to 26 are listed; any other caseIndex, including negatives, falls through to the
     * else branch. Cases 16 and 22 to 26 hand off to the private methods above.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // Colors come from owner's ThemeState and typography from ThemeDefaults; the third
                // argument is whatever the composer returns from k() for X1_2.a, cast to W1_2.
                val colors = (owner as ThemeState).colors
                val typography = ThemeDefaults.typography
                val shapesLocal = X1_2.a
                // The inner content block keyed 446093550 wraps captured, cast to m0.a, through
                // b_2 with 1.
                H0.c_2.o(colors, typography, (composer as q_2).k(shapesLocal) as W1_2,
                    m0.f_2.b(446093550, b_2(captured as m0.a, 1), composer), composer, 3120)
            }
            U9.A_2.a
        }
        1 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // owner's e flag is inverted: when e is true the item is drawn disabled.
                val enabled = !(owner as H7.e_2).e
                I1_2.c(captured as j1_2, enabled, 7, null, null, 0, 0, null, false, false, composer, 384, 1016)
            }
            U9.A_2.a
        }
        2 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val modifier = androidx.compose.ui.platform.a.a(o_2.b, "wallet_screen_dialog_button_tag")
                // The content is built from captured, cast to Context. owner is used directly as
                // the click action with no stored wrapper, and the tag
                // "wallet_screen_dialog_button_tag" marks the button.
                val content = m0.f_2.b(-1375463685, D7.w_2(2, captured as Context), composer)
                sc.d_2.r(owner as ja.a, modifier, false, null, null, null, content, composer, 805306416, 508)
            }
            U9.A_2.a
        }
        3 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // The text comes from owner.z(context) and is computed anew on every pass that is
                // not cut short by the mask.
                E2_2.b((owner as V6.c_2).z(captured as Context), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            U9.A_2.a
        }
        4 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val state = captured as W
                // state.value is cast to K8.D_2 three times; all three fields come from the same
                // value read during this pass.
                val cardLabel = (state.value as K8.D_2).a_2
                val isTestMode = (state.value as K8.D_2).b
                val cvcState = (state.value as K8.D_2).c
                // The view model comes from the S field of owner, cast to CvcRecollectionActivity,
                // and becomes the key for the stored handler.
                val viewModel = (owner as CvcRecollectionActivity).S.value as C_2
                val composerImpl = composer as q_2
                composerImpl.V(-32761376)
                val viewModelChanged = composerImpl.h(viewModel)
                var remembered = composerImpl.L()
                if (viewModelChanged || remembered === e0.l.a) {
                    // h0_2 wraps a reference to handleViewAction on the view model, built with 1,
                    // the class and the method signature; it is rebuilt only when the view model
                    // changes.
                    remembered = h0_2(1, viewModel, C_2::class.java, "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                        0, 19)
                    composerImpl.f0(remembered)
                }
                val onViewAction = remembered as qa.g_2
                composerImpl.p(false)
                H0.c_2.l(cardLabel, isTestMode, cvcState, onViewAction as Function1<*, *>, composerImpl, 0)
            }
            U9.A_2.a
        }
        5 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // The column background is read from p9.o_2.j(composer).i.i(), and padding of 20
                // is passed through androidx.compose.foundation.layout.a.n.
                val modifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.a.b(o_2.b, p9.o_2.j(composer).i.i(), K_2.a_2), 20f, 0.0f, 2
                )
                val columnPolicy = y_2.a(l.c, q0.b_2.C, composer, 0)
                val composerImpl = composer as q_2
                // Column node
                val groupHash = composerImpl.P
                val locals = composerImpl.m()
                val nodeModifier = q0.a.d(composer, modifier)
                val constructor = P0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, columnPolicy)
                e0.d_2.X(composer, P0.j_2.f, locals)
                val setHash = P0.j_2.i
                if (composerImpl.O || composerImpl.L() != groupHash) {
                    B.a.t(groupHash, composerImpl, groupHash, setHash)
                }
                e0.d_2.X(composer, P0.j_2.d, nodeModifier)
                // H0.c_2.m is drawn first in the column, before the CVC field.
                H0.c_2.m(composer, 0)
                val state = captured as W
                val cardLabel = (state.value as K8.D_2).a_2
                // This case reads field d of the state, where case 4 reads field b, together with
                // the same a_2 and c.
                val isEnabled = (state.value as K8.D_2).d
                val cvcState = (state.value as K8.D_2).c
                composerImpl.V(575386509)
                val viewModel = owner as K8.H_2
                val viewModelChanged = composerImpl.h(viewModel)
                var remembered = composerImpl.L()
                if (viewModelChanged || remembered === e0.l.a) {
                    // The handler is a reference to onCvcChanged on owner, cast to K8.H_2, and is
                    // rebuilt only when that owner changes.
                    remembered = h0_2(1, viewModel, K8.H_2::class.java, "onCvcChanged", "onCvcChanged(Ljava/lang/String;)V", 0,
                        20)
                    composerImpl.f0(remembered)
                }
                val onCvcChanged = remembered as qa.g_2
                composerImpl.p(false)
                H0.c_2.j(cardLabel, isEnabled, cvcState, onCvcChanged as Function1<*, *>, composer, 0)
                // Closes the column opened above. It must follow the CVC field so the field stays
                // inside it.
                composerImpl.p(true)
            }
            U9.A_2.a
        }
        6 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val style = N0_2.Custom
                I3.g_2.q(owner as X_2, style, null, captured as J0_2, composer, 48)
            }
            U9.A_2.a
        }
        7 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val sheetViewModel = owner as S8.d_2
                // Turns the flow at sheetViewModel.z.g into a state holder; its value is cast to
                // s_2.
                val stateHolder = android.support.v4.media.session.b_2.t(sheetViewModel.z.g, composer, 0)
                val currentState = stateHolder.value as s_2
                val composerImpl = composer as q_2
                composerImpl.V(-1096691121)
                // This slot uses f() on the current state value, so a new state value rebuilds the
                // flow from e(). The flow is read from stateHolder.value again inside the block.
                val stateChanged = composerImpl.f(currentState)
                var rememberedFlow = composerImpl.L()
                val empty = e0.l.a
                if (stateChanged || rememberedFlow === empty) {
                    rememberedFlow = (stateHolder.value as s_2).e()
                    composerImpl.f0(rememberedFlow)
                }
                val flow = rememberedFlow as e0_2
                composerImpl.p(false)
                // The flow kept above is collected the same way, and its value is cast to f1_2 for
                // the screen.
                val screenState = android.support.v4.media.session.b_2.t(flow, composerImpl, 0).value as f1_2
                val canGoBack = sheetViewModel.z.a()
                // captured holds a Boolean state; true disables the screen, because the value is
                // inverted.
                val enabled = !((captured as W).value as Boolean)
                composerImpl.V(-1096680904)
                val viewModel = owner as S8.d_2
                val viewModelChanged = composerImpl.h(viewModel)
                var rememberedBack = composerImpl.L()
                if (viewModelChanged || rememberedBack === empty) {
                    // The back handler references handleBackPressed on the view model and is
                    // rebuilt only when the view model changes.
                    rememberedBack = E7.C_2(0, viewModel, S8.d_2::class.java, "handleBackPressed", "handleBackPressed()V", 0, 15)
                    composerImpl.f0(rememberedBack)
                }
                val onBack = rememberedBack as qa.g_2
                composerImpl.p(false)
                // V9.G_2.o receives 0.0f, 0, the screen state, the composer, the back handler,
                // canGoBack and enabled, in that order; case 14 calls it with the same order.
                V9.G_2.o(0.0f, 0, screenState, composerImpl, onBack as ja.a, canGoBack, enabled)
            }
            U9.A_2.a
        }
        8 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // Passes b2.a.b0(owner, composer) and the u field of captured, cast to
                // PrimaryButton, to b_2.c.
                android.support.v4.media.session.b_2.c(b2.a.b0(owner as V6.c_2, composer), (captured as PrimaryButton).u,
                    composer, 0)
            }
            U9.A_2.a
        }
        9 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // owner is an optional Int. When it is present, K_2.c converts it to the text
                // color; when it is null, u_2.k is used.
                val colorArgb = owner as Int?
                val textColor = if (colorArgb != null) K_2.c(colorArgb) else u_2.k
                val style = p9.o_2.g(p9.l.e, composer)
                val modifier = o_2.b
                val padding = 4f
                // The first three padding values are 4f and the last is 5f.
                val paddedModifier = androidx.compose.foundation.layout.a.o(modifier, padding, padding, padding, 5f)
                val composerImpl = composer as q_2
                composerImpl.V(470562636)
                var remembered = composerImpl.L()
                // Q0_2(10) is stored once with no key and reused on every later pass as the
                // semantics lambda for W0.m_2.b.
                if (remembered === e0.l.a) {
                    remembered = Q0_2(10)
                    composerImpl.f0(remembered)
                }
                val semantics = remembered as Function1<*, *>
                composerImpl.p(false)
                val textModifier = W0.m_2.b(paddedModifier, false, semantics)
                val textAlign = j1.i_2(3)
                // captured must be a String; it is drawn with j1.i_2(3) as its alignment and with
                // the style read from p9.o_2.g.
                E2_2.b(captured as String, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                    false, 0, 0, null, style, composerImpl, 0, 0, 65016)
            }
            U9.A_2.a
        }
        10 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // owner and captured are both cast to String and passed in that order as the first
                // two arguments.
                I3.g_2.a(owner as String, captured as String, null, null, null, false, false, null, null, null,
                    null, null, composer, 0, 0, 4092)
            }
            U9.A_2.a
        }
        11 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val composerImpl = composer as q_2
                composerImpl.V(-1753290339)
                val onClick = owner as ja.a
                // Only onClick is checked with f(). captured, cast to W, is read only when the
                // stored t1_2 is built, so a later different W does not rebuild it unless onClick
                // also changes.
                val clickChanged = composerImpl.f(onClick)
                var remembered = composerImpl.L()
                if (clickChanged || remembered === e0.l.a) {
                    remembered = t1_2(onClick, captured as W, 1)
                    composerImpl.f0(remembered)
                }
                val action = remembered as ja.a
                composerImpl.p(false)
                // The button gets the stored action and C0_2.p as its content.
                app.ui2.L1_2.g(action, null, false, null, null, null, null, null, null, C0_2.p, composerImpl, 805306368, 510)
            }
            U9.A_2.a
        }
        12 -> {
            // Not a composable body: it returns true only when p1 equals owner and p2 equals
            // captured, each compared with ==.
            val first = p1 as za.k
            val second = p2 as za.k
            first == owner as za.b_2 && second == captured as za.b_2
        }
        13 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val state = owner as f0_2
                // state.j is passed to u4.d_2.j as its first argument.
                val selecting = state.j
                val composerImpl = composer as q_2
                composerImpl.V(936337619)
                val onEvent = captured as Function1<*, *>
                val eventChanged = composerImpl.f(onEvent)
                var rememberedFirst = composerImpl.L()
                val empty = e0.l.a
                // Both handlers depend on the same onEvent, but each sits in its own V block with
                // its own stored value. t_2(20, ...) and t_2(21, ...) are passed in different
                // argument slots.
                if (eventChanged || rememberedFirst === empty) {
                    rememberedFirst = t_2(20, onEvent)
                    composerImpl.f0(rememberedFirst)
                }
                val firstHandler = rememberedFirst as Function1<*, *>
                composerImpl.p(false)
                composerImpl.V(936348416)
                val eventChangedAgain = composerImpl.f(onEvent)
                var rememberedSecond = composerImpl.L()
                if (eventChangedAgain || rememberedSecond === empty) {
                    rememberedSecond = t_2(21, onEvent)
                    composerImpl.f0(rememberedSecond)
                }
                val secondHandler = rememberedSecond as Function1<*, *>
                composerImpl.p(false)
                val title = state.c
                val items = state.f
                val config = state.g
                val selection = state.h
                // Title, items, config and selection come from state fields c, f, g and h; d goes
                // in as the second argument, and both handlers are placed around config.
                u4.d_2.j(selecting, state.d, title, null, items, firstHandler, config, selection, secondHandler, null, null,
                    composerImpl, 3072, 0, 1536)
            }
            U9.A_2.a
        }
        14 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val composerImpl = composer as q_2
                composerImpl.V(-1288163598)
                val onEvent = captured as Function1<*, *>
                val eventChanged = composerImpl.f(onEvent)
                var rememberedFirst = composerImpl.L()
                val empty = e0.l.a
                if (eventChanged || rememberedFirst === empty) {
                    // J_2(17, onEvent) is rebuilt whenever onEvent changes, then passed to state.b
                    // to get the screen state.
                    rememberedFirst = J_2(17, onEvent)
                    composerImpl.f0(rememberedFirst)
                }
                val firstAction = rememberedFirst as ja.a
                composerImpl.p(false)
                val state = owner as j0_2
                val screenState = state.b(firstAction)
                // enabled is the inverse of state.a().
                val enabled = !state.a()
                composerImpl.V(-1288155616)
                val eventChangedAgain = composerImpl.f(onEvent)
                var rememberedSecond = composerImpl.L()
                if (eventChangedAgain || rememberedSecond === empty) {
                    rememberedSecond = J_2(18, onEvent)
                    composerImpl.f0(rememberedSecond)
                }
                val secondAction = rememberedSecond as ja.a
                composerImpl.p(false)
                // state.b appears here as a value, while state.b(firstAction) above is a call;
                // they are separate members of j0_2.
                V9.G_2.o(0.0f, 0, screenState, composerImpl, secondAction, state.b, enabled)
            }
            U9.A_2.a
        }
        15 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val modifier = o_2.b
                // The row is padded by 14; the heading gets rowScope.a with 1.0f and true, and the
                // tag count follows it.
                val rowModifier = androidx.compose.foundation.layout.a.l(modifier, 14f)
                val centerVertically = q0.b_2.A
                val rowPolicy = u0_2.b(l.a, centerVertically, composer, 48)
                val composerImpl = composer as q_2
                // Row node
                val groupHash = composerImpl.P
                val locals = composerImpl.m()
                val nodeModifier = q0.a.d(composer, rowModifier)
                val constructor = P0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, rowPolicy)
                e0.d_2.X(composer, P0.j_2.f, locals)
                val setHash = P0.j_2.i
                if (composerImpl.O || composerImpl.L() != groupHash) {
                    B.a.t(groupHash, composerImpl, groupHash, setHash)
                }
                e0.d_2.X(composer, P0.j_2.d, nodeModifier)
                val rowScope = y0_2.a
                val item = owner as FilmGalleryItem
                var opponent = item.opponent
                // An opponent for which Ab.t_2.x0 returns true is reset to null, so it falls back
                // to the title.
                if (opponent != null && Ab.t_2.x0(opponent)) {
                    opponent = null
                }
                // The else branch is item.title ?: "Game". Opponent "Lions" gives "vs Lions"; no
                // opponent with title "Final" gives "Final"; no opponent and no title gives
                // "Game".
                val heading = if (opponent != null) "vs " + opponent else item.title ?: "Game"
                val titleStyle = AppTypography.title
                val colors = captured as AppColors
                val headingColor = colors.textPrimary
                I3_2.b(heading, rowScope.a(modifier, 1.0f, true), headingColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65528)
                // tagCount is turned into text without pluralising, so 3 gives "3 tags".
                val tagsText = item.tagCount.toString() + " tags"
                val bodyStyle = AppTypography.body
                I3_2.b(tagsText, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 1572864, 65530)
                // Closes the row after the tags text, so both texts stay inside it.
                composerImpl.p(true)
            }
            U9.A_2.a
        }
        16 -> renderReviewCard(p1, p2)
        17 -> {
            val composer = p1 as e0.m_2
            val changed = (p2 as Number).toInt()
            if ((changed and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val modifier = o_2.b
                // The card column is padded by 14. It holds a label row, the drill title, an
                // optional summary and a row of stats.
                val cardModifier = androidx.compose.foundation.layout.a.l(modifier, 14f)
                val columnPolicy = y_2.a(l.c, q0.b_2.C, composer, 0)
                val composerImpl = composer as q_2
                // Card column node
                val cardHash = composerImpl.P
                val cardLocals = composerImpl.m()
                val cardNodeModifier = q0.a.d(composer, cardModifier)
                val constructor = P0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = P0.j_2.g
                e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                val setLocals = P0.j_2.f
                e0.d_2.X(composer, setLocals, cardLocals)
                val setHash = P0.j_2.i
                if (composerImpl.O || composerImpl.L() != cardHash) {
                    B.a.t(cardHash, composerImpl, cardHash, setHash)
                }
                val setModifier = P0.j_2.d
                e0.d_2.X(composer, setModifier, cardNodeModifier)
                val centerVertically = q0.b_2.A
                val horizontalArrangement = l.a
                val labelRowPolicy = u0_2.b(horizontalArrangement, centerVertically, composer, 48)
                // Label row node
                val labelHash = composerImpl.P
                val labelLocals = composerImpl.m()
                val labelModifier = q0.a.d(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, labelRowPolicy)
                e0.d_2.X(composer, setLocals, labelLocals)
                if (composerImpl.O || composerImpl.L() != labelHash) {
                    B.a.t(labelHash, composerImpl, labelHash, setHash)
                }
                e0.d_2.X(composer, setModifier, labelModifier)
                // The icon from j4_2.p0() is drawn with the highlight color, like the label text
                // beside it.
                val icon = j4_2.p0()
                val colors = captured as AppColors
                z1_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 12f), colors.highlight, composer,
                    432, 0)
                val gap = 6f
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, gap))
                val labelStyle = M_2.a(AppTypography.overline, 0L, X.c_2.E(9), null, null, null, 0L, 0, 0L, null, null,
                    16777213)
                I3_2.b("ASSIGNED DRILL", null, colors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 6, 0, 65530)
                // Closes only the label row; the title, summary and stats are added to the card
                // column.
                composerImpl.p(true)
                I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                val drill = owner as Drill
                val titleStyle = M_2.a(AppTypography.headline(), 0L, X.c_2.E(17), null, null, null, 0L, 0, 0L, null,
                    null, 16777213)
                I3_2.b(drill.title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65530)
                // summary wins over description; when both are null, neither the gap nor the text
                // is drawn.
                val summary = drill.summary ?: drill.description
                composerImpl.V(813407561)
                if (summary != null) {
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                    val summaryStyle = M_2.a(AppTypography.caption, 0L, X.c_2.E(13), null, null, null, 0L, 0, 0L, null,
                        null, 16777213)
                    I3_2.b(summary, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, summaryStyle, composer, 0, 0, 65530)
                }
                composerImpl.p(false)
                // P9.b_2.r receives the modifier, 10f, the composer, the modifier again and 1.0f,
                // and its result becomes the stats row modifier.
                val statsModifier = P9.b_2.r(modifier, 10f, composer, modifier, 1.0f)
                val statsPolicy = u0_2.b(horizontalArrangement, q0.b_2.z, composer, 0)
                // Stats row node
                val statsHash = composerImpl.P
                val statsLocals = composerImpl.m()
                val statsNodeModifier = q0.a.d(composer, statsModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                e0.d_2.X(composer, setMeasurePolicy, statsPolicy)
                e0.d_2.X(composer, setLocals, statsLocals)
                if (composerImpl.O || composerImpl.L() != statsHash) {
                    B.a.t(statsHash, composerImpl, statsHash, setHash)
                }
                e0.d_2.X(composer, setModifier, statsNodeModifier)
                val rowScope = y0_2.a
                val sets = drill.sets
                // Missing values show defaults: sets 3, reps 10, rest "2:00". Each tile gets the
                // same weight from rowScope.a.
                StatTile((sets ?: 3).toString(), "sets", rowScope.a(modifier, 1.0f, true), composer, 48)
                val reps = drill.reps
                StatTile((reps ?: 10).toString(), "reps", rowScope.a(modifier, 1.0f, true), composer, 48)
                val rest = drill.rest
                StatTile(rest ?: "2:00", "rest", rowScope.a(modifier, 1.0f, true), composer, 48)
                // The two closes shut the stats row and then the card column, in that order.
                composerImpl.p(true)
                composerImpl.p(true)
            }
            U9.A_2.a
        }
        18 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val composerImpl = composer as q_2
                composerImpl.V(574324114)
                // This slot has no key: dd.g_2 is built once from captured, cast to W, and stays
                // in use if captured later changes.
                var remembered = composerImpl.L()
                if (remembered === e0.l.a) {
                    remembered = dd.g_2(captured as W, 6)
                    composerImpl.f0(remembered)
                }
                val onDismiss = remembered as ja.a
                composerImpl.p(false)
                // DetailDialog gets owner, cast to DetailModel, and the stored dismiss action.
                DetailDialog(owner as DetailModel, onDismiss, composerImpl, 48)
            }
            U9.A_2.a
        }
        19 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val activity = owner as FormActivity
                // formInteractor and eventReporter are read from the activity on every pass; only
                // the three callbacks below are stored.
                val interactor = activity.formInteractor
                val eventReporter = activity.eventReporter
                val composerImpl = composer as q_2
                composerImpl.V(1926885308)
                val activityChanged = composerImpl.h(activity)
                var rememberedCancel = composerImpl.L()
                val empty = e0.l.a
                if (activityChanged || rememberedCancel === empty) {
                    // The reference to setCancelAndFinish is passed to f0 first and then assigned
                    // to rememberedCancel; the effect is the same as the other slots, where the
                    // assignment comes first.
                    val cancelReference = Wc.q_2(0, activity, FormActivity::class.java, "setCancelAndFinish",
                        "setCancelAndFinish()V", 0, 15)
                    composerImpl.f0(cancelReference)
                    rememberedCancel = cancelReference
                }
                val onCancel = rememberedCancel as qa.g_2
                composerImpl.p(false)
                composerImpl.V(1926895494)
                val sameActivity = owner as FormActivity
                val sameActivityChanged = composerImpl.h(sameActivity)
                var rememberedComplete = composerImpl.L()
                if (sameActivityChanged || rememberedComplete === empty) {
                    rememberedComplete = Wc.q_2(0, sameActivity, FormActivity::class.java, "setCompletedResultAndDismiss",
                        "setCompletedResultAndDismiss()V", 0, 16)
                    composerImpl.f0(rememberedComplete)
                }
                val onComplete = rememberedComplete as qa.g_2
                composerImpl.p(false)
                // captured holds a W whose value is cast to n_2 and read on each pass, so the form
                // gets the current state.
                val formState = (captured as W).value as n_2
                composerImpl.V(1926887292)
                val activityChangedAgain = composerImpl.h(activity)
                var rememberedAction = composerImpl.L()
                if (activityChangedAgain || rememberedAction === empty) {
                    // i8.k(activity, 3) is rebuilt when the activity changes and becomes the
                    // action argument.
                    rememberedAction = i8.k(activity, 3)
                    composerImpl.f0(rememberedAction)
                }
                val onAction = rememberedAction as ja.a
                composerImpl.p(false)
                // The arguments go in this order: interactor, reporter, action, complete, form
                // state, cancel. The last two callbacks are cast to ja.a.
                i8.r_2.d(interactor, eventReporter, onAction, onComplete as ja.a, formState, onCancel as ja.a,
                    composerImpl, 0)
            }
            U9.A_2.a
        }
        20 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // The h field of owner, cast to R8.q_2, and captured, cast to ja.a, are passed
                // straight through with no stored values.
                i8.r_2.c((owner as R8.q_2).h, captured as ja.a, composer, 0)
            }
            U9.A_2.a
        }
        21 -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                val composerImpl = composer as q_2
                composerImpl.V(-583857526)
                var rememberedFlag = composerImpl.L()
                val empty = e0.l.a
                if (rememberedFlag === empty) {
                    // A Boolean state starting at false is created once and kept, with no key; it
                    // decides whether the rest of this body draws anything.
                    rememberedFlag = e0.d_2.P(java.lang.Boolean.FALSE, e0.Q_2.v)
                    composerImpl.f0(rememberedFlag)
                }
                val handledState = rememberedFlag as W
                composerImpl.p(false)
                // While the flag is false, the box and its effect are emitted. Once it is true,
                // neither is emitted, and nothing else is drawn in their place.
                if (!(handledState.value as Boolean)) {
                    // Bottom padding of 20; the box uses alignment q0.b_2.q.
                    val modifier = androidx.compose.foundation.layout.a.p(o_2.b, 0.0f, 0.0f, 0.0f, 20f, 7)
                    val boxPolicy = I.r_2.e(q0.b_2.q, false)
                    // Box node
                    val groupHash = composerImpl.P
                    val locals = composerImpl.m()
                    val nodeModifier = q0.a.d(composerImpl, modifier)
                    val constructor = P0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composerImpl, P0.j_2.g, boxPolicy)
                    e0.d_2.X(composerImpl, P0.j_2.f, locals)
                    val setHash = P0.j_2.i
                    if (composerImpl.O || composerImpl.L() != groupHash) {
                        B.a.t(groupHash, composerImpl, groupHash, setHash)
                    }
                    e0.d_2.X(composerImpl, P0.j_2.d, nodeModifier)
                    val activity = owner as ManageActivity
                    val interactor = activity.A()
                    val screenState = captured as W
                    // The activity draws its content with the interactor from A() and the current
                    // screen value cast to j8.u_2.
                    activity.y(interactor, screenState.value as j8.u_2, composerImpl, 8)
                    // Closes the box before the effect, so the effect sits outside the drawn node
                    // but inside the flag check.
                    composerImpl.p(true)
                    val currentScreen = screenState.value as j8.u_2
                    composerImpl.V(-583848076)
                    val activityChanged = composerImpl.h(activity)
                    var rememberedEffect = composerImpl.L()
                    if (activityChanged || rememberedEffect === empty) {
                        // The effect is built from the activity and the flag state, is rebuilt
                        // when the activity changes, and is keyed on the current screen value when
                        // passed to e0.d_2.f.
                        rememberedEffect = j8.k(activity, handledState, null)
                        composerImpl.f0(rememberedEffect)
                    }
                    val effect = rememberedEffect as m_2
                    composerImpl.p(false)
                    e0.d_2.f(composerImpl, effect, currentScreen)
                }
            }
            U9.A_2.a
        }
        22 -> renderActions(p1, p2)
        23 -> renderDismissDialog(p1, p2)
        24 -> renderLinkFlow(p1, p2)
        25 -> renderStatusText(p1, p2)
        26 -> renderFocusedItem(p1, p2)
        else -> {
            val composer = p1 as e0.m_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                (composer as q_2).P()
            } else {
                // The handler depends on both the focus target, checked with h(), and onBack,
                // checked with f(); a change in either rebuilds L_2(focusTarget, onBack, 0).
                val composerImpl = composer as q_2
                composerImpl.V(365162685)
                val focusTarget = owner as v0.h_2
                val targetChanged = composerImpl.h(focusTarget)
                val onBack = captured as ja.a
                val anyChanged = targetChanged or composerImpl.f(onBack)
                var remembered = composerImpl.L()
                if (anyChanged || remembered === e0.l.a) {
                    remembered = L_2(focusTarget, onBack, 0)
                    composerImpl.f0(remembered)
                }
                val handler = remembered as ja.a
                composerImpl.p(false)
                // u.a.a receives true and the stored handler.
                u.a.a(true, handler, composerImpl, 6)
            }
            U9.A_2.a
        }
    }
}
