/*
 * Holds the relative request paths of the invoice endpoints (product intro, offline precode,
 * apply, revoke and query), each with a Chinese label; it has no lookup, so callers use the
 * constants directly.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceOTDomainPathEnum {
    /***开票相关所有域名*/
    PRODUCT_INTRO("/api/invoice/productIntro","获取电子发票服务市场购买链接"),
    PRE_CODE("/precode","离线模式URL"),
    APPLY("/api/invoice/apply","发票开具通知接口"),
    REVERSE("/api/invoice/revoke","发票作废/冲红接口/纸质发票取消标记"),
    QUERY("/api/invoice/pos/query","查询发票详情"),
    ;

    private String path;
    private String desc;

    InvoiceOTDomainPathEnum(String path, String desc) {
        this.path = path;
        this.desc = desc;
    }

    public String getPath() {
        return path;
    }

    public String getDesc() {
        return desc;
    }

}
