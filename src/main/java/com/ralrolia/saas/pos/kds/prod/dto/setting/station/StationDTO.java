/*
 * Describes a station with its type, linked printer and bound device ids. @Data adds accessors and
 * value-based equals and hashCode.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StationDTO {
    private Long    stationId;
    private String  stationName;
    private String  stationType;
    private String  printerId;
    private String  printerName;
    private List<String> bindDeviceIds;
}
