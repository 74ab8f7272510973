/*
 * Holds the composable entry that wraps ComposableRouteContent for the primary navigation host.
 */
package app.launch;

public abstract class RouteComposables {
    public static final m0.a PrimaryNavigationHost = new m0.a(false, -1071400827, ComposableRouteContent.INSTANCE);
}
