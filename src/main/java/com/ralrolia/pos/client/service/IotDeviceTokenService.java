package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.response.IotDeviceTokenKeyRelationResponse;

/**
 * 设备和token信息对外接口
 *
 */
public interface IotDeviceTokenService {
    /**
     * 查询设备和token信息
     */
    IotDeviceTokenKeyRelationResponse getTokenKeyRelation(String deviceKey);
}
