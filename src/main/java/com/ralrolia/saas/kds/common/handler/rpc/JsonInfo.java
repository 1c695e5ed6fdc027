/*
 * Parsed message parts: the action that selects a handler, plus JSON header and body.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public
class JsonInfo {
    private String action;
    private JSONObject header;
    private JSONObject body;
}
