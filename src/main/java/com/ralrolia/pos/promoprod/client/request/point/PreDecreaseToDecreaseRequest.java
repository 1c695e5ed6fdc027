/*
 * Request for turning pre-deducted points into a real deduction. It carries the identity, business
 * fields, flowType, preDecreaseId, the amount, a remark, operator, shop and free-form extMap
 * entries. Equals and hashCode include parent fields, but toString does not.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

/**
 * @Description 预扣积分转为扣减积分的请求类
 */

@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class PreDecreaseToDecreaseRequest extends AbstractBaseRequest {
    @Setter
    @Getter
    private PointAccountIdentity identity;
    @Setter
    @Getter
    private String bizId;
    @Setter
    @Getter
    private String bizChannel;
    @Setter
    @Getter
    private String bizSecondChannel;
    @Setter
    @Getter
    private String flowType;
    @Getter
    private String preDecreaseId;
    @Setter
    @Getter
    private Long changeValue;
    @Setter
    @Getter
    private String remark;
    @Setter
    @Getter
    private String operatorId;
    @Setter
    @Getter
    private String shopId;
    /**
     * The setter stores the given map reference, and equals compares its entries.
     */
    @Setter
    @Getter
    private Map<String, String> extMap;

    public void setPreDecreaseId(String preDecreaseId) {
        this.preDecreaseId = preDecreaseId;
    }
}
