/*
 * Request for releasing pre-deducted points, holding the account identity, business id,
 * preDecreaseId, channel, operator and shop. Its toString covers only these fields, while equals
 * and hashCode also include the parent's.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 释放积分的请求类
 */

@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class PreDecreasePointReverseRequest extends AbstractBaseRequest {
    @Setter
    @Getter
    private PointAccountIdentity identity;
    @Setter
    @Getter
    private String bizId;
    @Getter
    private String preDecreaseId;
    @Setter
    @Getter
    private String bizChannel;
    @Setter
    @Getter
    private String operatorId;
    @Setter
    @Getter
    private String shopId;

    /**
     * Plain assignment with the same effect as a Lombok setter.
     */
    public void setPreDecreaseId(String preDecreaseId) {
        this.preDecreaseId = preDecreaseId;
    }
}
