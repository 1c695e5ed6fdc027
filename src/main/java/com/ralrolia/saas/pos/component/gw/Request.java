package com.ralrolia.saas.pos.component.gw;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Response;

/**
 * <h>请求对象</h>
 */
public interface Request {
    /**
     * 添加请求头
     *
     * @param name  key
     * @param value value
     * @return Request
     */
    Request addHeader(String name, String value);

    /**
     * 执行异步请求
     *
     * @param callback 结果回调
     */
    void asyncSendFor(Callback callback);

    /**
     * 请求类型GET
     *
     * @return Request
     */
    Request get();

    /**
     * 移除请求头
     *
     * @param name key
     * @return Request
     */
    Request removeHeader(String name);

    /**
     * 同步阻塞获取CommonBizResult<T>响应数据
     *
     * @param clazz CommonBizResult<T> => T
     * @param <T>   返回参数实际类
     * @return CommonBizResult
     */
    <T> CommonBizResult<T> sendFor(Class<T> clazz);

    /**
     * 同步阻塞获取CommonBizResult<T>响应数据
     *
     * @param type CommonBizResult<T> => T
     * @param <T>  返回参数实际 类
     * @return CommonBizResult
     */
    <T> CommonBizResult<T> sendFor(Type type);

    /**
     * 同步阻塞获取HTTP响应
     *
     * @return 响应体
     */
    Response sendFor();

    /**
     * 是否超时
     *
     * @return 业务层超时
     */
    boolean timeoutReq();

    /**
     * 请求url
     *
     * @param url 请求url
     * @return Request
     */
    Request url(String url);

    /**
     * 超时时间
     *
     * @param timeout 超时时间
     * @param unit    单位
     * @return Request
     */
    Request withTimeout(Long timeout, TimeUnit unit);

}
