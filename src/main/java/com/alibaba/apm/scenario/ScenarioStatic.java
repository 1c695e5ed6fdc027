/*
 * Exposes one mutable static string, null by default; constructing ScenarioStatic always throws a
 * RuntimeException naming its class loader.
 */
package com.alibaba.apm.scenario;

public class ScenarioStatic {

    /** 日志链路标记 */
    public static String LOG_CHAIN_TYPE;

    public ScenarioStatic() {
        throw new RuntimeException("com.alibaba.apm.scenario.ScenarioStatic was loaded by " + ScenarioStatic.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
