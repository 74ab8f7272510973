/*
 * Four shared MutableStateFlow fields typed as Object and started at null, so a reader must cast
 * the value and handle null until something is written.
 */
package ui.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared state flows, each starting out null.
 */
public abstract class StateHolders {
    public static final MutableStateFlow<Object> stateA = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Object> stateB = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Object> stateC = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Object> stateD = StateFlowKt.MutableStateFlow(null);
}
