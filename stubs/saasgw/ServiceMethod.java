/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): one parsed method
 * of a service interface, with the converters and call adapter chosen for it. Built once per
 * method by SaasGw.loadServiceMethod.
 */
package saasgw;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ServiceMethod<T> {

    final SaasGw saasGw;
    final Method method;
    final CallAdapter<Object, T> callAdapter;
    final Converter<Object[], RequestBody> requestConverter;
    final Converter<ResponseBody, Object> responseConverter;

    private volatile IServiceMethodExt serviceMethodExt;

    @SuppressWarnings("unchecked")
    ServiceMethod(SaasGw saasGw, Method method) {
        this.saasGw = saasGw;
        this.method = method;
        this.callAdapter = (CallAdapter<Object, T>) saasGw.callAdapter(method);
        this.requestConverter = (Converter<Object[], RequestBody>) saasGw.requestBodyConverter(method);
        this.responseConverter = (Converter<ResponseBody, Object>) saasGw.responseBodyConverter(
                callAdapter.responseType(), method.getAnnotations());
    }

    /**
     * The default adapter, used when no factory takes the return type: the method must return
     * Call&lt;X&gt;, and the call itself is returned.
     */
    static CallAdapter<Object, Object> defaultAdapter(final Type returnType) {
        if (!(returnType instanceof ParameterizedType)
                || CallAdapter.Factory.getRawType(returnType) != Call.class) {
            return null;
        }
        final Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                return call;
            }
        };
    }

    T invoke(Object[] args) throws Exception {
        return callAdapter.adapt(new OkHttpCall<Object>(this, args));
    }

    public Method getMethod() {
        return method;
    }

    public IServiceMethodExt getServiceMethodExt() {
        return serviceMethodExt;
    }

    public void setServiceMethodExt(IServiceMethodExt serviceMethodExt) {
        this.serviceMethodExt = serviceMethodExt;
    }
}
