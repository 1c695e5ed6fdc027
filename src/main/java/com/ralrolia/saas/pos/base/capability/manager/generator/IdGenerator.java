/*
 * Contract for producing an ID of type R for a given GenType.
 */
package com.ralrolia.saas.pos.base.capability.manager.generator;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

/**
 * 描述: ID发号器, 通过IdGeneratorManager统一获取
 */
public interface IdGenerator<R> {

    R generate(GenType genType);
}
