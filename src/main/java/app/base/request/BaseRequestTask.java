/*
 * Base for request tasks that are also coroutine exception handlers, sharing one static
 * RequestExecutor created with 5.
 */
package app.base.request;

import context.AbstractCoroutineExceptionHandler;
import context.ExceptionHandler;

import executor.RequestExecutor;

public abstract class BaseRequestTask extends AbstractCoroutineExceptionHandler implements ExceptionHandler {
    public static final RequestExecutor EXECUTOR = new RequestExecutor(5);

    protected BaseRequestTask() {
        super(null);
    }
}
