package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.TaskEventDTO;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 履约设备请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceRequest extends BaseRequest {

    /**
     * 设备id
     */
    private String id;

    /**
     * 设备类型
     */
    private String type;

    /**
     * 是否主设备
     */
    private String isMaster;

    /**
     * 上报的事件
     */
    private List<TaskEventDTO> events;
}
