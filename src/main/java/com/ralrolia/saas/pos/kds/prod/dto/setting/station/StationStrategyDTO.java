/*
 * Pairs a station id and name with a Long capacity. @Data supplies accessors and value equality.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StationStrategyDTO {
    private Long    stationId;
    private String  stationName;
    private Long capacity;
}
