/*
 * Payment modes keyed by their external code strings, with a BaseEnum-style getCode/getDesc pair
 * and a code lookup. Codes usually match constant names but not always, so getByCode and valueOf
 * can resolve the same string differently. Several entries are coarse buckets: the descriptions of
 * STOREDVALUE and OTHER each cover more than one kind of payment.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

public enum PayModePaasEnum implements BaseEnum {

    CASH("CASH", "现金"),
    /**
     * The code here is "BANK", not the constant name, so getByCode("BANK") yields BANK_CARD while
     * getByCode("BANK_CARD") yields null.
     */
    BANK_CARD("BANK","银行卡"),
    ONE_CODE("ONE_CODE","扫码支付"),
    WECHAT("WECHAT", "微信"),
    ALIPAY("ALIPAY", "支付宝"),

    STOREDVALUE("STOREDVALUE", "会员卡、实体卡、匿名卡"),
    CREDIT("CREDIT", "挂账"),
    /**
     * Here and for KOUBEI_COUPON the code carries a "GROUPON_" prefix, matching the naming of the
     * later coupon codes rather than the constant name.
     */
    MEITUAN_COUPON("GROUPON_MEITUAN", "美团券"),
    QR_POINT("QR_POINT", "二代码积分支付"),
    KOUBEI_COUPON("GROUPON_KOUBEI", "口碑团购券"),
    OTHER("OTHER", "自定义金额、自定义券、未知"),

    UNIONPAY("UNIONPAY", "云闪付"),
    GROUPON_DOUYIN("GROUPON_DOUYIN", "抖音团购券"),
    DEPOSIT_PAY("DEPOSIT_PAY", "订金支付"),
    OPENTRADE_ALIPAY("OPENTRADE_ALIPAY","支付宝(开放)"),
    OPENTRADE_WECHAT_PAY("OPENTRADE_WECHAT_PAY","微信(开放)"),
    OPENTRADE_OTHER_PAY("OPENTRADE_OTHER_PAY","其他支付(开放)"),
    GROUPON_ALIPAY("GROUPON_ALIPAY","支付宝团购券"),
    GROUPON_RED_BOOK("GROUPON_RED_BOOK","小红书团购券"),
    GROUPON_MEIWEI("GROUPON_MEIWEI","美味券"),
    GROUPON_OPEN("GROUPON_OPEN","开放平台三方券"),
    GROUPON_KUAISHOU("GROUPON_KUAISHOU","快手团购券"),
    GROUPON_THIRD("GROUPON_THIRD","三方券资产"),
    MEMBER_THIRD("MEMBER_THIRD","三方余额资产"),
    MEITUAN_PAY_BOOKKEEPING("MEITUAN_PAY_BOOKKEEPING","美团支付记账"),
    DOUYIN_PAY_BOOKKEEPING("DOUYIN_PAY_BOOKKEEPING","抖音支付记账");

    private final String code;
    private final String desc;

    PayModePaasEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan over all constants that returns the first whose code equals the argument
     * exactly. Since every code is non-null, a null or unmatched argument falls through to null
     * instead of throwing.
     */
    public static PayModePaasEnum getByCode(String code){
        for(PayModePaasEnum pmpe : PayModePaasEnum.values()){
            if(pmpe.getCode().equals(code)){
                return pmpe;
            }
        }
        return null;
    }
}
