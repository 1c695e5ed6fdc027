package com.ralrolia.saas.pos.kds.prod.dto.ops;

import java.io.Serializable;

import lombok.ToString;

/**
 * 运维 DTO 的基类
 */
@ToString
public class BaseDTO implements Serializable {
}
