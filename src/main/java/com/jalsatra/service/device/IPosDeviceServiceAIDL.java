/*
 * Carries calls between client processes and a device service over Android binder, for 49
 * operations: device info and tests, monitoring, package install and uninstall, cleanup scans, LED
 * and pointer settings, system time, log collection, and LAN printer and IP checks. A client turns
 * a raw binder into this interface with Stub.asInterface. Inside the service's own process that
 * returns the Stub itself; in any other process it returns a Proxy that writes each argument into
 * a Parcel in a fixed order and sends it under a numbered transaction code. The abstract Stub
 * reads the same fields back in the same order in onTransact and calls the concrete method. Only
 * two methods answer in the reply; the rest carry a callback binder. A process-wide fallback, set
 * once through setDefaultImpl, receives proxy calls that the remote side reports as unhandled.
 */
package com.jalsatra.service.device;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.jalsatra.service.device.monitor.entity.MonitorItem;

import java.util.List;
import java.util.Map;

/**
 * 硬件服务AIDL接口
 */
public interface IPosDeviceServiceAIDL extends IInterface {

    /**
     * The token crosses the process boundary as its binder object rather than as copied data, so
     * the service receives a live reference to the caller's object. A null token is sent as a null
     * binder. The client name follows it as a plain string.
     */
    void registerClientToken(PosDeviceServiceToken posDeviceServiceToken, String clientName) throws RemoteException;

    /**
     * One of only two methods whose answer comes back in the reply parcel; the caller waits until
     * the service returns the string. The parameter is named key here and infoType in the proxy,
     * but only its position on the wire matters.
     */
    String getPosDeviceInfo(String key) throws RemoteException;

