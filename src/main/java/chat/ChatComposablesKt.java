package chat;

/** The chat composables' file class: the type of the collector that a flow collection keeps across a suspension. */
public final class ChatComposablesKt {
    private ChatComposablesKt() {
    }
}
