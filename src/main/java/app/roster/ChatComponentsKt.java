package app.roster;

/**
 * The chat screen under the name the route table calls: the composer it gets is the project's
 * view of Compose's, and a null view-model means the screen's default (the app component's).
 */
public final class ChatComponentsKt {
    /** The message menu's reactions (label, emoji), as the Kotlin file holds them. */
    public static final java.util.List reactionOptions = ChatComponentsKtKt.getReactionOptions();

    public static void SelectableGroupList(java.util.Map groups, java.util.Set selected, long color, kotlin.jvm.functions.Function1 onToggle, Object composer, int changed) {
        ChatFormRowsKt.SelectableGroupList(groups, selected, color, onToggle, composer, changed);
    }

    public static void TwoFieldRow(String label, String value, long color, ja.m_2 trailing, Object composer, int changed) {
        ChatFormRowsKt.TwoFieldRow(label, value, color, trailing, composer, changed);
    }
    private static final java.lang.invoke.MethodHandle VIDEO_MESSAGE = libnames.Mh.find(ChatComponentsKtKt.class,
            "VideoMessage-XO-JAsU", void.class, String.class, String.class, long.class, androidx.compose.runtime.Composer.class, int.class);

    private ChatComponentsKt() {
    }

    /** A video message (url, thumbnail url, packed accent colour) as its restart lambda calls it. */
    public static void VideoMessage(String url, String thumbnailUrl, long accentColor, Object composer, int changed) {
        libnames.Mh.call(VIDEO_MESSAGE, url, thumbnailUrl, accentColor, e0.q_2.unwrap(composer), changed);
    }

    /**
     * A screen's top bar (TopBarRow: back action and title slot) in its own restart group; Compose redraws it
     * through {@link WrappedLambda} kind 0.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ChatInputBar(int changed, long topBarBg, androidx.compose.runtime.Composer composer,
                                    kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 title) {
        androidx.compose.runtime.Composer group = e0.q_2.unwrap(composer).startRestartGroup(-1170478210);
        ChatTopBarKt.TopBarRow(topBarBg, onBack, (kotlin.jvm.functions.Function2) m0.a.slot(title), group, changed & 1);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WrappedLambda(topBarBg, onBack, title, changed));
        }
    }

    public static void ChatScreen(ChatViewModel viewModel, Object composer, int changed) {
        ChatComponentsKtKt.ChatScreen(viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 1 : 0);
    }

    public static void MessageBubble(tv.privelor.appspace.data.model.ChatMessage message, tv.privelor.appspace.data.model.ChatPoll poll,
                                     boolean isOwn, long accentColor, kotlin.jvm.functions.Function2 resolveMediaUrl,
                                     kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onReport,
                                     kotlin.jvm.functions.Function2 onReact, kotlin.jvm.functions.Function2 onVote, boolean canModerate,
                                     Object composer, int changed) {
        ChatComponentsKtKt.MessageBubble(message, poll, isOwn, accentColor, resolveMediaUrl, onDelete, onReport, onReact, onVote,
                canModerate, e0.q_2.unwrap(composer), changed);
    }

    /** The video player dialog (url, dismiss) as its restart lambda calls it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void VideoPlayer(String url, ja.a onDismiss, Object composer, int changed) {
        ChatComponentsKtKt.VideoPlayer(url, (kotlin.jvm.functions.Function0) onDismiss, e0.q_2.unwrap(composer), changed);
    }

    /** Sets a message menu's shown flag. */
    public static void updateState(e0.W state, boolean shown) {
        state.setValue(shown);
    }
}
