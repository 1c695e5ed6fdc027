package com.ralrolia.saas.pos.component.gw;

import com.ralrolia.device.base.rpc.request.SaasApiEnv;

/**
 * Builds a proxy for a service interface. The env overload chooses the gateway API environment
 * those calls use.
 */
public interface SaasGW {

    /**
     * <h>将接口类转换为服务对应的代理类</h>
     *
     * @param tClass 接口类
     * @param <T>    接口类型
     * @return 接口对应的代理类
     */
    <T> T create(Class<T> tClass);

    /**
     * <h>将接口类转换为服务对应的代理类</h>
     *
     * @param tClass 接口类
     * @param env    接口环境
     * @param <T>    接口类型
     * @return 接口对应的代理类
     */
    <T> T create(Class<T> tClass, SaasApiEnv env);
}
