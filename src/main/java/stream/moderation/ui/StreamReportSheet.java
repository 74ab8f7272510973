/*
 * Captures eight arguments at construction. On each invoke, it forwards them unchanged to
 * StreamReviewUi.StreamOptionsMenu together with the composer and a value derived from flags.
 */
package stream.moderation.ui;

import U9.A_2;

import app.roster.StreamReviewUi;

/**
 * StreamReportSheet — composable lambda that renders
 * {@link StreamReviewUi#StreamOptionsMenu} with the captured arguments.
 */
public final class StreamReportSheet implements ja.m_2 {
    public final String title;
    public final String subtitle;
    public final String message;
    public final StreamViewModel viewModel;
    public final long startTime;
    public final long endTime;
    public final int flags;
    public final int extra;

    public StreamReportSheet(String title, String subtitle, String message,
                             StreamViewModel viewModel,
                             long startTime, long endTime,
                             int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.viewModel = viewModel;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        e0.m_2 c = (e0.m_2) composer;
        // changed must be an Integer: the cast throws ClassCastException for any other type, and
        // null fails on unboxing.
        int unused = (Integer) changed;
        // The lowest bit of flags is forced on before the call to e0.d_2.b0. flags = 0 passes 1,
        // flags = 6 passes 7, and an odd value passes unchanged.
        int dirty = e0.d_2.b0(flags | 1);
        StreamReviewUi.StreamOptionsMenu(title,
                subtitle, message, viewModel, startTime,
                endTime, c, dirty, extra);
        return A_2.a;
    }
}
