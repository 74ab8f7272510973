/*
 * Holds the state flows behind a boolean field controller, built in one of two layouts picked by
 * kind. onRawValueChange parses text to a boolean and writes it into a mutable flow, and
 * getValueFlow exposes a flow derived from that same flow through ValueMapper steps, so writes
 * reach readers through the mapping chain. The constructor branches on 1 while the other methods
 * branch on 0, so kind 0 pairs the constructor's default layout with the methods' first case, and
 * kind 1 pairs the reverse.
 */
package app.scan;

import app.functions.StateFlowSource;

import app.qualenix.QualeNixScreens;

import app.ui.dropdown.FieldController;

import regex.StringUtils;

import stateflow.MutableStateFlow;
import stateflow.ReadOnlyState;
import stateflow.SelectionFlow;
import stateflow.StateFlows;

public final class StateHolder implements FieldController {
    /**
     * The constructor tests this for 1; every other method tests it for 0.
     */
    public final int kind;
    public final ReadOnlyState errorState;
    public final StateFlowSource flow;
    public final MutableStateFlow inputState;
    public final Object rawState;
    public final Object valueState;

    public StateHolder(boolean initialValue, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // For kind 1 the error state is built from the fixed constant, the writable
                // boolean flow seeded with initialValue goes into inputState, and rawState gets a
                // ReadOnlyState view of it.
                this.errorState = QualeNixScreens.asObservableState(2131952057);
                MutableStateFlow valueFlow = StateFlows.create(Boolean.valueOf(initialValue));
                this.inputState = valueFlow;
                ReadOnlyState mapped = new ReadOnlyState(valueFlow);
                this.rawState = mapped;
                // The value flow maps that read-only view twice, through ValueMapper 27 and then
                // ValueMapper 28.
                StateFlowSource initialFlow = QualeNixScreens.mapFlow(mapped, new ValueMapper(27));
                SelectionFlow nullState = QualeNixScreens.asObservableState(null);
                this.valueState = nullState;
                QualeNixScreens.asObservableState(true);
                this.flow = QualeNixScreens.mapFlow(initialFlow, new ValueMapper(28));
                return;
            default:
                // For any other kind, inputState holds a flow seeded with the fixed constant, and
                // one writable boolean flow is shared by rawState and valueState.
                this.inputState = StateFlows.create(2131952297);
                MutableStateFlow mutable = StateFlows.create(Boolean.valueOf(initialValue));
                this.rawState = mutable;
                this.valueState = mutable;
                StateFlowSource mappedFlow = QualeNixScreens.mapFlow(mutable, new ValueMapper(5));
                this.errorState = QualeNixScreens.asObservableState(null);
                SelectionFlow observable = QualeNixScreens.asObservableState(true);
                // The value flow combines an observable state seeded with true and the ValueMapper
                // 5 view of the boolean, through ValueCombiner 6.
                this.flow = QualeNixScreens.combineFlows2(observable, mappedFlow, new ValueCombiner(6));
                return;
        }
    }

    @Override
    public SelectionFlow getState() {
        throw null;
    }

    /**
     * Both branches return flow, so the result does not depend on kind.
     */
    @Override
    public final StateFlowSource getValueFlow() {
        switch (this.kind) {
            case 0:
                return this.flow;
            default:
                return this.flow;
        }
    }

    /**
     * Kind 0 returns the state the constructor's default layout built from null.
     */
    @Override
    public final SelectionFlow getErrorFlow() {
        switch (this.kind) {
            case 0:
                return this.errorState;
            default:
                return (ReadOnlyState) this.valueState;
        }
    }

    /**
     * Both branches parse the text the same way and write with updateState(null, value). They
     * differ only in the target: kind 0 writes rawState, the flow it shares with valueState, and
     * other kinds write inputState, the flow that kind 1 seeds with initialValue.
     */
    @Override
    public final void onRawValueChange(String text) {
        // Text that does not parse as a boolean counts as true.
        boolean booleanValue = true;
        switch (this.kind) {
            case 0:
                Boolean parsed = StringUtils.parseBooleanOrNull(text);
                if (parsed != null) {
                    booleanValue = parsed.booleanValue();
                }
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.rawState;
                mutableStateFlow.updateState(null, booleanValue);
                break;
            default:
                Boolean parsedText = StringUtils.parseBooleanOrNull(text);
                if (parsedText != null) {
                    booleanValue = parsedText.booleanValue();
                }
                MutableStateFlow mutableStateFlow2 = this.inputState;
                mutableStateFlow2.updateState(null, booleanValue);
                break;
        }
    }
}
