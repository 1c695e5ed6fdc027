/*
 * Request to save a stall's strategy: its ID and name, a fulfill strategy and a merge-dish flag
 * both held as strings, and per-station strategy entries.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * toString includes BaseRequest's fields; nothing in this class checks the string-typed strategy
 * and flag values.
 */
@ToString(callSuper = true)
public class SaveStallStrategyRequest extends BaseRequest {

    /**
     * 档口ID
     */
    @Getter@Setter
    private Long stallId;

    /**
     * 档口名称
     */
    @Getter@Setter
    private String stallName;

    /**
     * 出餐策略
     */
    @Setter@Getter
    private  String fulfillStrategy;

    /**
     * 是否合并相同菜品
     */
    @Setter@Getter
    private  String mergeDishFlag;


    /**
     * 工作台
     */
    @Getter@Setter
    private List<StationStrategyDTO> stationStrategyList;

}
