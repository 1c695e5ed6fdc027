/*
 * Lazily created singleton that makes trace ids as dashless random UUIDs. They go through
 * MockableGenerator under EmulateGenType.THREAD_TRACE, so recorded ids come back during replay.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

import com.ralrolia.saas.pos.common.emulate.enums.EmulateGenType;

import java.util.UUID;
import java.util.regex.Pattern;

public class MockableThreadTraceGenerator extends MockableGenerator<Object, String> {

    private MockableThreadTraceGenerator() {
    }

    private static MockableThreadTraceGenerator GENERATOR;

    /**
     * Compiled once, so each genUUID call reuses the pattern.
     */
    private static final Pattern PATTERN = Pattern.compile("-");

    @Override
    protected String doGenerate(GenType genType, Object o) {
        return genUUID();
    }

    @Override
    protected Class<String> getRClazz() {
        return String.class;
    }

    public static String generate(){
        return getInstance().generate(EmulateGenType.THREAD_TRACE, null);
    }

    private static MockableThreadTraceGenerator getInstance(){

        // The lock is taken only while GENERATOR is still null, and the second check stops a
        // second instance being built.
        if(null == GENERATOR){

            synchronized (MockableThreadTraceGenerator.class){

                if(null == GENERATOR){
                    GENERATOR = new MockableThreadTraceGenerator();
                }
            }
        }

        return GENERATOR;
    }

    public static String genUUID(){

        String uuid = UUID.randomUUID().toString();
        // Removing the four dashes leaves 32 hex characters, e.g.
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000".
        return PATTERN.matcher(uuid).replaceAll("");
    }

}
