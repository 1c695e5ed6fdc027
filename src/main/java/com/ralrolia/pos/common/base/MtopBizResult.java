/*
 * Generic result that holds a data payload and an object-valued extension map on top of
 * BaseResult. It reports failure codes under a fixed prefix.
 */
package com.ralrolia.pos.common.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Mtop结果实体类
 */
public class MtopBizResult<T> extends BaseResult implements Result {

    private static final String MTOP_MSG_CODE_PREFIX = "FAIL_BIZ_";
    /**
     * 数据
     */
    private T data;
    /**
     * 扩展字段
     */
    private Map<String, Object> extInfo = new HashMap<String, Object>();

    @Override
    public String toString() {
        // Prints data and extInfo through their getters after the superclass text.
        return "MtopBizResult(super=" + super.toString() + ", data=" + getData() + ", extInfo=" + getExtInfo()
                + ")";
    }

    public MtopBizResult() {

    }

    public MtopBizResult(T data) {
        this.data = data;
    }

    @Override
    public String getMsgCode() {
        // On failure a code gets the prefix once: "TIMEOUT" becomes "FAIL_BIZ_TIMEOUT", while
        // "FAIL_BIZ_TIMEOUT" stays as it is. Success codes and null pass through unchanged.
        String msgCode = super.getMsgCode();
        if (!isSuccess()) {
            if (msgCode != null && !msgCode.startsWith(MTOP_MSG_CODE_PREFIX)) {
                msgCode = MTOP_MSG_CODE_PREFIX + msgCode;
            }
        }
        return msgCode;
    }

    /**
     * 获取数据
     * 
     * @return 数据
     */
    public T getData() {
        return data;
    }

    /**
     * 设置数据
     * 
     * @param data 数据
     */
    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * 在结果中添加扩展字段
     * 
     * @param key 键
     * @param value 值
     */
    public void putExtInfo(String key, String value) {
        // Accepts only String values even though the map holds Object. Other types can go in
        // through getExtInfo or setExtInfo.
        extInfo.put(key, value);
    }

}
