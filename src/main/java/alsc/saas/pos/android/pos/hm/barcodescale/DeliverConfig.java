package alsc.saas.pos.android.pos.hm.barcodescale;

import java.nio.charset.StandardCharsets;

/**
 * 大华条码秤下发应答的判定
 */
public class DeliverConfig {

    /**
     * The scale answers a stored "!0V" record with the command in lower case and the PLU, "0v" +
     * pluId + "a"...; a refused record comes back as sent, so any other reply is a failure.
     */
    public static boolean isOk(byte[] returnState, PluVo vo) {
        return new String(returnState, StandardCharsets.US_ASCII).startsWith("0v" + vo.pluId + "a");
    }
}
