/*
 * Holds one voucher instance for an account: its validity window as Date values, a numeric status
 * code, template and brand ids, and usage counters, including a per-order map for per-use
 * vouchers.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields; the Map and
 * Date values are stored by reference, so a caller that mutates them changes this object too.
 */
@Data
public class VoucherInstanceInfo {
    /**
     * 券实例ID
     */
    private String resourceCode;
    /**
     * 账号ID
     */
    private String customerId;
    /**
     * 有效期开始时间
     */
    private Date startTime;
    /**
     * 有效期结束时间
     */
    private Date endTime;
    /**
     * 0：可用；1：已锁定；2：已使用；3：已过期
     */
    private Integer status;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 券模板ID
     */
    private String templateId;
    /**
     * 此张券已经累计的数量
     */
    private Integer availableCount;
    /**
     * 按次券标识
     */
    private Boolean timeVoucherFlag;
    /**
     * 当前红包已转化次数
     */
    private Integer currentUsedNum;
    /**
     * 按次红包-订单号流量关系
     */
    private Map<String, Integer> timeVoucherRecordAccountRelation;
}
