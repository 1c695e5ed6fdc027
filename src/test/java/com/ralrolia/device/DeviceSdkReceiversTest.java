/*
 * Sends broadcasts and content-provider calls inside the Robolectric application as other apps
 * would. It then checks the stored activation, outgoing broadcasts, files, alarms and started
 * services. Broadcasts are only delivered when the main looper is idled, so each send is followed
 * by an idle before any assertion. Remote commands finish on a worker thread: run broadcasts
 * SCENE_FIXED, then polls receipt until a RECEIPT_OPS_STATUS with a status other than EXECUTING
 * appears. heartbeat finds the alarm whose PendingIntent starts DeviceMonitorService.
 */
package com.ralrolia.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.devicemng.utils.CommandUtil;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.req.OperateResultReq;
import com.ralrolia.device.service.DeviceMonitorService;
import com.ralrolia.device.utils.DeviceInfoUtil;
import com.ralrolia.saas.pos.component.orm.DataSourceManager;
import com.ralrolia.saas.pos.component.orm.SqlExecuteHelper;
import com.ralrolia.saas.pos.kds.device.DMBridge;
import com.ralrolia.saas.pos.kds.device.opt.RemoteCommand;
import com.ralrolia.saas.sqlite.database.SqLiteDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The device SDK's receivers as the manifest registers them (launcher bind / unbind, the
 * scene-fixed pair, which runs a remote command - a disk clean or an SQL query - and answers a probe,
 * the boot receiver's local-server keep-alive), its monitor service heartbeat, the disk size its
 * device report gives and the shell command its log upload runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSdkReceiversTest {

    @Test
    public void launcherBindThenUnbind() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast explicit to this app, so its own manifest receiver gets
        // it.
        Intent bind = new Intent("com.ralrolia.android.launcher.bind").setPackage(app.getPackageName());
        bind.putExtra("deviceId", "r6-dev-1");
        bind.putExtra("shopId", "96001");
        bind.putExtra("isContractPos", true);
        app.sendBroadcast(bind);
        shadowOf(Looper.getMainLooper()).idle();

        // The bind extras are read back from local activation storage, showing the receiver saved
        // shopId, deviceId and isContractPos.
        assertEquals("96001", ActivationBiz.getActivationInfoFromLocal(app).getShopId());
        assertEquals("r6-dev-1", ActivationBiz.getActivationInfoFromLocal(app).getDeviceId());
        assertTrue(ActivationBiz.getActivationInfoFromLocal(app).isContractPos());
        // handed on to the other apps
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.ralrolia.android.device.activation.update".equals(i.getAction())));

        app.sendBroadcast(new Intent("com.ralrolia.android.launcher.unbind").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // After unbind the stored shopId reads as an empty string, not null.
        assertEquals("", ActivationBiz.getActivationInfoFromLocal(app).getShopId());
    }

    @Test
    public void sceneFixedRunsDiskCleanAndAnswersProbe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Remote operations must be initialised before a command is broadcast; each test passes
        // its own second argument.
        DMBridge.initRemoteOPT(app, "96002");
        // Both files are placed in the directory RemoteCommand reports as the log root, which is
        // where the clean works.
        File logs = new File(RemoteCommand.getLogPathRoot(app));
        File old = new File(logs, "kds-old-1.log");
        File current = new File(logs, "kds.log");
        Files.write(old.toPath(), "x".getBytes());
        Files.write(current.toPath(), "y".getBytes());

        RmtCmdContent content = new RmtCmdContent();
        content.setAppId("kdsLocalServer");
        content.setOperateId("r6-op-1");
        content.setType("DISK_CLEAN");
        RmtCmdContent.Command command = new RmtCmdContent.Command();
        // With the single clean type KRY_LOG_CLEAN_FORCE, the expected outcome is that
        // kds-old-1.log is deleted while kds.log is kept but emptied to length 0.
        command.setCleanTypes(Collections.singletonList("KRY_LOG_CLEAN_FORCE"));
        content.setCommand(command);
        assertEquals(OperateStatusEnum.OPERATE_SUCCESS.getCode(), run(app, content).getOperateStatus());
        assertFalse(old.exists());
        assertEquals(0, current.length());

        // The probe names a package to answer; the receipt goes to that package and carries the
        // appId of the command just run, kdsLocalServer.
        app.sendBroadcast(new Intent("android.intent.action.PROBE_SCENE_FIXED").setPackage(app.getPackageName())
                .putExtra("pkgName", "com.ralrolia.android.launcher"));
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws NoSuchElementException if no receipt was broadcast, which fails
        // the test.
        Intent answer = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.PROBE_RECEIPT_SCENE_FIXED".equals(i.getAction())).findFirst().get();
        assertEquals("kdsLocalServer", answer.getStringExtra("appId"));
        assertEquals("com.ralrolia.android.launcher", answer.getPackage());
    }

    @Test
    public void sceneFixedSqlQueryAnswersTheRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DMBridge.initRemoteOPT(app, "96003");
        // A fresh SQLite file in a temporary directory is registered under the name r6q, which the
        // command's dbName then refers to.
        SqLiteDataSource db = new SqLiteDataSource(Files.createTempDirectory("r6-q").toString(), "r6q.db");
        DataSourceManager.add("r6q", db);
        SqlExecuteHelper.executeSql(db, "CREATE TABLE dish (name TEXT)");
        SqlExecuteHelper.executeSql(db, "INSERT INTO dish VALUES ('noodles')");

        RmtCmdContent content = new RmtCmdContent();
        content.setAppId("kdsLocalServer");
        content.setOperateId("r6-op-2");
        content.setType("SQL_QUERY");
        RmtCmdContent.Command command = new RmtCmdContent.Command();
        command.setDbName("r6q");
        command.setSqlCommand("SELECT name FROM dish");
        content.setCommand(command);
        OperateResultReq receipt = run(app, content);
        assertEquals(OperateStatusEnum.OPERATE_SUCCESS.getCode(), receipt.getOperateStatus());
        // Rows come back as text inside the receipt's result data; only the presence of the
        // inserted value is checked.
        assertTrue(receipt.getResultData().contains("noodles"));
    }

    @Test
    public void localServerCrashWakesItsWrap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers LsWrap under the authority the boot receiver calls, so the crash broadcast's
        // provider call lands in LsWrap.call.
        Robolectric.setupContentProvider(LsWrap.class, "com.ralrolia.saas.pos.localserver.wrap");
        app.sendBroadcast(new Intent("com.ralrolia.saas.pos.catering.LS_CRASH").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The provider call may arrive off the test thread, so the test blocks on the queue for up
        // to 10 s and expects the method name activeServer.
        assertEquals("activeServer", LsWrap.called.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void cateringSwitchWithoutCateringAppStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.ralrolia.saas.pos.catering.SWITCH_SUCCESS").setPackage(app.getPackageName()));
        // idleFor advances the main looper's clock by 2 s, so delayed posts run too; no activity
        // may have been started afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The local server's wrap provider (another app), as the boot receiver calls it. */
    public static class LsWrap extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the blocking queue lets
         * the test thread wait for the call.
         */
        static final BlockingQueue<String> called = new LinkedBlockingQueue<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            called.add(method);
            Bundle state = new Bundle();
            state.putString("state", "ok");
            return state;
        }

        /**
         * The remaining provider methods answer true, null or 0 without doing anything.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void monitorServiceStartsAndKeepsItsHeartbeat() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the monitor service through this app's provider authority ending in
        // ".biz.devicemng", with method startMonitorService.
        app.getContentResolver().call(Uri.parse("content://" + app.getPackageName() + ".biz.devicemng"), "startMonitorService", null, null);

        // other components of the app may start services too: look for this one among all started
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> DeviceMonitorService.class.getName().equals(i.getComponent().getClassName())));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The heartbeat alarm's saved intent is reused below to start the service exactly as the
        // alarm would.
        Intent beat = shadowOf(heartbeat(alarms).operation).getSavedIntent();

        // the alarm starts the service, which sets the next beat 110 s on (another test's thread may move the clock meanwhile)
        long before = SystemClock.elapsedRealtime();
        Robolectric.buildService(DeviceMonitorService.class, beat).create().startCommand(0, 1);
        long next = heartbeat(alarms).getTriggerAtMs();
        assertTrue(next >= before + 110_000 && next <= SystemClock.elapsedRealtime() + 110_000);
    }

    @Test
    public void diskInfoTotalAbove32GIsNotCapped() {
        // 60 × 262144 blocks of 4096 bytes is 60 GiB. The expected total is 64L << 30 =
        // 68,719,476,736 bytes, so the reported size must be 64 GiB, which is above 32 GiB.
        ShadowStatFs.registerStats("/", 60 * 262144, 0, 0); // 60 GB in 4 KB blocks
        assertEquals(64L << 30, DeviceInfoUtil.getDiskInfo().total);
    }

    /**
     * The timeout turns a hang into a failure after 30 s.
     */
    @Test(timeout = 30_000)
    public void shellCommandWithMuchOutputEnds() {
        // more than a pipe holds, on stdout with result messages off and on stderr
        assertEquals(0, CommandUtil.execCmd(new String[]{"seq 200000", "seq 200000 >&2"}, null, false, false));
    }

    /** The alarm that starts DeviceMonitorService (one PendingIntent: setting it again replaces it). */
    private static ShadowAlarmManager.ScheduledAlarm heartbeat(ShadowAlarmManager alarms) {
        // Scans every scheduled alarm and skips those without an operation or a component. It
        // returns the first one whose saved intent targets DeviceMonitorService; get() throws if
        // there is none.
        return alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null && shadowOf(a.operation).getSavedIntent().getComponent() != null
                        && DeviceMonitorService.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().get();
    }

    /** Sends the remote command as the launcher does and waits for its final receipt. */
    private static OperateResultReq run(Application app, RmtCmdContent content) throws InterruptedException {
        // The command travels as the Serializable extra rmtCmdContent on an explicit SCENE_FIXED
        // broadcast.
        app.sendBroadcast(new Intent("android.intent.action.SCENE_FIXED").setPackage(app.getPackageName())
                .putExtra("rmtCmdContent", content));
        shadowOf(Looper.getMainLooper()).idle();

        // Polls every 100 ms for up to 20 s; on timeout null is returned, so the caller's
        // getOperateStatus then throws.
        long deadline = System.currentTimeMillis() + 20_000;
        while (receipt(app) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        return receipt(app);
    }

    /** The final status receipt the command broadcasts back (from its worker thread), or null while it runs. */
    private static OperateResultReq receipt(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The recorded list is locked while it is streamed, because the command's worker thread
        // may add broadcasts at the same time.
        synchronized (sent) {
            return sent.stream()
                    .filter(i -> "android.intent.action.RECEIPT_OPS_STATUS".equals(i.getAction()))
                    .map(i -> (OperateResultReq) i.getSerializableExtra("opsStatus"))
                    .filter(r -> !OperateStatusEnum.EXECUTING.getCode().equals(r.getOperateStatus()))
                    .findFirst().orElse(null);
        }
    }
}
