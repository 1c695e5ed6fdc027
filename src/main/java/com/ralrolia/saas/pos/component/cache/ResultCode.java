/*
 * Immutable result codes: four shared constants cover success, generic failure, a connection error
 * and missing data. fail copies a constant's code with a caller message, and keeps the constant's
 * own message when the given one is blank.
 */
package com.ralrolia.saas.pos.component.cache;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import lombok.Getter;
import lombok.ToString;

/**
 * Description: 返回结果码. <br>
 */
@ToString(callSuper = true)
public class ResultCode {
    public static final ResultCode SUCCESS = new ResultCode(true, "SUCCESS", "");
    public static final ResultCode FAILURE = new ResultCode(false, "FAILURE", "");
    public static final ResultCode CONNERROR = new ResultCode(false, "CONNERROR", "连接CacheService失败");
    public static final ResultCode DATANOTEXIST = new ResultCode(false, "DATANOTEXIST", "查询的数据不存在");
    @Getter
    private final Boolean success;
    @Getter
    private final String code;
    @Getter
    private final String errorMsg;

    private ResultCode(Boolean success, String resultCode, String errorMsg) {
        this.success = success;
        this.code = resultCode;
        this.errorMsg = errorMsg;
    }

    private ResultCode(ResultCode rc) {
        this.code = rc.code;
        this.success = rc.success;
        this.errorMsg = rc.errorMsg;
    }

    /**
     * Always builds a failed code, even when rc is SUCCESS; e.g. fail(DATANOTEXIST, "") keeps the
     * message "查询的数据不存在".
     */
    public static ResultCode fail(ResultCode rc, String errorMsg) {
        return new ResultCode(false, rc.getCode(),
                StringUtil.isBlank(errorMsg) ? rc.getErrorMsg() : errorMsg);
    }

    public static ResultCode success() {
        return SUCCESS;
    }
}
