/*
 * Groups tables under one dining area, with the area's total table count, how many of those the
 * current stall has selected, and the table entries themselves.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class AreaDTO {
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 餐桌分区名称
     */
    private String areaName;
    /**
     * 分区下所有的餐桌数量
     */
    private Integer totalTableSize;
    /**
     * 当前档口已选择的餐桌数量
     */
    private Integer selectedTableSize;
    /**
     * 桌台列表
     */
    private List<TableDTO> tableList;
}
