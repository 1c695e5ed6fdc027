/*
 * Generic result that adds a data payload of type T to BaseResult's success flag, code and
 * message, and implements the Result interface.
 */
package com.ralrolia.pos.common.base;

/**
 * 通用业务结果: 结果码、描述和数据
 */
public class CommonBizResult<T> extends BaseResult implements Result {

    private static final long serialVersionUID = -6452196437640329157L;

    /**
     * 数据
     */
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonBizResult(super=" + super.toString() + ", data=" + data + ")";
    }
}
