/*
 * Links one table, by id and name, to a kitchen stall through stallId as a synced row.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * KDS厨房分档桌台更新DTO
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncStallTableDTO extends SyncBaseDTO {
    private String tableId;
    private String tableName;
    private Long stallId;
}
