package com.ralrolia.saas.pos.common.util;

/**
 * 时间工具的基类，各模块的时间工具继承它
 */
public class TimeUtil {
}
