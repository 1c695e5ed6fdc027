/*
 * Selectable bill components, each with a String code equal to its constant name, a description,
 * and the BillExtEnum key it belongs to. Every constant is tied to SELECTED_COMPONENTS through the
 * static import. getByCode resolves a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

import static com.ralrolia.saas.business.model.common.enums.billtemplate.BillExtEnum.SELECTED_COMPONENTS;

public enum BillExtSelectComponentEnum implements BaseEnum<String> {
    REFUND_REASON("REFUND_REASON", "退菜理由", SELECTED_COMPONENTS),
    DIS_PACK_FLAG("DIS_PACK_FLAG", "禁止打包标识", SELECTED_COMPONENTS),
    SUPPORT_YEAR_FLAG("SUPPORT_YEAR_FLAG", "票据年份支持标识", SELECTED_COMPONENTS),
    TEL_DESENSITIZATION("TEL_DESENSITIZATION", "手机号脱敏", SELECTED_COMPONENTS),
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类", SELECTED_COMPONENTS),
    ELECTRONIC_INVOICE_CODE("ELECTRONIC_INVOICE_CODE", "电子发票", SELECTED_COMPONENTS),
    CRM_MARKET_GROUP_PIC("CRM_MARKET_GROUP_PIC", "会员营销千人千面图片组件", SELECTED_COMPONENTS),
    CRM_MARKET_GROUP_TEXT("CRM_MARKET_GROUP_TEXT", "会员营销千人千面文案组件", SELECTED_COMPONENTS),
    CRM_MARKET_GROUP_TEMPLATE("CRM_MARKET_GROUP_TEMPLATE", "会员营销千人千面模板组件", SELECTED_COMPONENTS),
    COMBO_GROUP_NAME_PRINT("COMBO_GROUP_NAME_PRINT", "打印套餐分组名称", SELECTED_COMPONENTS),
    CASH_CHANGE("CASH_CHANGE", "现金找零", SELECTED_COMPONENTS),
    FORMULA_CODE("FORMULA_CODE", "配方码", SELECTED_COMPONENTS),
    /**
     * The semicolon ends the constant list. A new component needs a code, a description and its
     * BillExtEnum key. Its code must differ from the others, or getByCode only ever returns the
     * first match.
     */
    WAIT_CALL_FLAG("WAIT_CALL_FLAG", "等叫开关", SELECTED_COMPONENTS);


    private final String code;
    private final String desc;
    /**
     * Links the component to its extension key; every current constant passes SELECTED_COMPONENTS.
     */
    private final BillExtEnum ext;

    BillExtSelectComponentEnum(String code, String desc, BillExtEnum ext) {
        this.code = code;
        this.desc = desc;
        this.ext = ext;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Case-sensitive scan in declaration order: getByCode("CASH_CHANGE") returns CASH_CHANGE, and
     * an unknown or null code returns null rather than throwing.
     */
    public static BillExtSelectComponentEnum getByCode(String code) {
        for (BillExtSelectComponentEnum o : BillExtSelectComponentEnum.values()) {
            if (Objects.equals(o.code, code)) {
                return o;
            }
        }
        return null;
    }
}
