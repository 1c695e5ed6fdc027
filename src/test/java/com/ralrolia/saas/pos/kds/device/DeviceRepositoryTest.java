/*
 * Checks the Room-backed device and shop stores together. Devices are saved by id, and a second
 * insert with an existing id replaces that row. Deleting by id removes one device, and a shop
 * round-trips with its id, flag and environment. After clearAll on both repositories, the getters
 * return null.
 */
package com.ralrolia.saas.pos.kds.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.kds.device.domain.DeviceDatabase;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.repository.DeviceRepository;
import com.ralrolia.saas.pos.kds.device.repository.ShopRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The shop and the device list are kept in the app's Room database through
 * the given *_Impl classes, keyed by device id / shop id, and cleared on unbind.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRepositoryTest {

    /**
     * Closes the database after every test, whether it passed or failed.
     */
    @After
    public void close() {
        DeviceDatabase.closeDatabase();
    }

    @Test
    public void devicesAndShopRoundTripThroughRoom() {
        DeviceRepository devices = DeviceRepository.getInstance();
        // Two devices are stored first; d1 then comes again with a new address, and the count
        // stays at 2, which shows the same id replaces its row.
        devices.insertDevice(Arrays.asList(device("d1", true, "10.0.0.2"), device("d2", false, "10.0.0.3")));
        // same id again: the row is replaced, not added
        devices.insertDevice(Arrays.asList(device("d1", true, "10.0.0.9")));

        List<DeviceInfo> all = devices.getAllDevice();
        assertEquals(2, all.size());
        // The test does not rely on row order, so d1 is taken by its id from whichever of the two
        // positions holds it.
        DeviceInfo d1 = all.get(0).getDeviceId().equals("d1") ? all.get(0) : all.get(1);
        assertTrue(d1.isMain());
        // The address from the second insert, not the first one, is the value that survives.
        assertEquals("10.0.0.9", d1.getDeviceIpV4());
        // Type 17 is set by the device helper and is kept through the replace.
        assertEquals(Integer.valueOf(17), d1.getDeviceType());

        // Removing d2 leaves d1 alone: 2 − 1 = 1.
        devices.deleteDevice("d2");
        assertEquals(1, devices.getAllDevice().size());

        ShopInfo shop = new ShopInfo();
        shop.setShopId(1001L);
        shop.setShopName("门店");
        shop.setKposShop(false);
        shop.setEnv("DEV");
        ShopRepository.getInstance().updateOrInsert(shop);
        // getShopInfo returns a list, and get(0) reads the one shop just saved.
        ShopInfo read = ShopRepository.getInstance().getShopInfo().get(0);
        assertEquals(Long.valueOf(1001L), read.getShopId());
        assertFalse(read.getKposShop());
        assertEquals("DEV", read.getEnv());

        devices.clearAll();
        ShopRepository.getInstance().clearAll();
        // Once cleared, both getters give null rather than an empty list, so callers have to check
        // for null.
        assertNull(devices.getAllDevice());
        assertNull(ShopRepository.getInstance().getShopInfo());
    }

    /**
     * Builds a device with a fixed type and model; only its id, main flag and IPv4 address vary.
     */
    private static DeviceInfo device(String id, boolean main, String ip) {
        DeviceInfo d = new DeviceInfo();
        d.setDeviceId(id);
        d.setMain(main);
        d.setDeviceIpV4(ip);
        d.setDeviceType(17);
        d.setDeviceModel("KD2320");
        return d;
    }
}
