/*
 * Four plain item type tags for voucher templates, carrying no data.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

public enum VoucherTemplateItemTypeEnum {
    SKU,
    KB,
    ELE,//eleme
    EBAI// ebai
}
