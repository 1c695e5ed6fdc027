/*
 * Retained at runtime and allowed only on fields, so the enum class in value() can be read by
 * reflection from a field.
 */
package com.ralrolia.business.setting.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志中字符串设置值对应的枚举, 用于把设置值翻译为描述
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeStringOperateLogAnnotation {

    Class<? extends Enum<?>> value();
}
