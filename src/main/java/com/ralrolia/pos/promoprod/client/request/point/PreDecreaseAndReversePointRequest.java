/*
 * Lombok data holder pairing a pre-decrease id with the account identity, business ids, a Long
 * point amount and an expiry Date, plus operator and shop.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 预消耗并冲正请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PreDecreaseAndReversePointRequest extends AbstractBaseRequest {
    /**
     * 预冲正单ID
     */
    private String preDecreaseId;

    private PointAccountIdentity identity;

    private String bizId;
    private String bizChannel;
    private String bizSecondChannel;

    /**
     * 预消耗的积分
     */
    private Long changeValue;

    /**
     * 预消耗单ID预计的过期时间
     */
    private Date expireTime;

    private String operatorId;
    private String shopId;
}
