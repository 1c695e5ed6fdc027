/*
 * Two appender kinds; each concrete appender returns one from getType, and SlsConfigHolder keys
 * its project configs by them.
 */
package com.ralrolia.saas.pos.component.log.appender;

public enum AppenderTypeEnum {
                              /**
                               * 业务日志 原appender
                               */
                              XLOG,

                              /**
                               * 业务日志 静默发布appender
                               */
                              SUNFIRE;
}
