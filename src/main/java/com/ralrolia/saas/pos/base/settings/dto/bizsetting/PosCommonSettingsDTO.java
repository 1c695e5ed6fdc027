/*
 * Flat record for one POS setting entry: ids for the data, related data and device, a type
 * narrowed by subType and thirdType, and a string value. Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;

@Data
public class PosCommonSettingsDTO extends BaseDTO {

    private String dataId;
    private String relateDataId;
    private String deviceId;
    private String type;
    private String subType;
    private String thirdType;
    private String value;
    /**
     * Boxed numbers stay null when unset.
     */
    private Integer sort;
    private Long version;
    private Integer statusFlag;
    private String env;
    private Integer success;

}
