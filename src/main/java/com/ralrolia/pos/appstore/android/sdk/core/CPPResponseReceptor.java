/*
 * Parses a gateway JSON response made of code, msg and data fields, and reports it to an
 * ApiCallback. onResponse rejects empty text with onFailure. Otherwise parseResponse reads the
 * whole document once with Gson, copies code and msg into a GatewayRespondBody and keeps the data
 * element. Malformed or non-object JSON goes to onError, and an unsuccessful body goes to
 * onFailure with its code and message. Only after both checks is data converted to the callback's
 * response type and handed to onSuccess together with the raw text.
 */
package com.ralrolia.pos.appstore.android.sdk.core;

import app.upgrade.callback.ApiCallback;

import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.entity.GatewayRespondBody;
import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class CPPResponseReceptor<T> {

    public static final String TAG = "CPPResponseReceptor";

    public final ApiCallback<T> callback;

    public CPPResponseReceptor(ApiCallback<T> callback) {
        this.callback = callback;
    }

    private void parseResponse(String response) {
        // The body starts empty, so a missing code field leaves it in its default state, which
        // isSuccessful then judges.
        GatewayRespondBody respondBody = GatewayRespondBody.builder().build();
        Reader stringReader = new StringReader(response);
        JsonReader reader = JSONParser.gson.newJsonReader(stringReader);
        JsonElement data = null;
        try {
            JsonElement jsonElement = JsonParser.parseReader(reader);
            // Gson throws IllegalStateException here when the top level is an array or a
            // primitive, and that lands in the RuntimeException handler.
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if (jsonObject.get("code") != null) {
                respondBody.setCode(jsonObject.get("code").getAsString());
            }
            if (jsonObject.get("msg") != null) {
                respondBody.setMsg(jsonObject.get("msg").getAsString());
            }
            data = jsonObject.get("data");
            // Trailing content after the first JSON value is rejected, for example two
            // concatenated objects. JsonIOException is unchecked, so it reaches the RuntimeException
            // handler below instead of the IOException handler.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } catch (IOException ioException) {
            Logger.error(TAG,"parseResponse, IOException: " + ioException.getMessage(), ioException);
            ioException.printStackTrace();
        } catch (RuntimeException runtimeException) {
            Logger.error(TAG,"parseResponse, RuntimeException: " + runtimeException.getMessage(), runtimeException);
            runtimeException.printStackTrace();
            callback.onError(runtimeException);
            return;
        } finally {
            try {
                stringReader.close();
            } catch (IOException ioException) {
                Logger.error(TAG,"parseResponse-reader-close, IOException: " + ioException.getMessage(), ioException);
                ioException.printStackTrace();
            }
            try {
                reader.close();
            } catch (IOException ioException) {
                Logger.error(TAG,"parseResponse-jsonReader-close, IOException: " + ioException.getMessage(), ioException);
                ioException.printStackTrace();
            }
        }
        if (!respondBody.isSuccessful()) {
            Logger.info(TAG,"parseResponse-fail, respondBody-code: " + respondBody.getCode() + ", message: " + respondBody.getMsg());
            callback.onFailure(new UpgradeException(respondBody.getCode(), respondBody.getMsg()));
            return;
        }

        try {
            Logger.info(TAG,"parseResponse, response: " + response);
            T parsedData = null;
            if (!TextUtils.isEmpty(response)) {
                // A response without a data field yields a null element, for which Gson returns
                // null, so onSuccess can receive null parsed data.
                parsedData = JSONParser.gson.fromJson(data, callback.getResponseType());
            }
            callback.onSuccess(response, parsedData);
        } catch (Throwable throwable) {
            Logger.error(TAG,"parseResponse-Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
            callback.onError(throwable);
        }
    }

    /**
     * The callback must be non-null, because every path below calls it without a check.
     */
    public void onResponse(String response) {
        Logger.info(TAG,"onResponse, TYPE: " + CPPResponseReceptor.class.getGenericSuperclass());
        if (!TextUtils.isEmpty(response)) {
            parseResponse(response);
        } else {
            callback.onFailure(UpgradeException.emptyDataException());
        }
    }
}
