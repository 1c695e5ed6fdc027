// Stand-in for the Mettler Toledo AOScale SDK that sends data files to B-PLUS scales (the vendor
// library can't be had). No scale is attached: write keeps each (device, type, data) in written()
// and answers on the caller's handler as a scale that took the file: 6 (file received), then 3
// (operation done).
package com.mt.rt.aoapi;

import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class AOScale {

    private static final List<Object[]> WRITTEN = Collections.synchronizedList(new ArrayList<>());

    private final Handler handler;

    public AOScale(Handler handler) {
        this.handler = handler;
    }

    /** Each write as {Pair device (ip, port), DataType, JSONObject}, oldest first. */
    public static List<Object[]> written() {
        return WRITTEN;
    }

    public void write(List<Pair<String, Integer>> devices, DataType type, JSONObject data) {
        for (Pair<String, Integer> device : devices) {
            WRITTEN.add(new Object[]{device, type, data});
        }
        handler.sendEmptyMessage(6);
        handler.sendEmptyMessage(3);
    }
}
