/*
 * Maps business-type codes, kept as numeric strings, to Chinese category labels, and resolves a
 * code string back to its constant by a linear scan of values().
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum BusinessTypeEnum {

    BUSINESS_80("80", "正餐"),
    BUSINESS_77("77", "餐饮"),
    BUSINESS_78("78", "零售"),
    BUSINESS_79("79", "生活服务"),
    BUSINESS_81("81", "快餐"),
    BUSINESS_82("82", "火锅"),
    BUSINESS_83("83", "中餐"),
    BUSINESS_84("84", "西餐"),
    BUSINESS_85("85", "日韩料理"),
    BUSINESS_86("86", "烧烤"),
    BUSINESS_87("87", "面食快餐店"),
    BUSINESS_88("88", "西式快餐店"),
    BUSINESS_89("89", "中式快餐店"),
    BUSINESS_90("90", "小吃快餐店"),
    BUSINESS_91("91", "咖啡厅"),
    BUSINESS_92("92", "烘焙"),
    BUSINESS_93("93", "自助餐"),
    BUSINESS_94("94", "饮品酒吧茶室"),
    BUSINESS_95("95", "美食城"),
    BUSINESS_96("96", "KTV"),
    BUSINESS_97("97", "保健按摩"),
    BUSINESS_98("98", "健身房"),
    BUSINESS_99("99", "美发"),
    BUSINESS_100("100", "洗衣店"),
    BUSINESS_101("101", "洗车"),
    BUSINESS_102("102", "美容"),
    BUSINESS_103("103", "酒店"),
    BUSINESS_104("104", "棋牌"),
    BUSINESS_105("105", "瑜伽"),
    BUSINESS_106("106", "体育馆"),
    BUSINESS_107("107", "网吧"),
    /**
     * A lookup with "0" returns this constant, but a code with no match returns null, not
     * BUSINESS_UNKNOWN.
     */
    BUSINESS_UNKNOWN("0", "未知")
    ;

    /**
     * The fields are not final, but with no setters they stay as set by the constructor.
     */
    private String number;

    private String desc;

    BusinessTypeEnum(String number, String desc) {
        this.number = number;
        this.desc = desc;
    }

    public String getNumber() {
        return number;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for null or empty input and for any unmatched code; matching is exact, so "80"
     * returns BUSINESS_80 while "080" or " 80" returns null, and whitespace-only input passes the
     * check and then finds no match.
     */
    public static BusinessTypeEnum getBusinessByNumber(String number) {
        if (StringUtils.isEmpty(number)) {
            return null;
        }
        for (BusinessTypeEnum bte : values()) {
            if (bte.getNumber().equals(number)) {
                return bte;
            }
        }
        return null;
    }
}
