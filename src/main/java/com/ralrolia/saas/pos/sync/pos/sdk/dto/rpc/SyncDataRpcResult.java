/*
 * Generic RPC reply envelope with a success flag, an error code and message, a retry hint and a
 * payload typed by T.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class SyncDataRpcResult<T> {

    //请求是否成功
    private boolean success;

    //表示端上处理异常的code
    private String msgCode;

    //异常信息
    private String msgInfo;

    /**
     * False unless set, so a failed result gives no retry hint by default.
     */
    private boolean canRetry = false;

    //端上返回给云端的数据，具体内容由T定义
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public boolean isCanRetry() {
        return canRetry;
    }

    public T getData() {
        return data;
    }
}
