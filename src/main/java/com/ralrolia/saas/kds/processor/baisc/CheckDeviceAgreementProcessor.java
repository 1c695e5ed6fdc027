/*
 * Reports the service-agreement state for a requesting device. trans loads the agreement of the
 * requesting device, the agreement of the local server's device, and a bar code from the
 * KDS_AGREEMENT_INFO setting. doBusiness ranks them into EXPIRE, ADVENT or NORMAL with a hint
 * text, and every branch passes the bar code through. No lock keys or events are produced.
 */
package com.ralrolia.saas.kds.processor.baisc;

import com.ralrolia.saas.kds.base.enums.AgreementStatusEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.basic.DeviceAgreementDTO;
import com.ralrolia.saas.kds.model.basic.CheckDeviceAgreementModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 检查设备协议状态 processor
 */
@Component
public class CheckDeviceAgreementProcessor extends AbstractProcessor<CheckDeviceAgreementModel, BaseRequest, DeviceAgreementDTO> {

    /**
     * Settings code whose module value is parsed as JSON to read its barCode field.
     */
    private final String KDS_AGREEMENT_INFO = "KDS_AGREEMENT_INFO";

    @Autowired
    private KdsDeviceAgreementService deviceAgreementService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, " 品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "deviceId不能为空");
    }

    @Override
    protected CheckDeviceAgreementModel trans(BaseRequest request, ParamContext context) {
        CheckDeviceAgreementModel ck = new CheckDeviceAgreementModel();
        ck.setKdsDeviceAgreement(deviceAgreementService.queryByDeviceId(request.getDeviceId()));
        // The second agreement belongs to the device id held in the local server context and is
        // checked alongside the caller's own.
        ck.setKdsMasterAgreement(deviceAgreementService.queryByDeviceId(LocalServerSpringHolder.getContext().getDeviceId()));
        ck.setBarCode(JsonUtil.parseObject(kdsSettingsService.getKdsSettingsByCode(KDS_AGREEMENT_INFO).getModuleValue()).getString("barCode"));
        return ck;
    }

    @Override
    protected void afterTransValidate(CheckDeviceAgreementModel model, ParamContext context) {
    }


    @Override
    protected DeviceAgreementDTO doBusiness(CheckDeviceAgreementModel model, ParamContext context) {

        //校验机器协议
        KdsDeviceAgreementModel kdsDeviceAgreement = model.getKdsDeviceAgreement();
        //校验主机协议
        KdsDeviceAgreementModel kdsMasterAgreement = model.getKdsMasterAgreement();
        String barCode = model.getBarCode();

        // Any expiry takes precedence over any reminder, and the caller's device is checked before
        // the server's. For example, a device past its remind time but not expired, with the
        // server already expired, yields EXPIRE with the server's expiry date.
        if (checkAgreeOutTime(kdsDeviceAgreement)) {
            return buildAgreementDTO(expireHint(kdsDeviceAgreement), AgreementStatusEnum.EXPIRE, barCode);
        }

        if (checkAgreeOutTime(kdsMasterAgreement)) {
            return buildAgreementDTO(expireHint(kdsMasterAgreement), AgreementStatusEnum.EXPIRE, barCode);
        }

        if (checkAgreeAdvent(kdsDeviceAgreement)) {
            return buildAgreementDTO(adventHint(kdsDeviceAgreement), AgreementStatusEnum.ADVENT, barCode);
        }

        if (checkAgreeAdvent(kdsMasterAgreement)) {
            return buildAgreementDTO(adventHint(kdsMasterAgreement), AgreementStatusEnum.ADVENT, barCode);
        }

        // When neither agreement is found, every check returns false and the result is NORMAL with
        // an empty hint.
        return buildAgreementDTO("", AgreementStatusEnum.NORMAL, model.getBarCode());
    }

    /**
     * The enum's code becomes agreementStatus, whichever status is passed, despite the parameter
     * name.
     */
    private DeviceAgreementDTO buildAgreementDTO(String hint, AgreementStatusEnum expire, String barCode) {
        DeviceAgreementDTO result = new DeviceAgreementDTO();
        result.setHint(hint);
        result.setAgreementStatus(expire.getCode());
        result.setBarCode(barCode);
        return result;
    }


    /**
     * An agreement counts as expired when its expireTime is strictly before the current time; a
     * missing agreement never counts as expired.
     */
    private boolean checkAgreeOutTime(KdsDeviceAgreementModel agreementModel) {
        if (ObjectUtil.isNull(agreementModel)) {
            return false;
        }
        return (NumberUtil.compare(agreementModel.getExpireTime().getTime(), System.currentTimeMillis()) < 0);
    }

    /**
     * A reminder is due when remindTime is strictly before now. It is only consulted once neither
     * agreement has expired.
     */
    private boolean checkAgreeAdvent(KdsDeviceAgreementModel model) {
        if (ObjectUtil.isNull(model)) {
            return false;
        }
        return (NumberUtil.compare(model.getRemindTime().getTime(), System.currentTimeMillis()) < 0);
    }


    /**
     * Both hints show the expiry date formatted by DateUtil.format, not the remind time.
     */
    private String adventHint(KdsDeviceAgreementModel kdsminiAgreement) {
        return String.format("您所购买的软件服务将于【%s】到期，为了不影响功能正常使用，请您提前进行续约。",
                DateUtil.format(kdsminiAgreement.getExpireTime()));
    }

    private String expireHint(KdsDeviceAgreementModel model) {
        return String.format("您所购买的软件服务已于【%s】到期，请您续费后继续使用。",
                DateUtil.format(model.getExpireTime()));
    }


    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(CheckDeviceAgreementModel model, ParamContext context) {
        return null;
    }
}
