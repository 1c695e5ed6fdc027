/*
 * Supplies local IDs as 32-character hex strings taken from a random UUID, through a lazily
 * created singleton. doGenerate ignores both the requested GenType and its argument.
 */
package com.ralrolia.saas.kds.base.generator;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.pos.common.emulate.mock.MockableGenerator;

import java.util.UUID;

/**
 * 本地ID生成器
 */
public class IdGenerator extends MockableGenerator<Object, String> {
    private static IdGenerator instance;

    private IdGenerator(){

    }

    @Override
    protected String doGenerate(GenType genType, Object arg) {
        return genUUID();
    }

    @Override
    protected Class<String> getRClazz() {
        return String.class;
    }

    public static MockableGenerator<Object,String> getInstance() {
        if(ObjectUtil.isNull(instance)) {
            synchronized (IdGenerator.class) {
                if(ObjectUtil.isNull(instance)) {
                    instance = new IdGenerator();
                }
            }
        }
        return instance;
    }

    private static String genUUID() {
        // A UUID string has 36 characters including four hyphens, and stripping the hyphens leaves
        // 32 hex characters.
        return UUID.randomUUID().toString().replace("{", "").replace("}", "").replace("-", "");
    }
}
