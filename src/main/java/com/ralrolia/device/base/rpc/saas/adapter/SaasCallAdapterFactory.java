/*
 * Supplies a call adapter that turns interface methods with a non-Call return type into blocking
 * calls. The adapter logs the request headers, executes the call synchronously, and either returns
 * the decoded body or throws HttpException when the HTTP status is unsuccessful.
 */
package com.ralrolia.device.base.rpc.saas.adapter;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.rpc.utils.LogUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import saasgw.Call;
import saasgw.CallAdapter;
import saasgw.HttpException;
import saasgw.Response;
import saasgw.SaasGw;

/**
 * @ClassName SaasCallAdapterFactory
 * @Description CallAdapter工厂类
 */
public class SaasCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, SaasGw saasgw) {
        // 获取硬编码形式中接口定义的返回参数类型
        Class<?> rawType = getRawType(returnType);
        // 如果返回类型为Call类型则返回null，执行默认的处理方法
        if (rawType == Call.class) {
            // Returning null passes Call-typed methods on to the gateway's default handling.
            return null;
        }
        return new CallAdapter<Object, Object>() {


            @Override
            public Type responseType() {
                // The declared return type is used as-is as the body type, so the response
                // converter decodes straight into it.
                return returnType;
            }


            @Override
            public Object adapt(Call<Object> call) throws Exception {
                try {
                    // Header logging is wrapped in its own try block, so a serialization failure
                    // is logged and the request still runs.
                    LogUtil.i("DJM_TEST", JSONObject.toJSONString(call.request().headers()));
                } catch (Exception e) {
                    LogUtil.i("DJM_TEST", "print header error" + e.getMessage());
                }
                // Runs on the calling thread and blocks until the response arrives.
                Response<Object> response = call.execute();
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                return response.body();
            }
        };
    }
}
