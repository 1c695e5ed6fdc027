/*
 * Operation-type codes, each value equal to its constant name, for pulling dish relation info,
 * complete dish info, POS logs by keyword, and stock operate records.
 */
package com.ralrolia.saas.pos.goods.common.constants;

public interface SaasToolOperateTypeConst {

    /**
     * 拉取商品关联信息
     */
    String PULL_DISH_RELATION_INFO = "PULL_DISH_RELATION_INFO";
    /**
     * 拉取商品完整信息
     */
    String PULL_DISH_COMPLETE_INFO = "PULL_DISH_COMPLETE_INFO";
    /**
     * 按关键字拉取pos日志
     */
    String PULL_POS_LOG_BY_KEYWORD = "PULL_POS_LOG_BY_KEYWORD";

    /**
     * 拉取库存操作记录
     */
    String PULL_STOCK_OPERATE_RECORD = "PULL_STOCK_OPERATE_RECORD";
}
