package Yc;

/**
 * Entry point of the stream moderation feature on the app component.
 */
public interface ModerationComponent {
}
