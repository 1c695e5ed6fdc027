/*
 * Lists the placeholders a user may put into a booking-invitation cover title, each with its
 * ${...} token, a bracketed Chinese label for display, a per-parameter character count and sample
 * text for previews. desc() returns the label rather than a separate description, and there is no
 * code lookup, so callers iterate values() to substitute or preview each token.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订函封面标题自定义参数枚举
 *
 */
public enum BookInvitationCoverTitleParamEnum implements BaseEnum<String> {
    CUSTOMER_NAME("CUSTOMER_NAME", "${customerName}", "{预订人}", 3, "林先生"),
    SHOP_NAME("SHOP_NAME", "${shopName}", "{门店名称}", 10, "鹿之萌小店"),
    TABLE_NAME("TABLE_NAME", "${tableName}", "{桌台名称}", 10, "包房");

    private final String code;
    private final String cusParam;
    private final String cusParamDesc;
    /**
     * Character count stored per placeholder: 3 for CUSTOMER_NAME and 10 for SHOP_NAME and
     * TABLE_NAME.
     */
    private final int estimatedCharNum;
    /**
     * 预览内容
     */
    private final String previewContent;

    BookInvitationCoverTitleParamEnum(String code, String cusParam, String cusParamDesc, int estimatedCharNum, String previewContent) {
        this.code = code;
        this.cusParam = cusParam;
        this.cusParamDesc = cusParamDesc;
        this.estimatedCharNum = estimatedCharNum;
        this.previewContent = previewContent;
    }

    public String getCode() {
        return code;
    }

    public String getCusParam() {
        return cusParam;
    }

    public String getCusParamDesc() {
        return cusParamDesc;
    }

    public int getEstimatedCharNum() {
        return estimatedCharNum;
    }

    public String getPreviewContent() {
        return previewContent;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.cusParamDesc;
    }
}
