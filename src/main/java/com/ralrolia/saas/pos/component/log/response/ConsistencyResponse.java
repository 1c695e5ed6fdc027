package com.ralrolia.saas.pos.component.log.response;

import java.io.Serializable;

import lombok.ToString;

/**
 * 日志补偿上报结果
 */
@ToString(callSuper = true)
public class ConsistencyResponse implements Serializable {
}
