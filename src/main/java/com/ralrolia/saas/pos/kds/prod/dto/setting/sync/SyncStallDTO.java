/*
 * Kitchen stall row synced to the device: its name, order sources, sort order, dish display and
 * fulfilment options, work mode and assigned dishes.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * KDS厨房分档更新DTO
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncStallDTO extends SyncBaseDTO {

    private String stallName;
    private List<String> orderSourceList;
    private String netDishFlag;
    private Integer sort;
    private Integer dishSize;
    private String dishDimension;
    private String tableFilterFlag;
    private String fulfillStrategy;
    private String mergeDishFlag;
    /**
     * Nested dish rows, each pointing back to its stall through its own stallId.
     */
    private List<SyncStallDishDTO> stallDishList;
    private String workMode;
}
