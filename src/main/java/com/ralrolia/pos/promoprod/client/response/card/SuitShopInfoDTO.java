/*
 * Pairs a list of shop ids with a Boolean flag for all shops, both held as private fields.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import java.util.List;

public class SuitShopInfoDTO {
    /**
     * 使用范围：开卡适用门店, 可数据结构下面门店例表指定
     */
    private List<String> shopIds;

    /**
     * 全门店适用标识
     */
    private Boolean allFlag;
}
