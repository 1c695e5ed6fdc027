/*
 * Lists three command types, each with a Chinese description, and getType resolves one by its
 * exact constant name.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops;

public enum PosCmdTypeEnum {

    DATAFIX("数据修复"),
    ORDERSYN("订单上翻"),
    DATASYN("数据同步");

    PosCmdTypeEnum(String desc) {
        this.desc = desc;
    }

    String desc;

    public static PosCmdTypeEnum getType(String name) {
        for (PosCmdTypeEnum type : PosCmdTypeEnum.values()) {
            // The match is exact and case-sensitive, so a null or unknown name falls through to
            // null instead of throwing.
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
