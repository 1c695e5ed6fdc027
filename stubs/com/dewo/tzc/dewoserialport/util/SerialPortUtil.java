// Stand-in for the DeWo scanner's serial-port library (com.dewo.tzc.dewoserialport; the vendor library can't
// be had): opens the scanner's serial node as a plain file and hands each chunk read, on its own reading
// thread, to the result listener. The node's line settings stay as they are (the start argument is not used).
package com.dewo.tzc.dewoserialport.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class SerialPortUtil {

    private static final SerialPortUtil INSTANCE = new SerialPortUtil();

    /** one chunk read from the port */
    public static class ComBean {
        public final byte[] bRec;

        ComBean(byte[] bRec) {
            this.bRec = bRec;
        }
    }

    public interface OnSerialPortResult {
        void onResult(ComBean bRec);
    }

    private String path;
    private OnSerialPortResult result;
    private FileInputStream in;
    private Thread reader;

    public static SerialPortUtil getInstance() {
        return INSTANCE;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSerilaPortResult(OnSerialPortResult result) {
        this.result = result;
    }

    public synchronized void startSerialPort(int config) throws IOException {
        if (in != null) {
            return;
        }
        FileInputStream stream = new FileInputStream(path);
        in = stream;
        reader = new Thread(() -> read(stream), "dewo-serial");
        reader.start();
    }

    private void read(FileInputStream stream) {
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int n = stream.read(buffer);
                OnSerialPortResult listener = result;
                if (n > 0 && listener != null) {
                    listener.onResult(new ComBean(Arrays.copyOf(buffer, n)));
                } else if (n <= 0) {
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) {
            // port closed
        }
    }

    public synchronized void closeSerialPort() throws IOException {
        if (in == null) {
            return;
        }
        reader.interrupt();
        try {
            in.close();
        } finally {
            in = null;
            reader = null;
        }
    }
}
