/*
 * Each test first calls connect, which installs an enabled proxy package, binds a hand-written
 * IPrinterUpgradeAIDL stub to the proxy's action and initialises the manager from getInstance. The
 * test then drives startPrinterDetection or startPrinterUpgrade and ends with release. The stubs
 * cover three cases: mixed answers (a full answer, an empty answer and a thrown RemoteException),
 * answers raced from many threads over repeated runs, and whether a delivered list survives a
 * later detection. Assertions inspect only what the callbacks collected.
 */
package com.jalsatra.hardwaresdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.jalsatra.hardwaresdk.entity.ConnType;
import com.jalsatra.hardwaresdk.entity.DetectionResultType;
import com.jalsatra.hardwaresdk.entity.PrinterDetectionBean;
import com.jalsatra.hardwaresdk.entity.PrinterDetectionResult;
import com.jalsatra.hardwaresdk.entity.PrinterType;
import com.jalsatra.hardwaresdk.entity.PrinterUpgradeBean;
import com.jalsatra.hardwaresdk.entity.UpgradeType;
import com.jalsatra.network.printerproxy.IPrinterUpgradeAIDL;
import com.jalsatra.network.printerproxy.IPrinterUpgradeAIDLCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Printer detection through the printer proxy service, here an in-process binder bound to the proxy's
 * action: the results reach the caller once every printer has answered, and a failed upgrade call
 * is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterUpgradeManagerTest {

    /**
     * Used as the installed package's name, the bind intent's package and the bound component's
     * package.
     */
    private static final String PROXY = "com.jalsatra.network.printerproxy";

    @Test
    public void emptyAnswersAndFailedCallsStillReachTheCaller() {
        // the proxy knows the printer on port 9100, answers the one on 9101 with an empty message and
        // fails the call for the one on 9102
        IPrinterUpgradeAIDL.Stub service = new IPrinterUpgradeAIDL.Stub() {
            @Override
            public void startPrinterDetection(int connType, int printerType, String pidOrIp, String vidOrPort,
                                              IPrinterUpgradeAIDLCallback callback) throws android.os.RemoteException {
                // Port 9102 fails the detection call itself rather than answering through the
                // callback.
                if ("9102".equals(vidOrPort)) {
                    throw new android.os.RemoteException("printer proxy gone");
                }
                // Port 9100 gets a full JSON answer with status TYPE_DETECTION_AUTO. Port 9101
                // gets an empty string, which the asserts below expect to become a NOT_SUPPORTED
                // result that still carries the request's IP.
                callback.onDetectionComplete("9100".equals(vidOrPort) ? "{\"upgradeDesc\":[],\"pidOrIp\":\"" + pidOrIp
                    + "\",\"vidOrPort\":\"9100\",\"upgradeVersion\":\"2.1\",\"fwVersion\":\"2.0\",\"productName\":\"P80\","
                    + "\"vendorName\":\"V\",\"detectionStatus\":\"TYPE_DETECTION_AUTO\"}" : "");
            }

            @Override
            public void startPrinterUpgrade(int upgradeMode, int connType, int printerType, String pidOrIp,
                                            String vidOrPort, IPrinterUpgradeAIDLCallback callback) throws android.os.RemoteException {
                // Every upgrade call fails, so the upgrade callback must report false exactly
                // once.
                throw new android.os.RemoteException("printer proxy gone");
            }
        };
        PrinterUpgradeManager manager = connect(service);

        List<PrinterDetectionResult> results = new ArrayList<>();
        // The asserts index results by position, so results must come back in request order: 9100,
        // then 9101, then 9102.
        manager.startPrinterDetection(new ArrayList<>(Arrays.asList(
            new PrinterDetectionBean(ConnType.TYPE_CONNECT_NETWORK, PrinterType.TYPE_PRINTER_RECEIPT, "192.168.1.20", "9100"),
            new PrinterDetectionBean(ConnType.TYPE_CONNECT_NETWORK, PrinterType.TYPE_PRINTER_RECEIPT, "192.168.1.21", "9101"),
            new PrinterDetectionBean(ConnType.TYPE_CONNECT_NETWORK, PrinterType.TYPE_PRINTER_RECEIPT, "192.168.1.22", "9102"))),
            results::addAll);
        List<Boolean> upgraded = new ArrayList<>();
        manager.startPrinterUpgrade(new PrinterUpgradeBean(UpgradeType.TYPE_UPGRADE_MANUAL, ConnType.TYPE_CONNECT_NETWORK,
            PrinterType.TYPE_PRINTER_RECEIPT, "192.168.1.22", "9102"), (isSuccess, message) -> upgraded.add(isSuccess));
        // The assertions follow release directly, with no main-looper idle in between.
        manager.release();

        // There is one result per requested printer, including the empty answer and the failed
        // call.
        assertEquals(3, results.size());
        assertEquals(DetectionResultType.TYPE_DETECTION_AUTO, results.get(0).getDetectionStatus());
        assertEquals("192.168.1.21", results.get(1).getPidOrIp());
        assertEquals(DetectionResultType.TYPE_DETECTION_NOT_SUPPORTED, results.get(1).getDetectionStatus());
        // The failed call still yields a result that keeps the request's port.
        assertEquals("9102", results.get(2).getVidOrPort());
        assertEquals(Collections.singletonList(false), upgraded);
    }

    @Test
    public void answersOnSeveralBinderThreadsAreAllDeliveredOnce() throws Exception {
        // each printer answers on its own thread, all at the same moment, over a number of runs
        AtomicBoolean go = new AtomicBoolean();
        // Collects this run's answer threads so they can be joined before the next run starts.
        List<Thread> answers = new ArrayList<>();
        PrinterUpgradeManager manager = connect(new IPrinterUpgradeAIDL.Stub() {
            @Override
            public void startPrinterDetection(int connType, int printerType, String pidOrIp, String vidOrPort,
                                              IPrinterUpgradeAIDLCallback callback) {
                // Each answer waits on its own thread until go flips. That lets all 16 answers
                // fire at the same moment and race into the manager.
                Thread answer = new Thread(() -> {
                    while (!go.get()) {
                        Thread.onSpinWait();
                    }
                    try {
                        callback.onDetectionComplete("");
                    } catch (android.os.RemoteException e) {
                        // A Runnable cannot throw a checked exception, so the RemoteException is
                        // wrapped.
                        throw new IllegalStateException(e);
                    }
                });
                answers.add(answer);
                answer.start();
            }

            @Override
            public void startPrinterUpgrade(int upgradeMode, int connType, int printerType, String pidOrIp,
                                            String vidOrPort, IPrinterUpgradeAIDLCallback callback) {
            }
        });
        ArrayList<PrinterDetectionBean> printers = new ArrayList<>();
        // The 16 printers differ only in the last octet of the IP; all use port 9100.
        for (int i = 0; i < 16; i++) {
            printers.add(new PrinterDetectionBean(ConnType.TYPE_CONNECT_NETWORK, PrinterType.TYPE_PRINTER_RECEIPT, "192.168.1." + i, "9100"));
        }
        List<Integer> delivered = Collections.synchronizedList(new ArrayList<>());
        for (int run = 0; run < 50; run++) {
            // go is reset before each run, so new answer threads wait until every request is made.
            go.set(false);
            answers.clear();
            // The callback records only the list size; delivered is synchronized because the
            // callback may run on an answer thread.
            manager.startPrinterDetection(printers, list -> delivered.add(list.size()));
            go.set(true);
            // Joining every answer thread ensures this run's answers have all finished before the
            // next run reuses the manager.
            for (Thread answer : answers) {
                answer.join();
            }
        }
        manager.release();

        // Exactly 50 deliveries of 16 results each: none lost, duplicated or delivered partly
        // filled.
        assertEquals(Collections.nCopies(50, 16), delivered);
    }

    @Test
    public void deliveredResultsOutliveTheNextDetection() {
        PrinterUpgradeManager manager = connect(new IPrinterUpgradeAIDL.Stub() {
            @Override
            public void startPrinterDetection(int connType, int printerType, String pidOrIp, String vidOrPort,
                                              IPrinterUpgradeAIDLCallback callback) throws android.os.RemoteException {
                // Answers synchronously inside the call with an empty message.
                callback.onDetectionComplete("");
            }

            @Override
            public void startPrinterUpgrade(int upgradeMode, int connType, int printerType, String pidOrIp,
                                            String vidOrPort, IPrinterUpgradeAIDLCallback callback) {
            }
        });
        // Keeps each delivered list itself, not a copy, so later changes by the manager would
        // show.
        List<List<PrinterDetectionResult>> delivered = new ArrayList<>();
        manager.startPrinterDetection(new ArrayList<>(Collections.singletonList(
            new PrinterDetectionBean(ConnType.TYPE_CONNECT_NETWORK, PrinterType.TYPE_PRINTER_RECEIPT, "192.168.1.20", "9100"))),
            delivered::add);
        // The second detection has no printers at all.
        manager.startPrinterDetection(new ArrayList<>(), delivered::add);
        manager.release();

        // The first list still holds its entry, so the second detection must not clear or refill
        // the list handed out earlier.
        assertEquals("192.168.1.20", delivered.get(0).get(0).getPidOrIp());
        // An empty request still calls back, with an empty list rather than no delivery.
        assertEquals(0, delivered.get(1).size());
    }

    private static PrinterUpgradeManager connect(IPrinterUpgradeAIDL.Stub service) {
        Application app = RuntimeEnvironment.getApplication();
        // The package must be installed and enabled for the bind target to exist.
        PackageInfo proxy = new PackageInfo();
        proxy.packageName = PROXY;
        proxy.applicationInfo = new ApplicationInfo();
        proxy.applicationInfo.packageName = PROXY;
        proxy.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(proxy);
        // A bindService call with this exact action and package receives the given stub as the
        // proxy's service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent("com.jalsatra.action.printer.upgrade").setPackage(PROXY),
            new ComponentName(PROXY, "PrinterUpgradeService"), service);
        PrinterUpgradeManager manager = PrinterUpgradeManager.getInstance();
        manager.init(app, null);
        // Robolectric posts the service connection to the main looper; idling runs it so the
        // manager is connected before the test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }
}
