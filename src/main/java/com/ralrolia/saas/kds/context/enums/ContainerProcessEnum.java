/*
 * Names the stages a container can pass through, with NONE as the neutral value and an empty
 * description. The codes equal the constant names, so valueOf resolves them.
 */
package com.ralrolia.saas.kds.context.enums;

public enum ContainerProcessEnum {
    NONE("NONE", ""),
    START_UP("START_UP", "容器启动中"),
    BASE_RELOAD("BASE_RELOAD","基础数据下发中"),
    SLAVE_MASTER_SWITCH("SLAVE_MASTER_SWITCH","主从切换中");
    private final String name;
    private final String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    ContainerProcessEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
