/*
 * Reads the device's printer list from a content provider and picks the built-in printer, the one
 * whose vid and pid are both -1. It adds activation data and any matching supported printer model,
 * then posts the result to the gateway on a worker thread. getAndUploadInnerPrinterInfo drives
 * this path: getInnerPrinterInfo queries the provider through getPrinterInfoList, getPrinterModel
 * adds brand and paper details, and uploadInnerPrinter sends the request. Failing steps record a
 * fail event through uploadInnerPrinterInfoFailLog; a successful upload records a success event
 * and sets the innerPrinter flag in the launcher preferences. A separate static list is changed
 * from JSON strings by addPrinterInfo and removePrinterInfo.
 */
package com.ralrolia.device.biz.print;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.PrinterInfo;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.http.deviceinfo.DeviceInfoApiService;
import com.ralrolia.device.http.deviceinfo.req.UploadInnerPrinterReq;
import com.ralrolia.device.http.deviceinfo.resp.UploadInnerPrinterResp;
import com.ralrolia.device.utils.ContextHelper;
import com.ralrolia.device.utils.DeviceInfoUtil;
import com.ralrolia.saas.pos.base.settings.model.PrinterModel;
import com.ralrolia.saas.pos.base.settings.model.PrinterPaperModel;
import com.ralrolia.saas.pos.base.settings.repository.query.SupportPrinterModel;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import saasgw.Call;
import saasgw.Callback;
import saasgw.Response;

public class PrintBiz {

    private static final String TAG = "PrintBiz";
    /**
     * One shared Gson instance serves every parse here; Gson is thread-safe, so concurrent callers
     * can use it.
     */
    private static Gson sGson = new Gson();

    /**
     * Only addPrinterInfo and removePrinterInfo change this list, and getPrinterInfoList never
     * reads it. The ArrayList is not synchronised.
     */
    private static List<PrinterInfo> printerInfoList = new ArrayList<>();


    public static void start(Context context) {

    }

    /**
     * Queries the provider on every call, so the result reflects the current printer state and is
     * not a cached copy.
     */
    public static List<PrinterInfo> getPrinterInfoList(final Context context) {

       return getPrinterInfoListFromRom(context);
    }

