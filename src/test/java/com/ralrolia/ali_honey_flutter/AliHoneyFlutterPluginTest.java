/*
 * Captures every log map the analytics tracker sends by registering a listener with its listener
 * manager. It then calls the plug-in over its main channel and over the separate
 * "ali_honey_flutter/wpk" channel. Order matters: initUT must succeed before ctrlClicked is sent.
 * The wpk channel answers "error NOT_INIT" until its own init has received an appKey. Failures
 * come back as strings beginning with "error"; successful calls without a result come back as
 * null.
 */
package com.ralrolia.ali_honey_flutter;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ut.mini.UTTracker;
import com.ut.mini.module.trackerlistener.UTTrackerListener;
import com.ut.mini.module.trackerlistener.UTTrackerListenerMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.flutter.plugin.common.MethodChannel;

/**
 * The analytics plug-in on channel "ali_honey_flutter" as the app registers it (and its WPK
 * uploader): a click sent from Dart reaches the analytics SDK (its stand-in) as a control-click
 * record; arguments are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class AliHoneyFlutterPluginTest {

    @Test
    public void clickFromDartIsTrackedAndArgumentsAreChecked() {
        MethodChannel dart = channel("ali_honey_flutter");
        // A copy-on-write list lets the stream below iterate safely while send may still be adding
        // entries.
        List<Map<String, String>> sent = new CopyOnWriteArrayList<>();
        UTTrackerListenerMgr.getInstance().registerListener(new UTTrackerListener() {
            @Override
            public String trackerListenerName() {
                return "test";
            }

            @Override
            public void send(UTTracker tracker, Map<String, String> logMap) {
                // Every sent map is kept as given; the test later searches the list rather than
                // assuming the click is the only or the first record.
                sent.add(logMap);
            }
        });

        // autoTrack and debug are required
        assertTrue(String.valueOf(call(dart, "initUT", Collections.singletonMap("appKey", "kds"))).startsWith("error"));
        Map<String, Object> init = new HashMap<>();
        init.put("autoTrack", false);
        init.put("debug", false);
        init.put("appKey", "kds-app");
        // With autoTrack, debug and appKey all present, initUT succeeds and replies null.
        assertNull(call(dart, "initUT", init));

        Map<String, Object> click = new HashMap<>();
        click.put("pageName", "kds_home");
        click.put("spm", "a1.b2.c3.d4");
        click.put("arg1", "btn_finish");
        click.put("args", Collections.singletonMap("orderNo", "A-17"));
        // The click maps onto record fields: pageName becomes PAGE, arg1 becomes ARG1 and spm
        // becomes alsc_spmid. Each entry of args becomes its own top-level key, so orderNo appears
        // with A-17.
        assertNull(call(dart, "ctrlClicked", click));
        // Picks the first captured map whose EVENTID is 2101; if none matches, the whole sent list
        // becomes the failure message.
        Map<String, String> record = sent.stream().filter(m -> "2101".equals(m.get("EVENTID"))).findFirst().orElse(null);
        assertNotNull(String.valueOf(sent), record);
        assertEquals("kds_home", record.get("PAGE"));
        assertEquals("btn_finish", record.get("ARG1"));
        assertEquals("A-17", record.get("orderNo"));
        assertEquals("a1.b2.c3.d4", record.get("alsc_spmid"));

        MethodChannel wpk = channel("ali_honey_flutter/wpk");
        // A report is refused with NOT_INIT before the wpk channel's own init, even though a
        // category is given.
        assertEquals("error NOT_INIT", call(wpk, "wpkReport", Collections.singletonMap("category", "crash")));
        // init without an appKey is INVALID_ARGS; with one it answers true.
        assertEquals("error INVALID_ARGS", call(wpk, "init", Collections.singletonMap("env", "dev")));
        assertEquals(true, call(wpk, "init", Collections.singletonMap("appKey", "kds-app")));
        // After init, a report lacking category is INVALID_ARGS, while one carrying a category
        // answers true.
        assertEquals("error INVALID_ARGS", call(wpk, "wpkReport", Collections.singletonMap("message", "x")));
        assertEquals(true, call(wpk, "wpkReport", Collections.singletonMap("category", "crash")));
    }
}
