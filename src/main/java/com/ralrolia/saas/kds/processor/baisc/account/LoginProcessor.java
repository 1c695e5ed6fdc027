/*
 * Handles a device login by validating the request, building a LoginModel, checking device
 * agreements for expiry and then signing in to return the session as a SessionDTO. trans gathers
 * the device's station, a WorkerModel when the account should be put on shift, and two agreement
 * records: the requesting device's and the local server device's. afterTransValidate and
 * doBusiness work from that model and do not query those records again. Outside cloud mode,
 * sign-in first goes through the KPOS SSO facade, and the token it returns is passed on to the
 * local SSO service.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.facade.basic.request.LoginRequest;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.sso.KposSsoFacade;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.basic.impl.TokenGenerator;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoginProcessor extends AbstractProcessor<LoginModel, LoginRequest, SessionDTO> {

    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private AccountService accountService;

    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Autowired
    private KposSsoFacade kposSsoFacade;

    @Autowired
    private SsoService ssoService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private TokenGenerator tokenGenerator;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerTransform workerTransform;

    @Override
    protected void preTransValidate(LoginRequest loginRequest, ParamContext context) {

        // Device id, account id and password must all be non-blank, or the login is rejected as
        // illegal parameters.
        AssertUtil.isNotBlank(loginRequest.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "deviceId不能为空");
        AssertUtil.isNotBlank(loginRequest.getAccountId(), CommonErrorCode.ILLEGAL_PARAMETERS, "accountId不能为空");
        AssertUtil.isNotBlank(loginRequest.getPassword(), CommonErrorCode.ILLEGAL_PARAMETERS, "password不能为空");
        // requestOrigin is checked by mapping it to a RequestOriginEnum, so any value that maps to
        // no constant fails here as well as a missing one.
        AssertUtil.isNotNull(RequestOriginEnum.getByValue(loginRequest.getRequestOrigin()), CommonErrorCode.ILLEGAL_PARAMETERS, "requestOrigin不能为空");

        // The version check runs only when the client sends a version code. The local server's
        // version string is parsed as a long and must be at least the client's: server 120 with
        // client 118 passes, while client 121 fails with MASTER_LOW_VERSION.
        if(ObjectUtil.isNotNull(loginRequest.getVersionCode())) {
            AssertUtil.isTrue(Long.parseLong(LocalServerSpringHolder.get().getVersionCode()) >= loginRequest.getVersionCode(), CommonErrorCode.MASTER_LOW_VERSION);
        }
    }

    @Override
    protected LoginModel trans(LoginRequest loginRequest, ParamContext context) {
        // The station may be null when the device is not bound to one, and that case is still
        // allowed to start a shift below.
        KdsStationModel stationModel=stationService.queryStationByDeviceId(loginRequest.getDeviceId());
        WorkerModel workerModel=null;
        // A WorkerModel is built only when the device has no station or a kitchen station, and the
        // account is not already working on this device. In every other case it stays null, and
        // doBusiness then skips startWork.
        if(((ObjectUtil.isNull(stationModel)||StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode())))
                &&BooleanUtil.isFalse(workerService.checkWorkerWorking(loginRequest.getDeviceId(), loginRequest.getAccountId()))){
            AccountModel accountModel=accountService.query(loginRequest.getAccountId());
            workerModel=workerTransform.toWorkerModel(loginRequest.getBrandId(),loginRequest.getShopId(),
                    LocalServerSpringHolder.get().getEnvStr(),loginRequest.getDeviceId(),accountModel);
            if(ObjectUtil.isNotNull(workerModel)){
                // The new worker is placed after the last one on this device: if the last sort is
                // 3, this worker gets 4.
                workerModel.setSort(workerService.queryWorkerLastSortByDeviceId(loginRequest.getDeviceId())+1);
            }
        }

        LoginModel loginModel = new LoginModel();
        loginModel.setStationModel(stationModel);
        loginModel.setAccountId(loginRequest.getAccountId());
        loginModel.setWorkerModel(workerModel);
        loginModel.setPassword(loginRequest.getPassword());
        loginModel.setDeviceId(loginRequest.getDeviceId());
        loginModel.setRequestOrigin(loginRequest.getRequestOrigin());
        // Both agreements are looked up by device id. The second uses the local server's own
        // device id, so the server's agreement is checked along with the client's.
        loginModel.setDeviceAgreementModel(deviceAgreementService.queryByDeviceId(loginRequest.getDeviceId()));
        loginModel.setMainDeviceAgreementModel(deviceAgreementService.queryByDeviceId(LocalServerSpringHolder.get().getDeviceId()));
        return loginModel;
    }

    @Override
    protected void afterTransValidate(LoginModel loginModel, ParamContext context) {
        // The client device's agreement is checked first, so an expired client agreement reports
        // AGREEMENT_INVALID even when the server device's agreement has also expired.
        checkDeviceInvalid(loginModel.getDeviceAgreementModel(), CommonErrorCode.AGREEMENT_INVALID);
        checkDeviceInvalid(loginModel.getMainDeviceAgreementModel(), CommonErrorCode.MAIN_DEVICE_AGREEMENT_INVALID);
    }

    @Override
    protected SessionDTO doBusiness(LoginModel loginModel, ParamContext context) {
        // tokenModel stays null in cloud mode, and ssoService.login then receives null in place of
        // a KPOS token.
        TokenModel tokenModel = null;
        // 登录云端
        if(BooleanUtil.isFalse(LocalServerSpringHolder.get().isCloudMode())) {
            CommonBizResult<SessionDTO> loginKposResult = kposSsoFacade.login(loginModel);
            // A failed KPOS login stops the whole login and passes on the facade's own error code
            // and message.
            if (BooleanUtil.isFalse(loginKposResult.isSuccess())) {
                throw new CommonBizException(loginKposResult.getErrorCode(),loginKposResult.getErrorMsg());
            }
            tokenModel = TokenModel.of(loginKposResult.getData().getToken());
        }
        SessionModel sessionModel = ssoService.login(loginModel, tokenModel);
        // A null WorkerModel means trans chose not to start a shift, either because the account is
        // already working here or because the station is not a kitchen station. Both cases reach
        // the same log line.
        if(ObjectUtil.isNotNull(loginModel.getWorkerModel())){
            workerService.startWork(loginModel.getStationModel(),ListUtil.toList(loginModel.getWorkerModel()));
        }else{
            LoggerUtil.info(LOGGER,"员工已上班中,accountId:{0}",loginModel.getAccountId());
        }
        return AccountConvert.INSTANCE.convertDTO(sessionModel);
    }

    private void checkDeviceInvalid(KdsDeviceAgreementModel model, CommonErrorCode commonErrorCode) {
        // A missing agreement record only writes a log entry and does not fail the login.
        if (ObjectUtil.isNull(model)) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildDeviceAgreementIsNullLog(), null);
            return;
        }
        // 过期时间为空，不需要判断失效
        if (ObjectUtil.isNull(model.getExpireTime())) {
            // An agreement with no expire time is treated as never expiring.
            return;
        }

        Long currentTime = System.currentTimeMillis();
        // Expiry is strict: an agreement whose expire time equals the current millisecond already
        // counts as invalid, and the call fails with the error code passed in.
        AssertUtil.isTrue(model.getExpireTime().getTime() > currentTime, commonErrorCode);
    }


    @Override
    public List<EventMessage> event(LoginModel loginModel, ParamContext context) {
        // Returns null in place of event messages, so a login produces none.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(LoginRequest loginRequest, ParamContext context) {
        // Returns null in place of lock keys, so no lock is requested for a login.
        return null;
    }
}
