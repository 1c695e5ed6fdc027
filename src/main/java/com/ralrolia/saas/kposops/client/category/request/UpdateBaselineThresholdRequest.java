/*
 * Request for updating a baseline threshold record selected by id, with Lombok @Data generating
 * its accessors.
 */
package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdateBaselineThresholdRequest extends IotBaseLoginRequest {
    /**
     * The only field checked as non-null; the rest may be left null.
     */
    @NotNull(message = "id不能为空")
    private Long id;

    private String bizName;

    private String bizUrl;

    private Long  threshold;

    private String bizDescribe;

    private String statisticsFlag;
}
