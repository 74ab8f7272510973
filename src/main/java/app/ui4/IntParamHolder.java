/*
 * Final IntParam subclass whose constructor only forwards param to IntParam.
 */
package app.ui4;

import params.IntParam;

public final class IntParamHolder extends IntParam {
    public IntParamHolder(int param) {
        super(param);
    }
}
