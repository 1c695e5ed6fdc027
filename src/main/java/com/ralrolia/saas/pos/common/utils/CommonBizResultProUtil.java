/*
 * Turns a failed CommonBizResult into a thrown CommonBizException that also carries a
 * MonitorLevelEnum derived from the result's monitor type. checkAndGet runs check first and reads
 * the data only after it passes.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

public class CommonBizResultProUtil {

    public static<T> T checkAndGet(CommonBizResult<T> commonResult){
        check(commonResult);
        return commonResult.getData();
    }

    public static<T> void check(CommonBizResult<T> commonResult){
        if(commonResult==null){
            // A null result raises a plain RuntimeException, not a CommonBizException.
            throw new RuntimeException("commonResult 为空");
        }

        if(!commonResult.isSuccess()){
            MonitorLevelEnum monitorLevelEnum = tranMonitorLevelEnum(commonResult.getMonitorType());
            CommonBizException exception=new CommonBizException(commonResult.getErrorCode(),commonResult.getErrorMsg(),monitorLevelEnum);
            // The result's error data becomes the exception's response, so the error payload
            // travels with the exception.
            exception.setResponse(commonResult.getErrorData());
            throw exception;
        }
    }

    private static MonitorLevelEnum tranMonitorLevelEnum(String monitorType) {
        try {
            // Any exception from the lookup is swallowed and DEFAULT is returned, so a bad monitor
            // type cannot replace the result's own error.
            return MonitorLevelEnum.getByLevelStr(monitorType);
        } catch (Exception e) {
            //do nothing
        }
        return MonitorLevelEnum.DEFAULT;
    }

}
