package alsc.saas.pos.android.pos.hm.barcodescale.deliver;

import static alsc.saas.pos.android.pos.hm.barcodescale.deliver.DaHuaPluPushTest.goods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import AclasLSToolSdk.AclasLSTool;
import alsc.saas.pos.android.pos.hm.barcodescale.BarCodeScaleWeightManager;
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo;
import alsc.saas.pos.android.pos.hm.barcodescale.IDeliverInterface;

import android.app.Application;
import android.os.Looper;

import com.mt.rt.aoapi.AOScale;
import com.mt.rt.aoapi.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * PLU push on the Mettler (AOScale) and DJ (Aclas LS tool) paths, through the vendor SDK stand-ins.
 * Both drivers block their caller until a callback wakes them through the UI thread, so the push
 * runs on its own thread while the test thread serves the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MettlerDjPluPushTest {

    @Test
    public void mettlerAndDjScalesTakeThePlus() throws Exception {
        GoodsPluVo mt = goods(7, "123", "apple", "12.5", 1, "5");
        List<Integer> mtStates = push(new MettlerDriverImpl(), mt);
        Object[] write = AOScale.written().get(AOScale.written().size() - 1);
        assertEquals(DataType.PLUET, write[1]);
        JSONObject row = ((JSONObject) write[2]).getJSONArray("data").getJSONObject(0);
        assertEquals("7", row.getString("plu"));
        assertEquals("PCS", row.getJSONObject("priceA").getString("uom"));
        assertEquals(12.5, row.getJSONObject("priceA").getDouble("value"), 0);
        assertEquals(1, (int) mtStates.get(0));
        assertTrue(mt.status);

        BarCodeScaleWeightManager.getInstance().setScaleMode(DJAsyncCall.PRICE_SCALE_MODE_2F_5W_5N_1C);
        List<Integer> djStates = push(new DJDriverImpl(), goods(9, "456", "pear", "3", 2, "10"));
        AclasLSTool.St_Plu_Data plu = AclasLSTool.received().get(AclasLSTool.received().size() - 1);
        assertEquals(9, plu.iPluNo);
        assertEquals(456, plu.iPluCode);
        assertEquals("by weight", 4, plu.ucUnit);
        assertEquals(0x07, plu.ucBarcodeType);
        assertEquals(Collections.singletonList(1), djStates);
    }

    @Test
    public void djScaleTakesEveryChunkOfALongList() throws Exception {
        List<GoodsPluVo> list = new ArrayList<>();
        for (int i = 1; i <= 501; i++) {
            list.add(goods(i, String.valueOf(i), "g" + i, "3", 2, "10"));
        }
        int before = AclasLSTool.received().size();
        // 500 goods a chunk: both chunks reach the scale and each is reported
        assertEquals(List.of(1, 1), push(new DJDriverImpl(), list));
        assertEquals(before + 501, AclasLSTool.received().size());
    }

    private static List<Integer> push(IDeliverInterface driver, GoodsPluVo vo) throws Exception {
        return push(driver, Collections.singletonList(vo));
    }

    private static List<Integer> push(IDeliverInterface driver, List<GoodsPluVo> vos) throws Exception {
        List<Integer> states = new CopyOnWriteArrayList<>();
        Thread push = new Thread(() -> driver.doDeliverGoods(vos, "127.0.0.1",
                (list, state, msg) -> states.add(state)));
        push.start();
        long end = System.currentTimeMillis() + 10_000;
        while (push.isAlive() && System.currentTimeMillis() < end) {
            // the wake-up is posted to the UI thread: serve it only once the push waits for it
            if (push.getState() == Thread.State.TIMED_WAITING) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(20);
        }
        assertTrue("push ended", !push.isAlive());
        return states;
    }
}
