/*
 * Holds one row that links a payment detail of an order to a business entity for a store and
 * brand, with the entity id in bizValue and its kind in relationType. Lombok generates the
 * accessors, equality and a toString. getBizValueClass turns a relation type code into the DTO
 * class matching that kind.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.PayDetailRelationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

/**
 * 支付明细关联表
 */
@Data
@ToString(callSuper = true)
public class PayDetailRelationDTO {

    private Long         id;

    private Date         gmtCreate;

    private Date         gmtModified;

    /**
     * 交易ID
     */
    private String       orderId;

    /**
     * 支付主单ID
     */
    private String       payId;

    /**
     * 支付明细ID
     */
    private String       payDetailId;

    /**
     * 门店ID
     */
    private String       shopId;

    /**
     * 品牌ID
     */
    private String       brandId;

    /**
     * 关联类型
     */
    private String       relationType;

    /**
     * 业务实体ID
     */
    private String       bizValue;

    /**
     * 环境
     */
    private String       env;

    /**
     * Reads the relationType argument, not the field, so callers must pass the code. A code
     * getByCode does not know returns null, and so does any known type other than the two goods
     * types.
     */
    public Class getBizValueClass(String relationType) {
        PayDetailRelationTypeEnum relationTypeEnum = PayDetailRelationTypeEnum.getByCode(relationType);
        if (ObjectUtil.isNull(relationTypeEnum)) {
            return null;
        }
        // Matches on the enum's own code ignoring case, so a COUPON_GOODS code gives
        // CouponRelationDTO and a MEMBER_GOODS code gives MemberAssociateItemDTO.
        if (PayDetailRelationTypeEnum.COUPON_GOODS.getCode().equalsIgnoreCase(relationTypeEnum.getCode())) {
            return CouponRelationDTO.class;
        } else if (PayDetailRelationTypeEnum.MEMBER_GOODS.getCode().equalsIgnoreCase(relationTypeEnum.getCode())) {
            return MemberAssociateItemDTO.class;
        }
        return null;
    }

}
