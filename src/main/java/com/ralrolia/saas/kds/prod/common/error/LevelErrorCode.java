/*
 * Extends ErrorCode with a MonitorLevelEnum level, implemented by CommonErrorCode.
 */
package com.ralrolia.saas.kds.prod.common.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

public interface LevelErrorCode extends ErrorCode {

    public MonitorLevelEnum getLevel();

}
