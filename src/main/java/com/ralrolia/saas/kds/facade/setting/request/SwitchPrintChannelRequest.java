package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

/**
 * 切换打印通道请求参数
 *
 */
@Data
public class SwitchPrintChannelRequest extends BaseRequest {
    /**
     * XMD-新魔灯
     * YD-易点云
     */
    private String channel;
}
