/*
 * Turns an actuator's check results into an exception, so a failed check aborts the caller with
 * the error code it supplies.
 */
package com.ralrolia.saas.kds.common.actuator.assist;

import com.ralrolia.saas.kds.base.error.LevelErrorCode;
import com.ralrolia.saas.kds.common.actuator.check.CheckActuatorInfo;
import com.ralrolia.saas.kds.common.actuator.check.CheckResult;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

public class CheckActuatorAssist {

    /**
     * Missing info or an empty result list counts as passing. The loop throws at the first false
     * pass flag, and later results are not examined.
     */
    public static void assertPass(CheckActuatorInfo info, LevelErrorCode errorCode) {
        if (ObjectUtil.isNull(info)) {
            return;
        }
        List<CheckResult> checkResults = info.getCheckResults();
        if (CollectionUtil.isEmpty(checkResults)) {
            return;
        }
        for (CheckResult checkResult : checkResults) {
            if (BooleanUtil.isFalse(checkResult.getPass())) {
                throw new ActuatorException(errorCode);
            }
        }
    }
}
