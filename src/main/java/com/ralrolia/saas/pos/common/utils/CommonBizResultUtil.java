/*
 * Unwraps call results. Each check method throws when the result is null or unsuccessful, and each
 * checkAndGet runs its check before returning the data, so data is read only from successful
 * results. There are overloads for CommonBizResult and PageResult, and the V2 pair builds its
 * exception through a different constructor.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.PageResult;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.util.List;

public class CommonBizResultUtil {

    public static<T> T checkAndGet(CommonBizResult<T> commonResult){
        check(commonResult);
        return commonResult.getData();
    }



    public static void check(CommonBizResult commonResult){
        if(commonResult==null){
            // A null result raises a plain RuntimeException rather than a business exception.
            throw new RuntimeException("commonResult 为空");
        }

        if(!commonResult.isSuccess()){
            CommonBizException exception=new CommonBizException(commonResult.getErrorCode(),commonResult.getErrorMsg());
            // The error data is attached as the exception's response; the PageResult check below
            // attaches none.
            exception.setResponse(commonResult.getErrorData());
            throw exception;
        }
    }


    /**
     * Returns the list data of a PageResult once check has passed.
     */
    public static<T> List<T> checkAndGet(PageResult<T> pageResult){
        check(pageResult);
        return pageResult.getData();
    }

    public static void check(PageResult pageResult){
        if(pageResult==null){
            throw new RuntimeException("commonResult 为空");
        }
        if (!pageResult.isSuccess()) {
            throw new CommonBizException(pageResult.getErrorCode(), pageResult.getErrorMsg());
        }
    }


    public static<T> T checkAndGetV2(CommonBizResult<T> commonResult){
        checkV2(commonResult);
        return commonResult.getData();
    }
    public static void checkV2(CommonBizResult commonResult){
        if(commonResult==null){
            throw new RuntimeException("commonResult 为空");
        }

        if(!commonResult.isSuccess()){
            // Uses the constructor that takes a boolean flag and a null cause; unlike check, it
            // attaches no error data.
            throw new CommonBizException(true,(Throwable) null,commonResult.getErrorCode(),commonResult.getErrorMsg());
        }
    }

}
