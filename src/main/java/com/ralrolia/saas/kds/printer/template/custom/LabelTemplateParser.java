/*
 * Turns a label template and business JSON into printer command bytes. The template JSON is parsed
 * and filled by LabelTicketFill, converted to a LabelTaskDesc for the given printer, then measured
 * and generated by LabelTemplateAysContext.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.template.ITicketTemplateParser;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.printer.transform.LabelTicketDataTransform;
import com.ralrolia.saas.kds.printer.transform.impl.LabelTicketDataTransformImpl;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.LabelTemplateAysContext;

import lombok.Data;

@Data
public class LabelTemplateParser implements ITicketTemplateParser<TemplateDataModel> {
    /**
     * Optional; when it is unset, parser makes a new LabelTicketDataTransformImpl on each call.
     */
    private LabelTicketDataTransform labelTicketDataTransform;

    @Override
    public byte[] parser(PrinterModel printer, TemplateDataModel templateDataModel) {
        LabelFillTemplate listFillTemplate = JsonUtil.parseObject(templateDataModel.getTemplateData(), LabelFillTemplate.class);
        // 解析模版数据，填充出票数据
        LabelTicketFill customTicketFill = new LabelTicketFill(listFillTemplate);
        // Blank business data becomes an empty object so the fill still runs, with lookups finding
        // nothing.
        JSONObject businessData = StringUtil.isNotBlank(templateDataModel.getBusinessData()) ? JsonUtil.parseObject(templateDataModel.getBusinessData()) : new JSONObject();
        LabelFillTemplate ticketFillTemplate = customTicketFill.fillTemplate(businessData);
        // LabelFillTemplate => LabelTskDesc数据转化
        LabelTicketDataTransform labelTicketDataTransform = this.labelTicketDataTransform != null ? this.labelTicketDataTransform : new LabelTicketDataTransformImpl();
        LabelTaskDesc labelTaskDesc = labelTicketDataTransform.transformToLabelTskDesc(printer, ticketFillTemplate);
        // templateAys, onMeasure and generate are chained in that order, and any exception from
        // them is rethrown wrapped in a RuntimeException.
        try {
            //构造策略对象
            LabelTemplateAysContext labelTemplateAysContext = new LabelTemplateAysContext();
            //绑定数据，初始化生产打印指令
            return labelTemplateAysContext.templateAys(labelTaskDesc).onMeasure().generate();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
