/*
 * Declares the lifecycle and data-listener calls that UsbComScannerManager forwards to each of its
 * scanners.
 */
package alsc.saas.pos.android.pos.hm.scanner.interfaces;

public interface IUsbComScan {

    void start();

    void stop();

    void registerReceiver();

    void unregisterReceiver();

    void registerReceiveDataListener(OnReceiveDataListener receiver);

    void unRegisterReceiveDataListener();

    boolean isRegisterReceiveDataListener();
}
