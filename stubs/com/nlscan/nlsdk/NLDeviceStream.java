// Stand-in for the NewLand scanner SDK's device stream type (com.nlscan.nlsdk; the vendor library can't be
// had): the device classes, the USB and UART data listeners, and open / close of a scanner's data link.
package com.nlscan.nlsdk;

import android.content.Context;

public interface NLDeviceStream {

    /** how the scanner is attached */
    enum DevClass {
        /** USB CDC (virtual COM port) */
        DEV_CDC
    }

    /** plug events and data of a USB-attached scanner */
    interface NLUsbListener {
        /** 1: plugged in, otherwise: removed */
        void actionUsbPlug(int flag);

        void actionUsbRecv(byte[] buff, int count);
    }

    /** data of a UART-attached scanner */
    interface NLUartListener {
        void actionRecv(byte[] buff, int count);
    }

    /** the stream object behind this device, of the class its DevClass selects */
    Object getDevObj();

    /** opens a UART node at the given baud rate; false when it can't be opened */
    boolean open(String path, int baudRate, NLUartListener listener);

    /** opens the USB link; false when it can't be opened */
    boolean open(Context context, NLUsbListener listener);

    void close();
}
