package alsc.saas.pos.android.pos.hm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import alsc.saas.pos.android.pos.hm.utlis.PeripheralProvider;

import com.jalsatra.service.peripheral.IPeripheralDataCallback;
import com.jalsatra.service.peripheral.IPeripheralService;
import com.jalsatra.service.peripheral.IScannerPreviewCallback;
import com.jalsatra.service.peripheral.Token;
import com.jalsatra.service.peripheral.entity.CommandExtra;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: the hardware service's peripheral binder as the installed service would answer in
 * this process. One per JVM, since the SDK keeps its connection across test classes.
 */
public class HardwareServiceFake extends IPeripheralService.Stub {
    private static final HardwareServiceFake INSTANCE = new HardwareServiceFake();

    public final Map<Integer, IPeripheralDataCallback> listeners = new ConcurrentHashMap<>();
    public final List<CommandExtra> commands = new CopyOnWriteArrayList<>();

    /** installs the service package (version 60), binds this fake to its action and starts the app's peripheral provider */
    public static HardwareServiceFake install(Application app) {
        PackageInfo service = new PackageInfo();
        service.packageName = "com.jalsatra.hardwaresdk.service";
        service.versionCode = 60;
        service.versionName = "6.0";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = service.packageName;
        service.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(service);
        Intent bind = new Intent("com.jalsatra.action.peripheralsdk.service.peripheral").setPackage(service.packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(service.packageName, "PeripheralService"), INSTANCE);
        Robolectric.setupContentProvider(PeripheralProvider.class, "com.ralrolia.saas.pos.kds.peripheral.provider");
        return INSTANCE;
    }

    /** runs the main looper until the SDK has asked for the given peripheral's data */
    public IPeripheralDataCallback awaitListener(int peripheral) throws InterruptedException {
        for (int i = 0; i < 250 && !listeners.containsKey(peripheral); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return listeners.get(peripheral);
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
}
