/*
 * Base class for choices that keep a code and optional arguments. toData() reads them through
 * getCode() and getArgs(), so a subclass that overrides those getters changes what toData()
 * produces. isSpacer is fixed at false, and isEnabled defaults to false.
 */
package app.ui.dropdown;

public abstract class ChoiceBase implements Choice {
    public final Object[] args;
    public final int code;

    public ChoiceBase(int code, Object[] args) {
        this.code = code;
        this.args = args;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isSpacer() {
        return false;
    }

    public int getCode() {
        return this.code;
    }

    public Object[] getArgs() {
        return this.args;
    }

    @Override
    public final ResourceText toData() {
        return new ResourceText(getCode(), getArgs());
    }
}
