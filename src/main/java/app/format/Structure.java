package app.format;

/**
 * Adds no members; marks Part implementations accepted where a Structure is required.
 */
public interface Structure extends Part {
}
