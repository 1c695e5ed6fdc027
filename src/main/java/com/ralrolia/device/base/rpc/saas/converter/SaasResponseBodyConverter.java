/*
 * Decodes a gateway JSON envelope with code, msg and data fields, and closes the response body
 * whether or not parsing succeeds. A non-success code becomes an exception: an auth error rebuilds
 * an ApiException from the data field, the empty-data code raises the dedicated SaasException, and
 * every other code raises a SaasException carrying the code and message. On success, only the data
 * element is deserialized into the target type.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.ResponseBody;

import saasgw.Converter;

public class SaasResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson = new GsonBuilder().setLenient().registerTypeAdapter(Date.class, new DateDeserializer()).create();
    private final Type type;
    private final Annotation[] annotations;

    public SaasResponseBodyConverter(final Type type, final Annotation[] annotations) {
        this.type = type;
        this.annotations = annotations;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = this.gson.newJsonReader(value.charStream());
        SaasResp saasResp = SaasResp.builder().build();
        JsonElement jsonElement;
        try {
            // The whole body must be a JSON object; an array or a primitive makes getAsJsonObject
            // throw IllegalStateException.
            JsonObject object = JsonParser.parseReader(jsonReader).getAsJsonObject();
            // An absent or JSON-null code leaves code null, which isSuccessful treats as failure.
            if (object.get("code") != null && !object.get("code").isJsonNull()) {
                saasResp.setCode(object.get("code").getAsString());
            }
            if (object.get("msg") != null && !object.get("msg").isJsonNull()) {
                saasResp.setMsg(object.get("msg").getAsString());
            }
            jsonElement = object.get("data");
            // Rejects any content after the top-level object, which the lenient reader would
            // otherwise accept.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            value.close();
        }
        if (!saasResp.isSuccessful()) {
            if (saasResp.isAuthError()) {
                ApiException apiException = this.gson.fromJson(jsonElement, ApiException.class);
                // Only the code and message are kept from the parsed data, and a new auth
                // exception is thrown with them.
                throw ApiException.authException(apiException.code, apiException.message);
            }
            if (saasResp.isRespDataEmptyError()) {
                throw SaasException.createDataEmptyException();
            }
            throw new SaasException(saasResp.getCode(), saasResp.getMsg());
        }
        // If data is missing or JSON null, Gson returns null for the target type.
        return this.gson.fromJson(jsonElement, type);
    }
}
