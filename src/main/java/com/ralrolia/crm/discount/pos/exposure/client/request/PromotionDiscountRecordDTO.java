package com.ralrolia.crm.discount.pos.exposure.client.request;

/**
 * 营销优惠记录: 与 com.ralrolia.pos.promoprod.member.PromotionDiscountRecordDTO 为同一结构
 */
public class PromotionDiscountRecordDTO extends com.ralrolia.pos.promoprod.member.PromotionDiscountRecordDTO {
}
