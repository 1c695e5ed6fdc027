package com.ralrolia.saas.pos.component.gw;

import java.util.Map;

/**
 * Api门面
 */
public interface Zbrd {

    /**
     * 原始请求体
     *
     * @return Request
     */
    Request req();

    /**
     * 业务请求
     *
     * @return Request
     */
    Request newBizReq();

    /**
     * 对应cloud Restful接口GET请求
     *
     * @param path cloud资源标识符
     * @return Request
     */
    Request get(String path, String apiSub);

    /**
     * 对应cloud Restful接口GET请求
     *
     * @param path   cloud资源标识符
     * @param params 参数
     * @return Request
     */
    Request get(String path, String apiSub, Map<String, String> params);

    /**
     * 对应cloud Restful接口POST请求
     *
     * @param path cloud资源标识符
     * @param body 实体参数
     * @return Request
     */
    <T> Request post(String path, String apiSub, T body);

    /**
     * 对应cloud Restful接口POST请求
     *
     * @param path   cloud资源标识符
     * @param params 参数
     * @return Request
     */
    Request post(String path, String apiSub, Map<String, String> params);

    /**
     * Installs the callback that supplies proxy settings. Its useProxy() result says whether the
     * Proxy from proxy() should be applied to requests.
     */
    void setProxyCallBack(ZbrdProxyCallBack proxyCallBack);

}
