package alsc.saas.pos.android.pos.hm.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import alsc.saas.pos.android.pos.hm.weight.interfaces.IElecDataReceivedCallback;

import com.jalsatra.onpos.elecscalemanager.ElecScaleDeviceUtil;
import com.jalsatra.onpos.elecscalemanager.ElecScaleManager;
import com.jalsatra.peripheralsdk.constant.ElectronicScaleData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Weighing on the serial backup path: without the hardware service, ElectronicScaleManager
 * reads the scale's serial node itself (ElecScaleManager over the serial port stand-in, which reads
 * the node as a file). Then the frame rules: each scale's frame becomes the SDK's report string.
 */
@RunWith(RobolectricTestRunner.class)
public class WeighSerialBackupTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private File node;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        node = tmp.newFile("scale-tty");
        System.setProperty(ElecScaleDeviceUtil.NODE_PROPERTY, node.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty(ElecScaleDeviceUtil.NODE_PROPERTY);
        // the other weigh test runs on the hardware-service implementation
        ElectronicScaleManager.INSTANCE.resetElecScaleApi(WeightScaleManager.getInstance());
    }

    @Test
    public void frameOnTheSerialPortComesOutAsTheReading() throws Exception {
        Files.write(node.toPath(), " 1234  00500  006170\n\r".getBytes(StandardCharsets.US_ASCII));
        List<ElectronicScaleData> readings = new CopyOnWriteArrayList<>();
        List<String> connects = new CopyOnWriteArrayList<>();
        IElecDataReceivedCallback listener = new IElecDataReceivedCallback() {
            public void onWeightReceivedSuccess(ElectronicScaleData data) { readings.add(data); }
            public void onWeightReceivedFail(String code, String msg) { }
            public void onDeviceConnectSuccess() { connects.add("connected"); }
            public void onDeviceConnectFail(String code, String msg) { connects.add("failed"); }
        };
        ElectronicScaleManager scale = ElectronicScaleManager.INSTANCE;
        scale.resetElecScaleApi(WeightScaleBackupManager.getInstance());
        scale.addDataListener(listener);
        scale.open(app, false, false);
        try {
            ElectronicScaleData reading = await(() -> readings.isEmpty() ? null : readings.get(0));
            assertEquals("connected", connects.get(0));
            assertEquals("01234", reading.getWeight());
            assertEquals("00500", reading.getUnitPrice());
            assertEquals("006170", reading.getTotalPrice());
            assertEquals("TYPE_COMMON", reading.getType());
            // a common scale takes neither zero nor peel: "not supported" (2)
            assertEquals(2, scale.doZeroWithSupport());
            assertEquals(2, scale.doPeelWithSupport());
            assertEquals("TYPE_COMMON", scale.findSupportAbility().getType());
            assertEquals(4, scale.findAdaptedElecSupportAbility().size());
        } finally {
            scale.removeDataListener(listener);
            scale.close();
        }
    }

    @Test
    public void scaleReopenedRightAfterCloseReadsAgain() throws Exception {
        Files.write(node.toPath(), " 1234  00500  006170\n\r".getBytes(StandardCharsets.US_ASCII));
        List<ElectronicScaleData> readings = new CopyOnWriteArrayList<>();
        IElecDataReceivedCallback listener = new IElecDataReceivedCallback() {
            public void onWeightReceivedSuccess(ElectronicScaleData data) { readings.add(data); }
            public void onWeightReceivedFail(String code, String msg) { }
            public void onDeviceConnectSuccess() { }
            public void onDeviceConnectFail(String code, String msg) { }
        };
        ElectronicScaleManager scale = ElectronicScaleManager.INSTANCE;
        scale.resetElecScaleApi(WeightScaleBackupManager.getInstance());
        scale.addDataListener(listener);
        scale.open(app, false, false);
        scale.close();
        scale.open(app, false, false);
        try {
            assertEquals("01234", await(() -> readings.isEmpty() ? null : readings.get(0)).getWeight());
        } finally {
            scale.removeDataListener(listener);
            scale.close();
        }
    }

    @Test
    public void eachScaleFrameBecomesItsReportString() throws Exception {
        // Aclas kg (weight padded to 6 digits, stability S), negative (not padded), 0.5 kg jin and
        // Taiwan jin (both to grams), TScale (sign kept), common weight-only frame
        assertReport("012345##00000##0000000##S", 0x01, 0x02, 'S', ' ', "12.345kg ", 0x03, 0x04, 0, 0);
        assertReport("-12345##00000##0000000##U", 0x01, 0x02, 'U', '-', "12.345kg ", 0x03, 0x04, 0, 0);
        assertReport("006250##00000##0000000##S", 0x01, 0x02, 'S', ' ', " 12.50sj  ", 0x03, 0x04, 0);
        assertReport("000799##00000##0000000##S", 0x01, 0x02, 'S', ' ', "01,05,3tj ", 0x03, 0x04, 0);
        assertReport("-001234##00000##0000000##S", 0xA8, 0xFE, 0, 0x02, 0, "ST,GS:-001.234kg");
        assertReport("00850##00000##000000", "\n\r 0850\n\r");
    }

    @Test
    public void tuoliduoFrameReportsItsTotalPrice() throws Exception {
        // ESC at 3, 5, 11 and 18; the total price follows the fourth ESC to the frame's end
        assertReport("01234##00500##006170", 0x02, "00", 0x1b, '0', 0x1b, "01234", 0x1b, "000500", 0x1b, "06170");
    }

    @Test
    public void tuoliduoFrameSplitBetweenReadsIsParsedWhole() throws Exception {
        String frame = "\u0002" + "00\u001b0\u001b01234\u001b000500\u001b06170";
        // two stray bytes, then the frame but for the last two digits of its total price
        Files.write(node.toPath(), ("  " + frame.substring(0, 22)).getBytes(StandardCharsets.ISO_8859_1));
        List<String> reports = new CopyOnWriteArrayList<>();
        ElecScaleManager manager = read(reports, ElecScaleManager.ELEC_TYPE_COMMON);
        try {
            Thread.sleep(500);
            Files.write(node.toPath(), frame.substring(22).getBytes(StandardCharsets.ISO_8859_1), StandardOpenOption.APPEND);
            assertEquals("01234##00500##006170", await(() -> reports.isEmpty() ? null : reports.get(0)));
        } finally {
            manager.stopGetElecScaleData();
        }
    }

    @Test
    public void aclasScaleZeroesThroughItsDriverAndReadsOnAfterwards() throws Exception {
        List<String> reports = new CopyOnWriteArrayList<>();
        ElecScaleManager manager = read(reports, ElecScaleManager.ELEC_TYPE_ACLAS);
        try {
            assertTrue(manager.doElecScaleZeroWithResult());
            byte[] sent = Files.readAllBytes(node.toPath());
            assertEquals((byte) 0xfd, sent[sent.length - 1]);
            assertNotNull(manager.getScaleAD(ElecScaleManager.ELEC_TYPE_ACLAS));
            // the reader paused for the driver is running again
            byte[] frame = {0x01, 0x02, 'S', ' ', '0', '1', '.', '5', '0', '0', 'k', 'g', ' ', 0x03, 0x04, 0, 0};
            for (int i = 0; i < 3; i++) {
                Files.write(node.toPath(), frame, StandardOpenOption.APPEND);
            }
            assertEquals("001500##00000##0000000##S", await(() -> reports.isEmpty() ? null : reports.get(0)));
        } finally {
            manager.stopGetElecScaleData();
        }
    }

    /** starts reading the serial scale of the given type, its reports going to the list */
    private ElecScaleManager read(List<String> reports, int type) {
        ElecScaleManager manager = new ElecScaleManager(app);
        assertTrue(manager.startGetElecScaleData(new ElecScaleManager.ElecScaleDataListener() {
            public void onDataReport(String data) { reports.add(data); }
            public void onDeviceConnect(int status) { }
            public void onDeviceElecScaleType(String type) { }
        }, ElecScaleManager.ELECSCALE_INTERFACE_USBTTY, type));
        return manager;
    }

    /** feeds the frame three times (the reader scans 22-byte windows) and checks the first report */
    private void assertReport(String expected, Object... parts) throws Exception {
        StringBuilder frame = new StringBuilder();
        for (Object part : parts) {
            frame.append(part instanceof Integer ? String.valueOf((char) (int) (Integer) part) : String.valueOf(part));
        }
        byte[] bytes = (frame.toString() + frame + frame).getBytes(StandardCharsets.ISO_8859_1);
        Files.write(node.toPath(), bytes);
        List<String> reports = new CopyOnWriteArrayList<>();
        ElecScaleManager manager = read(reports, ElecScaleManager.ELEC_TYPE_COMMON);
        try {
            assertEquals(expected, await(() -> reports.isEmpty() ? null : reports.get(0)));
        } finally {
            manager.stopGetElecScaleData();
        }
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 250 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("nothing came from the scale", value.get());
        return value.get();
    }
}
