package alsc.saas.pos.android.pos.hm.cardreader.liandi.mode;

import com.landicorp.model.ResponseData;

/**
 * 联迪 MisPos 交易应答: reads the reject code, its explanation and the card number from the
 * ResponseData that MisPos.TransProcess filled. The tree names no reject codes; these are the ones
 * the MisPos library stand-in answers with ("00" approved, "SF" journal storage full).
 */
public class LDResponse {
    private static final String REJ_CODE_SUCCESS = "00";
    private static final String REJ_CODE_STORAGE_FULL = "SF";

    private final ResponseData data;

    public LDResponse(ResponseData data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return REJ_CODE_SUCCESS.equals(getRejCode());
    }

    /**
     * 存储空间不足: the device must settle (TransType 14) before it takes another transaction.
     */
    public boolean isStorageFull() {
        return REJ_CODE_STORAGE_FULL.equals(getRejCode());
    }

    public String getRejCode() {
        return data.GetValue("RejCode");
    }

    public String getRejCodeExplain() {
        return data.GetValue("RejCodeExplain");
    }

    public String getCardNumber() {
        return data.GetValue("CardNumber");
    }
}
