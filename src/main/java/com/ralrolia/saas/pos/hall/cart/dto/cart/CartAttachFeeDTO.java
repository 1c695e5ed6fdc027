/*
 * Carries one surcharge fee attached to a cart or order, with each amount held as a Long alongside
 * a display string, plus linked table info and free-form extension values. Protostuff identifies
 * each field by its @Tag number rather than its position, so calcWay (1016) and extMap (1015) keep
 * their numbers despite their order here, and changing a tag breaks reading of data already
 * serialized.
 */
package com.ralrolia.saas.pos.hall.cart.dto.cart;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;

import io.protostuff.Tag;

import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates accessors, equals, hashCode and toString. By default equals and hashCode
 * compare only the fields declared here and ignore those inherited from BaseDTO.
 */
@Data
public class CartAttachFeeDTO extends BaseDTO {
    /**
     * 购物车Id
     */
    @Tag(1001)
    private String cartId;

    /**
     * 订单ID
     */
    @Tag(1002)
    private String orderId;

    /**
     * 订单号
     */
    @Tag(1003)
    private String orderNo;
    /**
     * 加收费用ID
     */
    @Tag(1004)
    private String attachFeeId;
    /**
     * 加收费用类型
     */
    @Tag(1005)
    private String attachFeeType;
    /**
     * 加收费用名称
     */
    @Tag(1006)
    private String attachFeeName;
    /**
     * 收费规则
     */
    @Tag(1016)
    private String calcWay;
    /**
     * 加收原总费用
     */
    @Tag(1007)
    private Long attachTotalFee;
    /**
     * 加收原总费用展示
     */
    @Tag(1008)
    private String attachTotalFeeStr;
    /**
     * 优惠金额
     */
    @Tag(1009)
    private Long attachPromoFee;
    /**
     * 优惠金额展示
     */
    @Tag(1010)
    private String attachPromoFeeStr;
    /**
     * 加收实收费用
     */
    @Tag(1011)
    private Long attachShouldPayFee;
    /**
     * 加收实收费用展示
     */
    @Tag(1012)
    private String attachShouldPayFeeStr;

    /**
     * 加收费用数量
     */
    @Tag(1013)
    private Integer attachNum;

    /**
     * 台桌信息
     */
    @Tag(1014)
    private List<JointTableInfo> jointTableInfos;

    // 计时费用状态信息
    @Tag(1017)
    private String timeStatus;
    /**
     * The fee start time is carried as preformatted text, unlike pauseEndTime below.
     */
    @Tag(1018)
    private String timeFeeStartTimeStr;
    /**
     * The Lombok getter and setter pass the same mutable Date instance in and out.
     */
    @Tag(1019)
    private Date pauseEndTime;

    /**
     * 扩展信息
     */
    @Tag(1015)
    private Map<String, String> extMap;

    /**
     * 加收费用维度
     */
    @Tag(1020)
    private String attachDimension;
}
