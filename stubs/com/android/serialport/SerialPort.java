// Stand-in for com.android.serialport.SerialPort, the serial port library the device maker's scale SDK uses (a
// native library; it can't be had). This one opens the device node as a plain file: reads come from it and writes
// go to it (appended, so a plain file a test feeds is never cut). The baud rate can't be set without the native
// part: a real tty keeps the rate it has.
package com.android.serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {

    private final FileInputStream mInputStream;
    private final FileOutputStream mOutputStream;

    public SerialPort(File device, int baudrate) throws SecurityException, IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write access to " + device);
        }
        mInputStream = new FileInputStream(device);
        mOutputStream = new FileOutputStream(device, true);
    }

    public InputStream getInputStream() {
        return mInputStream;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    public void close() {
        try {
            mInputStream.close();
        } catch (IOException ignore) {
        }
        try {
            mOutputStream.close();
        } catch (IOException ignore) {
        }
    }
}
