/*
 * Drives the memory cache plug-in through its method channel the way Dart would, with call giving
 * back the reply. set stores a pair, init returns every stored entry as a map, get reads one key
 * and clear empties the cache.
 */
package com.ralrolia.saas.pos.component_tools_collection;

import static com.ralrolia.saas.pos.kds.RecordingResult.call;
import static com.ralrolia.saas.pos.kds.RecordingResult.channel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/**
 * Memory cache plug-in as the app registers it: init hands back every entry, clear empties the
 * cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentToolsCollectionPluginTest {

    @Test
    public void initReturnsEntriesAndClearEmpties() {
        MethodChannel dart = channel("com.ralrolia.saas.pos.flutter.catering/MEM_CACHE_CHANNEL");

        // Cleared first, so init sees only the entry this test sets.
        call(dart, "clear", null);
        Map<String, Object> args = new HashMap<>();
        args.put("key", "table");
        args.put("value", "A3");
        call(dart, "set", args);
        assertEquals(Collections.singletonMap("table", "A3"), call(dart, "init", null));
        call(dart, "clear", null);
        // After clear, get for the cleared key replies null.
        assertNull(call(dart, "get", Collections.singletonMap("key", "table")));
        assertEquals(Collections.emptyMap(), call(dart, "init", null));
    }
}
