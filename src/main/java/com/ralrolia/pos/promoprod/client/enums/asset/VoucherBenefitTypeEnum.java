/*
 * Lists the kinds of benefit a voucher grants: special price, fixed or reduced amount, discount
 * and gift, each with a code and a Chinese description.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum VoucherBenefitTypeEnum {
    /**
     * 特价抵扣
     */
    SPECIAL_PRICE("SPECIAL_PRICE", "特价"),
    /**
     * 立减抵扣
     */
    FIXED("FIXED", "立减"),
    /**
     * 立减抵扣
     */
    REDUCE("REDUCE", "立减"),
    /**
     * 折扣抵扣
     */
    DISCOUNT("DISCOUNT", "折扣"),
    /**
     * 礼品抵扣
     */
    GIFT("GIFT", "礼品"),

    ;

    /**
     * getName returns this constructor argument, which equals name() for each constant. FIXED and
     * REDUCE share one desc, so desc cannot tell them apart.
     */
    private String name;
    private String desc;

    VoucherBenefitTypeEnum(String name, String desc) {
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
