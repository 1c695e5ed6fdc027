/*
 * Produces the SQLite key for a shop and key version. In mock mode every call gets the same
 * constant. Otherwise it asks the native POS device library facade whether password generation is
 * supported, and only then requests a password for the shop and version. It returns null when
 * generation is unsupported.
 */
package com.ralrolia.saas.sqlite.crypt.key;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.common.utils.CommonBizResultUtil;
import com.ralrolia.saas.pos.jni.dto.GeneratePasswordRequest;
import com.ralrolia.saas.pos.jni.lib.AlscPosDeviceLibraryFacade;

import org.apache.commons.lang3.BooleanUtils;

public class DefaultSqliteCryptKeyGenerator implements SqliteCryptKeyGenerator {

    private static final String MOCK_KEY = "mockKey";

    /**
     * The mock check runs first, so mock mode never calls the device library. The unsupported case
     * returns before the shop ID check, so a blank shop ID only fails when generation is
     * supported.
     */
    @Override
    public String generateDbKey(String shopId, String version) {
        // mock模式下返回一个统一的密码
        if (LocalServerSpringHolder.get() != null && BooleanUtils.isTrue(LocalServerSpringHolder.get().isMock())) {
            return MOCK_KEY;
        }

        if (!isSupport()) {
            return null;
        }

        AlscPosDeviceLibraryFacade posDeviceLibraryFacade = AlscPosDeviceLibraryFacade.getInstance();
        // A null or blank shop ID is rejected here with ILLEGAL_PARAMETERS before any request is
        // built.
        AssertUtils.notBlank(shopId, CommonErrorCode.ILLEGAL_PARAMETERS, "门店ID不能为空");
        GeneratePasswordRequest generatePasswordRequest = new GeneratePasswordRequest();
        generatePasswordRequest.setShopId(shopId);
        generatePasswordRequest.setVersion(version);
        return CommonBizResultUtil.checkAndGet(posDeviceLibraryFacade.generatePassword(generatePasswordRequest))
            .getPassword();
    }

    @Override
    public boolean isSupport() {
        // BooleanUtils.isTrue treats a null support flag as false, so only an explicit true
        // enables generation.
        return BooleanUtils.isTrue(CommonBizResultUtil.checkAndGet(AlscPosDeviceLibraryFacade.getInstance().support()));
    }

}
