/*
 * Extends ErrorCode so that each error code also reports a MonitorLevelEnum level.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;

public interface LevelErrorCode extends ErrorCode {
    MonitorLevelEnum getLevel();
}
