/*
 * Paged query of one instance's rules, optionally narrowed to some rule types.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RuleQueryRequest extends IotBaseRequest {

    /**
     * NotNull together with Min makes page required and at least 1.
     */
    @Min(value = 1, message = "page最小值为1")
    @NotNull(message = "page不能为空")
    private Integer page;

    @NotNull(message = "pageSize不能为空")
    private Integer pageSize;

    @NotNull(message = "instId不能为空")
    private Long instId;

    /**
     * No constraint, so ruleTypes may be null or empty.
     */
    private List<String> ruleTypes;
}
