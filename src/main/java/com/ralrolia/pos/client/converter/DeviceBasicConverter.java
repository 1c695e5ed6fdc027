/*
 * Builds an IotDeviceAckRespond from a shop request plus ack info, returning null when the request
 * is null; the shop id goes through Long.valueOf and ackInfo is attached as given, even when it is
 * null.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.client.request.nearcache.PosShopRequest;
import com.ralrolia.pos.client.response.IotDeviceAckRespond;

import java.util.Objects;

public class DeviceBasicConverter {

    public static IotDeviceAckRespond convert(PosShopRequest param, AckInfoDTO ackInfo) {
        if (Objects.isNull(param)) {
            return null;
        }
        IotDeviceAckRespond iotDeviceAckRespond = new IotDeviceAckRespond();
        iotDeviceAckRespond.setShopId(Long.valueOf(param.getShopId()));
        iotDeviceAckRespond.setDeviceId(param.getDeviceId());
        iotDeviceAckRespond.setAckInfo(ackInfo);
        return iotDeviceAckRespond;
    }
}
