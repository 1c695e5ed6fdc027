/*
 * Writes a compact text of a throwable and its cause chain into a caller-supplied StringBuilder.
 * The recursion reaches the deepest cause first, so the root cause is written first and the
 * outermost exception last. A LongCounter shared across the recursive calls limits output to five
 * throwables. Each throwable contributes its class name, its message, then its frames as
 * abbreviated class#method:line, separated by newline-tab.
 */
package com.ralrolia.saas.pos.common.utils;

/**
 * 异常打印工具 抽取异常堆栈有用的部分
 */
public class LoggerThrowablePrintUtils {
    /**
     * 递归逆序打印异常堆栈
     * @param e 待打印的异常对象
     * @param count 已打印的层数
     * @param forematerMsg 输出内容
     */
    public static void recursiveReversePrintStackCause(Throwable e, LongCounter count, StringBuilder forematerMsg) {
        if (e == null)
            return;

        Throwable cause = e.getCause();
        if (cause != null) {
            // The recursion walks the whole chain whatever the count. The count limits only what
            // is written.
            recursiveReversePrintStackCause(cause, count, forematerMsg);
        }
        // The comparison uses the value before the increment. From 0, throwables 0 to 4 are
        // written, which are the five deepest causes, and outer ones are dropped. A counter passed
        // in at 3 lets only two through.
        if (count.value++ < 5) {//最多打印5层
            doPrintStack(e, forematerMsg);
        }
    }

    private static void doPrintStack(Throwable e, StringBuilder forematerMsg) {
        StackTraceElement[] elements = e.getStackTrace();
        // Any tab already in the builder counts as an earlier throwable, so the builder should
        // hold no tab before the first call.
        if (forematerMsg.lastIndexOf("\t") > -1) {// 非第一次打印
            // A trailing tab remains only when the previous throwable had no frames, because the
            // "\n\t" after its message was never followed by a frame.
            if (forematerMsg.charAt(forematerMsg.length() - 1) == '\t')
                forematerMsg.deleteCharAt(forematerMsg.length() - 1);
            forematerMsg.append(" Caused:");
        }

        forematerMsg.append(e.getClass().getName());
        forematerMsg.append(":\t");
        forematerMsg.append(e.getMessage());
        forematerMsg.append("\n\t");

        for (int i = 0; i < elements.length; i++) {
            StackTraceElement element = elements[i];
            forematerMsg.append(reduceClassName(element.getClassName())).append("#").append(element.getMethodName())
                    .append(":").append(element.getLineNumber());
            if (i != elements.length - 1)
                forematerMsg.append("\n\t");
        }
    }

    /**
     * 压缩类名称：com.example.app.Tst => c.e.a.Tst
     *
     * @param className
     * @return
     */
    private static String reduceClassName(String className) {
        if (className == null || "".equals(className))
            return "";
        // Example: "com.example.app.Tst" becomes "c.e.a.Tst". Empty segments are skipped, so
        // "a..B" becomes "a.B".
        String[] spts = className.split("\\.");
        StringBuilder sb = new StringBuilder();
        // 头部字符删减
        for (int i = 0; i < spts.length; i++) {
            String cls = spts[i].trim();
            if (i == spts.length - 1)
                sb.append(cls);
            else if (cls.length() > 0) {
                sb.append(cls.substring(0, 1)).append(".");
            }
        }
        return sb.toString();
    }

}
