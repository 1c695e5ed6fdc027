package com.ralrolia.pos.promoprod.client.enums.voucher;

/**
 * Shares constant names with the item type enum but is a separate type.
 */
public enum VoucherTemplateShopTypeEnum {
    SHOP,//门店周边
    KB,
    ELE,//饿了么
    EBAI// 饿百
}
