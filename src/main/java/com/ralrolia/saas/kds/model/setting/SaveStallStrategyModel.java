/*
 * Stall-level strategy payload that nests a list of StationStrategyModel entries; the merge-dish
 * flag is a String rather than a boolean.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class SaveStallStrategyModel extends BaseModel {

    private Long stallId;

    private String stallName;

    private String fulfillStrategy;

    /**
     * 是否合菜
     */
    private String mergeDishFlag;

    private List<StationStrategyModel> stationStrategyList;

}
