/*
 * Common contract for enums exposing a business code and description.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums;

/**
 * 描述业务维度的枚举类型元数据
 */
public interface BaseEnum {

    String getCode();

    String getDesc();

}
