/*
 * Maps low-level failures to CommonErrorCode values. processError logs any throwable and then
 * throws a CommonBizException whose code reflects the exception type. The two isNetError overloads
 * test a throwable or an error code against the same family of network codes, so any code chosen
 * by processError is recognised later as a network error.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.slf4j.Logger;

public class CommonBizExceptionUtil {

    /**
     * Never returns normally: it logs with a fixed message and then throws, and the original
     * throwable is not passed to the new exception.
     */
    public static void processError(Throwable e,Logger logger) {
        // later checks take precedence over earlier ones
        CommonErrorCode commonErrorCode=CommonErrorCode.NET_ERROR;
        if(e instanceof UnknownHostException){
            commonErrorCode=CommonErrorCode.ERR_UNKNOWN_HOST;
        }
        if(e instanceof SocketTimeoutException){
            commonErrorCode=CommonErrorCode.ERR_SOCK_TIME_OUT;
        }
        if(e instanceof SocketException){
            commonErrorCode=CommonErrorCode.ERR_SOCK;
        }
        // SocketTimeoutException extends InterruptedIOException, so it is excluded here to keep
        // ERR_SOCK_TIME_OUT; any other InterruptedIOException becomes INTERRUPTED_IO.
        if(e instanceof InterruptedIOException && !(e instanceof SocketTimeoutException)){
            commonErrorCode=CommonErrorCode.INTERRUPTED_IO;
        }
        // This check runs last, so a SaasException ends as NET_ERROR whatever matched before it.
        if(e instanceof SaasException){
            commonErrorCode=CommonErrorCode.NET_ERROR;
        }
        LoggerUtil.error(e,logger, "network request invoke failed");
        throw new CommonBizException(commonErrorCode);
    }

    public static boolean isNetError(Throwable e) {
        // A null throwable counts as not a network error.
        if (e == null) {
            return false;
        }
        // Only the exception itself is tested. A network exception wrapped as the cause of another
        // throwable returns false.
        if(e instanceof UnknownHostException){
            return true;
        }else if(e instanceof SocketTimeoutException){
            return true;
        }else if(e instanceof SocketException){
            return true;
        }else if(e instanceof InterruptedIOException){
            return true;
        }
        return false;
    }
    public static boolean isNetError(ErrorCode errorCode) {
        if (errorCode == null) {
            return false;
        }
        // Codes are compared by their getCode values, so any ErrorCode whose code equals one of
        // these five matches, not only the CommonErrorCode constants.
        return CommonErrorCode.ERR_UNKNOWN_HOST.getCode().equals(errorCode.getCode()) || CommonErrorCode.ERR_SOCK_TIME_OUT.getCode().equals(errorCode.getCode())
        ||CommonErrorCode.ERR_SOCK.getCode().equals(errorCode.getCode()) ||CommonErrorCode.INTERRUPTED_IO.getCode().equals(errorCode.getCode())
        ||CommonErrorCode.NET_ERROR.getCode().equals(errorCode.getCode());
    }



}
