package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.IotPrinterDTO;
import com.ralrolia.pos.client.domain.PrinterDeviceDTO;
import com.ralrolia.pos.client.request.AddUpdatePrinterRequest;
import com.ralrolia.pos.client.request.CompareBohPrinterRequest;
import com.ralrolia.pos.client.request.DeletePrinterRequest;
import com.ralrolia.pos.client.request.EnablePrinterRequest;
import com.ralrolia.pos.client.request.InitHandsetDevicePrinterRequest;
import com.ralrolia.pos.client.request.PrintCloudSetttingRequest;
import com.ralrolia.pos.client.request.PrinterDetailRequest;
import com.ralrolia.pos.client.request.PrinterSyncFromBohRequest;
import com.ralrolia.pos.client.request.QueryPrinterListByIdsRequest;
import com.ralrolia.pos.client.request.QueryPrinterRequest;
import com.ralrolia.pos.client.request.SortPrinterRequest;
import com.ralrolia.pos.client.request.SyncPrinterRequest;
import com.ralrolia.pos.client.request.UpdatePrinterHardwareRequest;
import com.ralrolia.pos.client.response.BooleanRespond;
import com.ralrolia.pos.client.response.IotPrinterResponse;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 打印配置管理
 *
 */
public interface PrinterManagerService {
    /**
     * 分页查询打印机列表
     *
     * @param printerRequest
     * @return
     */
    IotBizResult<IotPrinterResponse> queryPrinterList(QueryPrinterRequest printerRequest);

    /**
     * 查询打印机详情
     * <p>
     * * 1、查询某个具体打印机的详情数据
     * 2、终端处于打印排队节点，边缘部署策略，一期PC端保留上述接口，但更多时候查询具体打印机配置信息，统一从PC端切换到mp层终端侧
     * 3、设备管理页面拉取打印机列表会调用该接口，内含打印机的秘钥信息（看下能屏蔽下）
     */
    IotBizResult<IotPrinterDTO> getPrinterById(QueryPrinterRequest printerRequest);

    /**
     * 获取一级层级打印机列表
     * 1.获取线下门店打印机配置(去掉2.5层级)
     * 2.获取电子发票打印机配置
     * 3.获取mp小票打印机配置
     * 4.input
     * {
     * orgType:1,
     * orgId:xxx,
     * deviceType:5200,
     * printerUsage:6
     * }
     * 5.output
     * [{
     * orgType:2,
     * orgId:xxx,
     * deviceType:5200,
     * printerUsage:6,
     * printers:[{
     * id:1,
     * name:xx,
     * }]
     * }]
     * 6.逻辑
     * 1.根据组织找到对应的组织信息，获取到品牌—>获取使用该品牌供应商—>获取供应商名下的打印机
     * 2.获取门店id，通过门店获取到品牌—>获取使用该品牌供应商—>获取供应商名下的打印机，
     * 如果通过组织+打印机用途+设备类型查得到打印机，则再走品牌获取这步流程
     * 3.获取mp小票打印机配置，首先获取边缘节点打印机
     * 3.最终返回的都是去重后的打印机
     */
    IotBizResult<IotPrinterResponse> getSyncPrinters(SyncPrinterRequest printerRequest);

    /**
     * 新增或者更新打印机
     *
     * @param addUpdatePrinterRequest
     * @return
     */
    IotBizResult<IotPrinterDTO> addUpdatePrinter(AddUpdatePrinterRequest addUpdatePrinterRequest);

    /**
     * 启用或者禁用打印机
     *
     * @param enablePrinterRequest
     * @return
     */
    IotBizResult<Boolean> enablePrinter(EnablePrinterRequest enablePrinterRequest);

    /**
     * 设置终端默认打印机
     *
     * @param form
     * @return
     */
    IotBizResult<Boolean> sortPrinter(SortPrinterRequest form);

    /**
     * 删除打印机
     *
     * @param deletePrinterRequest
     * @return
     */
    IotBizResult<Boolean> deletePrinter(DeletePrinterRequest deletePrinterRequest);


    /**
     * 联动查询打印机详情
     * @param printerDetailRequest
     * @return
     */
    IotBizResult<PrinterDeviceDTO> queryPrinterDetail(PrinterDetailRequest printerDetailRequest);

    /**
     * 更新printer属性
     * @param request
     * @return
     */
    IotBizResult<IotPrinterDTO> updatePrinterHardware(UpdatePrinterHardwareRequest request);

    /**
     * 初始化Handset设备的打印机
     * @param request
     * @return
     */
    IotBizResult<IotPrinterDTO> initHandsetDevicePrinter(InitHandsetDevicePrinterRequest request);

    /**
     * 修改打印机配置
     *
     * @param request
     * @return
     */
    IotBizResult<BooleanRespond> modifyPrinterConfig(PrintCloudSetttingRequest request);

    /**
     * 提供打印机初始化接口
     * @param request
     * @return
     */
    IotBizResult<Boolean> printerSyncFromBoh(PrinterSyncFromBohRequest request);

    /**
     * 提供按照品牌、型号、SN校验接口
     * @param request
     * @return
     */
    IotBizResult<Boolean> compareBohPrinter(CompareBohPrinterRequest request);

    /**
     * 根据ids查询打印机列表
     * @param request
     * @return
     */
    IotBizResult<IotPrinterResponse> queryPrinterListByIds(QueryPrinterListByIdsRequest request);
}
