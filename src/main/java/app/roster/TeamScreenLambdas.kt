/*
 * Turns an integer index into one fixed piece of composable content, as a Function3 that
 * composable code can invoke. invoke treats its second argument as the composer and its third as a
 * Number of change flags. It may return early through the composer's skip path; otherwise it runs
 * the single branch of a when on index. Most branches make one app.ui2.I3_2.b call with a label,
 * six emit an icon, an I.d_2.b call and a label in that order, four call
 * SectionHeaders.sectionHeader, and two only call I.d_2.b. The companion object holds one shared
 * instance for each index from 0 to 29, and every invocation returns Unit.
 */
package app.roster

import app.common.SectionHeaders

// Composable content lambdas, selected by index.
class TeamScreenLambdas(val index: Int) : Function3<Any, Any, Any, Any> {

    /**
     * p2 must be an e0.m_2 and p3 a Number; any other runtime type makes these casts throw
     * ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as e0.m_2
        val changed = p3 as Number

        // Skip when nothing changed and the composer allows skipping
        if ((changed.toInt() and 0x11) == 16) {
            // The early return needs both conditions: the masked flags equal 16, and
            // composerImpl.C() is true. For example, changed = 0x12 gives 0x12 and 0x11 = 0x10 =
            // 16, so C() is checked. Changed = 0x11 gives 0x11 and changed = 0x02 gives 0, so both
            // of those fall through and render. The cast to e0.q_2 throws if the composer is some
            // other e0.m_2.
            val composerImpl = composer as e0.q_2
            if (composerImpl.C()) {
                // After P() the method returns at once, so on this path none of the branches below
                // emits anything.
                composerImpl.P()
                return Unit
            }
        }

        // index is fixed per instance, so a given object always renders the same branch. Indices 0
        // to 28 have their own cases, and 29 falls to the else branch.
        when (index) {
            0 -> { // TextButton content
                // Cases 0, 1 and 8 differ only in their label and third argument. Several branches
                // produce identical output (2, 3 and 6; 7, 27 and 28; 8 and 15; 12 and 23), so
                // editing one of them leaves its twins unchanged.
                app.ui2.I3_2.b(
                    "Cancel", null, x0.u_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066
                )
            }
            1 -> { // Button content
                app.ui2.I3_2.b(
                    "Create", null, x0.u_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066
                )
            }
            // The third argument is x0.u_2.c applied to x0.u_2.f with 0.7F; cases 4 and 20 use the
            // same call with 0.6F and 0.3F.
            2 -> { // TextButton content
                app.ui2.I3_2.b(
                    "Cancel", null, x0.u_2.c(x0.u_2.f, 0.7F), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 131066
                )
            }
            3 -> { // TextButton content (same as 2)
                app.ui2.I3_2.b(
                    "Cancel", null, x0.u_2.c(x0.u_2.f, 0.7F), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 131066
                )
            }
            4 -> { // LazyListScope item
                // Unlike the plain label cases, this one fills the second argument (a modifier
                // from layout.a.n) and the fourth (X.c_2.E(14)). Its trailing ints are 3510 and
                // 131056 instead of the 390 and 131066 passed when those slots hold null and 0L.
                app.ui2.I3_2.b(
                    "Add photos and videos to build your club's public page. Anyone browsing your app as a guest will see them.",
                    androidx.compose.foundation.layout.a.n(
                        q0.o_2.b, 0.0F,
                        24f,
                        1
                    ),
                    x0.u_2.c(x0.u_2.f, 0.6F), X.c_2.E(14), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056
                )
            }
            5 -> { // TextButton content
                // The color argument is a literal passed through x0.K_2.d rather than a value
                // taken from x0.u_2 as in the neighbouring cases.
                app.ui2.I3_2.b(
                    "Remove", null, x0.K_2.d(4294929259L), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 390, 0, 131066
                )
            }
            6 -> { // TextButton content
                app.ui2.I3_2.b(
                    "Cancel", null, x0.u_2.c(x0.u_2.f, 0.7F), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 131066
                )
            }
            7 -> { // TextButton content
                // Passes 0L as the third argument and 6 and 131070 as trailing ints, the same
                // combination used by every label here that leaves the third argument at 0L and
                // the sixth at null.
                app.ui2.I3_2.b(
                    "OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 131070
                )
            }
            8 -> { // Button content
                app.ui2.I3_2.b(
                    "Retry", null, x0.u_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066
                )
            }
            9 -> { // Button content: Watch Replay row
                // Each icon row emits three calls in a fixed order: a0.z1_2.a with the icon, then
                // I.d_2.b, then the label. Cases 9, 13, 14 and 26 pass 20f and 8f to c_2.o and
                // c_2.s; cases 11 and 25 pass 18f and 6f.
                a0.z1_2.a(
                    AlbumIcons.watchIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        q0.o_2.b,
                        20f
                    ),
                    0L,
                    composer,
                    432,
                    8
                )
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(
                        q0.o_2.b,
                        8f
                    )
                )
                // A sixth argument of d1.y_2.y goes with the trailing ints 196614 and 131038, the
                // same pair used by cases 10, 13 and 14, which pass the same value.
                app.ui2.I3_2.b(
                    "Watch Replay", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196614, 0, 131038
                )
            }
            10 -> { // Button content
                app.ui2.I3_2.b(
                    "Assign", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196614, 0, 131038
                )
            }
            11 -> { // OutlinedButton content: Share Watch Link row
                // The icon comes from SessionIcons.shareIcon(). The label call below leaves its
                // sixth argument null, unlike the icon rows in cases 9, 13 and 14.
                a0.z1_2.a(
                    SessionIcons.shareIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        q0.o_2.b,
                        18f
                    ),
                    0L,
                    composer,
                    432,
                    8
                )
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(
                        q0.o_2.b,
                        6f
                    )
                )
                app.ui2.I3_2.b(
                    "Share Watch Link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070
                )
            }
            12 -> { // TextButton content
                app.ui2.I3_2.b(
                    "Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            13 -> { // Button content: Go Live row
                a0.z1_2.a(
                    LiveIcons.goLiveIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        q0.o_2.b,
                        20f
                    ),
                    0L,
                    composer,
                    432,
                    8
                )
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(
                        q0.o_2.b,
                        8f
                    )
                )
                app.ui2.I3_2.b(
                    "Go Live", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196614, 0, 131038
                )
            }
            14 -> { // Button content: Watch Live row
                a0.z1_2.a(
                    AlbumIcons.watchIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        q0.o_2.b,
                        20f
                    ),
                    0L,
                    composer,
                    432,
                    8
                )
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(
                        q0.o_2.b,
                        8f
                    )
                )
                app.ui2.I3_2.b(
                    "Watch Live", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196614, 0, 131038
                )
            }
            15 -> { // Button content
                app.ui2.I3_2.b(
                    "Retry", null, x0.u_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 390, 0, 131066
                )
            }
            16 -> { // LazyListScope item: Media Gallery header
                // Cases 16 to 19 differ only in the title string; the composer is passed on
                // unchanged with the same trailing 6.
                SectionHeaders.sectionHeader("Media Gallery", composer, 6)
            }
            17 -> { // LazyListScope item: Replays header
                SectionHeaders.sectionHeader("Replays", composer, 6)
            }
            18 -> { // LazyListScope item: Schedule header
                SectionHeaders.sectionHeader("Schedule", composer, 6)
            }
            19 -> { // LazyListScope item: Contact header
                SectionHeaders.sectionHeader("Contact", composer, 6)
            }
            20 -> { // LazyListScope item: footer text
                // Fills the same second and fourth slots as case 4, here with a layout.a.p
                // modifier and X.c_2.E(10), and passes the same 3510 and 131056 trailing ints.
                app.ui2.I3_2.b(
                    "Powered by Brightfield",
                    androidx.compose.foundation.layout.a.p(
                        q0.o_2.b,
                        0.0F,
                        8f,
                        0.0F,
                        0.0F,
                        13
                    ),
                    x0.u_2.c(x0.u_2.f, 0.3F), X.c_2.E(10), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056
                )
            }
            21 -> { // LazyListScope item: spacer
                // Cases 21 and 24 emit only an I.d_2.b call built from c_2.g, with 8f here and 16f
                // in case 24, and draw no label.
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.g(
                        q0.o_2.b,
                        8f
                    )
                )
            }
            22 -> { // TextButton content: Delete
                // Unlike every other label color here, this one is computed on each invocation
                // from the composer. composer.k(a0.g0_2.a) is cast to a0.e0_2, and its w.value is
                // converted to Long. That cast, and the cast to e0.q_2, throw if the runtime types
                // differ.
                val contentColor = a0.g0_2.a
                app.ui2.I3_2.b(
                    "Delete", null, ((composer as e0.q_2).k(contentColor) as a0.e0_2).w.value.toLong(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                )
            }
            23 -> { // TextButton content
                app.ui2.I3_2.b(
                    "Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
            24 -> { // LazyListScope item: spacer
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.g(
                        q0.o_2.b,
                        16f
                    )
                )
            }
            25 -> { // Button content: Upload team photo row
                // The icon is built on first use and cached in X.d_2.a_2. While that field is
                // non-null, all the path building below is skipped and the stored object is
                // reused.
                var icon = X.d_2.a_2
                if (icon == null) {
                    val builder = D0.e_2("Filled.AddPhotoAlternate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                    val defaultFill = D0.H_2.a
                    val s = x0.S_2(x0.u_2.b)
                    val path = C.S0_2(1, false)
                    // The path consists of three groups of calls, each closed by path.l(). Their
                    // order and values define the drawn shape, so moving or changing any call
                    // alters the icon.
                    path.u(19.0F, 7.0F)
                    path.z(2.99F)
                    path.w(-1.99F, 0.01F, -2.0F, 0.0F)
                    path.s(17.0F, 7.0F)
                    path.r(-3.0F)
                    path.w(0.01F, -1.99F, 0.0F, -2.0F)
                    path.r(3.0F)
                    path.s(17.0F, 2.0F)
                    path.r(2.0F)
                    path.z(3.0F)
                    path.r(3.0F)
                    path.z(2.0F)
                    path.r(-3.0F)
                    path.l()
                    path.u(16.0F, 11.0F)
                    path.s(16.0F, 8.0F)
                    path.r(-3.0F)
                    path.s(13.0F, 5.0F)
                    path.s(5.0F, 5.0F)
                    path.o(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                    path.z(12.0F)
                    path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                    path.r(12.0F)
                    path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                    path.z(-8.0F)
                    path.r(-3.0F)
                    path.l()
                    path.u(5.0F, 19.0F)
                    path.t(3.0F, -4.0F)
                    path.t(2.0F, 3.0F)
                    path.t(3.0F, -4.0F)
                    path.t(4.0F, 5.0F)
                    path.s(5.0F, 19.0F)
                    path.l()
                    // The path is added to the builder with fill s only after all three groups are
                    // complete. builder.b() then yields the object that is both stored in the
                    // cache and drawn below.
                    D0.e_2.a(builder, path.q, s)
                    icon = builder.b()
                    X.d_2.a_2 = icon
                }
                a0.z1_2.a(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        q0.o_2.b,
                        18f
                    ),
                    0L,
                    composer,
                    432,
                    8
                )
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(
                        q0.o_2.b,
                        6f
                    )
                )
                app.ui2.I3_2.b(
                    "Upload team photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070
                )
            }
            26 -> { // Button content: Send Development Areas row
                // This icon is obtained from X.e_2.r() on every invocation instead of through an
                // inline cache like case 25's. Its color f is also the label's third argument, so
                // the icon and the text share x0.u_2.f.
                val icon = X.e_2.r()
                val f = x0.u_2.f
                // Passing f as the fourth argument instead of 0L goes with the trailing ints 3504
                // and 0, rather than the 432 and 8 used by the other icon calls.
                a0.z1_2.a(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.o(
                        q0.o_2.b,
                        20f
                    ),
                    f,
                    composer,
                    3504,
                    0
                )
                I.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.s(
                        q0.o_2.b,
                        8f
                    )
                )
                // The label passes d1.y_2.x rather than the d1.y_2.y of cases 9, 13 and 14, with
                // its own trailing pair, 196998 and 131034.
                app.ui2.I3_2.b(
                    "Send Development Areas", null, f, 0L, null, d1.y_2.x, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196998, 0, 131034
                )
            }
            27 -> { // TextButton content
                app.ui2.I3_2.b(
                    "OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 131070
                )
            }
            28 -> { // TextButton content
                app.ui2.I3_2.b(
                    "OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 131070
                )
            }
            else -> { // Button content: Keep selected team
                // Reached by index 29 and by any index outside 0 to 28, so an out-of-range index
                // still renders this label instead of failing.
                app.ui2.I3_2.b(
                    "Keep selected team", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070
                )
            }
        }
        return Unit
    }

    companion object {
        @JvmField val cancelTextButton = TeamScreenLambdas(0)
        @JvmField val createButton = TeamScreenLambdas(1)
        @JvmField val cancelFadedButton = TeamScreenLambdas(2)
        @JvmField val cancelFadedTextButton = TeamScreenLambdas(3)
        @JvmField val photosDescriptionItem = TeamScreenLambdas(4)
        @JvmField val removeButton = TeamScreenLambdas(5)
        @JvmField val cancelDimmedButton = TeamScreenLambdas(6)
        @JvmField val okButton = TeamScreenLambdas(7)
        @JvmField val retryButton = TeamScreenLambdas(8)
        @JvmField val watchReplayButton = TeamScreenLambdas(9)
        @JvmField val assignButton = TeamScreenLambdas(10)
        @JvmField val shareWatchLinkButton = TeamScreenLambdas(11)
        @JvmField val cancelPlainButton = TeamScreenLambdas(12)
        @JvmField val goLiveButton = TeamScreenLambdas(13)
        @JvmField val watchLiveButton = TeamScreenLambdas(14)
        @JvmField val retryErrorButton = TeamScreenLambdas(15)
        @JvmField val mediaGalleryHeader = TeamScreenLambdas(16)
        @JvmField val replaysHeader = TeamScreenLambdas(17)
        @JvmField val scheduleHeader = TeamScreenLambdas(18)
        @JvmField val contactHeader = TeamScreenLambdas(19)
        @JvmField val poweredByItem = TeamScreenLambdas(20)
        @JvmField val spacerItem = TeamScreenLambdas(21)
        @JvmField val deleteTextButton = TeamScreenLambdas(22)
        @JvmField val cancelSimpleButton = TeamScreenLambdas(23)
        @JvmField val spacerLargeItem = TeamScreenLambdas(24)
        @JvmField val uploadTeamPhotoButton = TeamScreenLambdas(25)
        @JvmField val sendDevelopmentAreasButton = TeamScreenLambdas(26)
        @JvmField val okTextButton = TeamScreenLambdas(27)
        @JvmField val okDialogButton = TeamScreenLambdas(28)
        @JvmField val keepSelectedTeamButton = TeamScreenLambdas(29)
    }
}
