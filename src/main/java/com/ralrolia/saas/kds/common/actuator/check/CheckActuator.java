/*
 * Base class for one diagnostic check. getInfo tags a CheckActuatorInfo with the check group of
 * the subclass's type and runs the subclass's doCheck. It then stamps the type on the result and
 * stores the result as a one-element list. If doCheck throws anything, the Throwable is logged and
 * replaced by a failing result that carries the common system error code, so failures from doCheck
 * never reach the caller.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.actuator.Actuator;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class CheckActuator implements Actuator<CheckActuatorInfo> {
	/**
	 * 获取检测类型
	 *
	 * @return
	 */
	public abstract CheckTypeEnum getCheckType();

	@Override
	public CheckActuatorInfo getInfo() {
		CheckActuatorInfo checkActuatorInfo = new CheckActuatorInfo();
		checkActuatorInfo.setCheckResults(ListUtil.empty());
		checkActuatorInfo.setCheckGroup(this.getCheckType().getCheckGroup());
		//将CheckResult添加到CheckActuatorInfo
		CheckResult result = null;

		try {
			result = doCheck();
			// A null result returns the info with the empty list. The finally block still runs,
			// but it skips the replacement.
			if (!ObjectUtil.isNotNull(result)) {
				return checkActuatorInfo;
			}
			result.setType(this.getCheckType());
			result.setDesc(result.getDesc());
		} catch (Throwable e) {
			LoggerUtil.error(e, log, "check失败");
			result = new CheckResult();
			result.setPass(false);
			result.setDesc("检测异常");
			result.setHasError(true);
			result.setErrCode(CommonErrorCode.SYSTEM_ERROR.getCode());
			result.setErrMsg(CommonErrorCode.SYSTEM_ERROR.getMsg());
		} finally {
			// This runs on every path; when a result exists, the empty list set above is replaced
			// with a single-element list.
			if (ObjectUtil.isNotNull(result)) {
				checkActuatorInfo.setCheckResults(ListUtil.of(result));
			}
		}
		return checkActuatorInfo;
	}

	/**
	 * 真正的检测逻辑
	 *
	 * @return
	 */
	protected abstract CheckResult doCheck();
}
