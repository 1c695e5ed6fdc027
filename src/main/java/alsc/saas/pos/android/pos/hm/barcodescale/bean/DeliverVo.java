/*
 * Pairs a list of goods PLU records with one scale's settings.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.bean;

import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo;

import java.util.List;

public class DeliverVo {
    public List<GoodsPluVo> goodsPluVoList;
    public BarcodeScaleWeight barcodeScaleWeight;
}