    /**
     * Calls the provider method getPrinterList and parses its printers JSON into PrinterInfo
     * objects. A printers value of "0" means the proxy reported an error and gives an empty list.
     * Any exception, including one from a null Bundle, is logged and also gives the empty list
     * created up front.
     */
    private static List<PrinterInfo> getPrinterInfoListFromRom(Context context) {
        Uri uri = Uri.parse("content://com.jalsatra.printerproxy.provider/printers");

        List<PrinterInfo> printerInfoList = new ArrayList<>();
        try {
            Bundle response = context.getContentResolver().call(uri, "getPrinterList", null, null);
            String printerListStr = response.getString("printers");
            if("0".equals(printerListStr)){
                LogUtil.w(TAG,"getPrinterInfoListFromRom printProxy error");
                return printerInfoList;
            }

            // The anonymous TypeToken subclass keeps the List<PrinterInfo> element type, so Gson
            // builds PrinterInfo objects rather than maps.
            printerInfoList = sGson.fromJson(printerListStr, new TypeToken<List<PrinterInfo>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.e(TAG, "getPrinterInfoListFromRom" + e.getMessage());
            e.printStackTrace();
        }
        LogUtil.d(TAG,"getPrinterInfoListFromRom: " + printerInfoList);
        return printerInfoList;
    }

        /**
         * Parses one printer from JSON and appends it without a duplicate check, so a printer
         * added twice appears twice.
         */
        public static void addPrinterInfo (String value){
            PrinterInfo printerInfo = sGson.fromJson(value, new TypeToken<PrinterInfo>() {
            }.getType());


            printerInfoList.add(printerInfo);

        LogUtil.d(TAG, "addPrinterInfo: " + printerInfo);
        }

        /**
         * Removes the first element that PrinterInfo.equals matches against the parsed printer; if
         * nothing matches, the list is unchanged.
         */
        public static void removePrinterInfo (String value){
            PrinterInfo printerInfo = sGson.fromJson(value, new TypeToken<PrinterInfo>() {
            }.getType());
            printerInfoList.remove(printerInfo);
            LogUtil.d(TAG, "addPrinterInfo: " + printerInfo);
        }


        /*
            获取并上送主机内置打印机信息
        */
        public static void getAndUploadInnerPrinterInfo(String isvBrandId) {
            // An empty brand id stops the upload before the provider is queried, and it is logged
            // as a failure with a null code.
            if(TextUtils.isEmpty(isvBrandId)) {
                LogUtil.e(TAG,"getAndUploadInnerPrinterInfo-> isvBrandId is isEmpty!");
                uploadInnerPrinterInfoFailLog(null,"isvBrandId is empty!");
                return;
            }

            // Null means no built-in printer was found; getInnerPrinterInfo has already logged the
            // fail event, so nothing more happens.
            PrinterInfo printerInfo = getInnerPrinterInfo();

            if(printerInfo != null) {
                ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(ContextHelper.getContext());

                UploadInnerPrinterReq req = new UploadInnerPrinterReq();

                // The model must be numeric. A model of "12" gives 12, while "A1" throws, logs a
                // failure and skips the upload.
                int modelId = 0;
                try{
                    modelId = Integer.parseInt(printerInfo.getModel());
                }catch (Exception e){
                    LogUtil.e(TAG,"getAndUploadInnerPrinterInfo-> modelId parse error: " + e.getMessage());
                    uploadInnerPrinterInfoFailLog(null,"modelId parse error!");
                    return;
                }

                // When the printer reports no IP, the device's own internal address is used
                // instead.
                if(!TextUtils.isEmpty(printerInfo.getIp())){
                    req.setIp(printerInfo.getIp());
                }else{
                    req.setIp(DeviceInfoUtil.getInIpAddress());
                }
                req.setPort(printerInfo.getPort().toString());
                req.setModelId(modelId);
                req.setMacAddress(SystemUtil.getMacAddress(ContextHelper.getContext()));
                // These Long.valueOf calls need decimal strings and sit outside the try above, so
                // a non-numeric brand, shop or isvBrandId throws NumberFormatException to the
                // caller.
                req.setBrandId(Long.valueOf(activationInfo.getBrandId()));
                req.setShopId(Long.valueOf(activationInfo.getShopId()));
                req.setOutBrandId(Long.valueOf(isvBrandId));
                req.setOutShopId(Long.valueOf(activationInfo.getIsvShopId()));
                req.setDeviceId(activationInfo.getDeviceId());
                req.setModelName(SystemUtil.getRealModel());


                // Model details are optional: if no supported model matches, the request is still
                // sent, but without printer kind, device brand or paper fields.
                PrinterModel printerModel =  getPrinterModel(modelId);
                if(printerModel !=null) {
                    req.setPrinterKid(printerModel.getPrinterKind());
                    req.setDeviceBrandId(printerModel.getBrandId());
                    req.setDeviceBrandName(printerModel.getBrandName());

                    List<PrinterPaperModel> printerPaperModelList = printerModel.getSupportPapers();
                    // Only the first supported paper supplies the width, height and spacing.
                    if (!printerPaperModelList.isEmpty()) {
                        PrinterPaperModel printerPaperModel = printerPaperModelList.get(0);
                        if (printerPaperModel != null) {
                            req.setPaperWidth(printerPaperModel.getPaperWidth());
                            req.setPaperHeight(printerPaperModel.getPaperHeight());
                            req.setPaperSpace(printerPaperModel.getPaperSpace());
                        }
                    }
                }
                // The upload is asynchronous, so the log below runs before any response arrives.
                uploadInnerPrinter(req);
                LogUtil.d(TAG,"getAndUploadInnerPrinterInfo-> req=" + req.toString());
            }
        }

        /**
         * Returns the first printer whose vid and pid are both -1. A null or empty list logs two
         * fail events, the empty-list one and the not-found one. A non-empty list with no match
         * logs only the not-found one.
         */
        private static PrinterInfo getInnerPrinterInfo() {
            List<PrinterInfo> printerInfoList = getPrinterInfoList(ContextHelper.getContext());
            if (printerInfoList != null && !printerInfoList.isEmpty()) {
                for (PrinterInfo printerInfo : printerInfoList) {
                    LogUtil.w(TAG, "getInnerPrinterInfo-> printer=" + printerInfo.toString());
                    if (printerInfo.getVid().intValue() == -1 && printerInfo.getPid().intValue() == -1) {
                        return printerInfo;
                    }
                }
            }else{
                uploadInnerPrinterInfoFailLog(null,"printerList is null or empty!");
            }
            uploadInnerPrinterInfoFailLog(null,"printerList not exist inner printer!");

            return null;
        }

        /**
         * Runs init to load the supported model catalogue before reading it, then returns the
         * first entry whose modelId equals the argument. No match, or any exception from init or
         * the lookup, gives null.
         */
        private static PrinterModel getPrinterModel(final int modelId) {
            LogUtil.d(TAG, "getPrinterModel-> modelId=" + modelId);
            SupportPrinterModel printerModel = new SupportPrinterModel();
            try {
                printerModel.init();
                List<PrinterModel> printerModelList = printerModel.getSupportPrinterModelList();
                if (!printerModelList.isEmpty()) {
                    for (PrinterModel p : printerModelList) {
                        if (modelId == p.getModelId()) {
                            return p;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "getPrinterModel-> error:" + e.getMessage());
            }
            return null;
        }

        /**
         * Posts the gateway call to a worker thread and enqueues it, so the caller returns at
         * once. A body with success true logs the success event and stores innerPrinter=true in
         * the launcher preferences. A body with success false logs its code and message, and a
         * null body is ignored. A transport failure logs with an empty code.
         */
        private static void uploadInnerPrinter(UploadInnerPrinterReq request) {
            ThreadUtil.runOnWorkThread(() -> {
                SaasGwClient.getInstance()
                        .create(DeviceInfoApiService.class, SaasApiEnv.builder().build())
                        .uploadInnerPrinterInfo(request)
                        .enqueue(new Callback<UploadInnerPrinterResp>() {
                            @Override
                            public void onResponse(Call<UploadInnerPrinterResp> call, Response<UploadInnerPrinterResp> response) {
                                if (response.body() != null) {
                                    if (response.body().getSuccess()) {
                                        LogUtil.i(TAG, "uploadInnerPrinter-> onSuccess!");
                                        uploadInnerPrinterInfoSuccessLog();
                                        SharedPreferences sp = ContextHelper.getContext().getSharedPreferences("launcher",
                                                Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putBoolean("innerPrinter", true);
                                        // apply writes the flag in the background, so the callback
                                        // thread does not block on disk.
                                        editor.apply();
                                    } else {
                                        uploadInnerPrinterInfoFailLog(response.body().getMsgCode(),"uploadInnerPrinter:" + response.body().getMsgInfo());
                                        LogUtil.e(TAG, "uploadInnerPrinter-> onError: " + " errorCode=" + response.body().getMsgCode() + " errorMsg=" + response.body().getMsgInfo());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<UploadInnerPrinterResp> call, Throwable t) {
                                uploadInnerPrinterInfoFailLog("","uploadInnerPrinter" + t.getMessage());
                                LogUtil.e(TAG, "uploadInnerPrinter-> onFailure: " + "errorMsg=" + t.getMessage());
                            }
                        });

            });
        }

    /**
     * Records a DEVICE_INFO success event tagged with the device model, and catches any Throwable
     * so logging cannot break the network callback.
     */
    public static void uploadInnerPrinterInfoSuccessLog() {
        try{
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction("DEVICE_INFO");
            sunfireLog.setBizCategory("UPLOAD_INNER_PRINTER_SUCCESS");
            sunfireLog.setStatus("Y");
            sunfireLog.setBizExtra1(Build.MODEL);
            SunfireLoggerUtil.info(sunfireLog,"");
        }catch (Throwable e){
            LogUtil.e(TAG,"uploadInnerPrinterInfoSuccessLog#exception:" + e.getMessage());
        }
    }

    /**
     * Records a DEVICE_INFO failure event with the given code and message, either of which may be
     * null or empty; like the success log, it swallows any Throwable.
     */
    public static void uploadInnerPrinterInfoFailLog(String code, String msg) {
        try{
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction("DEVICE_INFO");
            sunfireLog.setBizCategory("UPLOAD_INNER_PRINTER_FAIL");
            sunfireLog.setStatus("N");
            sunfireLog.setBizExtra1(Build.MODEL);
            sunfireLog.setErrorCode(code);
            sunfireLog.setErrorMessage(msg);
            SunfireLoggerUtil.info(sunfireLog,"");
        }catch (Throwable e){
            LogUtil.e(TAG,"uploadInnerPrinterInfoFailLog#exception:" + e.getMessage());
        }
    }
}
