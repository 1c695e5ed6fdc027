/*
 * Read-only view of a module's sync position: module name, server update time and maximum id.
 */
package com.ralrolia.saas.pos.kds.dto.request.interfaces;

public interface ISyncModule {
    String getModuleName();
    Long getServerUpdateTime();
    Long getMaxId();
}
