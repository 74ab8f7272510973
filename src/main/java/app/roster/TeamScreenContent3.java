/*
 * Stores ten values for the chat input bar. On invoke it passes the first nine unchanged, plus the
 * composer and a flags value, to ChatComponentsKtKt.ChatInputBar and returns Unit.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards every captured value to the chat input bar (ChatComponentsKt.kt's ChatInputBar) in constructor order.
 */
public final class TeamScreenContent3 implements Function2 {

    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final String subtitle;
    public final long timeoutMillis;
    public final Function1 onClick;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Function2 bodySlot;
    /**
     * Not forwarded as is: invoke sets its lowest bit and passes the result through b0, so 4 goes
     * in as 5.
     */
    public final int changedFlags;

    public TeamScreenContent3(String str, boolean z, boolean z2, String str2, long j, Function1 function1, Function0 callback, Function0 callback2, Function2 function2, int i) {
        this.title = str;
        this.enabled = z;
        this.visible = z2;
        this.subtitle = str2;
        this.timeoutMillis = j;
        this.onClick = function1;
        this.leadingSlot = callback;
        this.trailingSlot = callback2;
        this.bodySlot = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer goes through e0.q_2.wrap here and e0.q_2.unwrap at the call. The second
        // argument is only checked to be an Integer, so null or another type throws before
        // ChatInputBar runs.
        e0.m_2 composer = e0.q_2.wrap(obj);
        ((Integer) obj2).getClass();
        ChatComponentsKtKt.ChatInputBar(this.title, this.enabled, this.visible, this.subtitle, this.timeoutMillis, this.onClick, this.leadingSlot, this.trailingSlot, this.bodySlot, e0.q_2.unwrap(composer), e0.d_2.b0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
