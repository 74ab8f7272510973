/*
 * An empty interface that extends Marker and adds no members.
 */
package app.core;

public interface ExtendedMarker extends Marker {
}
