/*
 * Holds one synced row's JSON text, id, Long version and Integer status flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncDataItemDto {
    private String rowJson;
    private String dataId;
    private Long version;
    private Integer statusFlag;
}
