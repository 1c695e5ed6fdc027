package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceKeyDTO;
import com.ralrolia.pos.client.domain.DeviceTokenDTO;

import java.util.List;

import lombok.Data;

/**
 * IotDeviceTokenKeyRelation服务响应
 */
@Data
public class IotDeviceTokenKeyRelationResponse {

    /**
     * 设备Token
     */
    private DeviceTokenDTO token;

    /**
     * 设备密钥列表
     */
    private List<DeviceKeyDTO> keyList;
}
