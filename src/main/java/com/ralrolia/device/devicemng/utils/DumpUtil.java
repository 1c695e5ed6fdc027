/*
 * Produces thread and heap diagnostics for the current process on either Android or a plain JVM,
 * as chosen by isAndroid. dumpThread and dumpHeap run jstack or jmap against the pid and only log
 * the command output, whereas dumpHeapHprof writes an hprof file to a given path and reports
 * through a DumpCallback. External tools run through execCmd, which logs their output and returns
 * the exit status. Android-only and management classes are looked up by name through reflection,
 * so the class loads in both runtimes.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.device.devicemng.data.OpsCancelException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

/**
 * Dump内存和日志
 *
 */
public class DumpUtil {

    private static final String TAG = DumpUtil.class.getSimpleName();

    private static final String DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss_SSS";

    /**
     * jstack Dump当前线程，结果输出到日志
     */
    public static void dumpThread(String thdFilePath) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        if (!thdFilePath.endsWith(File.separator)) {
            thdFilePath = thdFilePath + File.separator;
        }

        int pid = getPid();
        LogUtil.i(TAG, "pid = " + pid);
        String cmd = "jstack " + pid;
        // The thread dump goes to the log line by line; the exit status is ignored.
        execCmd(cmd);
    }

    /**
     * jmap Dump当前内存，结果输出到日志
     */
    public static void dumpHeap(String hpFilePath) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        if (!hpFilePath.endsWith(File.separator)) {
            hpFilePath = hpFilePath + File.separator;
        }

        int pid = getPid();
        LogUtil.i(TAG, "pid = " + pid);
        String cmd = "jmap -heap " + pid;

        // The heap summary lines from jmap go to the log; the exit status is ignored.
        execCmd(cmd);
    }

    /**
     * dumpHeapHprof
     */
    public static void dumpHeapHprof(String path,DumpCallback dumpCallback) throws OpsCancelException {
        if(isAndroid()){
            dumpAndroidHeapHprof(path,dumpCallback);
        }else {
            dumpJavaHeapHprof(path,dumpCallback);
        }
    }

    private static void dumpJavaHeapHprof(String path,DumpCallback dumpCallback) throws OpsCancelException {
        int pid = getJavaPid();
        LogUtil.i(TAG, "pid = " + pid);
        // Runtime.exec splits this string on whitespace, so each space-separated part of path
        // becomes a separate argument.
        String cmd = "jmap -dump:format=b,file=" + path + " " + pid;
        int result = execCmd(cmd);
        // onSuccess is called only on exit status 0; a status of -1 from execCmd means the command
        // could not be run at all. An OpsCancelException thrown by onSuccess propagates to the
        // caller.
        if(dumpCallback!=null){
            if(result==0){
                dumpCallback.onSuccess(path);
            }else {
                dumpCallback.onFail(new Exception("Java dumpHeapHprof execute failure!"));
            }
        }
    }

    private static void dumpAndroidHeapHprof(String path,DumpCallback dumpCallback) throws OpsCancelException {
        try {
            File file = new File(path);
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            // The parent folder and an empty file are created before the dump call, so the target
            // location exists.
            if(!file.exists()){
                file.createNewFile();
            }
            // VMDebug.dumpHprofData is reached by name through reflection and writes the heap
            // snapshot to path.
            Class clazz = Class.forName("dalvik.system.VMDebug");
            Method method = clazz.getDeclaredMethod("dumpHprofData",String.class);
            method.setAccessible(true);
            method.invoke(null,path);

            if(dumpCallback!=null){
                dumpCallback.onSuccess(path);
            }

            LogUtil.i(TAG, "Android dumpHeapHprof execute successful!");
        } catch (OpsCancelException e) {
            throw e;
        } catch (Exception e) {
            LogUtil.e(TAG, "Android dumpHeapHprof execute failure, error = " + e.getMessage());
            if(dumpCallback!=null){
                dumpCallback.onFail(e);
            }
        }
    }

    /**
     * Reads standard output to its end, then standard error, logging every line, and then waits
     * for the exit code, which it returns; any Throwable yields -1. The readers are closed and the
     * process destroyed in every case.
     */
    private static int execCmd(String cmd) {

        Process process = null;
        BufferedReader outReader = null;
        BufferedReader errorReader = null;
        Runtime runtime = Runtime.getRuntime();
        try {
            process = runtime.exec(cmd);
            outReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String outStr = "";
            while ((outStr = outReader.readLine()) != null) {
                LogUtil.i(TAG,outStr);
            }
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String errorStr = "";
            while ((errorStr = errorReader.readLine())!=null){
                LogUtil.i(TAG, errorStr);
            }
            int status = process.waitFor();
            if(status == 0){
                LogUtil.i(TAG, "execCmd:执行成功");
            }else {
                LogUtil.i(TAG, "execCmd:执行失败,status = " + status );
            }
            return status;
        } catch (Throwable e) {
            LogUtil.e(TAG, "execCmd error:" + e.getMessage());
        } finally {
            try {
                if(outReader != null){
                    outReader.close();
                }
                if(errorReader != null){
                    errorReader.close();
                }
            } catch (IOException e) {
            }
            if (process != null) {
                process.destroy();
            }
        }
        return -1;
    }


    private static int getPid() {

        if(isAndroid()){
            return getAndroidPid();
        }else {
            return getJavaPid();
        }
    }

    /**
     * Probes for android.content.Context, and finding it means Android. It logs on every call, and
     * getPid and dumpHeapHprof call it each time.
     */
    public static boolean isAndroid(){
        boolean flag;
        try {
             Class.forName("android.content.Context");
             flag = true;
             LogUtil.i(TAG,"Android运行环境");
        } catch (ClassNotFoundException e) {
            flag = false;
            LogUtil.i(TAG,"Java运行环境");
        }
        return  flag;
    }

    /**
     * Calls android.os.Process.myPid by name and returns -1 on any reflection failure.
     */
    private static int getAndroidPid(){
        try {
            Class clazz = Class.forName("android.os.Process");
            Method method = clazz.getMethod("myPid");
            return  (int) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Takes the RuntimeMXBean name and parses the part before '@', so 12345@host gives 12345. A
     * name without '@' makes substring throw, and the method returns -1.
     */
    private static int getJavaPid(){
        try {
            Class clazz = Class.forName("java.lang.management.ManagementFactory");
            Method method = clazz.getDeclaredMethod("getRuntimeMXBean");
            method.setAccessible(true);//如果获取的方法是private的，一定要设置这句代码，否则会异常。暴力注入需要反射并设置这为true.不设置会报IllegalAccessExceptio,针对private/protected等修饰词的方法
            Object MXBeanObj = method.invoke(null);

            Class clazzBean = Class.forName("java.lang.management.RuntimeMXBean");
            Method methodBean = clazzBean.getDeclaredMethod("getName");
            methodBean.setAccessible(true);
            // 名称格式为 pid@hostname
            String name = (String) methodBean.invoke(MXBeanObj);
            return Integer.parseInt(name.substring(0,name.indexOf('@')));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * onSuccess may throw OpsCancelException, and both dump paths let it reach the caller of
     * dumpHeapHprof.
     */
    public interface DumpCallback{
        void onSuccess(String path) throws OpsCancelException;
        void onFail(Exception e);
    }
}
