/*
 * Builds three kinds of request objects for the Mettler classes: a fixed list of four barcode
 * formats, a fixed grid of 140 hot keys, and PLU records converted from GoodsPluVo. Every method
 * is static and keeps no state, so each call builds new lists. goods2MettlerGoods passes each
 * input item through goodPlu2MettlerPlu in input order. That mapping takes the id, barcode, name,
 * price, count way and valid time from the goods record and fixes the department, barcode format,
 * label and shelf-life unit.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver;

import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerBarcodeVO;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerBarcodesVo;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerHotKeyBean;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerHotKeyPage;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerHotKeyReq;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerPluEt;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerPluVO;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerPrice;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerTime;

import java.util.ArrayList;
import java.util.List;

public class MettlerConvertUtils {

    /**
     * Price-barcode mode codes 0 to 3. getBarcodeId maps each mode to the barcode id one higher,
     * and the trailing comments give each layout string.
     */
    public static final int PRICE_SCALE_MODE_2F_5W_5E_1C = 0;//"2F 5W.5E 1C"
    public static final int PRICE_SCALE_MODE_2F_5W_5N_1C = 1;//"2F 5W.5N 1C"
    public static final int PRICE_SCALE_MODE_2F_5W_5E_5N_1C = 2;//"2F 5W.5E 5N 1C"
    public static final int PRICE_SCALE_MODE_2F_5W_5N_5E_1C = 3;//"2F 5W.5N 5E 1C"


    /**
     * 梅特勒设置条码的格式
     */
    public static MettlerBarcodesVo getMettlerBarcodesConfig() {
        // Adds one entry per mode, in mode order, so the barcode ids come out as 1, 2, 3, 4.
        List<MettlerBarcodeVO> mettlerBarcodeVOS = new ArrayList<>();
        mettlerBarcodeVOS.add(new MettlerBarcodeVO(getBarcodeId(PRICE_SCALE_MODE_2F_5W_5E_1C)));
        mettlerBarcodeVOS.add(new MettlerBarcodeVO(getBarcodeId(PRICE_SCALE_MODE_2F_5W_5N_1C)));
        mettlerBarcodeVOS.add(new MettlerBarcodeVO(getBarcodeId(PRICE_SCALE_MODE_2F_5W_5E_5N_1C)));
        mettlerBarcodeVOS.add(new MettlerBarcodeVO(getBarcodeId(PRICE_SCALE_MODE_2F_5W_5N_5E_1C)));

        return new MettlerBarcodesVo(mettlerBarcodeVOS);
    }

    /**
     * Emits 2 × 7 × 10 = 140 keys, each labelled PLU, with a coordinate list [i+1, j+1, k+1] and a
     * running number from 1 to 140 as text. For example, i=1, j=0, k=2 gives [2, 1, 3] and number
     * 1·70 + 0·10 + 2 + 1 = 73.
     */
    public static MettlerHotKeyReq getHotKeyData() {
        int dapei = 2;
        int xiangpei = 7;
        int xiangneigeshu = 10;
        List<MettlerHotKeyBean> keysBeans = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < dapei; i++) {
            for (int j = 0; j < xiangpei; j++) {
                for (int k = 0; k < xiangneigeshu; k++) {
                    List<Integer> data = new ArrayList<>();
                    data.add(i + 1);
                    data.add(j + 1);
                    data.add(k + 1);
                    // Pre-increment makes the first key's number 1, not 0.
                    keysBeans.add(new MettlerHotKeyBean("PLU", data, String.valueOf(++index)));
                }
            }
        }
        MettlerHotKeyReq mettlerHotKeyReq = new MettlerHotKeyReq();
        // The page is built from xiangneigeshu and then xiangpei, that is 10 and 7, the bounds of
        // the two inner loops.
        mettlerHotKeyReq.setPage(new MettlerHotKeyPage(xiangneigeshu, xiangpei));
        mettlerHotKeyReq.setKeys(keysBeans);
        return mettlerHotKeyReq;
    }

    /**
     * Maps mode 0..3 to ids 1..4. Any other value, negatives included, falls back to 1.
     */
    public static int getBarcodeId(int index) {
        if (index == 0) {
            return 1;
        } else if (index == 1) {
            return 2;
        } else if (index == 2) {
            return 3;
        } else if (index == 3) {
            return 4;
        } else {
            return 1;
        }
    }

    /**
     * Keeps input order. A null list throws NullPointerException in the for-each loop.
     */
    public static MettlerPluEt goods2MettlerGoods(List<GoodsPluVo> goodsPluVoList) {
        List<MettlerPluVO> pluVOS = new ArrayList<>();
        for (GoodsPluVo g : goodsPluVoList) {
            pluVOS.add(goodPlu2MettlerPlu(g));
        }
        return new MettlerPluEt(pluVOS);
    }

    /**
     * Copies the id as text and the barcode as the article. The trimmed name becomes the only
     * description, with empty text for a null name. The department is fixed at 22.
     */
    private static MettlerPluVO goodPlu2MettlerPlu(GoodsPluVo plu) {
        MettlerPluVO mettlerPluVO = new MettlerPluVO();
        mettlerPluVO.setPlu(String.valueOf(plu.goodsPluId));
        mettlerPluVO.setArticle(plu.goodsBarCode);
        mettlerPluVO.setDepartment("22");
        List<String> des = new ArrayList<>();
        if (plu.goodsName != null) {
            des.add(plu.goodsName.trim());
        } else {
            des.add("");
        }
        mettlerPluVO.setDescriptions(des);
        MettlerPrice priceA = new MettlerPrice();
        priceA.setDiscount(false);
        priceA.setOverride(false);
        // A null goodsPrice throws NullPointerException here, and doubleValue may round long
        // decimals.
        priceA.setValue(plu.goodsPrice.doubleValue());
        // Count way 1 prices per piece (PCS). Every other value, 0 included, prices per kilogram
        // (KGM).
        if (plu.goodsCountWay == 1) {
            priceA.setUom( "PCS");
        } else {
            priceA.setUom("KGM");
        }
        mettlerPluVO.setPriceA(priceA);
        // Always barcode id 1, which is the id getBarcodeId gives for mode 0 and for unknown
        // modes.
        mettlerPluVO.setBarcode(1);
        // Every record gets no promotions and the single label 1.
        mettlerPluVO.setPromotions(new ArrayList<Integer>());
        List<Integer> labels = new ArrayList<>();
        labels.add(1);
        mettlerPluVO.setLabels(labels);
        // Sell-by is printable and counts goodValidTime in days. The text is passed on unchanged,
        // without a check.
        MettlerTime mettlerTime = new MettlerTime();
        mettlerTime.setPrintable(true);
        mettlerTime.setUnit("day");
        mettlerTime.setValue(plu.goodValidTime);
        mettlerPluVO.setSellBy(mettlerTime);

        return mettlerPluVO;
    }
}
