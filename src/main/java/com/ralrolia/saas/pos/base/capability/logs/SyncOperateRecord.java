/*
 * Spring component that holds a text description and two initialization flags, all volatile, so
 * the unsynchronized getters see the latest value written by the synchronized setters.
 */
package com.ralrolia.saas.pos.base.capability.logs;

import org.springframework.stereotype.Component;

@Component
public class SyncOperateRecord {
    private volatile String desc;
    /**
     * Starts as false and changes only through setInitFinish.
     */
    private volatile boolean initFinish;
    private volatile boolean isInit;

    public String getDesc() {
        return desc;
    }

    public synchronized void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isInitFinish() {
        return initFinish;
    }

    public synchronized void setInitFinish(boolean initFinish) {
        this.initFinish = initFinish;
    }

    public boolean isInit() {
        return isInit;
    }

    public synchronized void setInit(boolean init) {
        isInit = init;
    }
}
