package alsc.saas.pos.android.pos.hm.barcodescale.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * PLU push on the DaHua path: the driver reaches the scale on TCP 4001 of the address it is given; a
 * local ServerSocket on 127.0.0.1:4001 plays the scale, takes each "!0V" record up to ETX and
 * answers "0v" + PLU + "a0".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaHuaPluPushTest {

    static GoodsPluVo goods(long plu, String barCode, String name, String price, int countWay, String validDays) {
        GoodsPluVo vo = new GoodsPluVo();
        vo.goodsPluId = plu;
        vo.goodsBarCode = barCode;
        vo.goodsName = name;
        vo.goodsPrice = new BigDecimal(price);
        vo.goodsCountWay = countWay;
        vo.goodValidTime = validDays;
        return vo;
    }

    @Test
    public void testConnectSendAndEndConnect() throws Exception {
        List<String> records = new ArrayList<>();
        try (ServerSocket scale = new ServerSocket(4001, 5, InetAddress.getLoopbackAddress())) {
            Thread scaleThread = new Thread(() -> serve(scale, records));
            scaleThread.start();
            DaHuaDriverImpl driver = new DaHuaDriverImpl();
            int[] connect = new int[2];
            driver.doTestConnect("127.0.0.1", state -> connect[0] = state);

            GoodsPluVo apple = goods(7, "123", " 3Cb ", "12.5", 2, "7");
            GoodsPluVo noName = goods(8, "124", null, "1", 1, "");
            List<Object[]> results = new ArrayList<>();
            driver.doDeliverGoods(Arrays.asList(apple, noName), "127.0.0.1",
                    (list, state, msg) -> results.add(new Object[]{new ArrayList<>(list), state}));
            driver.doEndConnect();
            scale.close();
            scaleThread.join(2000);
            driver.doTestConnect("127.0.0.1", state -> connect[1] = state);

            assertEquals(1, connect[0]);
            assertEquals("no scale listening", 2, connect[1]);
            // PLU, A, code, price in cents, by weight, 3 special infos, shelf life, shop, department
            // 22, 13-digit code, tare, label, discount periods, B, name area codes, C, D, E, CR LF ETX
            assertEquals(Arrays.asList("!0V0007A" + "0000123" + "001250" + "0" + "000000" + "007" + "00" + "22"
                    + "0000000000000" + "00000" + "00" + "00000000000000000000000000"
                    + "B" + "031903350366" + "C" + "D" + "E" + "\r\n\u0003"), records);
            assertEquals(1, results.size());
            assertEquals("some sent, some not", 3, results.get(0)[1]);
            assertEquals(Arrays.asList(apple, noName), results.get(0)[0]);
            assertTrue(apple.status);
            assertFalse(noName.status);
        }
    }

    /** The scale: every connection, every record up to ETX, answered as stored. */
    private static void serve(ServerSocket scale, List<String> records) {
        try {
            while (true) {
                try (Socket s = scale.accept()) {
                    InputStream in = s.getInputStream();
                    ByteArrayOutputStream record = new ByteArrayOutputStream();
                    for (int b; (b = in.read()) != -1; ) {
                        record.write(b);
                        if (b == 3) {
                            String text = record.toString("US-ASCII");
                            records.add(text);
                            s.getOutputStream().write(("0v" + text.substring(3, 7) + "a0").getBytes(StandardCharsets.US_ASCII));
                            record.reset();
                        }
                    }
                }
            }
        } catch (Exception closed) {
            // the test closed the scale
        }
    }
}
