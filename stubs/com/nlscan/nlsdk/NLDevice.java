// Stand-in for the NewLand scanner SDK's device (com.nlscan.nlsdk; the vendor library and the scanner can't
// be had). A USB CDC device opens its link by keeping the listener; no scanner is attached here, so what a
// scanner would send over the link is handed in with NLDevice.receive(bytes): every open device's listener
// gets it through actionUsbRecv. A CDC device can't open a UART node (open(path, ...) answers false).
package com.nlscan.nlsdk;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NLDevice implements NLDeviceStream {

    private static final Set<NLDevice> OPEN = new CopyOnWriteArraySet<>();

    private final DevClass devClass;
    private volatile NLUsbListener usbListener;

    public NLDevice(DevClass devClass) {
        this.devClass = devClass;
    }

    /** what the attached scanner sends over its USB link */
    public static void receive(byte[] data) {
        for (NLDevice device : OPEN) {
            NLUsbListener listener = device.usbListener;
            if (listener != null) {
                listener.actionUsbRecv(data.clone(), data.length);
            }
        }
    }

    @Override
    public Object getDevObj() {
        // the CDC link is this device itself
        return this;
    }

    @Override
    public boolean open(String path, int baudRate, NLUartListener listener) {
        return false;
    }

    @Override
    public boolean open(Context context, NLUsbListener listener) {
        if (devClass != DevClass.DEV_CDC || listener == null) {
            return false;
        }
        usbListener = listener;
        OPEN.add(this);
        return true;
    }

    @Override
    public void close() {
        OPEN.remove(this);
        usbListener = null;
    }
}
