/*
 * Error codes for clustering failures involving the backup machine. Each one carries a code
 * string, a Chinese message and a monitor level, and exposes them through LevelErrorCode.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 组网错误码
 *
 */
public enum ClusterErrCodes implements LevelErrorCode {

    /**
     * Both constants report at MonitorLevelEnum.IGNORE. Each code string matches its constant
     * name, so renaming a constant without its string would make the two differ.
     */
    ELETED_DEVICE_NOT_EQ("ELETED_DEVICE_NOT_EQ", "备份机器不是当前机器", MonitorLevelEnum.IGNORE),
    NO_ELETED_DEVICE("NO_ELETED_DEVICE", "没有备份机器", MonitorLevelEnum.IGNORE),
    ;
    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }

    ClusterErrCodes(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    /**
     * getMsg and getMessage both return the same message field.
     */
    @Override
    public String getMsg() {
        return this.message;
    }

}
