/*
 * Base for per-command handlers. A subclass names its parameter type P, and the constructor
 * captures that type by reflection. onResponseCallMessage decodes the request params into P, runs
 * onHandle and wraps the returned Result into a JSON BaseResp string. Messenger looks handlers up
 * by command and calls this method.
 */
package com.ralrolia.device.devicemng.tcp.server;

import com.ralrolia.device.devicemng.tcp.common.BaseReq;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 处理
 */
public abstract class Handler<P> {
    private Type reqParamType;
    private static Gson sGson = new Gson();

    protected abstract Result onHandle(Connection connection, P param);

    public Handler() {
        // Runs during construction, so the runtime class's direct superclass must be written with
        // a type argument, such as extends Handler<Foo>.
        reqParamType = getSuperclassTypeParameter(getClass(), 0);
    }

    public Type getReqParamType() {
        return reqParamType;
    }

    public String onResponseCallMessage(Connection connection, BaseReq baseReq) {
        if (baseReq == null || StringUtils.isEmpty(baseReq.getCmd())) {
            return null;
        }
        P param = GsonUtil.jsonToObject(baseReq.getParams(), getReqParamType());
        Result r = onHandle(connection, param);
        if (r.isSuccessful()) {
            // Data is serialized to JSON and then nested as a string field, so the outer JSON
            // carries it escaped; null data becomes an empty string.
            return sGson.toJson(BaseResp.success(baseReq.getReqId(), baseReq.getCmd(), r.getData() == null ? "" : sGson.toJson(r.getData())));
        } else {
            return sGson.toJson(BaseResp.error(baseReq.getReqId(), baseReq.getCmd(),
                    r.getError(), r.getErrorMsg()));
        }
    }

    Type getSuperclassTypeParameter(Class<?> subclass, int superClzArgIndex) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class<?>) {
            // Reached when the superclass is written without a type argument.
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[superClzArgIndex]);
    }
}
