/*
 * Holds a record id, a stall id and that stall's display name.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

@Data
public class StationStallModel {

    private Long id;

    private Long stallId;

    private String stallName;
}
