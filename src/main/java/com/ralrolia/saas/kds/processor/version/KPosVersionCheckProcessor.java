/*
 * Asks the remote compatibility service whether a KDS client version is still supported and turns
 * the answer into an upgrade instruction. The request must carry a version name and an OS type. A
 * numeric version code is taken from the request, or else derived from the version name. The
 * business step calls the compatibility facade and fails if the call does not succeed. The result
 * becomes a DTO that defaults to the IGNORE strategy and carries a target version, a description
 * and the list of affected features only when the service reports the version as incompatible.
 */
package com.ralrolia.saas.kds.processor.version;

import com.ralrolia.saas.kds.base.enums.UpgradeStrategyEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.version.CheckVersionRequest;
import com.ralrolia.saas.kds.model.CheckVersionModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatiblePlan;
import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatibleResult;
import com.ralrolia.saas.pos.base.basic.facade.CompatibleFacade;
import com.ralrolia.saas.pos.base.basic.request.compatible.CompatibleCheckRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 检查kpos最新版本和升级策略
 *
 */
@Component
public class KPosVersionCheckProcessor extends KposBaseProcess<CheckVersionModel, CheckVersionRequest, CheckVersionDTO> {

    @Override
    protected void preTransValidate(CheckVersionRequest request, ParamContext context) {
        // The version name is mandatory because it is both sent as the app version and used to
        // derive the version code when none is given.
        AssertUtil.isNotBlank(request.getVersionName(), "版本名不能为空");
        AssertUtil.isNotBlank(request.getOsType(),"操作系统类型");
    }

    @Override
    protected CheckVersionModel trans(CheckVersionRequest checkVersionRequest, ParamContext context) {
        CheckVersionModel model = new CheckVersionModel();
        model.setBrandId(checkVersionRequest.getBrandId());
        model.setShopId(checkVersionRequest.getShopId());
        model.setDeviceId(checkVersionRequest.getDeviceId());
        model.setOsType(checkVersionRequest.getOsType());
        model.setVersionName(checkVersionRequest.getVersionName());
        if(ObjectUtil.isNotNull(checkVersionRequest.getVersionCode())){
            model.setVersionCode(checkVersionRequest.getVersionCode());
        }else{
            // With no explicit code, dots are stripped from the name and the rest is parsed. For
            // example, "2.10.3" becomes "2103", which gives 2103. A name with any other non-digit
            // character makes parseLong throw NumberFormatException.
            model.setVersionCode(Long.parseLong(StringUtil.replaceChars(checkVersionRequest.getVersionName(), ".", "")));
        }
        return model;
    }

    @Override
    protected void afterTransValidate(CheckVersionModel checkVersionModel, ParamContext context) {
        // This guards the code that the compatibility request needs, after the derivation above
        // has had its chance to fill it.
        AssertUtil.isNotNull(checkVersionModel.getVersionCode(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "版本号不能为空");
    }

    @Override
    protected CheckVersionDTO doBusiness(CheckVersionModel checkVersionModel, ParamContext context) {
        // The facade is created per call for the requesting device, with an empty string as the
        // second argument.
        CompatibleFacade facade = createFacade(CompatibleFacade.class, "", checkVersionModel.getDeviceId());

        CompatibleCheckRequest request = new CompatibleCheckRequest();
        request.setBrandId(checkVersionModel.getBrandId());
        request.setShopId(checkVersionModel.getShopId());
        request.setDeviceId(checkVersionModel.getDeviceId());
        request.setAppVersion(checkVersionModel.getVersionName());
        request.setOsType(checkVersionModel.getOsType());
        request.setAppVersionCode(checkVersionModel.getVersionCode());
        // The origin marks the request as coming from KDS rather than another client type.
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        CommonBizResult<CompatibleResult> commonBizResult = facade.compatiblePlan(request);

        // A failed call aborts here with the service's error message appended, so checkVersion
        // only ever sees data from a successful call.
        AssertUtil.isTrue(commonBizResult.isSuccess(), "pos版本兼容检查查询失败：" + commonBizResult.getErrorMsg());
        return this.checkVersion(commonBizResult.getData());
    }


    /**
     * Starts from IGNORE and overrides only when the result is present and its compatibility flag
     * equals the "N" code of YesOrNoEnum. Any other flag value, or a null result, leaves the
     * client with no upgrade prompt and no target version.
     */
    private CheckVersionDTO checkVersion(CompatibleResult compatibleResult) {
        CheckVersionDTO dto = new CheckVersionDTO();
        dto.setStrategy(UpgradeStrategyEnum.IGNORE.getCode());
        if(!ObjectUtil.isNull(compatibleResult) && StringUtil.equals(compatibleResult.getIsCompatible(), YesOrNoEnum.N.getCode())){
            // The plan's strategy code is passed through UpgradeStrategyEnum, so the DTO carries
            // this service's own code for that strategy.
            dto.setStrategy(UpgradeStrategyEnum.getEnumByCode(compatibleResult.getCompatiblePlan().getStrategy()).getCode());
            dto.setTargetVersionCode(compatibleResult.getCompatiblePlan().getAppGtVersion());
            dto.setTargetVersionName(compatibleResult.getCompatiblePlan().getAppGtVersionStr());
            dto.setUpgradeDesc(buildUpgradeDesc(compatibleResult.getCompatiblePlan()));
            dto.setFeatures(buildFeatures(compatibleResult.getCompatiblePlan()));
        }
        return dto;
    }

    /**
     * Builds the user-facing prompt around the plan's minimum version string. The message says the
     * current version has compatibility problems with the listed features and asks the user to
     * upgrade to that version or above.
     */
    private String buildUpgradeDesc(CompatiblePlan compatiblePlan) {
        return new StringBuffer("您当前版本使用以下功能有兼容性问题，请升级到").append(compatiblePlan.getAppGtVersionStr()).append("以上版本再使用").toString();
    }

    /**
     * Collects each incompatible detail's feature text in the plan's order. No details gives an
     * empty list.
     */
    private List<String> buildFeatures(CompatiblePlan compatiblePlan) {
        List<CompatiblePlan.InCompatibleDetail> inCompatibleDetails = compatiblePlan.getInCompatibleDetails();
        if(CollectionUtil.isEmpty(inCompatibleDetails)){
            return ListUtil.empty();
        }
        List<String> features = ListUtil.list(false);
        if(CollectionUtil.isNotEmpty(inCompatibleDetails)){
            for (CompatiblePlan.InCompatibleDetail inCompatibleDetail : inCompatibleDetails) {
                features.add(inCompatibleDetail.getFeature());
            }
        }
        return features;
    }

    @Override
    public List<EventMessage> event(CheckVersionModel checkVersionModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckVersionRequest checkVersionRequest, ParamContext context) {
        return null;
    }
}
