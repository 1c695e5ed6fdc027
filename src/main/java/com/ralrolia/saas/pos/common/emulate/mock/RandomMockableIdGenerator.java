/*
 * Singleton generator of random ids that reuses the dashless UUID of MockableThreadTraceGenerator.
 * The caller picks the GenType, so each kind of id is recorded and replayed under its own type.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

public class RandomMockableIdGenerator extends MockableGenerator<Object, String> {

    private RandomMockableIdGenerator() {
    }

    private static RandomMockableIdGenerator GENERATOR;

    @Override
    protected String doGenerate(GenType genType, Object o) {
        return MockableThreadTraceGenerator.genUUID();
    }

    @Override
    protected Class<String> getRClazz() {
        return String.class;
    }

    public static String generate(GenType genType){
        // The input is passed as null because doGenerate ignores it.
        return getInstance().generate(genType, null);
    }

    private static RandomMockableIdGenerator getInstance(){

        if(null == GENERATOR){

            synchronized (RandomMockableIdGenerator.class){

                if(null == GENERATOR){
                    GENERATOR = new RandomMockableIdGenerator();
                }
            }
        }

        return GENERATOR;
    }

}
