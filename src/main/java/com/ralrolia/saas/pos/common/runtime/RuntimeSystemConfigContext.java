/*
 * Holds the names of actions with debug logging enabled and answers membership checks. The default
 * set is wrapped with synchronizedSet.
 */
package com.ralrolia.saas.pos.common.runtime;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * 运行时的系统配置：哪些请求（按 action）打印 debug 日志
 */
@Getter
@Setter
public class RuntimeSystemConfigContext {

    /** 打开 debug 日志的 action，默认为空，即都不打印 */
    private Set<String> debugLogActions = Collections.synchronizedSet(new HashSet<String>());

    public boolean canPrintDebugLog(String action) {
        // A null action, or a set replaced by null through the setter, both mean no debug logging
        // rather than an exception.
        if (action == null || debugLogActions == null) {
            return false;
        }
        return debugLogActions.contains(action);
    }
}
