package alsc.saas.pos.android.pos.hm.barcodescale;

import java.math.BigDecimal;

/**
 * One goods row sent to a barcode scale as a PLU. The drivers set status to true once the scale
 * has taken the row.
 */
public class GoodsPluVo {
    /** PLU号 */
    public Long goodsPluId;
    /** 商品条码 */
    public String goodsBarCode;
    /** 商品名称 */
    public String goodsName;
    /** 单价（元） */
    public BigDecimal goodsPrice;
    /** 计价方式: 1 或其他 (see SteelyardHelper.formatWeightWay) */
    public Integer goodsCountWay;
    /** 有效期（天） */
    public String goodValidTime;
    /** 下发状态 */
    public boolean status;

    public String toLog() {
        return "GoodsPluVo{goodsPluId=" + goodsPluId
                + ", goodsBarCode=" + goodsBarCode
                + ", goodsName=" + goodsName
                + ", goodsPrice=" + goodsPrice
                + ", goodsCountWay=" + goodsCountWay
                + ", goodValidTime=" + goodValidTime
                + ", status=" + status + "}";
    }
}
