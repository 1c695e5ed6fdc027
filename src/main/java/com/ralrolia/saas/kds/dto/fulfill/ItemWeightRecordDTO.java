/*
 * Wraps the list of weight records returned for an item.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

import lombok.Data;

@Data
public class ItemWeightRecordDTO {

    /**
     * 返回重量
     */
    private List<WeightRecordDTO> weightRecordDTOList;

}
