/*
 * Eight shared instances, one per kind 0 through 7, each emit one piece of dialog content when
 * invoked with a composer and change flags. Kinds 0, 2, 4, 5, 6 and 7 pass a fixed string to
 * I3_2.b. Kinds 1 and 3 pass X.e_2.q() or StreamHelpers.getBlockIcon() to z1_2.a. Every branch
 * first applies the same skip test and returns A_2.a, and ModerationComposables wraps these
 * instances in m0.a for use as dialog content.
 */
package stream.moderation.ui;

import U9.A_2;

import app.ui2.I3_2;

import app.ui2.z1_2;

import app.roster.StreamHelpers;

import e0.q_2;

/**
 * Texts and icons shown in the moderation dialogs, selected by kind.
 */
public final class ModerationSheetContent implements ja.m_2 {

    /**
     * Kinds 0 through 7 map one-to-one onto the branches of invoke. No other kind is created here,
     * though the default branch would also take any value above 7 or below 0.
     */
    public static final ModerationSheetContent reportStreamTitle = new ModerationSheetContent(0);
    public static final ModerationSheetContent reportStreamIcon = new ModerationSheetContent(1);
    public static final ModerationSheetContent blockStreamerTitle = new ModerationSheetContent(2);
    public static final ModerationSheetContent blockStreamerIcon = new ModerationSheetContent(3);
    public static final ModerationSheetContent reportThisStreamQuestion = new ModerationSheetContent(4);
    public static final ModerationSheetContent reportObjectionableWarning = new ModerationSheetContent(5);
    public static final ModerationSheetContent blockStreamerQuestion = new ModerationSheetContent(6);
    public static final ModerationSheetContent hideStreamMessage = new ModerationSheetContent(7);

    public final int kind;

    public ModerationSheetContent(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Every branch assigns A_2.a, so the initial null is never returned for any kind.
        Object result = null;
        switch (kind) {
            case 0: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                // Example: changed = 6 gives 6 & 3 = 2, so impl.C() is asked; if it returns true,
                // only impl.P() runs and I3_2.b is not called. Any other low-two-bit value, such
                // as changed = 1, goes straight to I3_2.b. The same test opens every branch below.
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    // The string branches pass identical trailing arguments 6, 0 and 131070 and
                    // differ only in the literal. Adding a text kind means copying this call with
                    // a new string and a new case.
                    I3_2.b("Report Stream", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                result = A_2.a;
                break;
            }
            case 1: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    // Kinds 1 and 3 differ only in the value passed to z1_2.a; both use trailing
                    // arguments 48 and 12.
                    z1_2.a(X.e_2.q(), null, null, 0L, composer, 48, 12);
                }
                result = A_2.a;
                break;
            }
            case 2: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    I3_2.b("Block Streamer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                result = A_2.a;
                break;
            }
            case 3: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    // StreamHelpers.getBlockIcon() is called again each time this branch is not
                    // skipped.
                    z1_2.a(StreamHelpers.getBlockIcon(), null, null, 0L, composer, 48, 12);
                }
                result = A_2.a;
                break;
            }
            case 4: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    I3_2.b("Report this stream?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                result = A_2.a;
                break;
            }
            case 5: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    I3_2.b("Report this stream for objectionable content or abusive behavior. Reports are reviewed and acted on within 24 hours.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                result = A_2.a;
                break;
            }
            case 6: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    I3_2.b("Block this streamer?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                result = A_2.a;
                break;
            }
            // Reached by kind 7, the only remaining constant, and by any kind outside 0 to 7.
            default: {
                e0.m_2 composer = (e0.m_2) composerArg;
                int changedFlags = ((Number) changed).intValue();
                q_2 impl;
                if ((changedFlags & 3) == 2 && (impl = (q_2) composer).C()) {
                    impl.P();
                } else {
                    I3_2.b("You won't see streams from this person anymore.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                result = A_2.a;
                break;
            }
        }
        return result;
    }
}
