/*
 * Stands in for SaasGwClient during replay. create returns a JDK dynamic proxy for the requested
 * interface, and each interface method call asks the replay client for a SAASGW_PROXY recording
 * instead of calling the gateway. A found recording's response body is re-serialized to JSON and
 * parsed into the method's generic return type; otherwise the raw return class is instantiated
 * empty. One instance is shared through getInstance.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class SaasGwEmulateClient extends SaasGwClient {

    private static volatile SaasGwEmulateClient sInstance;
    /**
     * One stateless handler serves every proxy, whatever interface or environment it was created
     * for; method arguments are ignored, so the reply depends only on the return type and the mock
     * the replay client hands back.
     */
    private static final InvocationHandler INVOCATION_HANDLER = new InvocationHandler(){

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // Object methods such as toString or hashCode run against the handler itself, so they
            // never query mock data.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }

            Class<?> typeClass = method.getReturnType();
            Type genericReturnType = method.getGenericReturnType();

            return mockResponse(typeClass, genericReturnType);
        }
    };

    public static SaasGwEmulateClient getInstance() {

        // Double-checked locking; the volatile field ensures a thread that sees a non-null value
        // also sees a fully constructed instance.
        if (sInstance == null) {
            synchronized (SaasGwEmulateClient.class) {
                if (sInstance == null) {
                    sInstance = new SaasGwEmulateClient();
                }
            }
        }

        return sInstance;
    }

    @Override
    public <T> T create(Class<T> interfaceClass) {

        return (T)Proxy.newProxyInstance(
                interfaceClass.getClassLoader(),
                new Class<?>[]{interfaceClass},
                INVOCATION_HANDLER);
    }

    /**
     * The env is ignored, so this proxy behaves exactly like the single-argument overload.
     */
    @Override
    public <T> T create(Class<T> interfaceClass, SaasApiEnv env) {

        return (T)Proxy.newProxyInstance(
                interfaceClass.getClassLoader(),
                new Class<?>[]{interfaceClass},
                INVOCATION_HANDLER);
    }

    @SuppressWarnings("unchecked")
    private static <T> T mockResponse(Class<?> typeClass, Type genericReturnType)
            throws IllegalAccessException, InstantiationException {

        // mock数据生成
        QueryMockDataRequest queryMockDataRequest = new QueryMockDataRequest();
        queryMockDataRequest.setRecordType(RecordTypeEnum.SAASGW_PROXY);
        CommonBizResult<RecordDTO> mockResult = ClientManager.getReplayClient().queryMockData(queryMockDataRequest);

        if (mockResult.isSuccess() && ObjectUtil.isNotNull(mockResult.getData())) {
            String content = mockResult.getData().getContent().toString();

            // The recorded content is the record's JSON; its responseBody is re-serialized and
            // parsed with the generic type, so element types such as List<Foo> are kept rather
            // than left as raw maps.
            OkhttpEmulateRecord okhttpEmulateRecord = JsonUtil.parseObject(content, OkhttpEmulateRecord.class);
            Object responseBody = okhttpEmulateRecord.getResponseBody();
            return JsonUtil.parseObject(JsonUtil.toJSONString(responseBody), genericReturnType);
        } else {
            // Needs an accessible no-arg constructor; for an interface or abstract return type
            // newInstance throws InstantiationException.
            return (T)typeClass.newInstance();
        }
    }
}
