/*
 * Lombok data holder with an account identity, business ids, a Long change value, flow type,
 * remark, operator, shop and a string-to-string extension map.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class IncreasePointRequest extends AbstractBaseRequest {
    private PointAccountIdentity identity;

    private String bizId;
    private String bizChannel;
    private String bizSecondChannel;

    /**
     * 变更的积分数量
     */
    private Long changeValue;
    private String flowType;
    private String remark;
    private String operatorId;
    private String shopId;

    private Map<String, String> extMap;
}
