/*
 * Defines what a POS secondary screen shows, from order content and carousel to dish images, live
 * shopping guidance and an electronic menu, and answers membership questions about a content code.
 * Three static predicates each test a code against a different set: every constant, the
 * non-ordering subset, or the electronic-menu subset. None of them throws on null.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 副屏点餐内容
 */
public enum PosViceScreenContentTypeEnum {
    ORDER("ORDER","点餐内容"),
    CAROUSEL("CAROUSEL","轮播图"),
    ORDER_CAROUSEL("ORDER_CAROUSEL","点餐内容+轮播图"),
    ORDER_DISHES("ORDER_DISHES","点餐内容+菜品图片"),
    REAL_TIME_GUIDE("REAL_TIME_GUIDE","实时导购"),
    CDS_EMENU("CDS_EMENU","电子菜单");

    /**
     * Content types that show no order content: the carousel alone and the electronic menu.
     * ORDER_CAROUSEL is not in this list.
     */
    private static final List<PosViceScreenContentTypeEnum> NOT_ORDER_TYPES = Arrays.asList(CAROUSEL, CDS_EMENU);
    /**
     * Holds only CDS_EMENU, the set that hasCdsType tests against.
     */
    private static final List<PosViceScreenContentTypeEnum> CDS_TYPES = Arrays.asList(CDS_EMENU);

    private String code;
    private String desc;

    PosViceScreenContentTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns true for any code matching one of the six constants, including CAROUSEL and
     * CDS_EMENU, so it tests for a known code. For example, "CAROUSEL" returns true here and also
     * from hasNotOrderType.
     */
    public static boolean hasOrderingType(String code){
        for (PosViceScreenContentTypeEnum value : PosViceScreenContentTypeEnum.values()) {
            if(Objects.equals(value.getCode(), code)){
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true only for "CAROUSEL" or "CDS_EMENU"; for example, "ORDER_CAROUSEL" returns
     * false.
     */
    public static boolean hasNotOrderType(String code){
        for (PosViceScreenContentTypeEnum notOrderType : NOT_ORDER_TYPES) {
            if(Objects.equals(notOrderType.getCode(), code)){
                return true;
            }
        }
        return false;
    }
    /**
     * 是否电子菜单类型
     */
    public static boolean hasCdsType(String code){
        for (PosViceScreenContentTypeEnum cdsType : CDS_TYPES) {
            if(Objects.equals(cdsType.getCode(), code)){
                return true;
            }
        }
        return false;
    }
}
