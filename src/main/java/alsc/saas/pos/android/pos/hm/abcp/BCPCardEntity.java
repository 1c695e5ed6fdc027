/*
 * Serializable result of opening a card, delivered to IBCPOpenCallback as its IOnComplete value,
 * with plain getters and setters for each field.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import java.io.Serializable;

public class BCPCardEntity implements Serializable {
    /**
     * Fixed serial id. Changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -5391681404396742482L;
    private String alipayUid;
    /**
     * An int with no initializer, so it reads 0 until setOpenResult is called.
     */
    private int openResult;
    private String loginType;
    private String ftoken;
    /**
     * 付款码
     */
    private String barCode;
    /**
     * eCardInfo
     */
    private String cardExtInfo;

    public String getAlipayUid() {
        return alipayUid;
    }

    public void setAlipayUid(String alipayUid) {
        this.alipayUid = alipayUid;
    }

    public int getOpenResult() {
        return openResult;
    }

    public void setOpenResult(int openResult) {
        this.openResult = openResult;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getFtoken() {
        return ftoken;
    }

    public void setFtoken(String ftoken) {
        this.ftoken = ftoken;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCardExtInfo() {
        return cardExtInfo;
    }

    public void setCardExtInfo(String cardExtInfo) {
        this.cardExtInfo = cardExtInfo;
    }

    /**
     * Prints every field, including ftoken and barCode, so anything that logs this string logs
     * those values too.
     */
    @Override
    public String toString() {
        return "BCPCardEntity{" +
                "alipayUid='" + alipayUid + '\'' +
                ", openResult=" + openResult +
                ", loginType='" + loginType + '\'' +
                ", ftoken='" + ftoken + '\'' +
                ", barCode='" + barCode + '\'' +
                ", cardExtInfo='" + cardExtInfo + '\'' +
                '}';
    }
}
