/*
 * Holds what one check run produced: its group and its result list. CheckActuator.getInfo fills
 * the list with either an empty list or exactly one result.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import com.ralrolia.saas.kds.common.actuator.ActuateInfo;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * 用于检测类
 * CheckActuator
 *
 */
@ToString(callSuper = true)
@Getter
public class CheckActuatorInfo implements ActuateInfo {
	/**
	 * 具体检测返回信息
	 */
	private List<CheckResult> checkResults;

	private CheckGroupEnum checkGroup;

	public void setCheckGroup(CheckGroupEnum checkGroup) {
		this.checkGroup = checkGroup;
	}

	public void setCheckResults(List<CheckResult> checkResults) {
		this.checkResults = checkResults;
	}
}
