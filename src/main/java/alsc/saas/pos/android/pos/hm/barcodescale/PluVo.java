package alsc.saas.pos.android.pos.hm.barcodescale;

import java.nio.charset.StandardCharsets;

/**
 * One PLU row in the DaHua scale's fixed-width text form, as DaHuaSteelyardConvertManager fills it
 * from a GoodsPluVo. getBytes gives the "!0V" download record; DaHuaDriverImpl adds the CR LF ETX
 * trailer.
 */
public class PluVo {
    /** PLU号, 4 位 */
    public String pluId;
    /** 商品代码, 7 位 */
    public String barCode;
    /** 单价（分）, 6 位 */
    public String price;
    /** 称重方式, 1 位: 0 称重, 1 计件 */
    public String weight;
    /** 商品名称的区位码 */
    public String name;
    /** 商品名称原文, 只用于日志 */
    public String originName;
    /** 有效期（天）, 3 位 */
    public String validTime;

    /**
     * "!0V" + PLU + "A" + 商品代码 + 单价 + 称重方式 + 特殊信息1-3 (6) + 有效期 + 店名号 (2) + 部门号 (2,
     * "22" as on the Mettler and DJ scales) + 数字代号 (13) + 皮重 (5) + 标签号 (2) + 打折及时间段 (26)
     * + "B" + 名称区位码 + "C" + "D" + "E".
     */
    public byte[] getBytes() {
        String record = "!0V" + pluId + "A" + barCode + price + weight
                + "000000" + validTime + "00" + "22"
                + "0000000000000" + "00000" + "00" + "00000000000000000000000000"
                + "B" + name + "C" + "D" + "E";
        return record.getBytes(StandardCharsets.US_ASCII);
    }
}
