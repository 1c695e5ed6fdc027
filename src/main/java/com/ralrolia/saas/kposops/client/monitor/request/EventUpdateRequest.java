/*
 * Request to update one event's handling: the acting user, the new handling state and transactor,
 * an optional group and an optional result payload.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.param.EventResultUpdateDTO;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class EventUpdateRequest extends IotBaseRequest {

    /**
     * NotBlank rejects null, empty and whitespace-only text, and Length then caps the value at 32
     * characters.
     */
    @NotBlank(message = "userId不能为空")
    @Length(max = 32, message = "userId不能超过32个字")
    private String userId;

    @NotNull(message = "eventId不能为空")
    private Long eventId;

    /**
     * Optional: null passes Length, so only a value longer than 250 characters is rejected.
     */
    @Length(max = 250, message = "eventGroup不能超过250个字")
    private String eventGroup;

    /**
     * 处理状态
     */
    @NotBlank(message = "transactStat不能为空")
    @Length(max = 32, message = "transactStat不能超过32个字")
    private String transactStat;

    /**
     * 事件责任人
     */
    @NotBlank(message = "transactor不能为空")
    @Length(max = 32, message = "transactor不能超过32个字")
    private String transactor;

    /**
     * 事件处理结果
     */
    private EventResultUpdateDTO result;
}
