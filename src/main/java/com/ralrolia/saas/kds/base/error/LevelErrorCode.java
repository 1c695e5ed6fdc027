/*
 * Extends ErrorCode with a monitoring alert level that each implementer must supply through
 * getLevel().
 */
package com.ralrolia.saas.kds.base.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.error.ErrorCode;

public interface LevelErrorCode extends ErrorCode {
    /**
     * 告警级别
     */
    MonitorLevelEnum getLevel();
}
