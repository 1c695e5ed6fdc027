package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 出品列表各类订单数
 */
public class StatisticsCountDTO {

    /**
     * 堂食数
     */
    @Getter
    @Setter
    private BigDecimal forHereNum = BigDecimal.ZERO;

    /**
     * 外卖数
     */
    @Getter
    @Setter
    private BigDecimal takeOutNum = BigDecimal.ZERO;

    /**
     * 打包数
     */
    @Getter
    @Setter
    private BigDecimal packNum = BigDecimal.ZERO;

    /**
     * 加急数
     */
    @Getter
    @Setter
    private BigDecimal urgentNum = BigDecimal.ZERO;

    /**
     * 预警数
     */
    @Getter
    @Setter
    private BigDecimal warnNum = BigDecimal.ZERO;

    /**
     * 催单数
     */
    @Getter
    @Setter
    private BigDecimal urgingNum = BigDecimal.ZERO;

    /**
     * 已完成数
     */
    @Getter
    @Setter
    private BigDecimal finishNum = BigDecimal.ZERO;

    /**
     * 出品数
     */
    @Getter
    @Setter
    private BigDecimal fulfillingNum = BigDecimal.ZERO;

    /**
     * 加急数
     */
    @Getter
    @Setter
    private BigDecimal expeditedNum = BigDecimal.ZERO;

    /**
     * 待叫号
     */
    @Getter
    @Setter
    private BigDecimal waitCallNum = BigDecimal.ZERO;

    /**
     * 待加工数
     */
    @Getter
    @Setter
    private BigDecimal forProcessNum = BigDecimal.ZERO;

    /**
     * 等待称重
     */
    @Getter
    @Setter
    private BigDecimal waitForWeightNum = BigDecimal.ZERO;


}
