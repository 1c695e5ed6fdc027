/*
 * Generic event holder; Lombok adds both constructors and the accessors, and data can be any type
 * T.
 */
package com.ralrolia.saas.pos.kds.device;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备处理器发往 Flutter 事件通道的事件：来源对象名、事件名、事件内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HandlerEvent<T> {

    private String objName;

    private String eventName;

    private T data;
}
