/*
 * Drives SmartPlateManager against the service that HardwareServiceHost installs. It registers a
 * callback, waits until the manager listens on 13503, then pushes one JSON frame and one non-JSON
 * frame, and checks that the first arrives as a parsed SmartPlateBean and the second as an error
 * string. It then sends a command of type 2 and checks that the service recorded it. Last, it
 * closes the manager and polls until the service stops listening. The list filled by the callback
 * is the only state shared between the callback and the assertions.
 */
package alsc.saas.pos.android.pos.hm.smartplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import alsc.saas.pos.android.pos.hm.HardwareServiceHost;
import alsc.saas.pos.android.pos.hm.smartplate.interfaces.ISmartPlateCallback;

import com.jalsatra.peripheralsdk.constant.SmartPlateBean;
import com.jalsatra.service.peripheral.entity.CommandExtra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.hardware.HardwareServiceStandIn;

/**
 * The smart plate: init, a plate read the hardware service hands over comes out of the
 * callback, a bad frame is an error, a command goes to the service, close stops the stream.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPlateJobTest {

    @Test
    public void platesAreReadAndCommandsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HardwareServiceStandIn service = HardwareServiceHost.install(app);
        // A concurrent list, so the callback can run on another thread than the test. Entries keep
        // the order in which onData and onError ran.
        List<Object> got = new CopyOnWriteArrayList<>();
        SmartPlateManager.INSTANCE.initSmartPlate(app, new ISmartPlateCallback() {
            @Override
            public void onData(SmartPlateBean data) {
                got.add(data);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // Errors are stored as plain strings, so the check below can tell them from beans
                // by class alone.
                got.add("error " + errCode);
            }
        });

        // Frames are fed only after the manager has a listener on 13503, so the feeds below have a
        // receiver.
        assertTrue("the smart plate was not started on the hardware service", HardwareServiceHost.awaitListener(service, 13503));
        service.feed(13503, "{\"connectStatus\":\"CONNECTED\",\"smartPlateList\":[{\"dataUid\":\"E004A1\",\"dataType\":\"1\"}]}");
        service.feed(13503, "not json");
        // The list is read right after feed with no wait, so the test relies on feed having run
        // the callback before it returns. Index 0 is the valid frame and index 1 is the "not json"
        // one.
        SmartPlateBean bean = (SmartPlateBean) got.get(0);
        assertEquals("E004A1", bean.getSmartPlateList().get(0).getDataUid());
        assertEquals(String.class, got.get(1).getClass());

        // The manager is expected to answer 1 for a command built with 13503 and type 2. The next
        // line checks that the last command the service recorded carries that type 2.
        assertEquals(1, SmartPlateManager.INSTANCE.sendCommandWithResult(new CommandExtra(13503, 2)));
        assertEquals(2, service.commands.get(service.commands.size() - 1).getCmdType());
        SmartPlateManager.INSTANCE.close();
        // Stopping may lag behind close, so this polls up to 100 times at 20 ms, about 2 seconds,
        // before the final check.
        for (int i = 0; i < 100 && service.isListening(13503); i++) {
            Thread.sleep(20);
        }
        assertEquals(false, service.isListening(13503));
    }
}
