package zbrd.response;

import zbrd.exception.CommonErrorCode;

import lombok.Data;

/**
 * ZBRD网关调用结果
 */
@Data
public class CommonBizResult<T> {

    private boolean success;

    private String errorCode;

    private String errorMsg;

    private T data;

    public static <T> CommonBizResult<T> success(T data) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }

    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode);
        result.setErrorMsg(errorMsg);
        return result;
    }

    public static <T> CommonBizResult<T> error(CommonErrorCode errorCode) {
        return error(errorCode.getCode(), errorCode.getMsg());
    }
}
