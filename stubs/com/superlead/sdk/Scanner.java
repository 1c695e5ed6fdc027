// Stand-in for the SuperLead scan box SDK's scanner (com.superlead.sdk; the vendor library can't be had):
// reads the box's serial node as a plain file. At the end of what the node holds, read waits 100 ms and
// returns 0, as a serial read with a timeout does.
package com.superlead.sdk;

import java.io.FileInputStream;
import java.io.IOException;

public class Scanner {

    private final String path;
    private FileInputStream in;

    Scanner(String path) {
        this.path = path;
    }

    public synchronized void open() throws IOException {
        if (in == null) {
            in = new FileInputStream(path);
        }
    }

    public int read(byte[] buffer) throws IOException {
        FileInputStream stream;
        synchronized (this) {
            stream = in;
        }
        if (stream == null) {
            throw new IOException("scanner not open: " + path);
        }
        int n = stream.read(buffer);
        if (n > 0) {
            return n;
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return 0;
    }

    public synchronized void close() throws IOException {
        if (in != null) {
            try {
                in.close();
            } finally {
                in = null;
            }
        }
    }
}
