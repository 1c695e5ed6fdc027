package alsc.saas.pos.android.pos.hm.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import alsc.saas.pos.android.pos.hm.HardwareServiceFake;

import com.jalsatra.service.peripheral.IPeripheralDataCallback;
import com.ralrolia.saas.pos.kds.device.HandlerEvent;
import com.ralrolia.saas.pos.kds.device.impl.WeightScaleHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 1 (weigh, hardware-service path): the plug-in's weight handler opens the scale through
 * ElectronicScaleManager; a reading the hardware service hands over reaches the plug-in's events.
 */
@RunWith(RobolectricTestRunner.class)
public class WeighJobTest {

    @Test
    public void readingFromTheHardwareServiceReachesThePluginEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HardwareServiceFake service = HardwareServiceFake.install(app);

        List<HandlerEvent> events = new CopyOnWriteArrayList<>();
        WeightScaleHandler handler = WeightScaleHandler.getInstance();
        handler.setContext(app);
        handler.setHandlerEventListener((sender, event) -> events.add(event));
        assertEquals(1, handler.handMethod("weight_scale_open_device", null).getResult());
        handler.handMethod("weight_scale_start_listen", null);

        IPeripheralDataCallback scale = service.awaitListener(13500);
        assertNotNull("the scale was not opened on the hardware service", scale);
        scale.onResponse("{\"weight\":\"1.250\",\"unitPrice\":\"kg\",\"totalPrice\":\"0\","
                + "\"status\":\"stable\",\"type\":\"ELEC\",\"connectStatus\":\"CONNECTED\"}");

        assertEquals("weight_scale_on_state_changed", events.get(0).getEventName());
        assertEquals(1, events.get(0).getData());
        HandlerEvent weight = events.get(1);
        assertEquals("weight_scale_on_weight_received", weight.getEventName());
        assertTrue(String.valueOf(weight.getData()), String.valueOf(weight.getData()).contains("1.25"));
        assertTrue(String.valueOf(handler.handMethod("weight_scale_query_weight", null).getData()).contains("1.25"));
        handler.handMethod("weight_scale_close_device", null);
    }
}
