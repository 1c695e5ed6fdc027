// Stand-in for the hardware service APK com.jalsatra.hardwaresdk.service (it drives the scale, card
// reader, smart plate and scanners; the APK can't be had): its two binders, in-process. The peripheral
// binder (action com.jalsatra.action.peripheralsdk.service.peripheral) keeps each peripheral's data
// callback until it is stopped, records the commands it is sent and hands on the readings a caller
// feeds it; no peripheral info is known (""). The external-scanner binder (action
// com.jalsatra.action.service.external.scanner) keeps the scanner listener and hands on the scans a
// caller feeds it. One per process, since the SDK keeps its connection. Installing the package and
// binding these binders to their actions is the host's part.
package standin.hardware;

import com.jalsatra.service.externalscanner.IExternalScannerInterface;
import com.jalsatra.service.externalscanner.IExternalScannerListener;
import com.jalsatra.service.peripheral.IPeripheralDataCallback;
import com.jalsatra.service.peripheral.IPeripheralService;
import com.jalsatra.service.peripheral.IScannerPreviewCallback;
import com.jalsatra.service.peripheral.Token;
import com.jalsatra.service.peripheral.entity.CommandExtra;

import android.os.RemoteException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HardwareServiceStandIn extends IPeripheralService.Stub {
    private static final HardwareServiceStandIn INSTANCE = new HardwareServiceStandIn();

    private final Map<Integer, IPeripheralDataCallback> listeners = new ConcurrentHashMap<>();
    public final List<CommandExtra> commands = new CopyOnWriteArrayList<>();
    private volatile IExternalScannerListener scannerListener;

    public static HardwareServiceStandIn getInstance() {
        return INSTANCE;
    }

    public boolean isListening(int peripheral) {
        return listeners.containsKey(peripheral);
    }

    /** hands a reading (the service's JSON) to the peripheral's data callback; false when nobody listens */
    public boolean feed(int peripheral, String data) throws RemoteException {
        IPeripheralDataCallback cb = listeners.get(peripheral);
        if (cb == null) {
            return false;
        }
        cb.onResponse(data);
        return true;
    }

    /** hands a scan (the service's JSON) to the external scanner's listener; false when nobody listens */
    public boolean feedScan(String data) throws RemoteException {
        IExternalScannerListener l = scannerListener;
        if (l == null) {
            return false;
        }
        l.onResponse(data);
        return true;
    }

    @Override public void registerClientToken(Token token, String processName) { }
    @Override public void startGetPeripheralData(String p, int peripheral, int[] configs, IPeripheralDataCallback cb) {
        listeners.put(peripheral, cb);
    }
    @Override public void stopGetPeripheralData(String p, int peripheral) {
        listeners.remove(peripheral);
    }
    @Override public void controlPeripheral(String p, int peripheral, Map controlTypes) { }
    @Override public String sendCommand(String p, CommandExtra c) { commands.add(c); return ""; }
    @Override public String getPeripheralInfoResult(String p, CommandExtra c) { return ""; }
    @Override public boolean sendCommandWithResult(String p, CommandExtra c) { commands.add(c); return true; }
    @Override public void startGetScannerData(String p, IScannerPreviewCallback a, IPeripheralDataCallback b) { }
    @Override public void stopGetScannerData(String p) { }
    @Override public int getCameraDefaultOrientation() { return 0; }

    /** the external-scanner service's binder */
    public final IExternalScannerInterface.Stub externalScanner = new IExternalScannerInterface.Stub() {
        @Override public void registerClientToken(com.jalsatra.service.externalscanner.Token token, String packageName) { }
        @Override public void startExternalScanner(String p, IExternalScannerListener l) { scannerListener = l; }
        @Override public void stopExternalScanner(String p) { scannerListener = null; }
        @Override public void setExternalScannerListener(String p, IExternalScannerListener l) { scannerListener = l; }
        @Override public void sendCommandGetResult(String p, int d, String c, IExternalScannerListener l) { }
        @Override public String getScannerInfoList() { return "[]"; }
        @Override public String getScannerOnLineList() { return "[]"; }
        @Override public String getScannerSupportList() { return "[]"; }
    };
}
