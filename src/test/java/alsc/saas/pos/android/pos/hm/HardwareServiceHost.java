package alsc.saas.pos.android.pos.hm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import alsc.saas.pos.android.pos.hm.utlis.PeripheralProvider;

import org.robolectric.Robolectric;

import standin.hardware.HardwareServiceStandIn;

/**
 * Test helper: the host's part of the hardware service (stand-in in stubs/standin/hardware) under
 * Robolectric: its package installed and its binders bound to their actions.
 */
public final class HardwareServiceHost {

    /** installs the service package (version 60), binds the stand-in's binders and starts the app's peripheral provider */
    public static HardwareServiceStandIn install(Application app) {
        HardwareServiceStandIn standIn = HardwareServiceStandIn.getInstance();
        PackageInfo service = installPackage(app, 60);
        Intent bind = new Intent("com.jalsatra.action.peripheralsdk.service.peripheral").setPackage(service.packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(service.packageName, "PeripheralService"), standIn);
        bind = new Intent("com.jalsatra.action.service.external.scanner").setPackage(service.packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(service.packageName, "ExternalScannerService"), standIn.externalScanner);
        Robolectric.setupContentProvider(PeripheralProvider.class, "com.ralrolia.saas.pos.kds.peripheral.provider");
        return standIn;
    }

    /** installs the service package of the given version */
    public static PackageInfo installPackage(Application app, int versionCode) {
        PackageInfo service = new PackageInfo();
        service.packageName = "com.jalsatra.hardwaresdk.service";
        service.versionCode = versionCode;
        service.versionName = versionCode / 10 + "." + versionCode % 10;
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = service.packageName;
        service.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(service);
        return service;
    }

    /** runs the main looper until the SDK has asked the stand-in for the given peripheral's data */
    public static boolean awaitListener(HardwareServiceStandIn service, int peripheral) throws InterruptedException {
        for (int i = 0; i < 250 && !service.isListening(peripheral); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return service.isListening(peripheral);
    }
}
