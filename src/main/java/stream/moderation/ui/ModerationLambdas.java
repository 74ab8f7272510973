package stream.moderation.ui;

import U9.A_2;

import app.ui2.I3_2;

import e0.q_2;

/**
 * The moderation dialogs' button labels (a text button's row content): the block and report confirm buttons ("Block", "Report"), their
 * cancel buttons and the outcome dialog's dismiss ("OK").
 */
public final class ModerationLambdas implements ja.n_2<Object, Object, Object, Object> {
    public static final ModerationLambdas reportStreamSheet = new ModerationLambdas("Block");
    public static final ModerationLambdas unblockStreamerSheet = new ModerationLambdas("Report");
    public static final ModerationLambdas blockStreamerSheet = new ModerationLambdas("Cancel");
    public static final ModerationLambdas reportSheet = new ModerationLambdas("Cancel");
    public static final ModerationLambdas moderationMenu = new ModerationLambdas("OK");

    public final String label;

    public ModerationLambdas(String label) { this.label = label; }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        e0.m_2 composer = (e0.m_2) composerArg;
        q_2 impl;
        if ((((Number) changed).intValue() & 17) == 16 && (impl = (q_2) composer).C()) {
            impl.P();
        } else {
            I3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return A_2.a;
    }
}
