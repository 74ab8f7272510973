/*
 * Draws one dialog button through L1_2.g and builds the LaunchBlockAction its click runs. invoke
 * either hands off to impl.P() or opens a group keyed by kind. It then reuses or rebuilds a
 * LaunchBlockAction from the view model, scope and streamer id, closes the group with
 * impl.p(false), and passes that callback and a content lambda from ModerationComposables to
 * L1_2.g.
 */
package stream.moderation.ui;

import Jb.c_2;

import U9.A_2;

import app.ui2.L1_2;

import e0.q_2;

/**
 * BlockStreamerButton — dialog button whose click launches the block (kind 0)
 * or report (otherwise) action.
 */
public final class BlockStreamerButton implements ja.m_2 {
    public final StreamViewModel viewModel;
    public final c_2 scope;
    public final String streamerId;
    /**
     * Copied unchanged into the LaunchBlockAction. There, 0 clears blockState and launches
     * BlockStreamerAction; any other value clears reportState and launches ReportStreamAction.
     */
    public final int kind; // 0 = block, otherwise report

    public BlockStreamerButton(StreamViewModel viewModel, c_2 scope,
                               String streamerId, int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.streamerId = streamerId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        e0.m_2 c = (e0.m_2) composer;
        q_2 skipping;
        // Example: changed = 6 gives 6 & 3 = 2, so impl.C() is consulted. changed = 5 gives 1, and
        // the else branch runs without calling C().
        if ((((Number) changed).intValue() & 3) == 2 && (skipping = (q_2) c).C()) {
            skipping.P();
        } else {
            q_2 impl = (q_2) c;
            switch (kind) {
                case 0: {
                    impl.V(754062033);
                    boolean changed1 = impl.h(viewModel);
                    boolean changed2 = impl.h(scope);
                    boolean changed3 = impl.f(streamerId);
                    Object next = impl.L();
                    // The non-short-circuit | makes all three checks run even when an earlier one
                    // is true. A new action is built only when a check returns true or impl.L()
                    // returned e0.l.a; otherwise the object from impl.L() is reused.
                    if (changed1 | changed2 | changed3 || next == e0.l.a) {
                        next = new LaunchBlockAction(viewModel, scope, streamerId, 0);
                        impl.f0(next);
                    }
                    ja.a callback = (ja.a) next;
                    impl.p(false);
                    L1_2.g(callback, null, false, null, null,
                            null, null, null, null,
                            ModerationComposables.reportStreamSheetLambda,
                            impl, 805306368, 510);
                    break;
                }

                // Any kind other than 0 lands here. The callback is a LaunchBlockAction with kind
                // 1 and the content is unblockStreamerLambda, under group key 754085069 instead of
                // 754062033.
                default: {
                    impl.V(754085069);
                    boolean changed4 = impl.h(viewModel);
                    boolean changed5 = impl.h(scope);
                    boolean changed6 = impl.f(streamerId);
                    Object next2 = impl.L();
                    if (changed4 | changed5 | changed6 || next2 == e0.l.a) {
                        next2 = new LaunchBlockAction(viewModel, scope, streamerId, 1);
                        impl.f0(next2);
                    }
                    ja.a callback2 = (ja.a) next2;
                    impl.p(false);
                    L1_2.g(callback2, null, false, null, null,
                            null, null, null, null,
                            ModerationComposables.unblockStreamerLambda,
                            impl, 805306368, 510);
                    break;
                }
            }
        }

        return A_2.a;
    }
}
