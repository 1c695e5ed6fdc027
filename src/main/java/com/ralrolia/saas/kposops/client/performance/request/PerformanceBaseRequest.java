/*
 * Shop, device and paging fields shared by every performance query request; Lombok @Data generates
 * the accessors.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class PerformanceBaseRequest extends IotBaseRequest {
    /**
     * 门店ID
     */
    private Long shopId;

    private String deviceId;

    /**
     * Primitive int, so an unset page size or page number reads as 0, not null.
     */
    private int pageSize;

    private int pageNo;
}
