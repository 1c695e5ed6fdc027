/*
 * Error codes for monitor operations: each constant pairs a code string equal to its own name with
 * a message and exposes both through the IotErrorCode contract.
 */
package com.ralrolia.saas.kposops.client.monitor.enums;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum MonitorErrEnum implements IotErrorCode {
    ERR_APP_NOT_EXIST("ERR_APP_NOT_EXIST", "应用不存在"),
    ERR_INST_EXIST("ERR_INST_EXIST", "预警实例不存在"),
    ERR_SYS_RULE_CANNOT_CREATE("ERR_SYS_RULE_CANNOT_CREATE", "不允许创建系统规则");

    @Getter
    private final String code;
    @Getter
    private final String msg;
}
