package alsc.saas.pos.android.pos.hm.abcp.nfc;

/**
 * Result of an NFC pay tap, delivered to IBCPPayCallBack: the payment code read and its type.
 */
public class BCPPayEntity {

    /**
     * 付款码
     */
    public String barCode;

    public String codeType;
}
