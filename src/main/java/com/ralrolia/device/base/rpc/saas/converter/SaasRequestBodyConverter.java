/*
 * Serializes the argument array of a proxied interface method into a JSON SaasReq body for the
 * gateway. The service name, method name and parameter type names come from reflection on the
 * Method. Extra fields are then layered in a fixed order, and a later source wins: the
 * environment-based cluster, then the client's global SaasApiEnv, then the method's SaasApi
 * annotation, and last a SaasApiEnv passed as the final argument. A source only overrides a field
 * when its value is non-empty. The finished request is written with Gson into an in-memory buffer
 * and returned as a UTF-8 JSON request body.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.EagleEyeUserData;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.saas.Consts;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.PojoUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import saasgw.Converter;
import saasgw.SaasGw;

public class SaasRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The interface method this converter was created for; its declaring class name and its own
     * name become the default service and method.
     */
    private final Method method;
    /**
     * Lenient Gson with a custom Date adapter, used here only to write the SaasReq.
     */
    private final Gson gson = new GsonBuilder().setLenient().registerTypeAdapter(Date.class, new DateDeserializer()).create();
    private final SaasGw saasgw;

    public SaasRequestBodyConverter(final Method method, final SaasGw saasgw) {
        this.method = method;
        this.saasgw = saasgw;
    }

    @Override
    public RequestBody convert(final T value) throws IOException {
        // argTypes come from the full method signature; a trailing SaasApiEnv parameter is
        // dropped from them below together with its value.
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Example: for foo(String, int) this yields [java.lang.String, int], because primitive
        // types keep their keyword names.
        String[] argTypes = new String[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            argTypes[i] = parameterTypes[i].getName();
        }
        // set saasRequest value
        Object[] argValues = (Object[]) value;
        SaasApiEnv apiEnv = null;
        // An empty argument array skips the SaasApiEnv check, so apiEnv stays null.
        if (argValues.length > 0) {
            Object lastOne = argValues[argValues.length - 1];
            if (lastOne instanceof SaasApiEnv) {
                // The type list is trimmed only while it still lines up one-to-one with the
                // values. For example, 3 types and 3 values become 2 and 2, so the env is not sent
                // to the gateway as an argument.
                if (argTypes.length == argValues.length) {
                    argTypes = Arrays.copyOf(argTypes, argTypes.length - 1);
                }
                argValues = Arrays.copyOf(argValues, argValues.length - 1);
                apiEnv = (SaasApiEnv) lastOne;
            }
        }
        argValues = PojoUtils.generalize(argValues);

        SaasReq.SaasReqBuilder builder = SaasReq.builder()
                .service(method.getDeclaringClass().getName())
                .method(method.getName())
                .argTypes(argTypes)
                .argValues(argValues);
        //set saasRequest extra value
        if (SaasGwClient.Env.DEBUG.equals(SaasGwClient.getEnv())) {
            // DEBUG targets the daily cluster and PRE targets the pre cluster. Any other
            // environment leaves the cluster unset unless a later source supplies one.
            builder.targetClusterName(Consts.SAAS_DAILY_TARGET_CLUSTER);
        } else if (SaasGwClient.Env.PRE.equals(SaasGwClient.getEnv())) {
            builder.targetClusterName(Consts.SAAS_PRE_TARGET_CLUSTER);
        }

        // A missing config or global env skips this layer. The global values can still be
        // overridden by the annotation and by the per-call env below.
        SaasGwClient.SaasConfig cfg = SaasGwClient.getInstance().getSaasConfig();
        if (cfg != null && cfg.getGlobalApiEnv() != null) {
            SaasApiEnv globalApiEnv = cfg.getGlobalApiEnv();
            if (CheckEmptyUtil.isNotEmpty(globalApiEnv.getVersion())) {
                builder.version(globalApiEnv.getVersion());
            }
            if (CheckEmptyUtil.isNotEmpty(globalApiEnv.getEagleEyeUserData())) {
                builder.eagleEyeUserData(globalApiEnv.getEagleEyeUserData());
            }
            if (CheckEmptyUtil.isNotEmpty(globalApiEnv.getTargetClusterName())) {
                builder.targetClusterName(globalApiEnv.getTargetClusterName());
            }
            if (CheckEmptyUtil.isNotEmpty(globalApiEnv.getTimeout())) {
                builder.timeout(globalApiEnv.getTimeout());
            }
            if (CheckEmptyUtil.isNotEmpty(globalApiEnv.getContext())) {
                builder.context(globalApiEnv.getContext());
            }
        }

        //动态接口中是否有注解
        Annotation[] annotations = method.getAnnotations();
        SaasApi saasApi = null;
        // The loop stops at the first SaasApi annotation it finds.
        for (int i = 0; i < annotations.length; i++) {
            if (annotations[i].annotationType() == SaasApi.class) {
                saasApi = (SaasApi) annotations[i];
                break;
            }
        }

        if (saasApi != null) {
            if (CheckEmptyUtil.isNotEmpty(saasApi.service())) {
                builder.service(saasApi.service());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.method())) {
                builder.method(saasApi.method());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.version())) {
                builder.version(saasApi.version());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.argTypes())) {
                // Annotation argTypes replace the reflected type names wholesale, regardless of
                // the trimming done above.
                builder.argTypes(saasApi.argTypes());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.eagleEye().scmProject())) {
                // Only scmProject is taken from the annotation; it goes into a fresh
                // EagleEyeUserData that replaces any global one.
                builder.eagleEyeUserData(EagleEyeUserData.builder().scmProject(saasApi.eagleEye().scmProject()).build());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.targetClusterName())) {
                builder.targetClusterName(saasApi.targetClusterName());
            }
            if (CheckEmptyUtil.isNotEmpty(saasApi.timeout())) {
                builder.timeout(saasApi.timeout());
            }
            //TODO context待实现
        }
        //动态接口中是否传SaasApiEnv
        if (apiEnv != null) {
            // The per-call env is applied last, so its version, tracing data, cluster and timeout
            // take precedence over both the annotation and the global config.
            if (CheckEmptyUtil.isNotEmpty(apiEnv.getVersion())) {
                builder.version(apiEnv.getVersion());
            }
            if (CheckEmptyUtil.isNotEmpty(apiEnv.getEagleEyeUserData())) {
                builder.eagleEyeUserData(apiEnv.getEagleEyeUserData());
            }
            if (CheckEmptyUtil.isNotEmpty(apiEnv.getTargetClusterName())) {
                builder.targetClusterName(apiEnv.getTargetClusterName());
            }
            if (CheckEmptyUtil.isNotEmpty(apiEnv.getTimeout())) {
                builder.timeout(apiEnv.getTimeout());
            }
        }

        SaasReq saasRequest = builder.build();

        final TypeAdapter<SaasReq> adapter = this.gson.getAdapter(TypeToken.get(SaasReq.class));
        Buffer buffer = new Buffer();
        // The writer encodes as UTF-8 into the okio buffer, matching the charset declared in
        // MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        adapter.write(jsonWriter, saasRequest);
        // Closing the JsonWriter flushes the OutputStreamWriter; without this step, bytes still
        // held in the writer would not reach the buffer.
        jsonWriter.close();
        // The buffered bytes are read out into a ByteString, which backs the returned body.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
