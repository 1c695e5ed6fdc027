/*
 * Holds a cache operation's outcome: the success flag, code and message copied from a ResultCode,
 * alongside the data. The constructor is private, so the two static factories are the only way to
 * build one, and a failure always carries null data.
 */
package com.ralrolia.saas.pos.component.cache;

import lombok.Getter;
import lombok.ToString;

/**
 * Description: 缓存操作结果. <br>
 */
@Getter
@ToString(callSuper = true)
public class Result<T> {

    private final Boolean success;

    private final String code;

    private final String errMsg;

    private final T data;

    private Result(ResultCode resultCode, T data) {
        this.success = resultCode.getSuccess();
        this.code = resultCode.getCode();
        this.errMsg = resultCode.getErrorMsg();
        this.data = data;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(ResultCode.success(), data);
    }

    public static <T> Result<T> fail(ResultCode resultCode) {
        return new Result<>(ResultCode.fail(resultCode, null), null);
    }
}
