/*
 * Asks to freeze a customer's vouchers and activity marketing for an order, identified by order
 * id, operation key and operator. Lombok @Data supplies its accessors.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple;

import com.ralrolia.pos.promoprod.client.request.asset.simple.model.ActivityOperate;
import com.ralrolia.pos.promoprod.client.request.asset.simple.model.VoucherOperate;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class FreezeAssetSimpleReq extends BaseRequest {

    /**
     * 订单号
     */
    private String orderId;
    /**
     * 订单操作key
     */
    private String assetOperateKey;
    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 会员id
     */
    private String customerId;
    /**
     * 券冻结列表
     */
    private List<VoucherOperate> voucherOperates;
    /**
     * 活动营销冻结列表
     */
    private List<ActivityOperate> activityOperates;
    /**
     * 订单金额
     */
    private Long orderAmount;

    private String posOrderId;

    private String cartId;

    /**
     * 是否从资产查询接口中获取冻结资产
     */
    private Boolean refreshAsset;

}
