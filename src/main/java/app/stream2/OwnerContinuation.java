/*
 * Holds fields for a suspended TeamEventResolver.findNearestEvent call and re-enters that method
 * when resumed.
 */
package app.stream2;

import kotlin.jvm.functions.Function1;

public final class OwnerContinuation extends aa.c_2 {
    public String name;
    public ja.m_2 transform;
    public Function1 callback;
    public long timestamp;
    public Object result;
    public int state;
    public final TeamEventResolver owner;

    public OwnerContinuation(TeamEventResolver owner, aa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the other bits, so a state of 2 becomes -2147483646;
        // findNearestEvent then runs again with this object as its last argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.findNearestEvent(null, null, null, null, 0L, this);
    }
}
