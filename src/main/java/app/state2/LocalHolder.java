/*
 * Holds a composition-local key whose default is a ParamsBuilder built with 8. It is created once
 * when the class loads.
 */
package app.state2;

import runtime.CompositionLocalKey;

import params.ParamsBuilder;

public abstract
class  LocalHolder {
    public static final CompositionLocalKey defaultHolder;

    static {
        ParamsBuilder builder = new ParamsBuilder(8);
        defaultHolder = new CompositionLocalKey(builder);
    }
}
