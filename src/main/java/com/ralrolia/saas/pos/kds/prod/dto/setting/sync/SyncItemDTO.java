/*
 * One entry in a sync download: the data's id, its version, an integer status flag and the row
 * itself as an untyped Object.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 同步下行扩展报文
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SyncItemDTO {

    private String dataId;

    private Long version;

    private Integer statusFlag;

    private Object row;

}
