/*
 * Static replacements for HTTP calls during replay. The typed methods fetch an HTTP_PROXY
 * recording from the replay client, take its response body text and parse it into the requested
 * type inside a successful CommonBizResult. The plain sync and async calls ignore recordings and
 * return a fixed 200 response with an empty JSON body. The async form calls the callback at once
 * on the caller's thread with a MockRealCall.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ZbrdEmulateClient {

    /**
     * 通用泛型调用
     * @param responseType 方法返回值类型
     */
    public static <T> CommonBizResult<T> sendForByType(Type responseType) {

        return mockResponseByType(responseType);
    }

    /**
     * 通用泛型调用
     * @param resultClass 方法返回值类型
     */
    public static <T> CommonBizResult<T> sendForByResultType(Class<T> resultClass) {

        return mockResponseByResultType(resultClass);
    }
    

    /**
     * 通用异步调用
     * @param callback 回调
     */
    public static void asyncSendFor(Callback callback) throws IOException {

        Response response = mockResponse();
        MockRealCall mockRealCall = new MockRealCall();
        // onResponse runs before asyncSendFor returns, so callback code cannot assume another
        // thread, and an IOException it throws propagates out of this method.
        callback.onResponse(mockRealCall, response);
    }


    /**
     * 通用同步调用
     */
    public static Response sendFor() {

        return mockResponse();
    }

    @SuppressWarnings("unchecked")
    private static <T> CommonBizResult<T> mockResponseByType(Type type) {

        String content = getEmulateResponse();
        // Parsed with the full Type, so a generic target keeps its arguments; e.g. a recorded body
        // [{"id":1}] with type List<Item> gives a one-item list as the result data.
        Object dataObj = JsonUtil.jsonToObject(content, type);
        // A success result is built in every case, even when the replay query failed and content
        // is empty.
        return (CommonBizResult<T>) CommonBizResult.success(dataObj);
    }


    @SuppressWarnings("unchecked")
    private static <T> CommonBizResult<T> mockResponseByResultType(Class<T> resultClass) {

        String content = getEmulateResponse();
        Object dataObj = JsonUtil.jsonToObject(content, resultClass);
        return (CommonBizResult<T>) CommonBizResult.success(dataObj);
    }

    private static Response mockResponse() {

        Request.Builder builder = new Request.Builder();
        builder.url("");

        Request request = builder.build();
        // Code 200 and HTTP/2 are fixed, and the body is zero bytes, so reading it yields an empty
        // string.
        return new Response.Builder()
                .code(200)
                .request(request)
                .message("")
                .protocol(Protocol.HTTP_2)
                .body(ResponseBody.create(MediaType.parse("application/json"), "".getBytes()))
                .addHeader("content-type", "application/json")
                .build();
    }

    private static String getEmulateResponse() {
        // mock数据生成
        QueryMockDataRequest queryMockDataRequest = getQueryMockDataRequest();
        CommonBizResult<RecordDTO> mockResult = ClientManager.getReplayClient().queryMockData(queryMockDataRequest);

        // Stays empty when the replay query reports failure.
        String content = "";
        if (mockResult.isSuccess()) {
            String contentStr = mockResult.getData().getContent().toString();
            OkhttpEmulateRecord okhttpEmulateRecord = JsonUtil.parseObject(contentStr, OkhttpEmulateRecord.class);
            // The interceptor stores the body as text, so responseBody is cast straight to String
            // and passed on unchanged for JSON parsing.
            content = (String)okhttpEmulateRecord.getResponseBody();
        }
        return content;
    }

    private static QueryMockDataRequest getQueryMockDataRequest() {
        QueryMockDataRequest queryMockDataRequest = new QueryMockDataRequest();
        queryMockDataRequest.setRecordType(RecordTypeEnum.HTTP_PROXY);
        return queryMockDataRequest;
    }
}
