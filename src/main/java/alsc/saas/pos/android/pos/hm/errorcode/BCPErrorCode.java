/*
 * Error definitions for BCP setup, device checks, member-card opening, one device family and NFC
 * payment or member-card flows. The first six constants are bare message strings with no code,
 * unlike the rest. Each ErrorBean pairs a code string equal to its constant's name with a Chinese
 * message. As interface fields these are implicitly public static final, so every caller shares
 * the same instances.
 */
package alsc.saas.pos.android.pos.hm.errorcode;

import alsc.saas.pos.peripheral.common.error.ErrorBean;

public interface BCPErrorCode {

    /**
     * These plain strings cannot be passed where an ErrorBean is expected. They cover opening a
     * device before or after initialisation, null inputs and card-opening failures.
     */
    String INIT_FAIL = "初始化后不能打开设备";
    String NOT_INIT = "请初始化后再打开设备";
    String NULL_CONTEXT = "Context 不能为空";
    String NULL_INIT_CONFIG = "初始化配置不能为空";
    String OPEN_CARD_FAIL = "开卡失败";
    String OPEN_CARD_RESPOND_FAIL = "开卡响应失败";

    // ******** BCP 初始化 ************/
    ErrorBean ERR_PRE_INIT = new ErrorBean("ERR_PRE_INIT", "前置初始化错误");
    ErrorBean ERR_INIT = new ErrorBean("ERR_INIT", "初始化错误");

    // ******** BCP 设备 ************/
    ErrorBean ERR_NON_CONTRACT = new ErrorBean("ERR_NON_CONTRACT", "当前设备非合约机也不是NFC设备");
    ErrorBean ERR_SERVICE_NOT_INSTALL = new ErrorBean("ERR_SERVICE_NOT_INSTALL", "支付宝 IOT 服务没有安装");
    /**
     * The IoT SDK and BCP SDK initialisation failures have separate codes, so a caller can tell
     * which setup step failed.
     */
    ErrorBean ERR_API_INIT_FAIL = new ErrorBean("ERR_API_INIT_FAIL", "支付宝 IoT SDK 初始化失败");
    ErrorBean ERR_BCP_INIT_FAIL = new ErrorBean("ERR_BCP_INIT_FAIL", "支付宝 BCP SDK 初始化失败");
    ErrorBean ERR_BCP_QUERY_DEVICE_FAIL = new ErrorBean("ERR_BCP_QUERY_DEVICE_FAIL", "支付宝 BCP查询设备失败");

    // ******* 会员卡开卡 *********
    ErrorBean ERR_EMPTY_OPEN_CONFIG = new ErrorBean("ERR_EMPTY_OPEN_CONFIG", "开卡参数为空");
    ErrorBean ERR_EMPTY_TEMPLATE_ID = new ErrorBean("ERR_EMPTY_TEMPLATE_ID", "会员卡模版 Id 为空");
    ErrorBean ERR_EMPTY_PROVIDER_ID = new ErrorBean("ERR_EMPTY_PROVIDER_ID", "会员卡模版商户 Id 为空");

    // ******** 蜻蜓设备 *********
    ErrorBean ERR_NOT_FOUND_KD4 = new ErrorBean("ERR_NOT_FOUND_KD4", "蜻蜓未检测到蓝牙 KD4");
    ErrorBean ERR_OPEN_DEVICE = new ErrorBean("ERR_OPEN_DEVICE", "蜻蜓设备启动失败");
    ErrorBean ERR_CLOSE_DEVICE = new ErrorBean("ERR_CLOSE_DEVICE", "蜻蜓设备关闭失败");
    ErrorBean ERR_OPEN_NFC_DEVICE = new ErrorBean("ERR_OPEN_NFC_DEVICE", "蜻蜓NFC设备启动失败");
    ErrorBean ERR_CLOSE_NFC_DEVICE = new ErrorBean("ERR_CLOSE_NFC_DEVICE", "蜻蜓NFC设备关闭失败");

    // ******* 合约机NFC会员卡 *********
    ErrorBean ERR_EMPTY_NFC_PAY_CONFIG = new ErrorBean("ERR_EMPTY_NFC_PAY_CONFIG", "nfc支付参数为空");
    ErrorBean ERR_EMPTY_NFC_MEMBER_CONFIG = new ErrorBean("ERR_EMPTY_NFC_MEMBER_CONFIG", "nfc会员开卡参数为空");
    ErrorBean ERR_EMPTY_NFC_PAY_AMOUNT = new ErrorBean("ERR_EMPTY_NFC_PAY_AMOUNT", "nfc支付参数金额为空");
    ErrorBean ERR_NFC_PAY_FAIL = new ErrorBean("ERR_NFC_PAY_FAIL", "nfc支付失败");
    ErrorBean ERR_OPEN_NFC_MEMBER_DEVICE = new ErrorBean("ERR_OPEN_NFC_MEMBER_DEVICE", "NFC会员设备启动失败");

}
