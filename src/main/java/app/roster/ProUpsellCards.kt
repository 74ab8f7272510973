package app.roster

/** The Pro badge and the locked feature's unlock card, moved out of the R8-merged CoachUiKt.kt. */
object ProUpsellCards {
    @JvmStatic
    fun ProBadge(modifier: q0.r_2?, parentComposer: e0.m_2, changed: Int) {
        val composer = parentComposer as e0.q_2
        composer.X(-154319687)
        val resolvedModifier: q0.r_2?
        if (((changed or 6) and 3) == 2 && composer.C()) {
            composer.P()
            // resolvedModifier decides what the scope object stores: the caller's modifier
            // when composer.P() ran, and the empty base q0.o_2.b when the body was composed.
            resolvedModifier = modifier
        } else {
            val baseModifier = q0.o_2.b
            val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
            val centerVertically = q0.b_2.A
            val corner = 4f
            val clipped = s9.w0_2.d(baseModifier, P.f_2.b(corner))
            val accent = Yc.i1_2.a
            val tinted = androidx.compose.foundation.a.b(clipped, x0.u_2.c(accent, 0.14f), x0.K_2.a_2)
            val border = app.ui5.G_2.d(x0.u_2.c(accent, 0.4f), 1f)
            val borderShape = P.f_2.b(corner)
            val borderBrush = border.b
            val bordered = la.a.B(tinted, border.a, borderBrush, borderShape)
            val gap = 3f
            val badgeModifier = androidx.compose.foundation.layout.a.m(bordered, 6f, gap)
            val rowPolicy = I.u0_2.b(I.l.a, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = q0.a.d(composer, badgeModifier)
            val nodeFactory = P0.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            e0.d_2.X(composer, P0.j_2.g, rowPolicy)
            e0.d_2.X(composer, P0.j_2.f, rowLocals)
            val setKey = P0.j_2.i
            if (composer.O || composer.L() != rowKey) {
                B.a.t(rowKey, composer, rowKey, setKey)
            }
            e0.d_2.X(composer, P0.j_2.d, rowMaterialized)
            a0.z1_2.a(j4_2.n0(), null, androidx.compose.foundation.layout.c_2.o(baseModifier, 10f), accent, composer, 3504, 0)
            I.d_2.b(composer, androidx.compose.foundation.layout.c_2.o(baseModifier, gap))
            app.ui2.I3_2.b(
                "PRO", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Yc.m1.f,
                composer, 390, 1572864, 65530
            )
            composer.p(true)
            resolvedModifier = baseModifier
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = P8.L_2(resolvedModifier, changed, 6)
        }
    }

    @JvmStatic
    fun UnlockCard(title: String?, onUnlock: ja.a, modifier: q0.r_2?, parentComposer: e0.m_2, changed: Int) {
        val composer = parentComposer as e0.q_2
        composer.X(-1898575805)
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(title)) 4 else 2) else changed
        // Bits 0x180 are always ORed in for modifier's slot, so only title and onUnlock take
        // part in the 146 check below.
        val flags = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onUnlock)) 32 else 16) else dirty) or 0x180
        val resolvedModifier: q0.r_2?
        if ((flags and 0x93) == 146 && composer.C()) {
            composer.P()
            resolvedModifier = modifier
        } else {
            val baseModifier = q0.o_2.b
            val colors = composer.k(Yc.q1_2.a_2) as Yc.L1_2
            val clipped = s9.w0_2.d(
                androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), P.f_2.b(colors.t)
            )
            val cardBackground = x0.u_2.c(colors.e, 0.6f)
            val rectangle = x0.K_2.a_2
            val tinted = androidx.compose.foundation.a.b(clipped, cardBackground, rectangle)
            val border = app.ui5.G_2.d(x0.u_2.c(Yc.i1_2.a, 0.25f), 1f)
            val borderShape = P.f_2.b(colors.t)
            val borderBrush = border.b
            // The modifier chain runs in order: the colors.t shape, the tinted background, the
            // border from G_2.d, then the onUnlock wrapper, and finally padding 20. Everything
            // before the wrapper sits inside the area it receives.
            val cardModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.a.f(
                    null, onUnlock, la.a.B(tinted, border.a, borderBrush, borderShape), false, 7
                ),
                20f
            )
            val centerHorizontally = q0.b_2.D
            val columnPolicy = I.y_2.a(I.l.c, centerHorizontally, composer, 48)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = q0.a.d(composer, cardModifier)
            val nodeFactory = P0.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = P0.j_2.g
            e0.d_2.X(composer, setMeasurePolicy, columnPolicy)
            val setLocals = P0.j_2.f
            e0.d_2.X(composer, setLocals, columnLocals)
            val setKey = P0.j_2.i
            if (composer.O || composer.L() != columnKey) {
                B.a.t(columnKey, composer, columnKey, setKey)
            }
            val setModifier = P0.j_2.d
            e0.d_2.X(composer, setModifier, columnMaterialized)
            ProBadge(null, composer, 0)
            val sectionSpacing = 12f
            I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing))
            val barsModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            // The bar row spaces its children by 6 using I.l.i(6f) and q0.b_2.z.
            val barsPolicy = I.u0_2.b(I.l.i(6f), q0.b_2.z, composer, 6)
            val barsKey = composer.P
            val barsLocals = composer.m()
            val barsMaterialized = q0.a.d(composer, barsModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            e0.d_2.X(composer, setMeasurePolicy, barsPolicy)
            e0.d_2.X(composer, setLocals, barsLocals)
            if (composer.O || composer.L() != barsKey) {
                B.a.t(barsKey, composer, barsKey, setKey)
            }
            e0.d_2.X(composer, setModifier, barsMaterialized)
            val rowScope = I.y0_2.a
            composer.V(1924173870)
            // Four placeholder bars hinting at the locked content.
            for (index in 0 until 4) {
                // Each bar gets the identical rowScope.a(baseModifier, 1.0f, true) modifier.
                // The four bars therefore share the row alike, and each holds one full-width,
                // 28-high box in colors.d at 0.5 with colors.v corners.
                val barModifier = rowScope.a(baseModifier, 1.0f, true)
                val barPolicy = I.y_2.a(I.l.c, q0.b_2.C, composer, 0)
                val barKey = composer.P
                val barLocals = composer.m()
                val barMaterialized = q0.a.d(composer, barModifier)
                val barFactory = P0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(barFactory)
                } else {
                    composer.i0()
                }
                e0.d_2.X(composer, P0.j_2.g, barPolicy)
                e0.d_2.X(composer, P0.j_2.f, barLocals)
                val barSetKey = P0.j_2.i
                if (composer.O || composer.L() != barKey) {
                    B.a.t(barKey, composer, barKey, barSetKey)
                }
                e0.d_2.X(composer, P0.j_2.d, barMaterialized)
                I.r_2.a(
                    androidx.compose.foundation.a.b(
                        s9.w0_2.d(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 28f
                            ),
                            P.f_2.b(colors.v)
                        ),
                        x0.u_2.c(colors.d, 0.5f), rectangle
                    ),
                    composer, 0
                )
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
            I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing))
            val titleStyle = Yc.m1.b
            app.ui2.I3_2.b(
                title, null, colors.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, flags and 0xe, 1572864, 65530
            )
            composer.p(true)
            // As in ProBadge, the scope object receives the empty base modifier after
            // composing, not the caller's modifier.
            resolvedModifier = baseModifier
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = P8.P1_2(title, onUnlock, resolvedModifier, changed, 2)
        }
    }
}
