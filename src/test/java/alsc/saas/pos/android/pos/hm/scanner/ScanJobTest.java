package alsc.saas.pos.android.pos.hm.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import alsc.saas.pos.android.pos.hm.HardwareServiceFake;
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;
import alsc.saas.pos.android.pos.hm.scanner.impl.external.ExternalScannerExecutor;

import com.jalsatra.service.externalscanner.IExternalScannerInterface;
import com.jalsatra.service.externalscanner.IExternalScannerListener;
import com.jalsatra.service.externalscanner.Token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 3 (scan a barcode) on the external-scanner path ScannerManager.register starts: a scan the
 * hardware service reports reaches the OnReceiveDataListener as a ScannerResult.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    private volatile IExternalScannerListener serviceSide;

    private final IExternalScannerInterface.Stub externalService = new IExternalScannerInterface.Stub() {
        @Override public void registerClientToken(Token token, String packageName) { }
        @Override public void startExternalScanner(String p, IExternalScannerListener l) { serviceSide = l; }
        @Override public void stopExternalScanner(String p) { }
        @Override public void setExternalScannerListener(String p, IExternalScannerListener l) { }
        @Override public void sendCommandGetResult(String p, int d, String c, IExternalScannerListener l) { }
        @Override public String getScannerInfoList() { return "[]"; }
        @Override public String getScannerOnLineList() { return "[]"; }
        @Override public String getScannerSupportList() { return "[]"; }
    };

    @Test
    public void externalScanReachesListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HardwareServiceFake.install(app);
        Intent bind = new Intent("com.jalsatra.action.service.external.scanner").setPackage("com.jalsatra.hardwaresdk.service");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.jalsatra.hardwaresdk.service", "ExternalScannerService"), externalService);

        List<Boolean> status = new CopyOnWriteArrayList<>();
        List<ScannerResult> results = new CopyOnWriteArrayList<>();
        new ExternalScannerExecutor().startExternalScanner(results::add, status::add);
        for (int i = 0; i < 250 && status.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of(true), status);
        assertNotNull(serviceSide);

        serviceSide.onResponse("{\"resultValue\":\"6901234567892\",\"scannerId\":1007,\"serial\":\"SN-7\",\"mode\":\"HID\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        ScannerResult r = results.get(0);
        assertEquals("6901234567892", r.getResult());
        assertEquals(true, r.isScan());
        assertEquals("SN-7", r.getSerial());
        assertEquals(1007, r.getScannerId());
    }
}
