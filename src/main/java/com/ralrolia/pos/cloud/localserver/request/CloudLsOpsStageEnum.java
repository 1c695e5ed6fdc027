/*
 * Lists four switch stages in run order, from init through post-check, each exposing a fixed
 * Chinese label via getDesc.
 */
package com.ralrolia.pos.cloud.localserver.request;

public enum CloudLsOpsStageEnum {

    SWITCH_INIT("初始化"),

    SWITCH_PREC_CHECK("前置检查"),

    SWITCH_EXECUT_STAGE("执行切换"),

    SWITCH_POS_CHECK("后置检查");

    private final String desc;

    CloudLsOpsStageEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }
}
