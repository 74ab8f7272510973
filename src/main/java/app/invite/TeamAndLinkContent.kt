/*
 * Draws either a selectable team row or a block of text whose web addresses become link spans,
 * with the branch fixed by which public constructor built the instance. The team constructor
 * stores a TeamResponse with variant 0 and the text constructor a String with variant 1, so each
 * branch's cast of value matches what was stored. The team branch opens a row holding a marker, a
 * nested column with the name and optional sport, and a selection icon, with selected switching
 * colors, weight and the icon. The text branch walks Patterns.WEB_URL matches in order, appending
 * plain runs and link spans to one builder before drawing it.
 */
package app.invite

import I.u0_2
import I.y0_2
import I.y_2
import Y0.C_2
import Y0.J_2
import app.ui2.I3_2
import app.ui2.z1_2
import android.util.Patterns
import tv.privelor.appspace.data.model.TeamResponse
import x0.K_2

/**
 * The constructor is private, so variant and the type of value can only be set together through
 * the two constructors below.
 */
class TeamAndLinkContent private constructor(
    @JvmField val variant: Int,
    @JvmField val value: Any?,
    @JvmField val selected: Boolean,
    @JvmField val color: Long,
) : Function2<e0.m_2, Int, Unit> {
    constructor(
        color: Long,
        text: String,
        selected: Boolean,
    ) : this(1, text, selected, color)

    constructor(
        selected: Boolean,
        color: Long,
        team: TeamResponse,
    ) : this(0, team, selected, color)

    override operator fun invoke(
        composer: e0.m_2,
        changed: Int,
    ) {
        // Every variant other than 0 is handled as text.
        when (variant) {
            0 -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Team row: colored marker, name with optional sport, check icon when selected
                    val modifier = q0.o_2.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // 12f serves both as the marker's size and as the spacing given to I.l.i for
                    // the row, so changing it moves both.
                    val spacing = 12f
                    val rowModifier = androidx.compose.foundation.layout.a.m(fillWidth, 16f, spacing)
                    val verticalAlignment = q0.b_2.A
                    val rowPolicy = u0_2.b(I.l.i(spacing), verticalAlignment, composer, 54)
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
                    // The marker is sized through c_2.o with the spacing, then passed through
                    // s9.w0_2.d with P.f_2.a.
                    val markerModifier = s9.w0_2.d(androidx.compose.foundation.layout.c_2.o(modifier, spacing), P.f_2.a)
                    val markerColor = if (selected) {
                        color
                    } else {
                        x0.u_2.d
                    }
                    I.r_2.a(androidx.compose.foundation.a.b(markerModifier, markerColor, K_2.a_2), composer, 0)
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
                    // The cast holds because only the team constructor sets variant 0.
                    val team = value as TeamResponse
                    val name = team.name
                    val nameColor = if (selected) color else x0.u_2.f
                    // Selection switches both the name's color and its weight, between d1.y_2.x
                    // and d1.y_2.v, at size 15.
                    val nameWeight = if (selected) d1.y_2.x else d1.y_2.v
                    I3_2.b(name, null, nameColor, X.c_2.E(15), null, nameWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131026)
                    // V with a fixed key opens a group that the following p(false) closes whether
                    // or not the sport line is emitted, keeping the calls balanced on both paths.
                    composerImpl.V(-72057220)
                    if (team.sport != null) {
                        // A null sport leaves the column holding the name alone.
                        val sport = team.sport
                        val sportSize = X.c_2.E(12)
                        I3_2.b(sport, null, x0.u_2.d, sportSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131058)
                    }
                    composerImpl.p(false)
                    // This p(true) closes the inner column, so the icon that follows is placed in
                    // the row after it.
                    composerImpl.p(true)
                    // A second keyed group wraps the icon with the string "Selected", which is
                    // drawn only while selected.
                    composerImpl.V(-500239950)
                    if (selected) {
                        z1_2.a(X.a.A(), "Selected", androidx.compose.foundation.layout.c_2.o(modifier, 20f), color,
                            composer, 432, 0)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    // Builds the text with every web address turned into a link
                    val annotatedString = Y0.c_2()
                    val pattern = Patterns.WEB_URL
                    val text = value as String
                    val matcher = pattern.matcher(text)
                    // end marks the first character not yet appended; it starts at 0 and moves to
                    // each match's end.
                    var end = 0
                    while (matcher.find()) {
                        val start = matcher.start()
                        val matchEnd = matcher.end()
                        // Plain text before this match is appended only when non-empty: for "see
                        // example.com now" the first match spans 4 to 15, so "see " is appended
                        // and end then becomes 15.
                        if (start > end) {
                            annotatedString.c(text.substring(end, start))
                        }
                        // href is the text shown, while url, with a scheme added when missing, is
                        // the link target.
                        val href = text.substring(start, matchEnd)
                        // Addresses without a scheme open over https
                        val url = if (!href.startsWith("http://") && !href.startsWith("https://")) {
                            "https://" + href
                        } else {
                            href
                        }
                        // Every link shares this style, built from a fixed color through K_2.d and
                        // j1.j_2.c.
                        val linkStyles = J_2(
                            C_2(
                                K_2.d(4284524026L),
                                0L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                j1.j_2.c,
                                null,
                                61438,
                            ),
                            null,
                            null,
                            null,
                        )
                        // The index returned by f is handed to e after href is appended, so only
                        // href lies between the two calls.
                        val index = annotatedString.f(Y0.l(url, linkStyles))
                        // finally runs e(index) even when c throws.
                        try {
                            annotatedString.c(href)
                        } finally {
                            annotatedString.e(index)
                        }
                        end = matchEnd
                    }
                    // Text after the last match is appended here, as " now" is in the example;
                    // with no match, end is still 0 and the whole text is appended, and an empty
                    // text appends nothing.
                    if (end < text.length) {
                        annotatedString.c(text.substring(end))
                    }
                    // i() produces the value drawn below from everything appended.
                    val annotatedString2 = annotatedString.i()
                    val textModifier = androidx.compose.foundation.layout.a.m(q0.o_2.b, 14f, 10f)
                    val fontSize = X.c_2.E(14)
                    // Selected text takes color passed through ld.a.a; otherwise the fixed
                    // x0.u_2.f, at size 14.
                    I3_2.c(
                        annotatedString2,
                        textModifier,
                        if (selected) ld.a.a(color) else x0.u_2.f,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        3120,
                        0,
                    )
                }
            }
        }
    }
}
