/*
 * Draws a tappable row for one of two sections, chosen by kind: 0 tags the row
 * "clubPageContentRow", and any other value tags it "developmentInboxRow". Each branch wraps a
 * ColoredSectionContent (variant 4 or 5) in an m0.a built by m0.f_2.b with its own fixed key. It
 * passes that, with onClick and the background x0.u_2.j, to a0.u3_2.c. When the low two bits of
 * the integer equal 2 and the composer's C() returns true, the branch calls P() and draws nothing.
 */
package app.roster;

import app.invite.ColoredSectionContent;

public final class InboxRowComposable implements ja.m_2 {

        public final ja.a onClick;
        public final long color;
        public final int kind;

        public InboxRowComposable(ja.a onClick, long color, int kind) {
            this.kind = kind;
            this.onClick = onClick;
            this.color = color;
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            switch (this.kind) {
                case 0: {
                    e0.m_2 composer = (e0.m_2) p0;
                    e0.q_2 composerImpl;
                    // Skip when nothing changed and the composer can skip.
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (e0.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        long background = x0.u_2.j;
                        // Apart from the key and the variant, this tag string is the only thing
                        // that tells the two rows apart.
                        q0.r_2 taggedModifier = androidx.compose.ui.platform.a.a(q0.o_2.b, "clubPageContentRow");
                        m0.a composableLambda = m0.f_2.b(1878653228, new ColoredSectionContent(this.color, 4), composer);
                        // Only the click action, modifier, background and content vary here; the
                        // other arguments, including 24624 and 1004, are the same in both
                        // branches.
                        a0.u3_2.c(this.onClick, taggedModifier, false, null, background, 0L, 0.0f, 0.0f, null, null, composableLambda, composer, 24624, 1004);
                    }
                    return U9.A_2.a;
                }
                default: {
                    e0.m_2 composer = (e0.m_2) p0;
                    e0.q_2 composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (e0.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        long background = x0.u_2.j;
                        q0.r_2 taggedModifier = androidx.compose.ui.platform.a.a(q0.o_2.b, "developmentInboxRow");
                        m0.a composableLambda = m0.f_2.b(-2132328530, new ColoredSectionContent(this.color, 5), composer);
                        a0.u3_2.c(this.onClick, taggedModifier, false, null, background, 0L, 0.0f, 0.0f, null, null, composableLambda, composer, 24624, 1004);
                    }
                    return U9.A_2.a;
                }
            }
        }
    }
