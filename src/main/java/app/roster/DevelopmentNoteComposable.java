/*
 * Captures the arguments of AppUiHelpers.developmentNoteCard and replays them when invoked with a
 * composer. The integer argument is read and discarded. flags gets its lowest bit set and goes
 * through e0.d_2.b0, while extraFlags is passed as stored.
 */
package app.roster;

import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.DevelopmentNote;

import app.ui6.AppUiHelpers;

public final class DevelopmentNoteComposable implements ja.m_2 {

        public final DevelopmentNote developmentNote;
        /**
         * Handed to developmentNoteCard as given; this class does no timing with it.
         */
        public final long timeoutMillis;
        public final boolean enabled;
        public final Function1 onClick;
        public final q0.r_2 modifier;
        public final boolean loading;
        public final int flags;
        public final int extraFlags;

        public DevelopmentNoteComposable(DevelopmentNote developmentNote, long timeoutMillis, boolean enabled, Function1 onClick, q0.r_2 modifier, boolean loading, int flags, int extraFlags) {
            this.developmentNote = developmentNote;
            this.timeoutMillis = timeoutMillis;
            this.enabled = enabled;
            this.onClick = onClick;
            this.modifier = modifier;
            this.loading = loading;
            this.flags = flags;
            this.extraFlags = extraFlags;
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            e0.m_2 composer = (e0.m_2) p0;
            ((Number) p1).intValue();
            // For example, flags 2 becomes 3 before e0.d_2.b0.
            int changedFlags = e0.d_2.b0(this.flags | 1);
            boolean loading = this.loading;
            int extraFlags = this.extraFlags;
            AppUiHelpers.developmentNoteCard(this.developmentNote, this.timeoutMillis, this.enabled, this.onClick, this.modifier, loading, composer, changedFlags, extraFlags);
            return U9.A_2.a;
        }
    }
