/*
 * Mutable per-request holder of ids, user and timer, with no logic of its own. The StopWatch is
 * held by reference, so every holder of this context sees the same timing.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.base.StopWatch;
import com.ralrolia.saas.pos.common.model.UserInfo;

import lombok.Getter;
import lombok.Setter;

/**
 * 调用链的基础上下文：请求的门店、品牌、设备、操作人和计时器，经 BaseProcessContext 绑定到线程
 */
@Getter
@Setter
public class BasicContext {

    private String enterpriseId;

    private String brandId;

    private String shopId;

    private String kryBrandId;

    private String kryShopId;

    private String deviceId;

    private UserInfo userInfo;

    private StopWatch stopWatch;
}
