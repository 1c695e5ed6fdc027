package com.ralrolia.saas.kds.service.fulfill;

import java.util.List;

/**
 * @Description: 履约码解析
 */
public interface FulfillCodeParseService {

    /**
     * 判断条码是否可用
     * @param barCode 条码
     * @return 是否可以
     */
    boolean barCodeValid(String barCode);

    /**
     * 获取条码对应的订单项id集合
     * @param barCode 条码
     * @param orderItemIds 订单项id集合
     * @return 订单项id集合
     */
    List<String> getKitchenOrderItemIdsByCode(String barCode, List<String> orderItemIds);
}
