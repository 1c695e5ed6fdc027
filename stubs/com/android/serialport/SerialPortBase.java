// Stand-in for com.android.serialport.SerialPortBase, the opener of the serial port library the device maker's
// scale SDK uses (it can't be had): it opens one SerialPort stand-in on a node path and closes it again.
package com.android.serialport;

import java.io.File;
import java.io.IOException;

public class SerialPortBase {

    private SerialPort mSerialPort;

    public SerialPort getSerialPort(String path, int baudrate) throws SecurityException, IOException {
        if (mSerialPort == null) {
            mSerialPort = new SerialPort(new File(path), baudrate);
        }
        return mSerialPort;
    }

    public void closeSerialPort() {
        if (mSerialPort != null) {
            mSerialPort.close();
            mSerialPort = null;
        }
    }
}
