/*
 * Serializable request base holding a request id and a string-to-string extension map that starts
 * empty.
 */
package com.ralrolia.saas.iot.common.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @description : 请求基类
 */
public class IotBaseRequest implements Serializable {

    private static final long serialVersionUID = 5415499170746684136L;

    /**
     * 请求ID, 唯一标识一次请求
     */
    private String requestId;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo = new HashMap<>();

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void putExtInfo(String key, String val) {
        this.extInfo.put(key, val);
    }

    /**
     * Returns the live map, so changes made by the caller show in this request.
     */
    public Map<String, String> getExtInfos() {
        return extInfo;
    }

    /**
     * Stores the given map itself; passing null makes a later putExtInfo throw
     * NullPointerException.
     */
    public void setExtInfos(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        // Prints as BaseRequest whatever the concrete request type.
        return "BaseRequest{" +
                "requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                '}';
    }
}
