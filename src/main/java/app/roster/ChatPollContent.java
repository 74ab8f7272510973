/*
 * Renders one chat message bubble from captured values. The constructor stores the message, poll,
 * ownership flag, timestamp, five callbacks or slots, highlight flag and changedFlags, and each
 * invoke hands them all to ChatComponentsKt.MessageBubble with the composer it receives.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.privelor.appspace.data.model.ChatMessage;
import tv.privelor.appspace.data.model.ChatPoll;

public final class ChatPollContent implements Function2 {

    public final ChatMessage message;
    public final ChatPoll poll;
    public final boolean isOwn;
    public final long timestamp;
    public final Function2 avatarSlot;
    public final Function1 onVote;
    public final Function1 onReport;
    public final Function2 headerSlot;
    public final Function2 footerSlot;
    public final boolean highlighted;
    /**
     * Not forwarded as is: invoke sets its lowest bit and passes the result through b0, so 6
     * reaches b0 as 7.
     */
    public final int changedFlags;

    public ChatPollContent(ChatMessage chatMessage, ChatPoll chatPoll, boolean z, long j, Function2 function2, Function1 function1, Function1 function12, Function2 function22, Function2 function23, boolean z2, int i) {
        this.message = chatMessage;
        this.poll = chatPoll;
        this.isOwn = z;
        this.timestamp = j;
        this.avatarSlot = function2;
        this.onVote = function1;
        this.onReport = function12;
        this.headerSlot = function22;
        this.footerSlot = function23;
        this.highlighted = z2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an e0.m_2 or the cast throws. The second is only checked to
        // be an Integer and then dropped, so a null or non-Integer second argument throws before
        // MessageBubble runs.
        e0.m_2 composer = (e0.m_2) obj;
        ((Integer) obj2).getClass();
        ChatComponentsKt.MessageBubble(this.message, this.poll, this.isOwn, this.timestamp, this.avatarSlot, this.onVote, this.onReport, this.headerSlot, this.footerSlot, this.highlighted, composer, e0.d_2.b0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
