package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.Map;

/**
 * 支付DTO
 */
@ToString(callSuper = true)
@Getter
@Setter
public class PayDTO extends BaseDTO {


    /**
     * 交易流水ID.
     */
    private String payId;

    /**
     * 订单ID.
     */
    private String orderId;

    /**
     * 云pos订单号.
     */
    private String cloudOrderNo;

    /**
     * 云POS支付单号.
     */
    private String cloudPayNo;

    /**
     * 交易类型.
     * <table>
     *     <tr>
     *         <th>交易类型</th>
     *         <th>含义</th>
     *     </tr>
     *     <tr>
     *         <td>CH_PAY</td>
     *         <td>收钱</td>
     *     </tr>
     *     <tr>
     *         <td>CH_REFUND</td>
     *         <td>退款</td>
     *     </tr>
     * </table>
     */
    private String payKind;

    /**
     * 支付状态.
     * <table>
     *     <tr>
     *         <th>交易状态</th>
     *         <th>含义</th>
     *     </tr>
     *     <tr>
     *         <td>U</td>
     *         <td>未支付</td>
     *     </tr>
     *     <tr>
     *         <td>I</td>
     *         <td>扫码等待</td>
     *     </tr>
     *     <tr>
     *         <td>P</td>
     *         <td>支付中</td>
     *     </tr>
     *     <tr>
     *         <td>S</td>
     *         <td>支付成功</td>
     *     </tr>
     *     <tr>
     *         <td>F</td>
     *         <td>支付失败</td>
     *     </tr>
     * </table>
     */
    private String isPaid;

    /**
     * 商户ID.
     */
    private String shopId;

    /**
     * 品牌ID.
     */
    private String brandId;

    /**
     * 优惠后金额.
     */
    private Long afterDiscountFee;

    /**
     * 优免金额.
     */
    private Long exemptFee;

    /**
     * 积分实扣金额.
     */
    private Long pointFee;

    /**
     * 抹零金额.
     */
    private Long mantissaFee;

    /**
     * 可支付金额(待支付).
     */
    private Long payableFee;

    /**
     * 实际支付金额(实扣).
     */
    private Long actualFee;

    /**
     * 实收金额(发起付款金额).
     */
    private Long recieveFee;

    /**
     * 实际支付测实收金额.
     */
    private Long actualRecieve;

    /**
     * 平台优惠金额.
     */
    private Long platformPromoFee;

    /**
     * 商家优惠金额.
     */
    private Long shopPromoFee;

    /**
     * 退款金额.
     */
    private Long refundFee;

    /**
     * 设备ID.
     */
    private String deviceId;

    /**
     * 原支付流水ID.
     */
    private String oriPayId;

    /**
     * 支付完成时间.
     */
    private Date payFinishDate;

    /**
     * 附加信息.
     */
    private Map<String, String> extInfo;

    /**
     * 打印扩展信息.
     */
    @Deprecated
    private Map<String, String> printExtInfo;

    /**
     * 环境信息
     */
    private String env;

    /**
     * 授权密码
     */
    private String checkPassword;
    
    /**
     * 服务费.
     */
    private Long serviceFee;

    /**
     * 客户实付金额.
     */
    private Long customerPayFee;
    
    /**
     * 多余金额
     */
    private Long excessFee;
    /**
     * 当前订单版本号
     */
    private Long orderVersion;
 
    /**
     * 会员未使用金额
     */
    private Long memberNotUseFee;
    /**
     * 会员使用上限金额
     */
    private Long memberMaxConsumeFee;
    /**
     * 会员实扣金额
     */
    private Long memberActualFee;
    /**
     * 预储值充值金额
     */
    private Long prepaymentFee;
}
