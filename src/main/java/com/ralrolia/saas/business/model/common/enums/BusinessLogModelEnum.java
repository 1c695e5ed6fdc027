/*
 * Links each business log model to the chain model it belongs to, exposing the chain model as
 * code() and a log code string as desc(), and keeps a static reverse index from chain model to log
 * model.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.EnumMap;
import java.util.Map;

/**
 * 当businessLog 中 三层实体字段 关联渠道来源的时候 对应关系
 *
 */
public enum BusinessLogModelEnum implements BaseEnum<BusinessChainModelEnum> {


    /**
     * 桌位日志
     */
    BOH_TABLE_LOG(BusinessChainModelEnum.SHOP_TABLE, "BOH_TABLE_LOG");



    private String modelCode;

    private BusinessChainModelEnum chainModelEnum;

    /**
     * Filled once in the static block, which runs after all constants exist. If two constants
     * shared a chain model, the later one in declaration order would replace the earlier one.
     */
    private final static Map<BusinessChainModelEnum, BusinessLogModelEnum> ALL_REQUEST_SOURCE;
    static {
        ALL_REQUEST_SOURCE = new EnumMap<>(BusinessChainModelEnum.class);
        for (BusinessLogModelEnum businessLogEnum: BusinessLogModelEnum.values()) {
            ALL_REQUEST_SOURCE.put(businessLogEnum.code(), businessLogEnum);
        }
    }

    BusinessLogModelEnum(BusinessChainModelEnum chainModelEnum, String modelCode) {
        this.modelCode = modelCode;
        this.chainModelEnum = chainModelEnum;
    }

    public static BusinessLogModelEnum getByCode(BusinessChainModelEnum code) {
        // Constant-time EnumMap lookup. An unmapped or null chain model yields null.
        return ALL_REQUEST_SOURCE.get(code);
    }

    @Override
    public BusinessChainModelEnum code() {
        return chainModelEnum;
    }

    @Override
    public String desc() {
        return modelCode;
    }
}
