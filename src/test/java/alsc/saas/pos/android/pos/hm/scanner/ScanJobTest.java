/*
 * Each test feeds a scan into one input path and checks the ScannerResult that comes out.
 * HardwareServiceHost.install starts the service for ExternalScannerExecutor, NLDevice.receive
 * feeds the USB-COM scanner, ScannerDecode.scan feeds the built-in decoder, and dispatchKeyEvent
 * feeds the keyboard wedge. ScannerManager.INSTANCE is one shared object, so each test that
 * registers with it unregisters in finally. Results are read only after the main looper has been
 * idled.
 */
package alsc.saas.pos.android.pos.hm.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.KeyEvent;

import alsc.saas.pos.android.pos.hm.HardwareServiceHost;
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;
import alsc.saas.pos.android.pos.hm.scanner.export.ScannerManager;
import alsc.saas.pos.android.pos.hm.scanner.impl.external.ExternalScannerExecutor;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;

import com.jalsatra.onpos.scannermanager.scannerdecode.ScannerDecode;
import com.nlscan.nlsdk.NLDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.hardware.HardwareServiceStandIn;

/**
 * Scanning a barcode: a scan from the external scanner (hardware service), the USB-COM scanner
 * (NewLand stand-in), the built-in scanner's decoder (ScannerDecode stand-in) and the keyboard wedge
 * (key events) reaches the OnReceiveDataListener as a ScannerResult.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    /**
     * A copy-on-write list, so results added by callbacks can be read safely from the test thread.
     */
    private final List<ScannerResult> scans = new CopyOnWriteArrayList<>();
    private final OnReceiveDataListener listener = scans::add;

    @Test
    public void externalScanReachesListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HardwareServiceStandIn service = HardwareServiceHost.install(app);

        List<Boolean> status = new CopyOnWriteArrayList<>();
        List<ScannerResult> results = new CopyOnWriteArrayList<>();
        // startExternalScanner reports its start status through the second callback. The loop
        // drains the main looper up to 250 times, 20 ms apart (about 5 seconds), until a status
        // arrives, and exactly one true is expected.
        new ExternalScannerExecutor().startExternalScanner(results::add, status::add);
        for (int i = 0; i < 250 && status.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of(true), status);

        // feedScan takes the JSON the service delivers. resultValue, serial and scannerId come out
        // as getResult, getSerial and getScannerId, and the result is marked as a scan.
        assertTrue(service.feedScan("{\"resultValue\":\"6901234567892\",\"scannerId\":1007,\"serial\":\"SN-7\",\"mode\":\"HID\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        ScannerResult r = results.get(0);
        assertEquals("6901234567892", r.getResult());
        assertEquals(true, r.isScan());
        assertEquals("SN-7", r.getSerial());
        assertEquals(1007, r.getScannerId());
    }

    @Test
    public void usbComScanReachesListenerAndFollowsPlugEvents() {
        // no hardware service installed: ScannerManager falls back to the USB-COM scanners
        Application app = RuntimeEnvironment.getApplication();
        // Registering with only a listener is enough here. The scan then reports scanner id 1001,
        // with the trailing CR LF removed from the result.
        ScannerManager.INSTANCE.register(app, listener);
        try {
            NLDevice.receive("6901234567892\r\n".getBytes(StandardCharsets.US_ASCII));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, scans.size());
            assertEquals("6901234567892", scans.get(0).getResult());
            assertTrue(scans.get(0).isScan());
            assertEquals(1001, scans.get(0).getScannerId());
            // unplugged, the scanner is stopped; plugged again, it reads again
            plug(app, UsbManager.ACTION_USB_DEVICE_DETACHED);
            // Fed while the device is detached, "111" adds no result, so the count stays at 1.
            NLDevice.receive("111\r\n".getBytes(StandardCharsets.US_ASCII));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, scans.size());
            plug(app, UsbManager.ACTION_USB_DEVICE_ATTACHED);
            // After the attach broadcast, "222" arrives as the second result.
            NLDevice.receive("222\r\n".getBytes(StandardCharsets.US_ASCII));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, scans.size());
            assertEquals("222", scans.get(1).getResult());
        } finally {
            ScannerManager.INSTANCE.unRegister(app);
        }
        // After unRegister the fed scan adds nothing, so the count stays at 2.
        NLDevice.receive("6901234567892\r\n".getBytes(StandardCharsets.US_ASCII));
        assertEquals(2, scans.size());
    }

    @Test
    public void screenLeftBehindDoesNotStopTheNextScreensScans() {
        Application app = RuntimeEnvironment.getApplication();
        OnReceiveDataListener screenA = r -> { };
        // Two listeners register in turn. Removing the earlier one by its own reference must leave
        // the later one receiving, so "333" reaches listener and the count is 1.
        ScannerManager.INSTANCE.register(app, screenA);
        ScannerManager.INSTANCE.register(app, listener);
        try {
            // screen A is destroyed after screen B has registered
            ScannerManager.INSTANCE.unRegister(app, screenA);
            NLDevice.receive("333\r\n".getBytes(StandardCharsets.US_ASCII));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, scans.size());
        } finally {
            // Unregisters listener by reference, the same form used for screenA.
            ScannerManager.INSTANCE.unRegister(app, listener);
        }
    }

    /** the system's broadcast for a NewLand NLS-OY20 in USB-COM mode (pid 33542, vid 7851) */
    private static void plug(Application app, String action) {
        // The device is built by reflection, and its id fields are set directly before it goes
        // into the EXTRA_DEVICE extra of the broadcast.
        UsbDevice device = ReflectionHelpers.callConstructor(UsbDevice.class);
        ReflectionHelpers.setField(device, "mProductId", 33542);
        ReflectionHelpers.setField(device, "mVendorId", 7851);
        app.sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
        // Idling runs the broadcast receiver before the test feeds its next scan.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void builtInScannerDecodeReachesListener() throws Exception {
        // a hardware service too old to decode (17 < 18): the built-in scanner's own decoder is used
        Application app = RuntimeEnvironment.getApplication();
        HardwareServiceHost.installPackage(app, 17);
        // A true first flag, together with the old service version, sends the scan through
        // ScannerDecode rather than the hardware service.
        ScannerManager.INSTANCE.register(app, true, null, null, listener, true);
        try {
            boolean taken = false;
            // ScannerDecode.scan returns false until the decoder takes the input, so the scan is
            // retried every 20 ms, up to 250 times. taken keeps whether an attempt succeeded.
            for (int i = 0; i < 250 && !(taken = ScannerDecode.scan("6920000000017\r\n")); i++) {
                Thread.sleep(20);
            }
            assertTrue(taken);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, scans.size());
            assertEquals("6920000000017", scans.get(0).getResult());
            // The built-in decoder reports scanner id 1, where the USB-COM scanner reports 1001.
            assertEquals(1, scans.get(0).getScannerId());
        } finally {
            ScannerManager.INSTANCE.unRegister(app);
        }
    }

    @Test
    public void keyboardWedgeJoinsKeysUntilEnter() {
        Application app = RuntimeEnvironment.getApplication();
        ScannerManager.INSTANCE.register(app, listener);
        try {
            // Enter with nothing scanned is left to the focused view
            assertFalse(press(KeyEvent.KEYCODE_ENTER));
            // characters gather (Shift and Del add nothing), are consumed, and Enter sends them trimmed
            for (int key : new int[]{KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_SHIFT_LEFT,
                    KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_9}) {
                // From space, 6, Shift, A, Del and 9 the result is "6a9". A comes through
                // lower-case even after Shift, Del removes nothing, and the leading space is
                // trimmed. Every one of these presses is consumed.
                assertTrue(press(key));
            }
            assertTrue(scans.isEmpty());
            assertTrue(press(KeyEvent.KEYCODE_ENTER));
            assertEquals(1, scans.size());
            assertEquals("6a9", scans.get(0).getResult());
            // A second Enter is again not consumed, which shows the gathered characters were
            // cleared when they were sent.
            assertFalse(press(KeyEvent.KEYCODE_ENTER));
        } finally {
            ScannerManager.INSTANCE.unRegister(app);
        }
        // After unRegister the wedge consumes no keys.
        assertFalse(press(KeyEvent.KEYCODE_7));
    }

    private static boolean press(int keyCode) {
        // The up event is always dispatched, because its call comes first in the || expression. A
        // key counts as consumed if either its down or its up was consumed.
        boolean down = ScannerManager.INSTANCE.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return ScannerManager.INSTANCE.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode)) || down;
    }
}
