/*
 * A single log record: a settable timestamp plus a mutable string-to-string content map, filled by
 * putContent and read by the producer through getContents.
 */
package com.ralrolia.saas.pos.component.log.entity;

import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class SlsLog implements Serializable {

    /**
     * 日志时间
     */
    @Setter
    private long logTime;

    /**
     * 日志内容
     */
    private final Map<String, String> map = MapUtil.newHashMap();

    /**
     * 获取报文内容
     *
     * @return 报文内容
     */
    public Map<String, String> getContents() {
        // Returns the live map itself, so edits made through it change this record.
        return map;
    }

    /**
     * 设置报文内容
     *
     * @param key    索引列名
     * @param values 索引列值
     */
    public void putContent(String key, String values) {
        map.put(key, values);
    }
}
