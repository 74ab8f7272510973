package app.core;

/**
 * A tag with no members; Codec and ExtendedMarker extend it.
 */
public interface Marker {
}
