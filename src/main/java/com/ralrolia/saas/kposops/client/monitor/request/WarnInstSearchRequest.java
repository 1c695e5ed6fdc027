/*
 * Holds paging and filter values for listing an application's warning instances. Only page,
 * pageSize and appId are required.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class WarnInstSearchRequest extends IotBaseRequest {
    /**
     * Min ignores null, so NotNull is what makes page mandatory. A page of 0 fails.
     */
    @Min(value = 1, message = "page最小值为1")
    @NotNull(message = "page不能为空")
    private Integer       page;
    @NotNull(message = "appId不能为空")
    private Long          appId;
    @NotNull(message = "pageSize不能为空")
    private Integer       pageSize;
    /**
     * These fields have no constraints, so null passes validation.
     */
    private String        instName;
    private String        instCreator;
    private String        useStat;
    private Boolean       orderByAsc;

}
