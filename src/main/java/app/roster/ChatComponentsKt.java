package app.roster;

/**
 * The chat screen under the name the route table calls: the composer it gets is the project's
 * view of Compose's, and a null view-model means the screen's default (the app component's).
 */
public final class ChatComponentsKt {
    private ChatComponentsKt() {
    }

    public static void ChatScreen(ChatViewModel viewModel, Object composer, int changed) {
        ChatComponentsKtKt.ChatScreen(viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 1 : 0);
    }

    /** Sets a message menu's shown flag. */
    public static void updateState(e0.W state, boolean shown) {
        state.setValue(shown);
    }
}
