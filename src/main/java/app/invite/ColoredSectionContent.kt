/*
 * Draws one of several fixed content blocks, picked by the variant given at construction and
 * tinted with its color. Variant 0 and the fallback branch make a single drawing call. The other
 * variants open layout nodes on the composer and fill them: 1 and 2 a column of icon, spacer and
 * small text; 3 and 6 a full-width row of icon, title and trailing icon; 4 and 5 the same row with
 * a title-and-subtitle column nested inside. Each node follows one fixed order: read P and m(),
 * materialize the modifier, call Z(), call l or i0(), set its values with e0.d_2.X, emit children,
 * then close it with p(true).
 */
package app.invite

import I.u0_2
import I.y0_2
import I.y_2
import V.W0_2
import Wc.T4_2
import Wc.t4_2
import app.ui2.I3_2
import app.ui2.o4_2
import app.ui2.p4_2
import app.ui2.z1_2
import app.scan.I0_2
import app.ui5.G_2

/**
 * Both fields are fixed at construction, so an instance always takes the same branch. color tints
 * the leading icon and, in variants 1 and 2, the text as well, while titles and trailing icons use
 * values read from x0.u_2.
 */
class ColoredSectionContent(
    @JvmField val color: Long,
    @JvmField val variant: Int,
) : Function2<e0.m_2, Int, Unit> {
    // Each variant draws one piece of content; an unchanged call skips to the end of its group.
    override operator fun invoke(
        composer: e0.m_2,
        changed: Int,
    ) {
        // Only 0 to 6 have their own branches; any other value, negative ones included, falls to
        // the else branch.
        when (variant) {
            0 -> {
                // Only the low two bits of changed are tested. With changed = 6, 6 and 3 gives 2,
                // so C() is asked; with changed = 1 or 3 the test never equals 2 and the branch
                // always draws. The same test opens every branch.
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // No layout node is opened here, so unlike the other numbered branches this
                    // one needs no closing p(true); the string "Contact" and color go straight to
                    // z1_2.a.
                    z1_2.a(X.e_2.t(), "Contact", null, color, composer, 48, 4)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Column: icon, spacer and label
                    val modifier = q0.o_2.b
                    // columnModifier only feeds materializedModifier, so the 72f passed to c_2.o
                    // applies to the column node itself, not to its children.
                    val columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, 72f)
                    val horizontalAlignment = q0.b_2.D
                    // Variants 1 and 2 differ only in the icon source and the string; this policy
                    // combines I.l.e with the horizontal alignment and is set on the node below.
                    val measurePolicy = y_2.a(I.l.e, horizontalAlignment, composer, 54)
                    val composerImpl = composer as e0.q_2
                    // The hash and local map are captured before Z() opens the node, so the later
                    // comparison with L() checks against this captured value.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q0.a.d(composer, columnModifier)
                    val nodeFactory = P0.j_2.b
                    // Z() here is paired with the p(true) at the end of the branch; the children
                    // emitted between the two calls are the column's contents.
                    composerImpl.Z()
                    // O decides whether nodeFactory is handed to l or i0() is called instead; the
                    // values set below follow on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The policy, local map, key hash and modifier are all set after the node is
                    // opened and before any child is emitted.
                    e0.d_2.X(composer, P0.j_2.g, measurePolicy)
                    e0.d_2.X(composer, P0.j_2.f, localMap)
                    val setCompositeKeyHash = P0.j_2.i
                    // The hash is written when O is true or when L() no longer equals the captured
                    // hash; with O false and equal hashes the call is skipped.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        B.a.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, P0.j_2.d, materializedModifier)
                    val icon = X.e_2.t()
                    z1_2.a(icon, "Call", null, color, composer, 48, 4)
                    // A 4f spacer from c_2.g sits between the icon and the text.
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                    // The text repeats the string given to the icon and uses color with a size
                    // from X.c_2.E(12); variant 2 passes the same 3078 and 131058.
                    I3_2.b("Call", null, color, X.c_2.E(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131058)
                    // Closes the column opened by Z().
                    composerImpl.p(true)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Column: icon, spacer and label
                    val modifier = q0.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, 72f)
                    val horizontalAlignment = q0.b_2.D
                    val measurePolicy = y_2.a(I.l.e, horizontalAlignment, composer, 54)
                    val composerImpl = composer as e0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q0.a.d(composer, columnModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, P0.j_2.g, measurePolicy)
                    e0.d_2.X(composer, P0.j_2.f, localMap)
                    val setCompositeKeyHash = P0.j_2.i
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        B.a.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, P0.j_2.d, materializedModifier)
                    // Only this icon, from t4_2.g0(), and the string "Email" set this branch apart
                    // from variant 1.
                    val icon = t4_2.g0()
                    z1_2.a(icon, "Email", null, color, composer, 48, 4)
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                    I3_2.b("Email", null, color, X.c_2.E(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131058)
                    composerImpl.p(true)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Row: icon, title and trailing icon
                    val modifier = q0.o_2.b
                    // The row goes through c_2.e with 1.0f, then a.n gets 0.0f, 8f and 1; variant
                    // 6 builds the identical modifier.
                    val rowModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 8f, 1)
                    val verticalAlignment = q0.b_2.A
                    // Rows use u0_2.b with I.l.a and the vertical alignment, passing 48 where the
                    // column branches pass 54 to y_2.a.
                    val rowPolicy = u0_2.b(I.l.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as e0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q0.a.d(composer, rowModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, P0.j_2.g, rowPolicy)
                    e0.d_2.X(composer, P0.j_2.f, localMap)
                    val setCompositeKeyHash = P0.j_2.i
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        B.a.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, P0.j_2.d, materializedModifier)
                    // rowScope is used only to build the title's modifier.
                    val rowScope = y0_2.a
                    // The leading icon passes null as its string, is sized through c_2.o with 24f
                    // and is tinted with color.
                    z1_2.a(T4_2.e0(), null, androidx.compose.foundation.layout.c_2.o(modifier, 24f), color, composer,
                        432, 0)
                    // c_2.s with 12f puts a gap between the leading icon and the title.
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 12f))
                    val titleColor = x0.u_2.f
                    // Only the title gets rowScope.a(modifier, 1.0f, true), the same call variants
                    // 4 and 5 keep as weightedModifier, and it uses the fixed title color rather
                    // than color.
                    I3_2.b("Test Stream", rowScope.a(modifier, 1.0f, true), titleColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064)
                    // The trailing icon from X.b_2.s() is drawn in x0.u_2.d at 20f in variants 3
                    // through 6 alike.
                    val trailingIcon = X.b_2.s()
                    val mutedColor = x0.u_2.d
                    z1_2.a(trailingIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 20f), mutedColor,
                        composer, 3504, 0)
                    // Closes the row; with no nested node, one p(true) is enough here.
                    composerImpl.p(true)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Row: icon, title with subtitle, trailing icon
                    val modifier = q0.o_2.b
                    // Unlike variants 3 and 6, this row passes through a.l with 16f.
                    val rowModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f)
                    val verticalAlignment = q0.b_2.A
                    val rowPolicy = u0_2.b(I.l.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as e0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q0.a.d(composer, rowModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The setter values are kept in locals because the nested column below sets
                    // the same slots.
                    val setMeasurePolicy = P0.j_2.g
                    e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = P0.j_2.f
                    e0.d_2.X(composer, setLocalMap, localMap)
                    val setCompositeKeyHash = P0.j_2.i
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        B.a.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    e0.d_2.X(composer, setModifier, materializedModifier)
                    val rowScope = y0_2.a
                    z1_2.a(X.f_2.q(), null, androidx.compose.foundation.layout.c_2.o(modifier, 24f), color, composer,
                        432, 0)
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 12f))
                    // The inner column, not a text, receives this modifier, so the title and
                    // subtitle both sit inside it.
                    val weightedModifier = rowScope.a(modifier, 1.0f, true)
                    // The nested column uses I.l.c with q0.b_2.C and passes 0.
                    val columnPolicy = y_2.a(I.l.c, q0.b_2.C, composer, 0)
                    // A fresh hash and local map are read for the inner node rather than reusing
                    // the row's, so its key-hash check compares against its own value.
                    val innerKeyHash = composerImpl.P
                    val innerLocalMap = composerImpl.m()
                    val innerModifier = q0.a.d(composer, weightedModifier)
                    // This second Z() nests the column in the row, so two p(true) calls follow:
                    // the first closes the column, the second the row.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        // The same nodeFactory serves both the row and the column.
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                    e0.d_2.X(composer, setLocalMap, innerLocalMap)
                    if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                        B.a.t(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, setModifier, innerModifier)
                    val titleColor = x0.u_2.f
                    val typographyLocal = p4_2.a
                    I3_2.b("Club Page Content", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composerImpl.k(typographyLocal) as o4_2).k, composer, 390, 0, 65530)
                    val mutedColor = x0.u_2.d
                    I3_2.b("Photos & highlight videos for your public page", null, mutedColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typographyLocal) as o4_2).l, composer,
                        390, 0, 65530)
                    // Closing the column before the trailing icon makes the icon a sibling of the
                    // column inside the row, emitted after it.
                    composerImpl.p(true)
                    z1_2.a(X.b_2.s(), null, androidx.compose.foundation.layout.c_2.o(modifier, 20f), mutedColor,
                        composer, 3504, 0)
                    // Closes the outer row.
                    composerImpl.p(true)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Row: icon, title with subtitle, trailing icon
                    val modifier = q0.o_2.b
                    val rowModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f)
                    val verticalAlignment = q0.b_2.A
                    val rowPolicy = u0_2.b(I.l.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as e0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q0.a.d(composer, rowModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = P0.j_2.g
                    e0.d_2.X(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = P0.j_2.f
                    e0.d_2.X(composer, setLocalMap, localMap)
                    val setCompositeKeyHash = P0.j_2.i
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        B.a.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    e0.d_2.X(composer, setModifier, materializedModifier)
                    val rowScope = y0_2.a
                    // Variant 5 is variant 4 with this icon from X.e_2.r() and its own two
                    // strings.
                    z1_2.a(X.e_2.r(), null, androidx.compose.foundation.layout.c_2.o(modifier, 24f), color, composer,
                        432, 0)
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 12f))
                    val weightedModifier = rowScope.a(modifier, 1.0f, true)
                    val columnPolicy = y_2.a(I.l.c, q0.b_2.C, composer, 0)
                    val innerKeyHash = composerImpl.P
                    val innerLocalMap = composerImpl.m()
                    val innerModifier = q0.a.d(composer, weightedModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
                    e0.d_2.X(composer, setLocalMap, innerLocalMap)
                    if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                        B.a.t(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, setModifier, innerModifier)
                    val titleColor = x0.u_2.f
                    val typographyLocal = p4_2.a
                    I3_2.b("Development", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composerImpl.k(typographyLocal) as o4_2).k, composer, 390, 0, 65530)
                    val mutedColor = x0.u_2.d
                    I3_2.b("Focus areas your coach shared for your player", null, mutedColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.k(typographyLocal) as o4_2).l, composer,
                        390, 0, 65530)
                    composerImpl.p(true)
                    z1_2.a(X.b_2.s(), null, androidx.compose.foundation.layout.c_2.o(modifier, 20f), mutedColor,
                        composer, 3504, 0)
                    composerImpl.p(true)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Row: icon, title and trailing icon
                    val modifier = q0.o_2.b
                    val rowModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 8f, 1)
                    val verticalAlignment = q0.b_2.A
                    val rowPolicy = u0_2.b(I.l.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as e0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = q0.a.d(composer, rowModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    e0.d_2.X(composer, P0.j_2.g, rowPolicy)
                    e0.d_2.X(composer, P0.j_2.f, localMap)
                    val setCompositeKeyHash = P0.j_2.i
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        B.a.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.d_2.X(composer, P0.j_2.d, materializedModifier)
                    val rowScope = y0_2.a
                    // Variant 6 matches variant 3 apart from this X.b_2.y() icon and the title
                    // string.
                    z1_2.a(X.b_2.y(), null, androidx.compose.foundation.layout.c_2.o(modifier, 24f), color, composer,
                        432, 0)
                    I.d_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 12f))
                    val titleColor = x0.u_2.f
                    I3_2.b("Add My Child", rowScope.a(modifier, 1.0f, true), titleColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064)
                    val trailingIcon = X.b_2.s()
                    val mutedColor = x0.u_2.d
                    z1_2.a(trailingIcon, null, androidx.compose.foundation.layout.c_2.o(modifier, 20f), mutedColor,
                        composer, 3504, 0)
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Like variant 0, the fallback opens no node; it passes the results of I0_2.H
                    // and G_2.c0, each called with a fixed integer and the composer, to W0_2.a
                    // along with color.
                    W0_2.a(
                        I0_2.H(2131231173, 0, composer),
                        G_2.c0(composer, 2131952202),
                        null,
                        color,
                        composer,
                        0,
                        4,
                    )
                }
            }
        }
    }
}
