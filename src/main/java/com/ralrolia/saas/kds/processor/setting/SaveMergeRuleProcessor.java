/*
 * Saves a shop's merge rule. preTransValidate requires brand and shop ids and a merge type code
 * that MergeTypeEnum resolves, and for MERGE_PERIOD also a period from 1 to 999. trans resolves
 * the code to the enum and copies it, the ids and the period into a MergeRuleModel. doBusiness
 * then passes that model to KdsSettingsServiceClient.saveMergeRule. The lock and event hooks
 * return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveMergeRuleProcessor extends AbstractProcessor<MergeRuleModel, SaveMergeRuleRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(SaveMergeRuleRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS,"品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS,"门店id不能为空");
        // A code that getByCode cannot resolve leaves the enum null, which the next assertion
        // rejects.
        MergeTypeEnum mergeTypeEnum = MergeTypeEnum.getByCode(request.getMergeType());
        AssertUtil.isNotNull(mergeTypeEnum,CommonErrorCode.ILLEGAL_PARAMETERS,"串烤合并类型为空或错误");
        // Only the period type checks the period; for any other type it goes unchecked yet is
        // still copied into the model.
        if (ObjectUtil.equal(mergeTypeEnum, MergeTypeEnum.MERGE_PERIOD)){
            // The null check must come first because the comparisons below unbox the period. The
            // valid range is 1 to 999: 0 and 1000 are rejected, while 1 and 999 are accepted.
            AssertUtil.isNotNull(request.getMergePeriod(), CommonErrorCode.ILLEGAL_PARAMETERS,"合并周期不能为空");
            AssertUtil.isTrue(request.getMergePeriod() > 0L, CommonErrorCode.ILLEGAL_PARAMETERS,"并菜周期必须大于0");
            AssertUtil.isTrue(request.getMergePeriod() <= 999L, CommonErrorCode.ILLEGAL_PARAMETERS,"并菜周期不能超过999");
        }
    }

    @Override
    protected MergeRuleModel trans(SaveMergeRuleRequest request, ParamContext context) {
        MergeRuleModel model = new MergeRuleModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The code is looked up again here, yielding the same enum that validation accepted, so
        // the model holds the enum rather than the raw code.
        model.setMergeType(MergeTypeEnum.getByCode(request.getMergeType()));
        model.setMergePeriod(request.getMergePeriod());
        return model;
    }

    @Override
    protected void afterTransValidate(MergeRuleModel model, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(MergeRuleModel model, ParamContext context) {
        // The client's result is not examined, so SUCCESS is returned unless the call throws.
        kdsSettingsServiceClient.saveMergeRule(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveMergeRuleRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(MergeRuleModel model, ParamContext context) {
        return null;
    }
}
