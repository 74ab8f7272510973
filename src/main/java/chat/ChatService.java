package chat;

/** The chat service of a stream: its settings, the session, the chat's store, whether it is on, and the two callbacks it reports through. */
public final class ChatService {
    public final config.StreamConfig config;
    public final data.SessionData sessionData;
    public final ChatStore store;
    public final boolean enabled;
    public final functions.Callback onOpen;
    public final functions.Callback onClose;

    public ChatService(config.StreamConfig config, data.SessionData sessionData, ChatStore store, boolean enabled, functions.Callback onOpen, functions.Callback onClose) {
        this.config = config;
        this.sessionData = sessionData;
        this.store = store;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }
}
