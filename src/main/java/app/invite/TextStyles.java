/*
 * Builds two m0.a values once at class initialization, each wrapping one of the two ScreenLambda
 * share-icon singletons together with false and a fixed integer.
 */
package app.invite;

public abstract class TextStyles {
    public static final m0.a titleStyle;
    public static final m0.a bodyStyle;

    static {
        ScreenLambda s = ScreenLambda.shareIconOne;
        titleStyle = new m0.a(false, 861393733, s);
        ScreenLambda s2 = ScreenLambda.shareIconTwo;
        bodyStyle = new m0.a(false, 132174238, s2);
    }
}
