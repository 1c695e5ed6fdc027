/*
 * Handset device models keyed by numeric string codes, each tied to the ticket outlet type it acts
 * as; all three listed models map to CASHIER. getByCode resolves a device code, and
 * getTicketOutletType then gives that model's outlet type.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletHandsetDeviceTypeEnum implements BaseEnum<String> {


    /**
     * SUNMIV2
     */
    SUN_MI_V2("902", "商米V2",  TicketOutletTypeEnum.CASHIER),

    /**
     * SUNMIV1S
     */
    SUN_MI_V1S("903", "商米V1S", TicketOutletTypeEnum.CASHIER),


    /**
     * 客如云NB60Pro
     */
    KRY_NB60PRO("1001", "客如云NB60Pro", TicketOutletTypeEnum.CASHIER),

    ;


    private final String code;
    private final String desc;

    /**
     * The outlet type a device of this model serves. It is set per constant and is non-null for
     * every listed model.
     */
    private final TicketOutletTypeEnum ticketOutletType;


    TicketOutletHandsetDeviceTypeEnum(String code, String desc, TicketOutletTypeEnum ticketOutletType) {
        this.code = code;
        this.desc = desc;
        this.ticketOutletType = ticketOutletType;
    }


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public TicketOutletTypeEnum getTicketOutletType() {
        return this.ticketOutletType;
    }

    /**
     * Codes are compared as strings, so "902" matches but " 902" or 902 written with a leading
     * zero does not. An unknown model returns null, so the result must be null-checked before
     * getTicketOutletType is called on it.
     */
    public static TicketOutletHandsetDeviceTypeEnum getByCode(String code) {
        for (TicketOutletHandsetDeviceTypeEnum deviceType : TicketOutletHandsetDeviceTypeEnum.values()) {
            if (Objects.equals(deviceType.code, code)) {
                return deviceType;
            }
        }
        return null;
    }

}
