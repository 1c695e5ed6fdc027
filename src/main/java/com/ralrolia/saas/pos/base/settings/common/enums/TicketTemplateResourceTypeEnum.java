/*
 * The kinds of resource a ticket template can embed: image, QR code, barcode and font. They are
 * numbered 1 to 4 and read back through getCode.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum TicketTemplateResourceTypeEnum {


    IMAGE(1, "图片"),
    QR_CODE(2, "二维码"),
    BAR_CODE(3, "条形码"),
    FONT(4, "字体"),
    ;

    TicketTemplateResourceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    Integer code;

    String desc;

    public Integer getCode() {
        return code;
    }

}
