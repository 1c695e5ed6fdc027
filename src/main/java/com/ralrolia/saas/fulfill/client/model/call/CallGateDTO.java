package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Data;

/**
 * <p>大屏出口</p>
 */
@Data
public class CallGateDTO {
    /**
     * 标签Id
     */
    private String gateId;
    /**
     * 出口名称
     */
    private String gateName;
}
