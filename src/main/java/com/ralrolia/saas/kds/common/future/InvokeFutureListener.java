package com.ralrolia.saas.kds.common.future;

/**
 * Callback for a completed future; implementations may throw checked exceptions.
 */
public interface InvokeFutureListener {

    /**
     * Invoked when the operation associated with the {@link InvokeFuture}
     * has been completed.
     */
    void operationComplete(InvokeFuture future) throws Exception;
}
