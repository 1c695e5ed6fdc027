/*
 * Base for serializable requests, holding a request id plus a string-to-string extension map. The
 * map starts empty, so putExtInfo works on a fresh instance.
 */
package com.ralrolia.pos.common.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseRequest implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 5415499170746684136L;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo = new HashMap<String, String>();

    /**
     * 请求ID
     * 
     * @return 请求ID
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * 设置请求ID
     * 
     * @param requestId 请求ID
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * 在请求中添加扩展字段
     * 
     * @param key 键
     * @param value 值
     */
    public void putExtInfo(String key, String value) {
        // Writes into whichever map is currently held, so after setExtInfos(null) this throws
        // NullPointerException.
        extInfo.put(key, value);
    }

    /**
     * 获取请求中的所有扩展字段
     * 
     * @return 请求中的扩展字段
     */
    public Map<String, String> getExtInfos() {
        // Returns the live map, so changes a caller makes to it appear in this request.
        return extInfo;
    }

    /**
     * 设置请求中的扩展字段
     * 
     * @param extInfo 请求中的扩展字段
     */
    public void setExtInfos(Map<String, String> extInfo) {
        // Keeps the given map itself, replacing the default one.
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        return "BaseRequest{" + "requestId='" + requestId + '\'' + ", extInfo=" + extInfo + '}';
    }
}
