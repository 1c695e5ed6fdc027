/*
 * Kinds of container that can host the service; each type code is identical to its constant's
 * name.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ContainerTypeEnum {
    PANDORA("PANDORA", "PANDORA云端容器"),
    LS("LS", "LOCAL-SERVER终端容器"),
    KDS_LS("KDS_LS", "KDS-LOCAL-SERVER终端容器"),
    ;

    private final String type;

    private final String desc;

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    ContainerTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Linear, exact, case-sensitive match on the type code; null or an unknown code such as "ls"
     * returns null.
     */
    public static ContainerTypeEnum getByType(String type) {
        for (ContainerTypeEnum cte: ContainerTypeEnum.values()) {
            if (cte.getType().equals(type)) {
                return cte;
            }
        }
        return null;
    }
}
