package app.upgrade.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网关请求回调：CPPResponseReceptor 以 getResponseType 解析 data，成功回 onSuccess，
 * 网关失败回 onFailure（默认转给 onError），解析出错回 onError。
 */
public abstract class ApiCallback<T> {

    /**
     * Implementers override either this or getResponseType. By default the type argument of the
     * (anonymous) subclass is used.
     */
    public Type getType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    public Type getResponseType() {
        return getType();
    }

    public abstract void onSuccess(String rawBody, T data);

    public abstract void onError(Throwable throwable);

    public void onFailure(Throwable throwable) {
        onError(throwable);
    }
}
