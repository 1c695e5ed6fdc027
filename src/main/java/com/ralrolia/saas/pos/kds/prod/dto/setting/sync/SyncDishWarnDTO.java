/*
 * Describes one dish's alert setting as a synced row, adding dish identity, priorities and limits
 * to the shared base fields.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜品警报设置
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncDishWarnDTO extends SyncBaseDTO {
    private String spuId;
    private String spuName;
    private String isSelected;
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
    private String dishDimension;
    /**
     * Hides the inherited version field, so the Lombok getter and the setter below both read and
     * write this field, not the base one.
     */
    private Long version;

    @Override
    public void setVersion(Long version) {
        this.version = version;
    }
}
