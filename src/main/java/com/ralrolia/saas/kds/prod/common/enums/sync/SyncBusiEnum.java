/*
 * Lists the kinds of data that get synchronized, pairing each code with the SyncDomainEnum domain
 * it belongs to. getByCode resolves a constant only by code and domain together, and filterValues
 * yields every kind except those in a given exclusion list.
 */
package com.ralrolia.saas.kds.prod.common.enums.sync;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步的数据枚举
 */
public enum SyncBusiEnum {
    SHOP_INFO("SHOP_INFO", SyncDomainEnum.POS_ORGANIZATION, "门店信息"),
    SHOP_EMPLOYEE("SHOP_EMPLOYEE", SyncDomainEnum.SAAS_MERCHANT, "门店账号"),
    SHOP_AREA("SHOP_AREA", SyncDomainEnum.POS_BUSINESS_SVR, "门店桌台区域"),
    SHOP_TABLE("SHOP_TABLE", SyncDomainEnum.POS_BUSINESS_SVR, "门店桌台"),
    /**
     * Still returned by values(), and by filterValues unless it is listed for exclusion.
     */
    @Deprecated
    SHOP_PERMISSION("SHOP_PERMISSION", SyncDomainEnum.SAAS_MERCHANT, "人员权限"),
    SHOP_AUTH("SHOP_AUTH", SyncDomainEnum.SAAS_MERCHANT, "门店权限"),
    SYNC_DISH_WARN("SYNC_DISH_WARN", SyncDomainEnum.POS_KDS, "菜品预警"),

    SYNC_STALL("SYNC_STALL", SyncDomainEnum.POS_KDS, "档口信息"),
    SYNC_STALL_ONLY ("SYNC_STALL_ONLY", SyncDomainEnum.POS_KDS, "档口"),
    SYNC_STALL_DISH("SYNC_STALL_DISH", SyncDomainEnum.POS_KDS, "档口菜品"),
    SYNC_STALL_TABLE("SYNC_STALL_TABLE", SyncDomainEnum.POS_KDS, "档口桌台"),
    SYNC_PRINTER("SYNC_PRINTER", SyncDomainEnum.POS_KDS, "打印机信息"),
    SYNC_STATION("SYNC_STATION", SyncDomainEnum.POS_KDS, "站点信息"),
    SYNC_SETTING("SYNC_SETTING", SyncDomainEnum.POS_KDS, "配置"),
    SYNC_VERSION("SYNC_VERSION", SyncDomainEnum.POS_KDS, "数据版本"),
    SYNC_ORDER("SYNC_ORDER", SyncDomainEnum.POS_KDS, "订单"),
    DEVICE_AGREEMENT("DEVICE_AGREEMENT", SyncDomainEnum.POS_DEVICE, "门店设备"),

    ;
    private final String code;

    private final String desc;

    private final SyncDomainEnum domain;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public SyncDomainEnum getDomain() {
        return domain;
    }


    /**
     * Arguments come as code, domain, description, which is not the field order, so new constants
     * must follow this order.
     */
    SyncBusiEnum(String code, SyncDomainEnum domainEnum, String desc) {
        this.code = code;
        this.desc = desc;
        this.domain = domainEnum;
    }

    /**
     * The loop runs when either argument is present, but a constant matches only when both its
     * code and its domain are equal: ("SYNC_ORDER", POS_KDS) returns SYNC_ORDER, while
     * ("SYNC_ORDER", SAAS_MERCHANT) returns null.
     */
    public static SyncBusiEnum getByCode(String code, SyncDomainEnum domainEnum) {
        if (ObjectUtil.isNotNull(domainEnum) || StringUtil.isNotBlank(code)) {
            for (SyncBusiEnum syncBusiEnum : SyncBusiEnum.values()) {
                if (StringUtil.equals(syncBusiEnum.code, code) && ObjectUtil.equal(syncBusiEnum.domain, domainEnum)) {
                    return syncBusiEnum;
                }
            }
        }
        return null;
    }


    /**
     * A null or empty exclusion list returns all constants; otherwise each constant not contained
     * in exList is kept in declaration order, so excluding only SHOP_AUTH yields 16 of the 17
     * constants.
     */
    public static List<SyncBusiEnum> filterValues(List<SyncBusiEnum> exList) {
        if (CollectionUtil.isEmpty(exList)) {
            return ListUtil.of(SyncBusiEnum.values());
        }
        // Built fresh on each call, so a caller changing it does not affect other calls.
        List<SyncBusiEnum> result = new ArrayList<>();
        for (SyncBusiEnum syncBusiEnum : SyncBusiEnum.values()) {
            if (!exList.contains(syncBusiEnum)) {
                result.add(syncBusiEnum);
            }
        }
        return result;
    }


}
