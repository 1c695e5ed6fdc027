/*
 * Data holder linking one station to one stall within a brand and shop; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

@Data
public class KdsStationStallModel extends BaseSyncModel {

    private Long id;

    private String brandId;

    private String shopId;

    private Long stationId;

    private Long stallId;

    private Long fulfillCapacity;

    private String statusFlag;

    /**
     * Free-form string pairs with no fixed keys, compared by content in the generated equals.
     */
    private Map<String, String> extInfo;

    private Date gmtCreate;

    private Date gmtModified;
}
