/*
 * Serves the account list shown at login for a device, after checking the service agreements of
 * both the requesting device and the main device the local server runs as. preTransValidate
 * requires brand, shop and device ids. trans loads the two agreement records into a
 * QueryAccountListModel, and afterTransValidate fails the request if either agreement has expired.
 * doBusiness returns every stored account plus an optional renewal reminder for the requesting
 * device. A missing agreement or a missing expiry date lets the request through.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dto.basic.account.AccountListDTO;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.QueryAccountListModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoginAccountListProcessor extends AbstractProcessor<QueryAccountListModel, BaseRequest, AccountListDTO> {

    @Autowired
    private AccountService accountService;

    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Override
    protected void preTransValidate(BaseRequest loginRequest, ParamContext context) {
        AssertUtil.isNotBlank(loginRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(loginRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(loginRequest.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");
    }

    @Override
    protected QueryAccountListModel trans(BaseRequest loginRequest, ParamContext context) {
        QueryAccountListModel model = new QueryAccountListModel();
        model.setBrandId(loginRequest.getBrandId());
        model.setShopId(loginRequest.getShopId());
        model.setDeviceId(loginRequest.getDeviceId());
        model.setDeviceAgreementModel(deviceAgreementService.queryByDeviceId(loginRequest.getDeviceId()));
        // The main device is identified by the device id of the local server context, not by
        // anything in the request, so two lookups are made even when both ids are the same.
        model.setMainDeviceAgreementModel(deviceAgreementService.queryByDeviceId(
            LocalServerSpringHolder.get().getDeviceId()));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryAccountListModel loginModel, ParamContext context) {
        // Each device gets its own error code, so the caller can tell whether the requesting
        // device or the main device has lapsed.
        checkDeviceInvalid(loginModel.getDeviceAgreementModel(), CommonErrorCode.AGREEMENT_INVALID);
        checkDeviceInvalid(loginModel.getMainDeviceAgreementModel(), CommonErrorCode.MAIN_DEVICE_AGREEMENT_INVALID);
    }

    @Override
    protected AccountListDTO doBusiness(QueryAccountListModel model, ParamContext context) {
        List<AccountModel> accountModels = accountService.queryAll();
        // When queryAll returns null, the list stays the shared immutable empty list instead of
        // null.
        List accountDtoList = Collections.EMPTY_LIST;
        if (ObjectUtil.isNotNull(accountModels)) {
            accountDtoList = AccountConvert.INSTANCE.convertDTO(accountModels);
        }
        AccountListDTO dto = new AccountListDTO();
        dto.setAccountList(accountDtoList);
        // Only the requesting device's agreement drives the reminder; the main device's agreement
        // is checked for expiry but never produces a hint.
        dto.setDeviceAgreementHint(checkDeviceRemind(model.getDeviceAgreementModel()));
        return dto;
    }

    @Override
    public List<EventMessage> event(QueryAccountListModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    /**
     * Returns the renewal hint once the remind time has been reached. It returns null when there
     * is no agreement, when either date is missing, or when the remind time is still in the
     * future. The day count is truncated to whole days, so an expiry 60 hours away gives 2.
     */
    private String checkDeviceRemind(KdsDeviceAgreementModel agreementModel) {
        if (ObjectUtil.isNull(agreementModel)) {
            return null;
        }
        if (ObjectUtil.isNull(agreementModel.getExpireTime())||ObjectUtil.isNull(agreementModel.getRemindTime())) {
            return null;
        }

        Long currentTime = System.currentTimeMillis();
        Long remindTime = agreementModel.getRemindTime().getTime();
        Long expireTime = agreementModel.getExpireTime().getTime();
        if (remindTime > currentTime) {
            return null;
        }
        return String.format("当前设备年费还有%s天到期，如需继续使用请联系销售购买并续约", String.valueOf(TimeUnit.MILLISECONDS.toDays(expireTime - currentTime)));
    }

    /**
     * Logs and accepts a missing agreement, and accepts one with no expiry date. Otherwise it
     * fails with the given error code unless expiry is strictly later than now, so an expiry equal
     * to the current millisecond already counts as expired.
     */
    private void checkDeviceInvalid(KdsDeviceAgreementModel agreementModel, CommonErrorCode commonErrorCode) {
        if (ObjectUtil.isNull(agreementModel)) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildDeviceAgreementIsNullLog(), null);
            return;
        }
        if (ObjectUtil.isNull(agreementModel.getExpireTime())) {
            return;
        }

        Long currentTime = System.currentTimeMillis();
        Long expireTime = agreementModel.getExpireTime().getTime();
        AssertUtil.isTrue(expireTime > currentTime, commonErrorCode);
    }
}
