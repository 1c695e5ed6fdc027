/*
 * Collects one tracking entry's fields into a JSON object at construction; getContent renders them
 * as text in the order they were put.
 */
package com.ralrolia.android.ltracker.logbuilder;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 一条埋点日志（页面、spm-cnt、控件、两个参数与扩展参数），getContent 为其 JSON 文本
 */
public class Log {

    /**
     * true selects an insertion-ordered JSON object.
     */
    private final JSONObject content = new JSONObject(true);

    public Log(String pageName, String pageSpmCnt, String controlName, String arg1, String arg2, Map<String, String> args) {
        content.put("pageName", pageName);
        content.put("spmCnt", pageSpmCnt);
        content.put("controlName", controlName);
        content.put("arg1", arg1);
        content.put("arg2", arg2);
        content.put("args", args);
    }

    public String getContent() {
        return content.toJSONString();
    }
}
