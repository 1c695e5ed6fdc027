/*
 * Tracks sync-down progress for one module: the marker of its last sync and whether its sync has
 * finished. getInstanceWithName gives a fresh record with the initial marker and syncFinish false.
 * toString comes from the ToString base class.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.common.ToString;

public class SyncDownRecordDTO extends ToString {
    /**
     * The initial marker that getInstanceWithName sets. A record made with the plain constructor
     * instead leaves lastSyncMarker null.
     */
    private static final String LAST_SYNC_MARKER_INIT = "0:0";

    private String lastSyncMarker;

    private String moduleName;

    /**
     * A primitive boolean, so it is never null and starts false until setSyncFinish changes it.
     */
    private boolean syncFinish = false;

    public static SyncDownRecordDTO getInstanceWithName(String name) {
        SyncDownRecordDTO result = new SyncDownRecordDTO();
        result.setLastSyncMarker(LAST_SYNC_MARKER_INIT);
        result.setModuleName(name);
        return result;
    }

    public String getLastSyncMarker() {
        return lastSyncMarker;
    }

    public void setLastSyncMarker(String lastSyncMarker) {
        this.lastSyncMarker = lastSyncMarker;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isSyncFinish() {
        return syncFinish;
    }

    public void setSyncFinish(boolean syncFinish) {
        this.syncFinish = syncFinish;
    }
}
