/*
 * Fills a custom ticket template and turns the filled rows into printer output through print
 * helpers inherited from AbstractTemplateParser. fillTemplate parses the template JSON and the
 * business data and passes them, with the model's file path map, to CustomTicketFill. parserDirect
 * then prints each filled row, choosing text, blank line, separator or image handling, and ends
 * with one blank line. A row that fails is logged and skipped, so later rows still print.
 */
package com.ralrolia.saas.kds.printer.template.custom;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomCellDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomRowDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.CustomTemplateDTO;
import com.ralrolia.saas.kds.printer.template.custom.dto.TicketFillTemplate;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class TicketTemplateParser extends AbstractTemplateParser {

    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    @Override
    public TicketFillTemplate fillTemplate(PrinterModel printer, TemplateDataModel model) {
        CustomTemplateDTO customTemplateDTO = JsonUtil.parseObject(model.getTemplateData(), CustomTemplateDTO.class);
        // 解析模版数据，填充出票数据
        CustomTicketFill customTicketFill = new CustomTicketFill(customTemplateDTO, model.getFilePathMap());
        // Blank business data becomes an empty JSON object so the fill still runs.
        JSONObject businessData = StringUtil.isNotBlank(model.getBusinessData()) ? JsonUtil.parseObject(model.getBusinessData()) : new JSONObject();
        return customTicketFill.fillTemplate(businessData);
    }

    @Override
    public void parserDirect(PrinterModel printer, TicketFillTemplate model) {
        // An empty row list prints nothing, not even the trailing blank line.
        if (CollectionUtil.isEmpty(model.getRows())) {
            return;
        }
        for (CustomRowDTO rowDTO : model.getRows()) {
            try {
                if (ObjectUtil.isEmpty(rowDTO.getCells())) {
                    continue;
                }
                // The first cell decides how the whole row prints. A separator without a style
                // prints nothing.
                CustomCellDTO cellDTO = rowDTO.getCells().get(0);
                // A text row hands all its cells to aysText. Every type other than text, blank
                // line and separator, QR codes and barcodes included, goes to aysImage with the
                // printer's paper width.
                if (cellDTO.getType() == CellTypeEnum.TEXT.getCode()) {
                    aysText(printer, rowDTO.getCells());
                } else if (cellDTO.getType() == CellTypeEnum.BLANK_LINE.getCode()) {
                    //空白行
                    printlnBlankLine(printer, 1);
                } else if (cellDTO.getType() == CellTypeEnum.SEPARATOR.getCode()) {
                    //分隔行
                    if (ObjectUtil.isNotEmpty(cellDTO.getStyle())) {
                        // Style codes are turned into printer bytes by inherited helpers; the
                        // separator's data and param are both passed to the fill-line print.
                        byte align = getAlign(cellDTO.getStyle().getAlign());
                        byte fontSize = getFontSize(cellDTO.getStyle().getFontSize());
                        int bold = cellDTO.getStyle().getFontWeight();
                        printlnCenterAlignLineWithFill(printer, cellDTO.getData(), cellDTO.getParam(), align, fontSize, bold);
                    }
                } else {
                    //图片
                    aysImage(printer, rowDTO.getCells(), printer.getPaperWidth());
                }
            } catch (Throwable throwable) {
                // Throwable is caught, so even an Error in one row does not stop the remaining
                // rows from printing.
                LoggerUtil.error(throwable, LOGGER, "指令解析错误");
            }
        }
        // One blank line follows the last row whenever there was at least one row.
        printlnBlankLine(printer, 1);
    }
}
