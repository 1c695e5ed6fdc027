/*
 * Sync request from a KDS terminal. It carries one ModuleSyncRequest per module, the terminal's
 * window ids, and an init flag.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SyncRequest extends BaseRequest {
    /**
     * @desc: modules 对应各窗口id的modules
     */
    private List<ModuleSyncRequest> modules;
    /**
     * @desc: windowIds kds终端的窗口列表
     */
    private List<String> windowIds;
    /**
     * Primitive boolean, so it is never null and stays false unless setInit(true) is called.
     * Because the accessors are named isInit and setInit, bean-based tooling sees a property named
     * init rather than isInit.
     */
    private boolean isInit = false;

    public List<ModuleSyncRequest> getModules() {
        return modules;
    }

    public void setModules(List<ModuleSyncRequest> modules) {
        this.modules = modules;
    }

    public List<String> getWindowIds() {
        return this.windowIds;
    }

    public void setWindowIds(List<String> windowIds) {
        this.windowIds = windowIds;
    }

    public boolean isInit() {
        return this.isInit;
    }

    public void setInit(boolean init) {
        this.isInit = init;
    }
}
