/*
 * Calls CheckDeviceAgreementProcessor.doBusiness directly, with device and master agreements whose
 * expire and remind times are offsets from the current time. The agreement helper builds one model
 * and check wraps a pair with a fixed bar code. A single test covers three cases: an expired
 * master, a device near expiry, and no device agreement.
 */
package com.ralrolia.saas.kds.processor.baisc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.model.basic.CheckDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.Date;

import org.junit.Test;

/**
 * The device-agreement rules of /basic/sso/checkDeviceAgreement: expiry outranks the reminder, the
 * device is looked at before the master, and a missing agreement counts as normal.
 */
public class DeviceAgreementRulesTest {

    /**
     * DAY is a long, so products such as 300 * DAY = 25,920,000,000 ms stay exact beyond the int
     * range.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private final CheckDeviceAgreementProcessor processor = new CheckDeviceAgreementProcessor();

    /**
     * Negative offsets put a time in the past; agreement(-DAY, -10 * DAY) expired yesterday and
     * reminded ten days ago.
     */
    private static KdsDeviceAgreementModel agreement(long expireIn, long remindIn) {
        long now = System.currentTimeMillis();
        KdsDeviceAgreementModel model = new KdsDeviceAgreementModel();
        model.setExpireTime(new Date(now + expireIn));
        model.setRemindTime(new Date(now + remindIn));
        return model;
    }

    private DeviceAgreementDTO check(KdsDeviceAgreementModel device, KdsDeviceAgreementModel master) {
        CheckDeviceAgreementModel model = new CheckDeviceAgreementModel();
        model.setKdsDeviceAgreement(device);
        model.setKdsMasterAgreement(master);
        model.setBarCode("bar-1");
        // No second argument is needed for these checks, so null is passed.
        return processor.doBusiness(model, null);
    }

    @Test
    public void expiryOutranksReminderAndDeviceComesBeforeMaster() {
        // Device: expires in 30 days, reminder already passed. Master: expired yesterday.
        DeviceAgreementDTO dto = check(agreement(30 * DAY, -DAY), agreement(-DAY, -10 * DAY));
        // the device is only due for a reminder, but the master has expired
        assertEquals("EXPIRE", dto.getAgreementStatus());
        assertEquals("bar-1", dto.getBarCode());

        // The device expires in 5 days and its reminder passed yesterday, while the master is 200
        // days from its reminder.
        dto = check(agreement(5 * DAY, -DAY), agreement(300 * DAY, 200 * DAY));
        assertEquals("ADVENT", dto.getAgreementStatus());
        assertTrue(dto.getHint().contains("到期"));

        // With no device agreement and a master far from its reminder, the status is NORMAL.
        dto = check(null, agreement(300 * DAY, 200 * DAY));
        assertEquals("NORMAL", dto.getAgreementStatus());
        assertEquals("", dto.getHint());
    }
}
