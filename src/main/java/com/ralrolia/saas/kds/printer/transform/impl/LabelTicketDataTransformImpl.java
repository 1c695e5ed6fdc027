/*
 * Builds a complete label print task from a printer and a filled template. The device part comes
 * from the device mapper, and each template row is mapped and then scaled from the 40 by 30 design
 * grid to the printer's paper. The rows are attached to a ticket description carrying size, gap
 * and fixed style defaults, and both parts are wrapped in one task object.
 */
package com.ralrolia.saas.kds.printer.transform.impl;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelRowDTO;
import com.ralrolia.saas.kds.printer.transform.LabelTicketDataTransform;
import com.ralrolia.saas.kds.printer.transform.convert.LabelTicketCovert;
import com.ralrolia.saas.kds.printer.transform.convert.PrinterDeviceCovert;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

import java.math.BigDecimal;
import java.util.List;

/**
 * label模板数据转换
 */
public class LabelTicketDataTransformImpl implements LabelTicketDataTransform {

    @Override
    public LabelTaskDesc transformToLabelTskDesc(PrinterModel printerModel, LabelFillTemplate renderDataTemplate) {
        // 转换printerDevice
        PrinterDeviceDesc printerDeviceDesc = PrinterDeviceCovert.INSTANCE.covertPrinterDevice(printerModel);
        // 转换label模板
        BigDecimal paperWidth = BigDecimal.valueOf(printerModel.getPaperWidth().intValue());
        BigDecimal paperHeight = BigDecimal.valueOf(printerModel.getPaperHeight().intValue());
        BigDecimal defaultLabelWidth = BigDecimal.valueOf(40);
        BigDecimal defaultLabelHeight = BigDecimal.valueOf(30);
        // The ratios scale the 40 by 30 design grid to the real paper; paper width and height must
        // both be non-null, because intValue is called on them directly, unlike in the device
        // mapper. For an 80 by 60 paper both ratios are 2.
        BigDecimal widthRadio = NumberUtil.div(paperWidth, defaultLabelWidth);
        BigDecimal heightRadio = NumberUtil.div(paperHeight, defaultLabelHeight);
        List<LabelRowDesc> labelRowDescs = transformLabelRows(renderDataTemplate.getRows(), widthRadio, heightRadio);
        // 获取label模块默认参数
        LabelTicketDesc labelTaskDesc = getLabelTaskDesc(printerModel);
        labelTaskDesc.setLabelRowList(labelRowDescs);
        // 封装
        LabelTaskDesc labelTaskInfoCmd = new LabelTaskDesc();
        labelTaskInfoCmd.setPrinterDevice(printerDeviceDesc);
        labelTaskInfoCmd.setLabelTicket(labelTaskDesc);
        return labelTaskInfoCmd;
    }

    /**
     * 模板数据转换
     */
    private List<LabelRowDesc> transformLabelRows(List<LabelRowDTO> rows, BigDecimal widthRadio, BigDecimal heightRadio) {
        // A null or empty row list produces an empty list instead of null.
        if (CollectionUtil.isEmpty(rows)) {
            return ListUtil.empty();
        }
        List<LabelRowDesc> labelRowDescs = ListUtil.list(false);
        for (LabelRowDTO labelRowDTO : rows) {
            LabelRowDesc labelRowDesc = LabelTicketCovert.INSTANCE.covertLabelRowDesc(labelRowDTO);
            // Each coordinate is multiplied by 4 and by its axis ratio, then truncated by
            // intValue: with width ratio 2 an x of 10 becomes 10 x 4 x 2 = 80, and any fractional
            // result loses its fraction, so 30.8 becomes 30.
            BigDecimal totleX = BigDecimal.valueOf(labelRowDesc.getXPosition()).multiply(BigDecimal.valueOf(4)).multiply(widthRadio);
            BigDecimal totleY = BigDecimal.valueOf(labelRowDesc.getYPosition()).multiply(BigDecimal.valueOf(4)).multiply(heightRadio);
            BigDecimal totleWidth = BigDecimal.valueOf(labelRowDesc.getWidth()).multiply(BigDecimal.valueOf(4)).multiply(widthRadio);
            BigDecimal totleHeight = BigDecimal.valueOf(labelRowDesc.getHeight()).multiply(BigDecimal.valueOf(4)).multiply(heightRadio);
            // The mapped description is updated in place, so the row keeps its content, type and
            // style while only its geometry changes.
            labelRowDesc.setXPosition(totleX.intValue());
            labelRowDesc.setYPosition(totleY.intValue());
            labelRowDesc.setWidth(totleWidth.intValue());
            labelRowDesc.setHeight(totleHeight.intValue());
            labelRowDescs.add(labelRowDesc);
        }
        return labelRowDescs;
    }

    /**
     * label打印任务
     * label打印机打印单位是0.125mm所以放大8倍，标签间隔2mm所以为16
     */
    private LabelTicketDesc getLabelTaskDesc(PrinterModel printerModel) {
        LabelTicketDesc labelTaskDesc = new LabelTicketDesc();
        // For a 40 by 30 paper this gives a width of 320 and a height of 240 units; the gap of 16
        // and the style below are fixed whatever the printer.
        labelTaskDesc.setLabelHeight(printerModel.getPaperHeight().intValue() * 8);
        labelTaskDesc.setLabelWidth(printerModel.getPaperWidth().intValue() * 8);
        labelTaskDesc.setLabelGap(16);
        labelTaskDesc.setLabelStyle(getDefaultLabelStyle());
        return labelTaskDesc;
    }

    /**
     * label模板默认样式参数
     */
    private LabelStyleDesc getDefaultLabelStyle() {
        // Every call returns a new style object with constant values, so a caller may change it
        // without affecting other tasks.
        LabelStyleDesc labelStyleDesc = new LabelStyleDesc();
        // 打印速度
        labelStyleDesc.setSpeed(4);
        // 打印方向
        labelStyleDesc.setDirection(1);
        // 全局偏移量
        labelStyleDesc.setShift(0);
        // 原点偏移X
        labelStyleDesc.setReferenceX(10);
        // 原点偏移Y
        labelStyleDesc.setReferenceY(10);
        // 原点内部转换
        labelStyleDesc.setTicketConvertMode(0);
        // 布局策略
        labelStyleDesc.setLayoutStrategy("extends_layout_max_space");
        return labelStyleDesc;
    }
}
