/*
 * Exercises WeightScaleHandler's string-named methods against the service that HardwareServiceHost
 * installs. The handler singleton gets the context and an event listener first, is opened and told
 * to start listening, and the test waits for a listener on 13500. One stable JSON reading is then
 * fed in, and the handler must emit two events in a fixed order: a state change carrying 1, then a
 * weight event whose JSON payload holds the weight and the unit. A query afterwards must return
 * that same reading, and the device is closed at the end.
 */
package alsc.saas.pos.android.pos.hm.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import alsc.saas.pos.android.pos.hm.HardwareServiceHost;

import com.ralrolia.saas.pos.kds.device.HandlerEvent;
import com.ralrolia.saas.pos.kds.device.impl.WeightScaleHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.hardware.HardwareServiceStandIn;

/**
 * Weighing (hardware-service path): the plug-in's weight handler opens the scale through
 * ElectronicScaleManager; a reading the hardware service hands over reaches the plug-in's events.
 */
@RunWith(RobolectricTestRunner.class)
public class WeighJobTest {

    @Test
    public void readingFromTheHardwareServiceReachesThePluginEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HardwareServiceStandIn service = HardwareServiceHost.install(app);

        // Events are collected in arrival order, and the indexes below depend on that order.
        List<HandlerEvent> events = new CopyOnWriteArrayList<>();
        WeightScaleHandler handler = WeightScaleHandler.getInstance();
        handler.setContext(app);
        handler.setHandlerEventListener((sender, event) -> events.add(event));
        // An open result of 1 counts as success; start_listen's result is not checked.
        assertEquals(1, handler.handMethod("weight_scale_open_device", null).getResult());
        handler.handMethod("weight_scale_start_listen", null);

        // The feed is held back until the scale is opened on the service, so the reading has a
        // receiver.
        assertTrue("the scale was not opened on the hardware service", HardwareServiceHost.awaitListener(service, 13500));
        service.feed(13500, "{\"weight\":\"1.250\",\"unitPrice\":\"12.00\",\"totalPrice\":\"15.00\","
                + "\"unitInScale\":\"kg\","
                + "\"status\":\"stable\",\"type\":\"ELEC\",\"connectStatus\":\"CONNECTED\"}");

        // The connection event comes first, at index 0 with data 1, because the frame reports
        // CONNECTED. The weight event follows at index 1.
        assertEquals("weight_scale_on_state_changed", events.get(0).getEventName());
        assertEquals(1, events.get(0).getData());
        HandlerEvent weight = events.get(1);
        assertEquals("weight_scale_on_weight_received", weight.getEventName());
        // The frame sends "1.250". Checking for the substring "1.25" accepts the payload whether
        // or not the trailing zero is kept.
        assertTrue(String.valueOf(weight.getData()), String.valueOf(weight.getData()).contains("1.25"));
        // The frame's "unitInScale" value comes out under the key "weightUnits".
        assertTrue(String.valueOf(weight.getData()), String.valueOf(weight.getData()).contains("\"weightUnits\":\"kg\""));
        // The query answers from the reading already fed, with no new frame.
        assertTrue(String.valueOf(handler.handMethod("weight_scale_query_weight", null).getData()).contains("1.25"));
        handler.handMethod("weight_scale_close_device", null);
    }
}
