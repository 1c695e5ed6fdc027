/*
 * Groups manual checks of the device library into static methods. They parse a JSON list of shop
 * IDs, then enable debug mode and query activation, access key and device lists from several
 * threads. Others read server boot arguments from the Windows registry, print day boundaries, list
 * log files within a time window, and subscribe to remote commands. main has an empty body and
 * calls none of them.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.devicemng.cmd.JavaOssUploader;
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.data.DiskCleanTypeEnum;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.DateUtil;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.RmtFileUtil;
import com.ralrolia.device.devicemng.utils.SimpleFormatUtil;
import com.ralrolia.device.devicemng.utils.WinRegistryUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class Test {


    /**
     * Prints the arguments and parses an inline JSON list of shop IDs. It then starts one thread
     * that, after 5 seconds, opens debug mode and queries activation and access key info. It also
     * starts ten threads that each call getDeviceList after 50 seconds, so those calls overlap.
     */
    private static void test(String[] args) {
        System.out.println("Hello Gradle!");

        for (String obj : args) {
            System.out.println(obj);
        }
        // The JSON key "shopIds" must match the TestBean field name for the list to be filled; the
        // IDs stay strings, and the list keeps any repeated entry.
        TestBean testBean = GsonUtil.jsonToObject("{\"shopIds\":[\"8486009\",\"870606660\",\"8706066601\",\"8084002\",\"7827199\",\"8094424\",\"9204344\",\"9214393\",\"9174158\",\"9306086\",\"9304194\",\"9286077\",\"9226110\",\"9162073\",\"9144344\",\"9226071\",\"9018154\",\"9224223\",\"9276096\",\"9288697\",\"9274181\",\"9174121\",\"9160182\",\"9166299\",\"9144001\",\"9142001\",\"9132008\",\"9130009\",\"9130008\",\"9128008\",\"9126018\",\"9116008\",\"9116007\",\"9110013\",\"9110012\",\"9110011\",\"9110010\",\"9096021\",\"9094012\",\"9094011\",\"9088010\",\"9088009\",\"9076011\",\"9076010\",\"9076009\",\"9074030\",\"9074029\",\"9074028\",\"9074027\",\"9072005\",\"9072004\",\"9062011\",\"9062010\",\"9056008\",\"9056007\",\"9050008\",\"9050007\",\"9048017\",\"9046019\",\"9044010\",\"9042011\",\"9034008\",\"9018016\",\"9016011\",\"9012007\",\"9008006\",\"9002012\",\"9002011\",\"8998012\",\"8996009\",\"8996008\",\"8994012\",\"8994011\",\"8992029\",\"8990014\",\"8990013\",\"8980004\",\"8360366\",\"8412009\",\"8430008\",\"8504514\",\"9178129\",\"9200066\",\"9244068\",\"9344013\",\"9304186\",\"9162140\",\"9226135\",\"9212293\",\"9182136\",\"9166313\",\"9142927\",\"8087956\",\"7946005\",\"7946009\",\"8087955\",\"7946010\",\"7946008\",\"7946007\",\"8087953\",\"7946006\",\"8504965\",\"8087954\",\"8608024\",\"8234032\",\"8310319\",\"9162149\",\"7667445\",\"870538849\",\"870599552\",\"870599493\",\"7884188\",\"7884189\",\"8003848\",\"8051689\",\"7774141\",\"8339800\",\"7854560\",\"7852348\",\"7853641\",\"7853678\",\"7859412\",\"7858960\",\"870611714\",\"870611523\",\"7768055\",\"7766108\",\"7765456\",\"7766924\",\"7765311\",\"7764909\",\"7768110\",\"7763302\",\"7748824\",\"7742711\",\"7763430\",\"7761877\",\"7762318\",\"7764903\",\"7756225\",\"7757674\",\"7749879\",\"7749642\",\"7752084\",\"7748673\",\"7753436\",\"7748824\",\"7751955\",\"7769185\",\"7350936\",\"7763636\",\"7749818\",\"7769522\",\"7757685\",\"7777776\",\"7765230\",\"7762318\",\"7778806\",\"7713549\",\"7726149\",\"870611446\",\"7730668\",\"7711526\",\"8363287\",\"8363265\",\"8363262\",\"8363274\",\"8363270\",\"8363260\",\"8363280\",\"8220001\",\"8363267\",\"8363259\",\"8363269\",\"8363275\",\"8363263\",\"8363277\",\"8363257\",\"8363285\",\"8363272\",\"8363273\",\"8363276\",\"8363271\",\"8363283\",\"8363281\",\"8363256\",\"8363266\",\"8363261\",\"8363286\",\"8363268\",\"8363264\",\"8363282\",\"8363258\",\"8342623\",\"870525111\"]}", TestBean.class);
        System.out.println(testBean.shopIds);


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt ends the wait early and is ignored, so the calls below still
                    // run.
                    Thread.sleep(5000);
                } catch (Exception ignored) {
                }

                DeviceManager.DebugConfig config = DeviceManager.DebugConfig.builder().ip("203.0.113.10").build();

                // Debug mode is opened before the activation and access key queries, in that
                // order, on this one thread.
                DeviceManager.openDebug(config);
                DeviceManager.getActivationInfo();
                DeviceManager.getAccessKeyInfo();
                System.out.println("Hello End!");
            }
        }).start();

        // All ten threads sleep the same 50 seconds, so their getDeviceList calls start at nearly
        // the same moment.
        for (int i = 0; i < 10; i++) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(50000);
                    } catch (Exception ignored) {
                    }

                    DeviceManager.getDeviceList();
                }
            }).start();
        }
    }

    public static class TestBean {
        /**
         * Filled by name during JSON parsing; it stays null if the key is absent.
         */
        List<String> shopIds;
    }

    private static void testQueryLocalSeverBootArgs() {
        WinRegistryUtil.RegistryDeviceInfo info = new WinRegistryUtil.RegistryDeviceInfo();
        StringBuilder err = new StringBuilder();
        // The call fills info on success and appends the reason to err on failure; only one of the
        // two is printed.
        boolean ret = WinRegistryUtil.queryLocalSeverBootArgs(info, err);
        if (ret) {
            System.out.println("queryLocalSeverBootArgs success: " + info.toString());
        } else {
            System.out.println("queryLocalSeverBootArgs failed: " + err);
        }
    }

    private static void testDateTime() {
        long ct = System.currentTimeMillis();
        System.out.println(SimpleFormatUtil.format("yyyy-MM-dd HH:mm:ss:SSS", ct));
        // Prints the current time, then the earliest and latest instants of that same day as
        // computed by DateUtil, all with millisecond precision.
        System.out.println(SimpleFormatUtil.format("yyyy-MM-dd HH:mm:ss:SSS", DateUtil.getEarliestTimeOfDate(ct)));
        System.out.println(SimpleFormatUtil.format("yyyy-MM-dd HH:mm:ss:SSS", DateUtil.getLatestTimeOfDate(ct)));
    }

    private static void testGetFileList() {
        String timeStart = "2021-03-19 01:00:00";
        String timeEnd = "2021-03-22 23:00:00";
        // Timestamp.valueOf reads the text in the JVM's default time zone, so the millisecond
        // bounds passed below depend on the machine's zone.
        Timestamp startTs = Timestamp.valueOf(timeStart);
        Timestamp endTs = Timestamp.valueOf(timeEnd);
        List<String> filePathList = RmtFileUtil.getFileList("C:\\Users\\Administrator\\Desktop\\cmd\\logs", startTs.getTime(), endTs.getTime());
        System.out.println(filePathList);
    }

    private static void testRemoteCommand() {
        JavaOssUploader ossUploader = JavaOssUploader.newInstance();
        RemoteCommandBiz.Config cfg = new RemoteCommandBiz.Config();
        cfg.logRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\logs";
        cfg.dbRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\db";
        cfg.dumpRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\dump";
        cfg.zipRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\zip";

        // The singleton is initialized with the app name, uploader and config before subscribing;
        // the third argument is null and the subscription below gets no callback.
        RemoteCommandBiz.getInstance().init("localServer", ossUploader, null, cfg);

        RemoteCommandBiz.getInstance().subscribeBizCommand(AppInfoEnum.LOCAL_SERVER.getAppId(), null);
    }

    /**
     * Uses the same setup as testRemoteCommand but with a default Config, and subscribes with a
     * callback that logs each received command, its progress percent and status, and its
     * completion tips under the tag "TEST".
     */
    private static void testForceCleanLog() {
        JavaOssUploader ossUploader = JavaOssUploader.newInstance();
        RemoteCommandBiz.Config cfg = new RemoteCommandBiz.Config();

        RemoteCommandBiz.getInstance().init("localServer", ossUploader, null, cfg);

        RemoteCommandBiz.getInstance().subscribeBizCommand(AppInfoEnum.LOCAL_SERVER.getAppId(), new RmtOpsCallback() {
            @Override
            public void onReceivedMessage(RmtCmdContent cmdContent) {
                LogUtil.i("TEST", "testForceCleanLog-onReceivedMessage, RmtCmdContent: " + cmdContent);
            }

            @Override
            public void onOperateStatus(RmtCmdContent cmdContent, OperateStatusEnum status, Integer percent) {
                LogUtil.i("TEST", "testForceCleanLog-onOperateStatus, percent: " + percent
                        + ", RmtCmdContent: " + cmdContent + ", OperateStatusEnum: " + status);
            }

            @Override
            public void onOperateCompleted(RmtCmdContent cmdContent, String tips) {
                LogUtil.i("TEST", "testForceCleanLog-onOperateCompleted, RmtCmdContent: " + cmdContent
                        + ", result: " + tips);
            }
        });
    }

    /**
     * Builds a command whose clean-type list holds one entry and asks shouldDiskClean about the
     * forced log clean type; the answer is discarded.
     */
    public static void testDistributeCommand() {
        RmtCmdContent d = new RmtCmdContent();
        RmtCmdContent.Command command = new RmtCmdContent.Command();
        List<String> cleanCmd = new ArrayList<>();
        // The single element is the JSON array text of the type name, brackets and quotes
        // included, not the bare name.
        cleanCmd.add("[\"KRY_LOG_CLEAN_FORCE\"]");
        command.setCleanTypes(cleanCmd);
        d.setCommand(command);
        RemoteCommandBiz.shouldDiskClean(d, DiskCleanTypeEnum.KRY_LOG_CLEAN_FORCE);
    }

    /**
     * Empty body, so running the class executes none of the checks above.
     */
    public static void main(String[] args) {
    }

}
