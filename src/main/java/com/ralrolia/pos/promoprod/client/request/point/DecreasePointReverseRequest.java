/*
 * Lombok data holder carrying an account identity, business and reference ids, a Long specified
 * value, remark, operator and shop id.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the AbstractBaseRequest fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DecreasePointReverseRequest extends AbstractBaseRequest {

    private PointAccountIdentity identity;

    private String bizId;

    private String bizChannel;

    private String bizSecondChannel;

    private String refFlowId;

    private String refRequestId;

    private Long specifiedValue;

    private String remark;

    private String operatorId;
    private String shopId;
}
