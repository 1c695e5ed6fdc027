/*
 * Combines a booking type with the mode it belongs to: COMMON is an ordinary booking, and every
 * other type, from the individual banquet kinds to the generic BANQUET entry, maps to
 * BookOrderModeEnum.BANQUET. isBanquetBooking resolves a code and reports its mode, while
 * getByCode returns the constant itself.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订类型枚举
 *
 */
@Deprecated
public enum BookOrderTypeEnum implements BaseEnum<String> {
    COMMON("COMMON", BookOrderModeEnum.COMMON, "普通预订"),
    BIRTHDAY("BIRTHDAY", BookOrderModeEnum.BANQUET, "生日宴"),
    WEDDING("WEDDING", BookOrderModeEnum.BANQUET, "婚宴"),
    REUNION("REUNION", BookOrderModeEnum.BANQUET, "团圆宴"),
    BABY("BABY", BookOrderModeEnum.BANQUET, "宝宝宴"),
    ANNUAL("ANNUAL", BookOrderModeEnum.BANQUET, "年会"),
    OTHER("OTHER", BookOrderModeEnum.BANQUET, "其他"),
    BANQUET("BANQUET", BookOrderModeEnum.BANQUET, "宴会预订");

    private final String code;
    /**
     * 预订模式
     */
    private final BookOrderModeEnum orderModeEnum;
    private final String desc;

    BookOrderTypeEnum(String code, BookOrderModeEnum orderModeEnum, String desc) {
        this.code = code;
        this.orderModeEnum = orderModeEnum;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * 判断传入的类型是否属于宴会预订
     *
     * @param code 预订类型编码
     * @return true 为宴会预订，false 不是宴会预订或编码无匹配
     */
    public static boolean isBanquetBooking(String code) {
        for (BookOrderTypeEnum bote : BookOrderTypeEnum.values()) {
            if (bote.code.equals(code)) {
                // Returns on the first code match, so for example "WEDDING" yields true and
                // "COMMON" yields false; a null or lowercase "wedding" falls through the loop to
                // false.
                return bote.orderModeEnum == BookOrderModeEnum.BANQUET;
            }
        }
        return false;
    }

    public static BookOrderTypeEnum getByCode(String code) {
        for (BookOrderTypeEnum bote : BookOrderTypeEnum.values()) {
            if (bote.code.equals(code)) {
                return bote;
            }
        }
        return null;
    }
}
