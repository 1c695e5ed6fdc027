/*
 * Describes item coverage as all, some available or some unavailable, each with a name and a
 * label, and has no lookup by code.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum ItemCoverageTypeEnum {

    ALL("ALL","全部可用"),
    PART_AVAILABLE("PART_AVAILABLE","部分商品可用"),
    PART_UNAVAILABLE("PART_UNAVAILABLE","部分商品不可用"),

    ;

    private String name;

    private String desc;

    ItemCoverageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
