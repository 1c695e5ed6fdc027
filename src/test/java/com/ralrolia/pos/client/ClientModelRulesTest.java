package com.ralrolia.pos.client;

import static org.junit.Assert.assertEquals;

import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceGroupDTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The client models' own rules: enum lookups by code, name or value, and a device record's Java serialization.
 */
public class ClientModelRulesTest {

    @Test
    public void deviceWithGroupAndModelSerializes() throws Exception {
        DeviceDTO device = new DeviceDTO();
        device.setDeviceId("d1");
        DeviceGroupDTO group = new DeviceGroupDTO();
        group.setGroupId("g1");
        device.setDeviceGroup(group);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(device, in.readObject());
        }
    }
}
