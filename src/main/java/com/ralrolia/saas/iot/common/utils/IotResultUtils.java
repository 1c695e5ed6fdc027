/*
 * Builds IotBizResult objects: a failure sets success to false and copies one code and one message
 * into both the msg and result fields, while a success sets success to true and carries the data.
 * The error-code overload unpacks the code and message into the string overload.
 */
package com.ralrolia.saas.iot.common.utils;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.iot.common.error.IotErrorCode;

public class IotResultUtils {

    public static IotBizResult buildFailedResult(String code,String msg){
        IotBizResult result = new IotBizResult();
        result.setSuccess(false);
        result.setMsgCode(code);
        result.setResultCode(code);
        result.setMsgInfo(msg);
        result.setResultMessage(msg);
        return result;
    }

    public static IotBizResult buildFailedResult(IotErrorCode errorCode){
        return buildFailedResult(errorCode.getCode(),errorCode.getMsg());
    }

    public static <T> IotBizResult<T> buildSuccessResult(T data){
        IotBizResult<T> result = new IotBizResult<>();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }
}
