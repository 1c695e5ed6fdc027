/*
 * Package-private String ID generator that passes the GenType unchanged to
 * RandomMockableIdGenerator. Callers obtain it through IdGeneratorManager.
 */
package com.ralrolia.saas.pos.base.capability.manager.generator;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.pos.common.emulate.mock.RandomMockableIdGenerator;

/**
 * 描述: 随机ID生成器
 */
class RandomIdGenerator implements IdGenerator<String> {

    @Override
    public String generate(GenType genType) {
        return RandomMockableIdGenerator.generate(genType);
    }
}
