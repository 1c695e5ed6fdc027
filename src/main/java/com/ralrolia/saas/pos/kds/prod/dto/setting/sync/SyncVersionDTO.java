/*
 * Wraps a single numeric version value for sync, on top of SyncBaseDTO's fields.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncVersionDTO extends SyncBaseDTO {
    /**
     * 版本号
     */
    private Long version;
}
