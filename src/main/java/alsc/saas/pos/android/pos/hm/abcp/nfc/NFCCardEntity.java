package alsc.saas.pos.android.pos.hm.abcp.nfc;

import java.io.Serializable;

import lombok.Data;

/**
 * Result of opening a member card by NFC tap, delivered to INFCCardOpenCallback.
 */
@Data
public class NFCCardEntity implements Serializable {
    private String alipayUid;
    /**
     * 1 when the card was opened
     */
    private int openResult;
    /**
     * 登录方式
     */
    private String loginType;
    /**
     * 商户会员信息
     */
    private String crmMemberInfo;
    /**
     * 卡code
     */
    private String cardCode;
    private String cardExtInfo;
}
