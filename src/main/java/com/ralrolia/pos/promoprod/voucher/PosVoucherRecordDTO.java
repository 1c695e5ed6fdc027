/*
 * Mutable Lombok bean for one voucher-issuing record. It holds timestamps, brand and shop scope,
 * template and instance ids, customer, business number, status with error code, authorization and
 * device details, and a flow id.
 */
package com.ralrolia.pos.promoprod.voucher;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PosVoucherRecordDTO {

    /**
     * java.util.Date is mutable, and the generated getter and setter hand the same object to and
     * from callers.
     */
    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * The shop id is kept beside the brand id as plain text, with no format enforced here.
     */
    private String shopId;

    /**
     * Env is free text, and this class does not restrict its values.
     */
    private String env;

    /**
     * 券模板id
     */
    private String voucherId;

    /**
     * alsc券实例Id
     */
    private String voucherInstanceId;

    /**
     * 外部券实例Id，种子code
     */
    private String outVoucherInstanceId;

    /**
     * 券数量
     */
    private Integer voucherNum;

    /**
     * 顾客的Id
     */
    private String customerId;

    /**
     * 顾客名称
     */
    private String customerName;

    /**
     * 业务单号 例如 交易单号 请求的唯一id
     */
    private String businessNo;

    /**
     * 生成状态 SalesPromotionConst.SendCouponStatusEnum
     */
    private String status;

    /**
     * 成功/失败状态的错误码
     */
    private String errorCode;

    /**
     * 扩展字段
     */
    private String extInfo;

    /**
     * 授权代码id
     */
    private String authorizeId;

    /**
     * 授权代码authorizeName
     */
    private String authorizeName;

    /**
     * 设备请求id
     */
    private String deviceId;

    /**
     * 应用版本号
     */
    private String appVersion;

    /**
     * 流水号
     */
    private Long flowId;


}
