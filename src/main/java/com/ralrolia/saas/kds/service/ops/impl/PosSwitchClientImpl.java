/*
 * Answers a POS switch lookup by passing the key straight to OpsConfigService, so each switch
 * value is whatever that service returns for the key.
 */
package com.ralrolia.saas.kds.service.ops.impl;

import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.pos.common.client.PosSwitchClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 业务开关配置：KDS本地服务的开关取自运维配置（云端下发的运维配置，未下发时为默认值）
 */
@Component
public class PosSwitchClientImpl implements PosSwitchClient {

    @Autowired
    private OpsConfigService opsConfigService;

    @Override
    public String getBizSwitchConfig(String key) {
        return opsConfigService.getConfig(key);
    }
}
