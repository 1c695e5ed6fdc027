package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.ToString;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 发票单据DTO
 */
@Data
@ToString(callSuper = true)
public class InvoiceDTO extends BaseDTO {

    /**
     * 发票UUID
     */
    private String invoiceUUID;

    /**
     * 发票的订单ID
     */
    private String orderId;

    /**
     * 发票的订单号
     */
    private String orderNo;

    /**
     * 发票云单号
     */
    private String cloudOrderNo;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * kry门店ID
     */
    private String kryShopId;

    /**
     * kry品牌ID
     */
    private String kryBrandId;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 发票类型
     */
    private String invoiceKind;

    /**
     * 发票业务类型
     */
    private String invoiceBizType;

    /**
     * 发票状态
     */
    private String invoiceStatus;

    /**
     * PaaS发票状态
     */
    private Integer paasInvoiceStatus;

    /**
     * 发票总金额
     */
    private Long invoiceTotalFee;

    /**
     * 单据金额
     */
    private Long amount;

    /**
     * 含税金额
     */
    private Long taxAmount;

    /**
     * 发票开具的查看地址
     */
    private String invoiceUrl;

    /**
     * 开票成功时间
     */
    private Date invoiceSuccessTime;

    /**
     * 发票冲红时间
     */
    private Date invoiceReverseTime;

    /**
     * 发票抬头名称
     */
    private String invoiceTitle;

    /**
     * 购买方类型
     */
    private String taxBuyerType;

    /**
     * 发票税号
     */
    private String invoiceTaxNo;

    /**
     * 纳税人识别号
     */
    private String taxpayerNo;

    /**
     * 纳税人名称
     */
    private String taxpayerName;

    /**
     * 操作人id
     */
    private String operateId;

    /**
     * 操作人name
     */
    private String operateName;

    /**
     * 操作时间
     */
    private String operateTime;

    /**
     * 环境
     */
    private String env;

    /**
     * 单据额外信息
     */
    private Map<String, String> extInfo;

    /**
     * 是否删除
     */
    private Integer deleted;

    /**
     * 操作记录
     */
    private List<InvoiceOperateDTO> operateList;

    /**
     * 多单合开标记
     */
    private Integer mergeFlag;

    /**
     * 可申请截止天数
     */
    private Integer effectiveDays;

    /**
     * 可申请最晚截止时间
     */
    private Long effectiveDeadTime;
}
