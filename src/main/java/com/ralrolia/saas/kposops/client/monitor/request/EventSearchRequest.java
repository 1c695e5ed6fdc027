/*
 * Paged event search within a required time window, with optional filters on application,
 * instance, name, transactor, handling states, levels and error code.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Length;

@Getter
@Setter
@ToString(callSuper = true)
public class EventSearchRequest extends IotBaseRequest {

    @NotNull(message = "eventTimeStart不能为空")
    private Date eventTimeStart;

    @NotNull(message = "eventTimeEnd不能为空")
    private Date eventTimeEnd;

    /**
     * Only null is rejected; pageSize carries no range constraint.
     */
    @NotNull(message = "pageSize不能为空")
    private Integer pageSize;

    private Long appId;

    /**
     * 预警实例 id
     */
    private Long instId;

    /**
     * Length lets null through, so eventName stays optional, and a value may hold up to 64
     * characters.
     */
    @Length(max = 64, message = "eventName不能超过64个字")
    private String eventName;

    /**
     * 责任人
     */
    private String transactor;

    private List<String> transactStat;

    /**
     * 事件等级
     */
    private List<String> eventLevel;

    /**
     * 错误码
     */
    private String errCode;

    /**
     * Min alone accepts null, so NotNull makes page required, and 1 is the smallest accepted page.
     */
    @Min(value = 1, message = "page最小值为1")
    @NotNull(message = "不能为空")
    private Integer page;
}
