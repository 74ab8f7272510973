package Yc;

/**
 * Entry point of the stream moderation feature on the app component.
 */
public interface ModerationComponent {
    /** The backend client that reports and blocks go through. */
    app.repository.EdgeFunctionClient repository();
}
