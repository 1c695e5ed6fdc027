/*
 * Holds the fields that every synced setting row shares; Lombok generates the getters, setters and
 * toString, and the status flag and timestamps are kept as strings.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class SyncBaseDTO {

    protected Long id;
    protected String brandId;
    protected String shopId;
    protected String statusFlag;
    protected String gmtCreate;
    protected String gmtModified;
    protected Long version;

}
