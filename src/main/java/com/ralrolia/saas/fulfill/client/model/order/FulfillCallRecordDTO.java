/*
 * Holds one call record's fields as a mutable data object, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString from them.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FulfillCallRecordDTO {
    private String callRecordId;
    private String content;
    private String deviceId;
    private Integer playCount;
    private String callSource;
    /**
     * This list and the next have no initializer, so they stay null until set.
     */
    private List<String> callNoticeList;
    private List<String> callDeviceIdList;
    private String callMode;
    private String operatorId;
    private String operatorName;
    private Date gmtCreate;
    private Date gmtModified;
    private String env;

}
