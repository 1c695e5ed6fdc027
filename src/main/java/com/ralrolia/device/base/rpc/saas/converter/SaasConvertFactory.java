/*
 * Supplies the saasgw client with converters: an API method's arguments are turned into a request
 * body by SaasRequestBodyConverter, and response bodies are read by SaasResponseBodyConverter.
 * Each factory call builds a new converter.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import saasgw.Converter;
import saasgw.SaasGw;

/**
 * 网关转换器工厂：请求为SaasReq JSON，返回按code/msg/data信封解包
 */
public class SaasConvertFactory extends Converter.Factory {

    public static SaasConvertFactory create() {
        return new SaasConvertFactory();
    }

    /**
     * Private, so create() is the only way to get an instance.
     */
    private SaasConvertFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Method method, SaasGw saasGw) {
        return new SaasRequestBodyConverter<Object[]>(method, saasGw);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, SaasGw saasGw) {
        return new SaasResponseBodyConverter<Object>(type, annotations);
    }
}
