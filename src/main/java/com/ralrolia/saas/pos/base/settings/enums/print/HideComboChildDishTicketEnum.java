/*
 * Names the ticket kinds on which combo child dishes can be hidden: kitchen tickets (including
 * takeaway), checkout, customer-view, pre-checkout and takeaway tickets. getByCode resolves one
 * code, and getAllCodes lists every code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

/**
 * 套餐子菜设置
 *
 */
public enum HideComboChildDishTicketEnum {

    /**
     * 后厨单据（含外卖票据）
     */
    BACK_KITCHEN("BACK_KITCHEN", "后厨单据（含外卖票据）"),
    /**
     * 结账单
     */
    CASH("CASH", "结账单"),
    /**
     * 客看单
     */
    CUSTOMER("CUSTOMER", "客看单"),
    /**
     * 预结单
     */
    PRECASH("PRECASH", "预结单"),
    /**
     * 外卖单
     */
    TAKE_OUT("TAKE_OUT", "外卖单"),
    ;

    private final String code;
    private final String desc;


    HideComboChildDishTicketEnum(String code, String desc) {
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
     * Calls getCode().equals(code) on each constant, so a null argument or an unknown code returns
     * null.
     */
    public static HideComboChildDishTicketEnum getByCode(String code){
        for(HideComboChildDishTicketEnum hideComboChildDishTicketEnum : HideComboChildDishTicketEnum.values()){
            if(hideComboChildDishTicketEnum.getCode().equals(code)){
                return hideComboChildDishTicketEnum;
            }
        }
        return null;
    }

    /**
     * Builds the list through ListUtil on each call, filling it from values(). It therefore holds
     * all five codes in declaration order: BACK_KITCHEN, CASH, CUSTOMER, PRECASH, TAKE_OUT. Adding
     * a constant adds its code here with no other change.
     */
    public  static List<String> getAllCodes(){
        List<String> list = ListUtil.list(true);
        HideComboChildDishTicketEnum[] values = HideComboChildDishTicketEnum.values();
        for(HideComboChildDishTicketEnum enumItem : values){
            list.add(enumItem.code);
        }
        return list;
    }
}
