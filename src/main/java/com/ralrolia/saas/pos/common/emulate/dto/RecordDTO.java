/*
 * Mutable record of captured data, as returned by ReplayClient.queryMockData and queryReplayData,
 * with trace and thread identity, type, timing, content and extra key-value pairs.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

import com.ralrolia.saas.pos.common.emulate.enums.RecordSourceEnum;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RecordDTO {
    private String traceId;
    private String threadTraceId;
    private String threadName;
    private String traceType;
    private Long ts; //开始时间
    private Long endTs;  //结束时间
    @Deprecated
    private RecordSourceEnum recordSource; //录制数据来源
    private String appName;
    private RecordTypeEnum recordType;
    private String subType;
    private String uniqueId; //唯一Id
    private Object content;  //内容
    private Map<String, String> extra; //额外存储信息
    
    /**
     * Renders the whole object, content and extra included, as JSON through JsonUtil instead of a
     * field list.
     */
    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }
}
