/*
 * Enumerates the fields a dish search can match on, as a BizType with a code, a description and an
 * integer order. getDefaultSearchType returns the default set of four name-based types. getByCode
 * maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * ClassName: DishSearchType
 */
public enum DishSearchType implements BizType {
    NAME(1 , "NAME" , "菜品名") ,
    DISH_NAME_INDEX(2, "DISH_NAME_INDEX", "菜品名称索引(首字母) "),
    HELP_CODE(3, "HELP_CODE", "助记码"),
    ALIAS_NAME(4, "ALIAS_NAME", "别名"),
    PRICE(5, "PRICE", "价格"),
    DISH_CODE(6, "DISH_CODE", "菜品编码"),
    BAR_CODE(10, "BAR_CODE", "条形码"),
    DISH_ID(100, "DISH_ID", "菜品id"),
    SKU_ID(200 , "SKU_ID" , "skuId"),
    ;
    /**
     * Order values are sparse (1 to 6, then 10, 100 and 200), so they can sort types but cannot
     * serve as indexes.
     */
    private int order;
    private String code;
    private String desc;
    DishSearchType(int order, String code, String desc) {
        this.order = order;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    public int getOrder() {
        return order;
    }

    /**
     * 默认搜索方式: 菜品名、名称索引、助记码、别名
     */
    public static List<DishSearchType> getDefaultSearchType(){
        return ListUtil.toList(NAME, DISH_NAME_INDEX, HELP_CODE, ALIAS_NAME);
    }


    /**
     * 根据 code 获取对应 DishSearchType
     * @param code  输入code
     * @return  DishSearchType 或 null
     */
    public static DishSearchType getByCode(String code){
        // Blank codes, including null, return null before the scan, and unknown codes also return
        // null after it.
        if(StringUtils.isBlank(code)){ return null; }

        for (DishSearchType t : DishSearchType.values()) {
            if (StringUtils.equals(t.getCode(), code)) { return t; }
        }

        return null;
    }
}