    /**
     * testItems is a raw List sent with Parcel.writeList, so each element must be a type Parcel
     * can write as a generic value. The service rebuilds it as an ArrayList, resolving classes
     * with the Stub's class loader.
     */
    void startPosDeviceTest(String testId, List testItems, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * Same wire layout as the test call: an id string, a generic list, then the callback binder.
     */
    void startPosDeviceMonitor(String monitorId, List itemList, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * channelId is an int placed between the list and the callback. The stub reads it in exactly
     * that slot, so adding or moving a parameter means changing the proxy's write order and the
     * stub's read order together.
     */
    void startPosDeviceMonitorByIntervalTime(String monitorId, List itemList, int channelId, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * Carries no callback, so the caller learns only whether the call itself threw.
     */
    void stopPosDeviceMonitor(String monitorId, List itemList) throws RemoteException;

    /**
     * The map is written with Parcel.writeMap and read back with readHashMap, so the service
     * receives a HashMap whatever Map class the caller used. Keys and values must be types Parcel
     * can write as generic values.
     */
    void sendPosDeviceControlCommand(Map commandData, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    void startInstallApk(String apkPath, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * A nullable Bundle: on the wire a 1 followed by the bundle's contents, or a lone 0 for null.
     */
    void startSplitInstaller(Bundle mSplitPathMap) throws RemoteException;

    void startUninstallApk(String packageName, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * A plain string, then a nullable Bundle using the same 1-or-0 presence flag, then the
     * callback binder.
     */
    void startInstallApkByONOS(String dataPath, Bundle extraInfo, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * Unlike the raw-list monitor calls, this list is typed: it is written with writeTypedList and
     * rebuilt with MonitorItem.CREATOR, so no class names travel with the elements and every
     * element is read back as a MonitorItem.
     */
    void startPosDeviceMonitorByMonitorItem(String monitorId, List<MonitorItem> itemList, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    void startInstallApkByAppStore(String apkPath, String appStore, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    void startHardwareCheckByUI(String param) throws RemoteException;

    /**
     * The Uri is nullable and flagged like the Bundle arguments; a null uri reaches the service as
     * null, followed by the store string and the callback.
     */
    void startInstallApkByAppStoreUri(Uri uri, String appStore, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * Two flagged nullable values in a row, Uri then Bundle, each preceded by its own 1-or-0 int,
     * so all four mixes of null and non-null can be sent.
     */
    void startInstallApkByONOSUri(Uri uri, Bundle extraInfo, IPosDeviceServiceAIDLCallback callback)  throws RemoteException;

    void startCollectionSystemLog(IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    void startCollectionIOTInfo(IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * The boolean travels as an int: true is written as 1 and false as 0, and the stub treats any
     * nonzero value as true.
     */
    void scanRubbishFile(boolean t, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * commandData is a raw generic list like the monitor item lists and is read back with the
     * Stub's class loader.
     */
    void cleanRubbishFile(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * The scan calls send only a callback binder; each matching clean call puts a raw generic list
     * ahead of the callback.
     */
    void scanApplicationsCache(IPosDeviceServiceAIDLCallback callback) throws RemoteException;
    void cleanApplicationsCache(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    void scanMemoryInfo(IPosDeviceServiceAIDLCallback callback) throws RemoteException;
    void cleanMemory(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * The int is passed on unchanged on both sides of the binder; any rule on which values are
     * valid belongs to the implementation.
     */
    void openPadLed(int ledColor) throws RemoteException;

    /**
     * This call and the two pointer location calls carry nothing but the interface token.
     */
    void closePadLed() throws RemoteException;

    void openPointerLocationOptions() throws RemoteException;

    void closePointerLocationOptions() throws RemoteException;

    void startUSBDriverDetection(IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    void openSystemAlertWindowPermission(String packageName) throws RemoteException;

    /**
     * time is a long and timeZone a string, written in that order before the control callback; no
     * unit or format is imposed in this layer.
     */
    void setSystemDateTime(long time, String timeZone,IPosDeviceControlAIDLCallback callback) throws RemoteException;

    void getApplicationSize(String packageName, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * The delay travels as a long and is handed to the implementation exactly as received.
     */
    void startCollectionIOT2Info(long delayMilliseconds, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    /**
     * Two strings, then a callback of the file-transact type, which is a different interface from
     * the service and control callbacks and is rewrapped with its own Stub on arrival.
     */
    void getPackageMD5AndCopyFile(String pkName, String md5, IFileTransactAIDLCallback callback) throws RemoteException;

    /**
     * DevInfoList crosses as an int array through writeIntArray and createIntArray, so across
     * processes the service works on its own copy, not the caller's array.
     */
    void startUploadLog(String url, int[] DevInfoList,IPosDeviceUploadCallback callback) throws RemoteException;
    /**
     * The printer and POS IP calls pass addresses as plain strings; nothing here checks their
     * format.
     */
    void changePrinterIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException;
    void getPosNetworkInfo(IPosDeviceControlAIDLCallback callback) throws RemoteException;
    void changePosIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException;
    void isSameLan(String device, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    /**
     * Three lists in a fixed order: a string list, a typed Uri list and a typed Bundle list, each
     * written and rebuilt on its own, followed by the callback.
     */
    void startInstallApksByONOS(List<String> dataPaths, List<Uri> dataUrls, List<Bundle> extraInfos, IPosDeviceServiceAIDLCallback callback) throws RemoteException;

    void isIpConflict(String dstIp, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    void getPosDeviceInfoCallback(String infotype, String param, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    void udpModifyPrinterIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    /**
     * The only method taking an IPrinterAIDLCallback; its binder is rewrapped through that
     * interface's Stub on the service side.
     */
    void startSearchLanPrinter(String localIp, String targetIp, IPrinterAIDLCallback callback) throws RemoteException;

    /**
     * A stop call with no callback; the search is named only by the local IP string passed here.
     */
    void stopSearchLanPrinter(String localIp) throws RemoteException;

    void checkErrorPrinter(String device, String name, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    void checkErrorBatchPrinter(String localIp, String targetIp, IPosDeviceControlAIDLCallback callback) throws RemoteException;

    /**
     * Like the other stop calls, the only outcome the caller sees is whether the call threw.
     */
    void stopCheckBatchPrinter(String printerIp) throws RemoteException;

    /**
     * The second method that answers in the reply. The boolean crosses as an int, 1 or 0, and is
     * read back as true for any nonzero value. It carries no callback.
     */
    boolean checkIpConflictSelf(String devName, String ip) throws RemoteException;

    /**
     * Base class for the service side. It is itself a Binder, so an instance can be handed out by
     * a bound service and passed between processes; subclasses supply the 49 methods, and this
     * class turns each incoming transaction into a call on one of them.
     */
    abstract class Stub extends Binder implements IPosDeviceServiceAIDL {
        /**
         * Written at the front of every request and checked by enforceInterface, so it must match
         * exactly on client and service or every call is rejected. The constructor also registers
         * the local interface under this same key.
         */
        private static final String DESCRIPTOR = "com.jalsatra.service.device.IPosDeviceServiceAIDL";
        /**
         * Each method's identity on the wire. The proxy sends the number and onTransact switches
         * on it, so both ends must map every number to the same method; changing a number on one
         * side only delivers the call to a different method with misread arguments. A new method
         * needs a fresh number, such as 50 after checkIpConflictSelf.
         */
        static final int TRANSACTION_registerClientToken = 1;
        static final int TRANSACTION_getPosDeviceInfo = 2;
        static final int TRANSACTION_startPosDeviceTest = 3;
        static final int TRANSACTION_startPosDeviceMonitor = 4;
        static final int TRANSACTION_startPosDeviceMonitorByIntervalTime = 5;
        static final int TRANSACTION_stopPosDeviceMonitor = 6;
        static final int TRANSACTION_sendPosDeviceControlCommand = 7;
        static final int TRANSACTION_startInstallApk = 8;
        static final int TRANSACTION_startSplitInstaller = 9;
        static final int TRANSACTION_startUninstallApk = 10;
        static final int TRANSACTION_startInstallApkByONOS = 11;
        static final int TRANSACTION_startPosDeviceMonitorByMonitorItem = 12;
        static final int TRANSACTION_startInstallApkByAppStore = 13;
        static final int TRANSACTION_startHardwareCheckByUI = 14;
        static final int TRANSACTION_startInstallApkByAppStoreUri = 15;
        static final int TRANSACTION_startInstallApkByONOSUri = 16;
        static final int TRANSACTION_startCollectionSystemLog = 17;
        static final int TRANSACTION_startCollectionIOTInfo = 18;
        static final int TRANSACTION_scanRubbishFile = 19;
        static final int TRANSACTION_cleanRubbishFile = 20;
        static final int TRANSACTION_scanApplicationsCache = 21;
        static final int TRANSACTION_cleanApplicationsCache = 22;
        static final int TRANSACTION_scanMemoryInfo = 23;
        static final int TRANSACTION_cleanMemory = 24;
        static final int TRANSACTION_openPadLed = 25;
        static final int TRANSACTION_closePadLed = 26;
        static final int TRANSACTION_openPointerLocationOptions = 27;
        static final int TRANSACTION_closePointerLocationOptions = 28;
        static final int TRANSACTION_startUSBDriverDetection = 29;
        static final int TRANSACTION_openSystemAlertWindowPermission = 30;
        static final int TRANSACTION_setSystemDateTime = 31;
        static final int TRANSACTION_getApplicationSize = 32;
        static final int TRANSACTION_startCollectionIOT2Info = 33;
        static final int TRANSACTION_getPackageMD5AndCopyFile = 34;
        static final int TRANSACTION_startUploadLog = 35;
        static final int TRANSACTION_changePrinterIp = 36;
        static final int TRANSACTION_getPosNetworkInfo = 37;
        static final int TRANSACTION_changePosIp = 38;
        static final int TRANSACTION_isSameLan = 39;
        static final int TRANSACTION_startInstallApksByONOS = 40;
        static final int TRANSACTION_isIpConflict = 41;
        static final int TRANSACTION_getPosDeviceInfoCallback = 42;
        static final int TRANSACTION_udpModifyPrinterIp = 43;
        static final int TRANSACTION_startSearchLanPrinter = 44;
        static final int TRANSACTION_stopSearchLanPrinter = 45;
        static final int TRANSACTION_checkErrorPrinter = 46;
        static final int TRANSACTION_checkErrorBatchPrinter = 47;
        static final int TRANSACTION_stopCheckBatchPrinter = 48;
        /**
         * Highest code in use. A repeated value would not compile, because onTransact uses each
         * constant as a case label.
         */
        static final int TRANSACTION_checkIpConflictSelf = 49;

        /**
         * attachInterface records this object under DESCRIPTOR so that queryLocalInterface in the
         * same process can hand back the object itself instead of a proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw IBinder, for example from a service connection, into this interface. A null
         * binder gives null.
         */
        public static IPosDeviceServiceAIDL asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the service's own process the binder is this Stub, so the lookup finds it; calls
            // then run directly on the object, with no parceling, and arguments arrive as the
            // caller's own objects.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The cast is made only when the local object really implements this interface;
            // otherwise the binder is treated as remote.
            if (iin != null && iin instanceof IPosDeviceServiceAIDL) {
                return (IPosDeviceServiceAIDL) iin;
            }
            // Any other binder, usually one from another process, is wrapped in a new Proxy on
            // each call to asInterface.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder that travels, so it returns itself.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // A framework code that asks a binder for its interface name; it is answered
                // without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerClientToken:
                    // enforceInterface reads the token the proxy wrote first and throws if it
                    // differs from DESCRIPTOR, so it must come before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the binder is read before the
                    // string, matching the proxy's write order; the binder is rewrapped through
                    // PosDeviceServiceToken.Stub.asInterface.
                    registerClientToken(PosDeviceServiceToken.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPosDeviceInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // The call runs first and its result is held, so that writeNoException lands
                    // in the reply ahead of the string; the proxy reads them in that same order.
                    String infoData = getPosDeviceInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(infoData);
                    return true;
                case TRANSACTION_startPosDeviceTest:
                    data.enforceInterface(DESCRIPTOR);
                    // getClass() is the concrete subclass, and its class loader is used to resolve
                    // any Parcelable classes found inside the generic list.
                    startPosDeviceTest(data.readString(), data.readArrayList(getClass().getClassLoader()), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startPosDeviceMonitor:
                    data.enforceInterface(DESCRIPTOR);
                    startPosDeviceMonitor(data.readString(), data.readArrayList(getClass().getClassLoader()), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startPosDeviceMonitorByIntervalTime:
                    data.enforceInterface(DESCRIPTOR);
                    // Four reads in a row: string, list, int, binder. Left-to-right argument
                    // evaluation fixes that order, and it matches the proxy's writes exactly.
                    startPosDeviceMonitorByIntervalTime(data.readString(), data.readArrayList(getClass().getClassLoader()), data.readInt(), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopPosDeviceMonitor:
                    data.enforceInterface(DESCRIPTOR);
                    stopPosDeviceMonitor(data.readString(), data.readArrayList(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sendPosDeviceControlCommand:
                    data.enforceInterface(DESCRIPTOR);
                    // readHashMap returns a HashMap even though the method declares a plain Map.
                    sendPosDeviceControlCommand(data.readHashMap(getClass().getClassLoader()), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startInstallApk:
                    data.enforceInterface(DESCRIPTOR);
                    startInstallApk(data.readString(), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startSplitInstaller:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether a Bundle follows: nonzero means the bundle is
                    // rebuilt with Bundle.CREATOR, zero means null and no bundle bytes are read.
                    startSplitInstaller(0 != data.readInt() ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startUninstallApk:
                    data.enforceInterface(DESCRIPTOR);
                    startUninstallApk(data.readString(), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startInstallApkByONOS:
                    data.enforceInterface(DESCRIPTOR);
                    // The presence flag sits between the path and the callback; when it is 0 no
                    // bundle bytes follow, so the very next read is the callback binder.
                    startInstallApkByONOS(data.readString(), 0 != data.readInt() ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null, IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startPosDeviceMonitorByMonitorItem:
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList with MonitorItem.CREATOR undoes the proxy's
                    // writeTypedList, building each element through that creator.
                    startPosDeviceMonitorByMonitorItem(data.readString(), data.createTypedArrayList(MonitorItem.CREATOR), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startInstallApkByAppStore:
                    data.enforceInterface(DESCRIPTOR);
                    startInstallApkByAppStore(data.readString(), data.readString(), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startHardwareCheckByUI:
                    data.enforceInterface(DESCRIPTOR);
                    startHardwareCheckByUI(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startInstallApkByAppStoreUri:
                    data.enforceInterface(DESCRIPTOR);
                    // The Uri's presence flag is read first; the store string and callback binder
                    // follow whether or not a uri was present.
                    startInstallApkByAppStoreUri(
                            0 != data.readInt() ? (Uri) Uri.CREATOR.createFromParcel(data) : null,
                            data.readString(),
                            IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startInstallApkByONOSUri:
                    data.enforceInterface(DESCRIPTOR);
                    // Two flags read in sequence: for example a non-null uri with a null bundle
                    // arrives as 1, the uri's contents, 0, then the callback binder.
                    startInstallApkByONOSUri(0 != data.readInt() ? (Uri) Uri.CREATOR.createFromParcel(data) : null, 0 != data.readInt() ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null, IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startCollectionSystemLog:
                    data.enforceInterface(DESCRIPTOR);
                    startCollectionSystemLog(IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startCollectionIOTInfo:
                    data.enforceInterface(DESCRIPTOR);
                    startCollectionIOTInfo(IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_scanRubbishFile:
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true; the proxy writes only 1 or 0.
                    scanRubbishFile(data.readInt() != 0, IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cleanRubbishFile:
                    data.enforceInterface(DESCRIPTOR);
                    // Same raw-list handling as the monitor calls: the list is rebuilt with the
                    // concrete subclass's class loader before the callback is read.
                    cleanRubbishFile(data.readArrayList(getClass().getClassLoader()), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_scanApplicationsCache:
                    data.enforceInterface(DESCRIPTOR);
                    scanApplicationsCache(IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cleanApplicationsCache:
                    data.enforceInterface(DESCRIPTOR);
                    cleanApplicationsCache(data.readArrayList(getClass().getClassLoader()), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_scanMemoryInfo:
                    data.enforceInterface(DESCRIPTOR);
                    scanMemoryInfo(IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cleanMemory:
                    data.enforceInterface(DESCRIPTOR);
                    cleanMemory(data.readArrayList(getClass().getClassLoader()), IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_openPadLed:
                    data.enforceInterface(DESCRIPTOR);
                    // The int from the request is passed on with no range check.
                    openPadLed(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_closePadLed:
                    data.enforceInterface(DESCRIPTOR);
                    // Even a call with no arguments still has its token verified before the method
                    // runs.
                    closePadLed();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_openPointerLocationOptions:
                    data.enforceInterface(DESCRIPTOR);
                    openPointerLocationOptions();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_closePointerLocationOptions:
                    data.enforceInterface(DESCRIPTOR);
                    closePointerLocationOptions();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startUSBDriverDetection:
                    data.enforceInterface(DESCRIPTOR);
                    startUSBDriverDetection(IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_openSystemAlertWindowPermission:
                    data.enforceInterface(DESCRIPTOR);
                    openSystemAlertWindowPermission(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setSystemDateTime:
                    data.enforceInterface(DESCRIPTOR);
                    // The time slot holds 8 bytes and must be read with readLong; reading it as an
                    // int would shift every later read, including the time zone and the callback.
                    setSystemDateTime(data.readLong(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getApplicationSize:
                    data.enforceInterface(DESCRIPTOR);
                    getApplicationSize(data.readString(),IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startCollectionIOT2Info:
                    data.enforceInterface(DESCRIPTOR);
                    // The delay is also a long, read before the callback binder.
                    startCollectionIOT2Info(data.readLong(),IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPackageMD5AndCopyFile:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is rewrapped as a file-transact callback, not a service
                    // callback; using the wrong Stub here would give the service the wrong
                    // interface.
                    getPackageMD5AndCopyFile(data.readString(), data.readString(),IFileTransactAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startUploadLog:
                    data.enforceInterface(DESCRIPTOR);
                    // createIntArray builds a new array from the length and values the proxy
                    // wrote.
                    startUploadLog(data.readString(),data.createIntArray(), IPosDeviceUploadCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                // The case for code 38 comes before code 36; a switch dispatches by value, so the
                // order of the cases has no effect.
                case TRANSACTION_changePosIp:
                    data.enforceInterface(DESCRIPTOR);
                    changePosIp(data.readString(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_changePrinterIp:
                    data.enforceInterface(DESCRIPTOR);
                    changePrinterIp(data.readString(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPosNetworkInfo:
                    data.enforceInterface(DESCRIPTOR);
                    getPosNetworkInfo(IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isSameLan:
                    data.enforceInterface(DESCRIPTOR);
                    isSameLan(data.readString(),IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startInstallApksByONOS:
                    data.enforceInterface(DESCRIPTOR);
                    // The three lists are read in the order the proxy wrote them, string list, Uri
                    // list, Bundle list, and then the callback.
                    startInstallApksByONOS(data.createStringArrayList(), data.createTypedArrayList(Uri.CREATOR), data.createTypedArrayList(Bundle.CREATOR),
                            IPosDeviceServiceAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isIpConflict:
                    data.enforceInterface(DESCRIPTOR);
                    isIpConflict(data.readString(),IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPosDeviceInfoCallback:
                    data.enforceInterface(DESCRIPTOR);
                    getPosDeviceInfoCallback(data.readString(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_udpModifyPrinterIp:
                    data.enforceInterface(DESCRIPTOR);
                    udpModifyPrinterIp(data.readString(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;

                case TRANSACTION_startSearchLanPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    // The printer callback type is used only for this call.
                    startSearchLanPrinter(data.readString(), data.readString(), IPrinterAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopSearchLanPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    // No callback: only the string is read before the method runs.
                    stopSearchLanPrinter(data.readString());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_checkErrorPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    checkErrorPrinter(data.readString(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_checkErrorBatchPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    checkErrorBatchPrinter(data.readString(), data.readString(), IPosDeviceControlAIDLCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopCheckBatchPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    stopCheckBatchPrinter(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_checkIpConflictSelf:
                    data.enforceInterface(DESCRIPTOR);
                    // The result is kept until after writeNoException and then written as 1 or 0;
                    // a conflict, for example, gives 1, which the proxy reads back as true.
                    boolean isConflictSelf = checkIpConflictSelf(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(isConflictSelf ? 1:0);
                    return true;
            }
            // Codes not listed above, such as any number above 49, go to Binder.onTransact, which
            // handles the framework's own codes and otherwise reports the code as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the service lives in another process. Each method
         * gets two parcels, writes the token and arguments, makes a blocking transact with its
         * code, then reads the exception marker and any result; both parcels are recycled in
         * finally whether the call returns or throws.
         */
        private static class Proxy implements IPosDeviceServiceAIDL {
            /**
             * Process-wide fallback shared by all Proxy instances, stored through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl; it stays null until set.
             */
            public static IPosDeviceServiceAIDL sDefaultImpl;
            /**
             * The remote binder every call is sent to; set once by the constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the proxy, so passing this object into another
                // call sends the original service reference.
                return this.mRemote;
            }

            /**
             * Not part of the interface; returns the same name the proxy writes as its token.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void registerClientToken(PosDeviceServiceToken posDeviceServiceToken, String clientName) throws RemoteException {
                // Parcels come from a shared pool through obtain and must each be returned once
                // with recycle, which the finally block does; a parcel must not be touched after
                // it is recycled.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be the first thing written, because the stub's
                    // enforceInterface reads it before any argument.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null token is sent as a null binder instead of being dereferenced.
                    _data.writeStrongBinder(posDeviceServiceToken != null ? posDeviceServiceToken.asBinder() : null);
                    _data.writeString(clientName);
                    // Flags 0 makes this a two-way call that waits for the reply. If transact
                    // reports the code handled, or no fallback is set, the reply is read here;
                    // only when the remote leaves the code unhandled and a fallback exists does
                    // the call go to the fallback instead.
                    if (this.mRemote.transact(Stub.TRANSACTION_registerClientToken, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows an exception that the service side wrote into the
                        // reply, and returns quietly when it finds the no-exception marker.
                        _reply.readException();
                        return;
                    }
                    // The same arguments go to the fallback object in this process; the parcels
                    // are still recycled by the finally block.
                    Stub.getDefaultImpl().registerClientToken(posDeviceServiceToken, clientName);
                } finally {
                    // The reply is recycled before the request, and both are recycled on every
                    // path, including when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getPosDeviceInfo(String infoType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(infoType);
                    if (this.mRemote.transact(Stub.TRANSACTION_getPosDeviceInfo, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The string is read only after readException, matching the stub's order
                        // of marker then value.
                        return _reply.readString();
                    }
                    // On the fallback path the result is whatever the fallback returns; the reply
                    // parcel is not read.
                    return Stub.getDefaultImpl().getPosDeviceInfo(infoType);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPosDeviceTest(String testId, List testItems, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(testId);
                    // writeList tags each element with its type, so a list may hold mixed element
                    // types as long as Parcel can write each one; the stub's readArrayList
                    // reverses this.
                    _data.writeList(testItems);
                    // The callback is written last and the stub reads it last; a null callback
                    // goes out as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startPosDeviceTest, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startPosDeviceTest(testId, testItems, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPosDeviceMonitor(String monitorId, List itemList, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(monitorId);
                    _data.writeList(itemList);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startPosDeviceMonitor, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startPosDeviceMonitor(monitorId, itemList, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPosDeviceMonitorByIntervalTime(String monitorId, List itemList, int channelId, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(monitorId);
                    _data.writeList(itemList);
                    // channelId goes after the list and before the callback; for example monitor
                    // id m1, two items and channel 3 go out as the string, a list of two, the int
                    // 3, then the binder.
                    _data.writeInt(channelId);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startPosDeviceMonitorByIntervalTime, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startPosDeviceMonitorByIntervalTime(monitorId, itemList, channelId, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopPosDeviceMonitor(String monitorId, List itemList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(monitorId);
                    _data.writeList(itemList);
                    // Still a blocking two-way call despite having no callback: the proxy waits
                    // for the reply so that an exception from the service reaches the caller.
                    if (this.mRemote.transact(Stub.TRANSACTION_stopPosDeviceMonitor, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().stopPosDeviceMonitor(monitorId, itemList);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendPosDeviceControlCommand(Map commandData, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeMap tags each key and value with its type; the stub rebuilds the
                    // entries into a HashMap.
                    _data.writeMap(commandData);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_sendPosDeviceControlCommand, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().sendPosDeviceControlCommand(commandData, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startInstallApk(String apkPath, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(apkPath);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startInstallApk, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startInstallApk(apkPath, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startSplitInstaller(Bundle mSplitPathMap) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Presence flag: 1 then the bundle's contents, or 0 alone; the stub reads this
                    // int first to know whether a bundle follows.
                    if (mSplitPathMap != null) {
                        _data.writeInt(1);
                        // Flags 0 writes the bundle's contents straight into the request, right
                        // after the 1.
                        mSplitPathMap.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_startSplitInstaller, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startSplitInstaller(mSplitPathMap);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startUninstallApk(String packgageName, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packgageName);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startUninstallApk, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startUninstallApk(packgageName, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startInstallApkByONOS(String dataPath, Bundle extraInfo, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(dataPath);
                    // The same presence flag pattern, placed after dataPath so the stub reads
                    // path, flag, optional bundle, callback.
                    if (extraInfo != null) {
                        _data.writeInt(1);
                        extraInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startInstallApkByONOS, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startInstallApkByONOS(dataPath, extraInfo, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPosDeviceMonitorByMonitorItem(String monitorId, List<MonitorItem> itemList, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(monitorId);
                    // writeTypedList writes each element through its own writeToParcel without a
                    // class name, which is why the stub must rebuild them with
                    // MonitorItem.CREATOR.
                    _data.writeTypedList(itemList);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startPosDeviceMonitorByMonitorItem, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startPosDeviceMonitorByMonitorItem(monitorId, itemList, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startInstallApkByAppStore(String apkPath, String appStore, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(apkPath);
                    _data.writeString(appStore);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startInstallApkByAppStore, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startInstallApkByAppStore(apkPath, appStore, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startHardwareCheckByUI(String param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(param);
                    if (this.mRemote.transact(Stub.TRANSACTION_startHardwareCheckByUI, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startHardwareCheckByUI(param);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startInstallApkByAppStoreUri(Uri uri, String appStore, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The uri comes first in this request, so its flag is the first int after the
                    // token.
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(appStore);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startInstallApkByAppStoreUri, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startInstallApkByAppStoreUri(uri, appStore, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startInstallApkByONOSUri(Uri uri, Bundle extraInfo, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // First of two flags; the uri's contents, if any, must be fully written before
                    // the bundle's flag.
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Second flag, for extraInfo; the stub sees uri flag, uri, bundle flag,
                    // bundle, in that order.
                    if (extraInfo != null) {
                        _data.writeInt(1);
                        extraInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startInstallApkByONOSUri, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startInstallApkByONOSUri(uri, extraInfo, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startCollectionSystemLog(IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startCollectionSystemLog, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startCollectionSystemLog(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startCollectionIOTInfo(IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startCollectionIOTInfo, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startCollectionIOTInfo(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void scanRubbishFile(boolean t, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The boolean is written as 1 or 0 because the stub reads it back with
                    // readInt.
                    _data.writeInt(t ? 1 : 0);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_scanRubbishFile, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().scanRubbishFile(t, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cleanRubbishFile(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // commandData goes through writeList, so its elements must be types Parcel can
                    // write as generic values.
                    _data.writeList(commandData);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_cleanRubbishFile, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cleanRubbishFile(commandData, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void scanApplicationsCache(IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_scanApplicationsCache, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().scanApplicationsCache(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void cleanApplicationsCache(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same shape as the rubbish-file clean call: a generic list, then the callback
                    // binder.
                    _data.writeList(commandData);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_cleanApplicationsCache, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cleanApplicationsCache(commandData, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void scanMemoryInfo(IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_scanMemoryInfo, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().scanMemoryInfo(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void cleanMemory(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeList(commandData);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_cleanMemory, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cleanMemory(commandData, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openPadLed(int ledColor) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The colour value is sent as a plain int, with nothing checked on this side.
                    _data.writeInt(ledColor);
                    if (this.mRemote.transact(Stub.TRANSACTION_openPadLed, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().openPadLed(ledColor);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void closePadLed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments: the request holds only the interface token.
                    if (this.mRemote.transact(Stub.TRANSACTION_closePadLed, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().closePadLed();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void openPointerLocationOptions() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_openPointerLocationOptions, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().openPointerLocationOptions();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void closePointerLocationOptions() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_closePointerLocationOptions, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().closePointerLocationOptions();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void startUSBDriverDetection(IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startUSBDriverDetection, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startUSBDriverDetection(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void openSystemAlertWindowPermission(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    if (this.mRemote.transact(Stub.TRANSACTION_openSystemAlertWindowPermission, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().openSystemAlertWindowPermission(packageName);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void setSystemDateTime(long time, String timeZone, IPosDeviceControlAIDLCallback callback) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The time is written as an 8-byte long; the stub must read this slot with
                    // readLong.
                    _data.writeLong(time);
                    _data.writeString(timeZone);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSystemDateTime, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setSystemDateTime(time, timeZone, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getApplicationSize(String packageName, IPosDeviceServiceAIDLCallback callback) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_getApplicationSize, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().getApplicationSize(packageName, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startCollectionIOT2Info(long delayMilliseconds, IPosDeviceServiceAIDLCallback callback) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The delay is also written as a long, before the callback binder.
                    _data.writeLong(delayMilliseconds);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startCollectionIOT2Info, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startCollectionIOT2Info(delayMilliseconds, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getPackageMD5AndCopyFile(String pkName, String md5, IFileTransactAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(pkName);
                    _data.writeString(md5);
                    // The callback binder here is of the file-transact type, which the stub
                    // rewraps accordingly.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_getPackageMD5AndCopyFile, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().getPackageMD5AndCopyFile(pkName, md5, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startUploadLog(String url, int[] DevInfoList,IPosDeviceUploadCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(url);
                    // writeIntArray writes the array's length and then its values; the stub's
                    // createIntArray builds a new array of that length.
                    _data.writeIntArray(DevInfoList);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startUploadLog, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startUploadLog(url, DevInfoList, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void changePrinterIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(oldIp);
                    _data.writeString(newIp);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Old IP then new IP; swapping the two writes would swap the values the
                    // service receives, since the stub reads by position only.
                    if (this.mRemote.transact(Stub.TRANSACTION_changePrinterIp, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().changePrinterIp(oldIp, newIp, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void getPosNetworkInfo(IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_getPosNetworkInfo, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().getPosNetworkInfo(callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void changePosIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(oldIp);
                    _data.writeString(newIp);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_changePosIp, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().changePosIp(oldIp, newIp, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void isSameLan(String device, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(device);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_isSameLan, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().isSameLan(device, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void startInstallApksByONOS(List<String> dataPaths, List<Uri> dataUrls, List<Bundle> extraInfos, IPosDeviceServiceAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The string list goes first, then the two typed lists; the stub reads them in
                    // this same order.
                    _data.writeStringList(dataPaths);
                    // Written as a typed list and rebuilt with Uri.CREATOR on the service side.
                    _data.writeTypedList(dataUrls);
                    // Written as a typed list and rebuilt with Bundle.CREATOR on the service side.
                    _data.writeTypedList(extraInfos);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startInstallApksByONOS, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startInstallApksByONOS(dataPaths, dataUrls, extraInfos, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void isIpConflict(String dstIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(dstIp);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_isIpConflict, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().isIpConflict(dstIp, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getPosDeviceInfoCallback(String infotype, String param, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(infotype);
                    _data.writeString(param);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_getPosDeviceInfoCallback, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().getPosDeviceInfoCallback(infotype, param, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void udpModifyPrinterIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(oldIp);
                    _data.writeString(newIp);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_udpModifyPrinterIp, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().udpModifyPrinterIp(oldIp, newIp, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startSearchLanPrinter(String localIp, String targetIp, IPrinterAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(localIp);
                    _data.writeString(targetIp);
                    // The printer callback binder is written last, after the two address strings.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_startSearchLanPrinter, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().startSearchLanPrinter(localIp, targetIp, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopSearchLanPrinter(String localIp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(localIp);
                    // The request holds only the token and one string; the call still waits for
                    // the reply before returning.
                    if (this.mRemote.transact(Stub.TRANSACTION_stopSearchLanPrinter, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().stopSearchLanPrinter(localIp);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void checkErrorPrinter(String device, String name, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(device);
                    _data.writeString(name);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_checkErrorPrinter, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().checkErrorPrinter(device, name, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void checkErrorBatchPrinter(String localIp, String targetIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(localIp);
                    _data.writeString(targetIp);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.mRemote.transact(Stub.TRANSACTION_checkErrorBatchPrinter, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().checkErrorBatchPrinter(localIp, targetIp, callback);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopCheckBatchPrinter(String printerIp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(printerIp);
                    // Like the other stop calls, no callback is sent, so any failure shows up only
                    // as an exception from this call.
                    if (this.mRemote.transact(Stub.TRANSACTION_stopCheckBatchPrinter, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().stopCheckBatchPrinter(printerIp);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public boolean checkIpConflictSelf(String devName, String ip) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(devName);
                    _data.writeString(ip);
                    // Like getPosDeviceInfo, this reply carries a value after the exception
                    // marker.
                    if (this.mRemote.transact(Stub.TRANSACTION_checkIpConflictSelf, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Any nonzero int is read as true; the stub writes 1 for true and 0 for
                        // false.
                        return _reply.readInt() != 0;
                    }
                    // On the fallback path the fallback's answer is returned; the Default class,
                    // for example, answers false.
                    return Stub.getDefaultImpl().checkIpConflictSelf(devName,ip);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Installs the process-wide fallback once. When a fallback is already stored, any further
         * call throws IllegalStateException, even one passing null or the same object. Passing
         * null while none is stored returns false and changes nothing; otherwise the object is
         * stored and true is returned.
         */
        public static boolean setDefaultImpl(IPosDeviceServiceAIDL impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Null until setDefaultImpl succeeds; the proxies check it during every call rather than
         * caching it.
         */
        public static IPosDeviceServiceAIDL getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Do-nothing implementation of every method: void calls return at once, getPosDeviceInfo gives
     * null and checkIpConflictSelf gives false. It can be stored with setDefaultImpl so that
     * unhandled proxy calls are silently ignored.
     */
    class Default implements IPosDeviceServiceAIDL {
        @Override
        public IBinder asBinder() {
            // Has no binder, so a Default can be used only inside the process that created it.
            return null;
        }

        @Override
        public void registerClientToken(PosDeviceServiceToken posDeviceServiceToken, String clientName) throws RemoteException {}

        @Override
        public String getPosDeviceInfo(String key) throws RemoteException {
            // Callers reaching this fallback get null, so code using the result must handle a null
            // string.
            return null;
        }

        @Override
        public void startPosDeviceTest(String testId, List testItems, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startPosDeviceMonitor(String monitorId, List itemList, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startPosDeviceMonitorByIntervalTime(String monitorId, List itemList, int channelId, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void stopPosDeviceMonitor(String monitorId, List itemList) throws RemoteException {}

        /**
         * The command map and callback are both ignored, so the callback is never invoked.
         */
        @Override
        public void sendPosDeviceControlCommand(Map commandData, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void startInstallApk(String apkPath, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startSplitInstaller(Bundle mSplitPathMap) throws RemoteException {}

        @Override
        public void startUninstallApk(String packageName, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startInstallApkByONOS(String dataPath, Bundle extraInfo, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startPosDeviceMonitorByMonitorItem(String monitorId, List<MonitorItem> itemList, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startInstallApkByAppStore(String apkPath, String appStore, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startHardwareCheckByUI(String param) throws RemoteException {}

        @Override
        public void startInstallApkByAppStoreUri(Uri uri, String appStore, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startInstallApkByONOSUri(Uri uri, Bundle extraInfo, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startCollectionSystemLog(IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startCollectionIOTInfo(IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void scanRubbishFile(boolean t, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void cleanRubbishFile(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void scanApplicationsCache(IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void cleanApplicationsCache(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void scanMemoryInfo(IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void cleanMemory(List commandData, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        /**
         * No LED state changes; the colour argument is discarded.
         */
        @Override
        public void openPadLed(int ledColor) throws RemoteException {}

        @Override
        public void closePadLed() throws RemoteException {}

        @Override
        public void openPointerLocationOptions() throws RemoteException {}

        @Override
        public void closePointerLocationOptions() throws RemoteException {}

        @Override
        public void startUSBDriverDetection(IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void openSystemAlertWindowPermission(String packageName) throws RemoteException {}

        @Override
        public void setSystemDateTime(long time, String timeZone, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void getApplicationSize(String packageName, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void startCollectionIOT2Info(long delayMilliseconds, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void getPackageMD5AndCopyFile(String pkName, String md5, IFileTransactAIDLCallback callback) throws RemoteException {}

        @Override
        public void startUploadLog(String url, int[] DevInfoList, IPosDeviceUploadCallback callback) throws RemoteException {}

        @Override
        public void changePrinterIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void getPosNetworkInfo(IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void changePosIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void isSameLan(String device, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        /**
         * All three lists and the callback are ignored; nothing is installed.
         */
        @Override
        public void startInstallApksByONOS(List<String> dataPaths, List<Uri> dataUrls, List<Bundle> extraInfos, IPosDeviceServiceAIDLCallback callback) throws RemoteException {}

        @Override
        public void isIpConflict(String dstIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void getPosDeviceInfoCallback(String infotype, String param, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void udpModifyPrinterIp(String oldIp, String newIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        /**
         * The printer callback is never invoked, so a caller waiting on it receives nothing.
         */
        @Override
        public void startSearchLanPrinter(String localIp, String targetIp, IPrinterAIDLCallback callback) throws RemoteException {}

        @Override
        public void stopSearchLanPrinter(String localIp) throws RemoteException {}

        @Override
        public void checkErrorPrinter(String device, String name, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void checkErrorBatchPrinter(String localIp, String targetIp, IPosDeviceControlAIDLCallback callback) throws RemoteException {}

        @Override
        public void stopCheckBatchPrinter(String printerIp) throws RemoteException {}

        @Override
        public boolean checkIpConflictSelf(String devName, String ip) throws RemoteException {
            // False here means no conflict is reported, whatever device name or IP was passed.
            return false;
        }
    }
}
