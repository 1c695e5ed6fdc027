/*
 * Holds one module's sync position: a module name, a server update time and a maximum id. It
 * implements ISyncModule so that readers can use the interface. Its setters are not part of that
 * interface, and they are how the object gets filled.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.kds.dto.request.interfaces.ISyncModule;

public class ModuleSyncRequest implements ISyncModule {
    private String moduleName;
    /**
     * These are boxed Longs, so each stays null until its setter runs. They match the
     * serverUpdateTime and maxId fields returned in SyncModuleResponse.
     */
    private Long serverUpdateTime;
    private Long maxId;

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public Long getServerUpdateTime() {
        return this.serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    @Override
    public Long getMaxId() {
        return this.maxId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }
}
