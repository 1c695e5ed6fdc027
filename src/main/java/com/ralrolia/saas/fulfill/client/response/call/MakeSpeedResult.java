package com.ralrolia.saas.fulfill.client.response.call;

import lombok.Data;

/**
 * 制作看板-昨日制作速度 Result
 */
@Data
public class MakeSpeedResult {
    /**
    * 昨日制作单数
    */
    private Integer orderCount;

    /**
     * 昨日制作商品数量
     */
    private Integer makeCount;

    /**
     * 商品预计制作耗时，单位：秒（s）
     */
    private Long estimateMakeTime;

    /**
     * 商品单位，如碗、个
     */
    private String dishUnit;


}
