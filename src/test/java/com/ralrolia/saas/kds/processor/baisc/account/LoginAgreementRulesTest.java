package com.ralrolia.saas.kds.processor.baisc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

import java.util.Date;

import org.junit.Test;

/**
 * The agreement check in front of a login: this device's agreement first, then the master's; one
 * without an expiry time never expires, and an expiry that is not later than now blocks.
 */
public class LoginAgreementRulesTest {

    private static KdsDeviceAgreementModel expiringIn(Long millis) {
        KdsDeviceAgreementModel model = new KdsDeviceAgreementModel();
        model.setExpireTime(millis == null ? null : new Date(System.currentTimeMillis() + millis));
        return model;
    }

    private static String blockedBy(KdsDeviceAgreementModel device, KdsDeviceAgreementModel master) {
        LoginModel model = new LoginModel();
        model.setDeviceAgreementModel(device);
        model.setMainDeviceAgreementModel(master);
        try {
            new LoginProcessor().afterTransValidate(model, null);
            return null;
        } catch (CommonBizException e) {
            return e.getErrorMsg();
        }
    }

    @Test
    public void expiredAgreementOfDeviceOrMasterBlocksLogin() {
        assertEquals(CommonErrorCode.AGREEMENT_INVALID.getMsg(), blockedBy(expiringIn(-1000L), expiringIn(3600_000L)));
        assertEquals(CommonErrorCode.MAIN_DEVICE_AGREEMENT_INVALID.getMsg(), blockedBy(expiringIn(3600_000L), expiringIn(-1000L)));
        // the device's own agreement is checked first
        assertEquals(CommonErrorCode.AGREEMENT_INVALID.getMsg(), blockedBy(expiringIn(-1000L), expiringIn(-1000L)));
        // no expiry time: never expires
        if (blockedBy(expiringIn(null), expiringIn(3600_000L)) != null) {
            fail("an agreement without expiry time must not block");
        }
    }
}
