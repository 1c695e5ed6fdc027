/*
 * Holds one table-area id for an additional fee's areaList, with Lombok getter and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class AdditionalFeeTableAreaDTO {

    @Getter
    private String areaId;


    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
