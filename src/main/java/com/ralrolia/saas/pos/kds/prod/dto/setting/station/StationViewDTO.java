/*
 * Holds a view type code and its explanatory text, with @Data accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StationViewDTO {
    private String  viewType;
    private String  explain;
}
