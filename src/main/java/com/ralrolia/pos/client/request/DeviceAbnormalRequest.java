package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceAbnormalQueryDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 异常设备信息请求
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DeviceAbnormalRequest extends BaseRequest {

    /**
     * 服务名
     */
    private String serviceName;

    /**
     * 类型
     */
    private String bizAction;

    /**
     * 异常设备信息
     */
    List<DeviceAbnormalQueryDTO> list;
}
