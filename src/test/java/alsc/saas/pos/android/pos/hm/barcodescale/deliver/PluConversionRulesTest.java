/*
 * Checks the conversions a PLU row goes through without any scale or socket. DeliverConfig.isOk
 * judges a scale reply against the PluVo that was sent. MettlerConvertUtils builds the JSON row,
 * the hot-key page and the barcode id. CommonExtKt.convertDJ and convertDJHot build the LS tool
 * records. Goods come from the goods helper shared with DaHuaPluPushTest, whose arguments are PLU
 * id, barcode, name, price, count way and valid days.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver;

import static alsc.saas.pos.android.pos.hm.barcodescale.deliver.DaHuaPluPushTest.goods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import AclasLSToolSdk.AclasLSTool;
import alsc.saas.pos.android.pos.hm.barcodescale.DeliverConfig;
import alsc.saas.pos.android.pos.hm.barcodescale.PluVo;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerHotKeyBean;
import alsc.saas.pos.android.pos.hm.barcodescale.bean.MettlerHotKeyReq;
import alsc.saas.pos.android.pos.hm.barcodescale.ext.CommonExtKt;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules a PLU row passes before it reaches a scale: the DaHua reply check, the Mettler row,
 * hot-key and barcode-format mapping, and the DJ (Aclas) row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluConversionRulesTest {

    @Test
    public void daHuaReplyCountsOnlyWhenTheScaleStoredThatPlu() {
        PluVo vo = new PluVo();
        vo.pluId = "0007";
        // A reply counts only when it has the form "0v" + PLU + "a0" and carries this pluId, 0007.
        // The record echoed back with its "!0V" prefix is refused, and so is a reply for PLU 0008.
        assertTrue(DeliverConfig.isOk("0v0007a0".getBytes(StandardCharsets.US_ASCII), vo));
        assertFalse("refused record sent back", DeliverConfig.isOk("!0V0007A0000123".getBytes(StandardCharsets.US_ASCII), vo));
        assertFalse("another PLU", DeliverConfig.isOk("0v0008a0".getBytes(StandardCharsets.US_ASCII), vo));
    }

    @Test
    public void mettlerRowsHotKeysAndBarcodeFormats() throws Exception {
        // The Gson output is parsed back through org.json so the row can be read field by field.
        // Count way 2 gives uom KGM, where count way 1 gives PCS in MettlerDjPluPushTest. A null
        // name becomes an empty first description, and valid days "3" becomes sellBy 3.
        JSONObject row = new JSONObject(new Gson().toJson(MettlerConvertUtils.goods2MettlerGoods(
                Arrays.asList(goods(12, "2001", null, "8.8", 2, "3"))))).getJSONArray("data").getJSONObject(0);
        assertEquals("KGM", row.getJSONObject("priceA").getString("uom"));
        assertEquals("", row.getJSONArray("descriptions").getString(0));
        assertEquals("22", row.getString("department"));
        assertEquals("3", row.getJSONObject("sellBy").getString("value"));

        MettlerHotKeyReq hotKeys = MettlerConvertUtils.getHotKeyData();
        List<MettlerHotKeyBean> keys = hotKeys.getKeys();
        // In both checked keys the value is the index plus one: index 10 holds "11" and index 70
        // holds "71".
        assertEquals(140, keys.size());
        assertEquals(Arrays.asList(1, 2, 1), keys.get(10).getPosition());
        assertEquals("11", keys.get(10).getValue());
        assertEquals(Arrays.asList(2, 1, 1), keys.get(70).getPosition());
        assertEquals("71", keys.get(70).getValue());
        assertEquals(10, hotKeys.getPage().getColumns());
        // A known scale mode maps to its id, here 4, and a mode getBarcodeId does not know, such
        // as 9, falls back to 1.
        assertEquals(4, MettlerConvertUtils.getBarcodeId(MettlerConvertUtils.PRICE_SCALE_MODE_2F_5W_5N_5E_1C));
        assertEquals("unknown mode", 1, MettlerConvertUtils.getBarcodeId(9));
    }

    @Test
    public void djRowUnitBarcodeAndMode() {
        // The barcode type passed in, 0x5e, is copied to the row unchanged. Count way 1 gives unit
        // 10, where count way 2 gives 4 in MettlerDjPluPushTest. Empty valid days gives 0, and
        // barcode "77" gives PLU code 77.
        AclasLSTool.St_Plu_Data byPiece = CommonExtKt.convertDJ(goods(5, "77", "egg", "0.5", 1, ""), 0x5e);
        assertEquals(10, byPiece.ucUnit);
        assertEquals(77, byPiece.iPluCode);
        assertEquals(0, byPiece.iValidDays);
        assertEquals(0x5e, byPiece.ucBarcodeType);
        // A barcode with a non-digit, "7a", yields PLU code -1.
        assertEquals("bad barcode is left out by the sender", -1,
                CommonExtKt.convertDJ(goods(6, "7a", "x", "1", 2, "1"), 0x0C).iPluCode);
        // The hot-key index is taken from the PLU id, 5 here.
        assertEquals(5, CommonExtKt.convertDJHot(goods(5, "77", "egg", "0.5", 1, "")).iIndex);
    }
}
