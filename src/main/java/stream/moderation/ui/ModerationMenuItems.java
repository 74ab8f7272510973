/*
 * Draws one moderation dialog button through L1_2.g whose callback is a ClearStateAction for the
 * same view model. invoke either hands off to impl.P() or opens a group keyed by kind. It then
 * reuses or rebuilds the callback, closes the group with impl.p(false), and passes the callback
 * and a content lambda from ModerationComposables to L1_2.g.
 */
package stream.moderation.ui;

import U9.A_2;

import app.ui2.L1_2;

import e0.q_2;

/**
 * ModerationMenuItems — dialog button whose click clears the block (kind 0),
 * report (kind 1) or hide (otherwise) state.
 */
public final class ModerationMenuItems implements ja.m_2 {
    public final StreamViewModel viewModel;
    public final int kind; // 0 = block, 1 = report, otherwise hide

    public ModerationMenuItems(StreamViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        e0.m_2 c = (e0.m_2) composer;
        q_2 skipping;
        // Example: changed = 2 gives 2 & 3 = 2, and impl.C() decides whether only impl.P() runs.
        // changed = 0 or 1 takes the else branch without calling C().
        if ((((Number) changed).intValue() & 3) == 2 && (skipping = (q_2) c).C()) {
            skipping.P();
        } else {
            q_2 impl = (q_2) c;
            switch (kind) {
                case 0: {
                    impl.V(754070758);
                    boolean changed1 = impl.h(viewModel);
                    Object next = impl.L();
                    if (changed1 || next == e0.l.a) {
                        // Kind 3 maps to blockState in ClearStateAction. The action is rebuilt
                        // only when impl.h(viewModel) is true or impl.L() returned e0.l.a;
                        // otherwise the stored object is reused.
                        next = new ClearStateAction(viewModel, 3);
                        impl.f0(next);
                    }
                    ja.a callback = (ja.a) next;
                    impl.p(false);
                    L1_2.g(callback, null, false, null, null,
                            null, null, null, null,
                            ModerationComposables.blockStreamerLambda,
                            impl, 805306368, 510);
                    break;
                }

                case 1: {
                    impl.V(754093636);
                    boolean changed2 = impl.h(viewModel);
                    Object next2 = impl.L();
                    if (changed2 || next2 == e0.l.a) {
                        // Kind 4 clears reportState, and the content passed below is
                        // reportSheetLambda.
                        next2 = new ClearStateAction(viewModel, 4);
                        impl.f0(next2);
                    }
                    ja.a callback2 = (ja.a) next2;
                    impl.p(false);
                    L1_2.g(callback2, null, false, null, null,
                            null, null, null, null,
                            ModerationComposables.reportSheetLambda,
                            impl, 805306368, 510);
                    break;
                }

                // Every kind other than 0 or 1 lands here and builds ClearStateAction kind 5.
                // ClearStateAction routes that through its default branch to hideState.
                default: {
                    impl.V(754131998);
                    boolean changed3 = impl.h(viewModel);
                    Object next3 = impl.L();
                    if (changed3 || next3 == e0.l.a) {
                        next3 = new ClearStateAction(viewModel, 5);
                        impl.f0(next3);
                    }
                    ja.a callback3 = (ja.a) next3;
                    impl.p(false);
                    L1_2.g(callback3, null, false, null, null,
                            null, null, null, null,
                            ModerationComposables.moderationMenuLambda,
                            impl, 805306368, 510);
                    break;
                }
            }
        }

        return A_2.a;
    }
}
