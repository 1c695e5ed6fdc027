/*
 * Result object for a handler call. data is a String, so any structured payload must be serialized
 * into text before it is placed here.
 */
package com.ralrolia.saas.pos.kds.device;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备处理器对 Flutter 方法调用的结果，result 为 1 成功、0 失败
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MethodResult {

    private int result;

    private String code;

    private String message;

    private String data;
}
