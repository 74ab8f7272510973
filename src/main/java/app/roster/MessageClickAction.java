/*
 * Handles a tap on a chat message. It calls ChatComponentsKt.updateState with false on the stored
 * state, then passes the message id to onClick when one is set. Both kind values take the same
 * steps.
 */
package app.roster;

import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.ChatMessage;

public final class MessageClickAction implements ja.a {
    public final int kind;
    public final Function1 onClick;
    public final ChatMessage message;
    public final e0.W state;

    public MessageClickAction(Function1 onClick, ChatMessage message, e0.W state, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.message = message;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state update runs before the callback. The message is only dereferenced when
                // onClick is non-null, so a null message works only when there is no callback.
                ChatComponentsKt.updateState(state, false);
                Function1 callback = this.onClick;
                if (callback != null) {
                    callback.invoke(this.message.getId());
                }
                return U9.A_2.a;
            }
            default: {
                ChatComponentsKt.updateState(state, false);
                Function1 callback = this.onClick;
                if (callback != null) {
                    callback.invoke(this.message.getId());
                }
                return U9.A_2.a;
            }
        }
    }
}
