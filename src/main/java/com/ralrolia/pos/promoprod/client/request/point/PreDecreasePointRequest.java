/*
 * Request for a pre-deduction of points, carrying the account identity, business id and channels,
 * amount, expiry time, operator and shop. Lombok generates the accessors and a toString over this
 * class's own fields only. The generated equals and hashCode also compare the parent's fields.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * @Description 预扣积分的请求类
 */

@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class PreDecreasePointRequest extends AbstractBaseRequest {
    @Getter
    private String preDecreaseId;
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
    private Long changeValue;
    @Setter
    @Getter
    private Date expireTime;
    @Setter
    @Getter
    private String operatorId;
    @Setter
    @Getter
    private String shopId;

    /**
     * Written by hand instead of by Lombok, but it only assigns the field, so it acts like the
     * generated setters.
     */
    public void setPreDecreaseId(String preDecreaseId) {
        this.preDecreaseId = preDecreaseId;
    }
}
