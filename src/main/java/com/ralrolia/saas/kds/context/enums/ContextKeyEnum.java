package com.ralrolia.saas.kds.context.enums;

/**
 * @title:  上下文key 枚举用
 */
public enum ContextKeyEnum implements ContextKey{
    /**
     * 主库数据同步结束唯一标识
     */
    MASTER_SLAVE_SYNC_DATA_PROCESS_TAG
}
