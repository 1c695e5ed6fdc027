/*
 * Global slot for the single BaseSynchronizer. The field is volatile so readers see the latest
 * setter call without locking. The getter returns null until a synchronizer is set.
 */
package com.ralrolia.saas.kds.common.synchronizer;

/**
 * 同步器持有者
 *
 */
public final class SynchronizerHolder {

    private static volatile BaseSynchronizer SYNCHRONIZER;

    private SynchronizerHolder() {
    }

    public static synchronized void setSynchronizer(BaseSynchronizer synchronizer) {
        SYNCHRONIZER = synchronizer;
    }

    public static BaseSynchronizer getSynchronizer() {
        return SYNCHRONIZER;
    }
}
