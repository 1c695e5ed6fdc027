/*
 * Catalogues the error codes raised while activating, binding, unbinding, converting or renewing
 * devices. Each constant pairs a machine-readable code with a Chinese message for the user.
 * Through the ErrorCode interface, any constant can be passed where that interface is expected and
 * read with getCode and getMsg. In every constant the code string is exactly the constant's own
 * name, so the code and name() always agree.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;

public enum DeviceActiveErrorEnum implements ErrorCode {
    /**
     * Several constants share one message text: the product-model, device-type and device-model
     * cases all tell the user the device is not yet supported and to contact sales or operations.
     * Callers that must tell these cases apart have to compare codes, not messages.
     */
    DEVICE_ALREADY_BIND("DEVICE_ALREADY_BIND", "设备已经被绑定"), PRODUCT_MODEL_NOT_FOUND(
            "PRODUCT_MODEL_NOT_FOUND", "此设备型号暂未适配。如有需求，请联系销售或运维协助提交"), PRODUCT_MODEL_ERROR(
            "PRODUCT_MODEL_ERROR", "设备型号查询异常"), ISV_NOT_FOUND("ISV_NOT_FOUND", "ISV不存在"), DUPLICATE_ALIAS_NAME(
            "DUPLICATE_ALIAS_NAME", "设备别名重复"), SHOP_ID_ERROR("SHOP_ID_ERROR", "查询orgID异常"), SHOP_NOT_IN_SAAS_ERROR(
            "SHOP_NOT_IN_SAAS_ERROR", "查询orgID异常,商户没有入域"), ACTIVE_DEVICE_NOT_EXIT("ACTIVE_DEVICE_NOT_EXIT",
            "激活的设备不存在"), UN_ACTIVE_DEVICE_NOT_EXIT("UN_ACTIVE_DEVICE_NOT_EXIT", "解绑的设备不存在"), ACTIVE_DEVICE_SHOP_NOT_EXIT(
            "ACTIVE_DEVICE_SHOP_NOT_EXIT", "激活的商户设备不存在"), ACTIVE_DEVICE_FAILED("ACTIVE_DEVICE_FAILED",
            "设备激活失败"), DEVICE_TYPE_NOT_EXIT("DEVICE_TYPE_NOT_EXIT", "此设备类型暂未适配。如有需求，请联系销售或运维协助提交"), MOBILE_DEVICE_NOT_EXIST(
            "MOBILE_DEVICE_NOT_EXIST", "移动设备信息不存在"), DEVICE_MODEL_NOT_EXIT("DEVICE_MODEL_NOT_EXIT",
            "此设备型号暂未适配。如有需求，请联系销售或运维协助提交"), BIND_FAILED_TRY_RESET("BIND_FAILED_TRY_RESET", "绑定失败，尝试重置"), CAN_NOT_FIND_DEVICE_BY_SN(
            "CAN_NOT_FIND_DEVICE_BY_SN", "无法通过sn查询到设备"), GOODS_STATUS_ERROR("GOODS_STATUS_ERROR",
            "商品状态不正确"), ACTIVE_NOT_SUPPORT_SELF("ACTIVE_NOT_SUPPORT_SELF", "此设备不支持自助激活，请到IOT中台手动绑定"), ACTIVE_NOT_SUPPORT_WINPOS(
            "ACTIVE_NOT_SUPPORT_WINPOS", "非KPOS门店不可激活KPOS"), ACTIVE_NOT_SUPPORT_PAD("ACTIVE_NOT_SUPPORT_PAD",
            "非KPOS门店不可激活PAD"), ACTIVE_PAD_NUMBER_LIMIT("ACTIVE_PAD_NUMBER_LIMIT", "门店未签约PAD"), ACTIVE_NOT_SUPPORT_SHOPS(
            "ACTIVE_NOT_SUPPORT_SHOPS", "非演示商户，非白名单商户，无法通过手动绑定激活"), ACTIVE_NOT_SUPPORT_ONPOS_SHOPS(
            "ACTIVE_NOT_SUPPORT_ONPOS_SHOPS", "onpos门店不可在IOT激活POS设备"), ACTIVE_SW_LIMIT("ACTIVE_SW_LIMIT",
            "未查询到软件购买记录或达到激活最大数"), SEARCH_SW_LIMIT("SEARCH_SW_LIMIT", "无软件合约可用，请联系销售购买后再续约"), RENEWAL_SW_LIMIT(
            "RENEWAL_SW_LIMIT", "续约失败，找不到可用合约，请联系销售购买后再续约"), KPOS_NOT_ACTIVE_FROM_ERP("KPOS_NOT_ACTIVE_FROM_ERP",
            "kpos门店不应该在ERP激活"), KPOS_QUERY_ERROR("KPOS_QUERY_ERROR", "查询KPOS业务异常"), QUERY_KRY_SHOP_INFO_ERROR(
            "QUERY_KRY_SHOP_INFO_ERROR", "查询门店详情失败，请重试"), SHOP_ONLINE_PAY_ERROR("SHOP_ONLINE_PAY_ERROR",
            "门店未开通移动支付"), CONTRACT_POS_INVOKE_ERROR("CONTRACT_POS_INVOKE_ERROR", "查询合约机信息失败，请重试"), QUERY_MAC_ADDRESS_ERROR(
            "QUERY_MAC_ADDRESS_ERROR", "查询MAC地址失败，请重试"), CONTRACT_POS_NUMBER_EXCEED_ERROR(
            "CONTRACT_POS_NUMBER_EXCEED_ERROR", "合约机绑定数量已超额，请联系销售购买后再重新绑定"), NOT_CONTRACT_NOT_ALLOW_TRANSFER_ERROR(
            "NOT_CONTRACT_NOT_ALLOW_TRANSFER_ERROR", "非合约机设备不允许上翻为合约机"), CONTRACT_POS_EXIST_ERROR(
            "CONTRACT_POS_EXIST_ERROR", "设备已经是合约机,不允许重复上翻"), NOT_BOH_V3_NOT_SUPPORT_CONTRACT_ERROR(
            "NOT_BOH_V3_NOT_SUPPORT_CONTRACT_ERROR", "非智享版门店不能上翻为合约机"), INVALID_SMART_PRINTER_SN(
            "INVALID_SMART_PRINTER_SN", "非法的智能打印机sn"), ONPOS_CANNOT_SCAN_ACTIVATE("ONPOS_CANNOT_SCAN_ACTIVATE",
            "onpos 门店不能扫码激活客如云一体机"), DEVICE_CANNOT_ACTIVATE("DEVICE_CANNOT_ACTIVATE", "此设备不能扫码激活和解绑"), KUAIXIANG_CANNOT_ACTIVE_DEVICE_TYPES(
            "KUAIXIANG_CANNOT_ACTIVE_DEVICE_TYPES", "当前不能激活此设备, 请升级智享版"), INVALID_SMART_PRINTER_SIGN(
            "INVALID_SMART_PRINTER_SIGN", "智能打印机验签失败"), SMART_PRINTER_SN_ALREADY("SMART_PRINTER_SN_ALREADY", "该智能打印机已导入");

    private String msg;
    private String code;

    /**
     * Because each code equals the constant name, valueOf(getCode()) returns the same constant,
     * which is handy when a code comes back as a plain string.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The constructor takes the code first and the message second, though the fields are declared
     * in the opposite order, so new constants must pass arguments as (code, message).
     */
    DeviceActiveErrorEnum(String code, String msg) {
        this.msg = msg;
        this.code = code;
    }

}
