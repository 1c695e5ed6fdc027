/*
 * Keeps the process-wide, priority-ordered list of context listeners and lets callers add, replace
 * or remove entries by simple class name. An entry is either a class loaded from EagleEye's class
 * loader or rule code compiled at runtime. The list sits in an AtomicReference and is never edited
 * in place: each change copies the current list, edits and sorts the copy, then publishes it with
 * compareAndSet, retrying if another thread published first. Dynamic rules pass through
 * addListener(String, String), which wraps the code in a class, then addListener0, which compiles
 * it, then addListener00, which loads, instantiates and self-checks the class before the plain
 * addListener stores it.
 */
package com.taobao.eagleeye;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

class EagleEyeContextListenerController {

    /**
     * Holds the current snapshot; readers get whichever list was last published, and this class
     * does not change a list after publishing it.
     */
    private static AtomicReference<ArrayList<EagleEyeContextListener>> listeners = new AtomicReference<ArrayList<EagleEyeContextListener>>(
            new ArrayList<EagleEyeContextListener>());

    /**
     * Four listeners are always added, and a fifth only when a container id is configured. The
     * final order comes from the priority sort in addListener; because Collections.sort is stable,
     * listeners with equal priority keep the order in which they are added here.
     */
    static final void addDefaultListeners() {
        EagleEyeContextListener listener;

        listener = ThreadCpuTimeIntercepter.getInstance();
        addListener(listener);

        listener = RpcStatLogIntercepter.getInstance();
        addListener(listener);

        if (ContainerIdIntercepter.isContainerIdConfiged()) {
            listener = ContainerIdIntercepter.getInstance();
            addListener(listener);
        }

        listener = SoftDumpIntercepter.getInstance();
        addListener(listener);

        listener = StackTraceInterceptor.getInstance();
        addListener(listener);
    }

    // 这个方法是线程安全的
    public static boolean addListener(EagleEyeContextListener listener) {
        String clsSimpleName = listener.getClass().getSimpleName();

        // A null source marks a listener added by class rather than by compiled rule text,
        // including every listener coming from addBuiltInListener, so it gets a label naming its
        // full class.
        if (listener.getSource() == null) {
            listener.setSource("<Built-in: "
                    + listener.getClass().getName() + ">");
        }

        boolean replace;
        EagleEyeContextListener removed = null;

        ArrayList<EagleEyeContextListener> oldListeners;
        ArrayList<EagleEyeContextListener> newListeners;

        // Each pass starts from a fresh copy of the latest list, so when compareAndSet fails and
        // the loop retries, replace and removed are reset and recomputed against the newer list.
        do {
            oldListeners = listeners.get();

            newListeners = new ArrayList<EagleEyeContextListener>(oldListeners);

            replace = false;
            removed = null;

            for (int i = 0; i < oldListeners.size(); i++) {
                EagleEyeContextListener lst = oldListeners.get(i);
                // Matching is by simple class name only, so same-named classes from different
                // packages or loaders replace each other; only the first match is taken, and since
                // this method appends only when nothing matches, it never creates a second entry
                // for a name.
                if (lst.getClass().getSimpleName().equals(clsSimpleName)) {
                    newListeners.set(i, listener);
                    replace = true;
                    removed = lst;
                    break;
                }
            }

            if (!replace) {
                newListeners.add(listener);
            }

            // Sorts in ascending order with the comparator below: listeners with priorities 5, 1,
            // 3 are published in the order 1, 3, 5.
            Collections.sort(newListeners, ContextListenerPriorityComparator.instance);

        } while (!listeners.compareAndSet(oldListeners, newListeners));

        // 如果两个 Listener 的 Simple Name 相同但 hashCode 不同
        // 即为两个不同的 Listener, 则卸载旧的 Listener 实例并向新的
        // Listener 通知注册消息

        if (removed != null && !listener.equals(removed)) {
            // Callbacks run after the loop, so even when compareAndSet retried several times, each
            // runs once and only for the list actually published.
            removed.afterListenerRemoval();
        }

        EagleEye.selfLog("[INFO] " + (replace ? "Replaced" : "Added")
                + " listener successfully, " + "name=" + clsSimpleName
                + ", source=" + listener.getSource());

        // When nothing was replaced, removed is null, and Object's equals returns false against
        // null, so a plain addition is notified too.
        if (!listener.equals(removed)) {
            listener.afterListenerRegister();
        }

        // True means an entry with the same simple name was replaced; false means the listener was
        // appended.
        return replace;
    }

    // 这个方法是线程安全的
    public static boolean removeListener(String clsSimpleName) {
        ArrayList<EagleEyeContextListener> oldListeners;
        ArrayList<EagleEyeContextListener> newListeners;
        EagleEyeContextListener removed;

        // Retries like addListener; a failed compareAndSet rescans the newer list, so if another
        // thread has already removed the listener, this call returns false instead of notifying it
        // a second time.
        do {
            oldListeners = listeners.get();

            newListeners = new ArrayList<EagleEyeContextListener>(oldListeners);

            removed = null;

            for (int i = 0; i < oldListeners.size(); i++) {
                EagleEyeContextListener listener = oldListeners.get(i);
                if (listener.getClass().getSimpleName().equals(clsSimpleName)) {
                    // Removes by index from the copy; this works because the loop breaks right
                    // after, so no later index is used on the shifted copy.
                    newListeners.remove(i);
                    removed = listener;
                    break;
                }
            }

            // 此时最新的Listeners中没有需要卸载的Listener, 视为卸载失败
            if (removed == null) {
                return false;
            }

        } while (!listeners.compareAndSet(oldListeners, newListeners));

        // Notified only once the shortened list has been published.
        removed.afterListenerRemoval();

        EagleEye.selfLog("[INFO] Removed listener successfully, name="
                + clsSimpleName);

        return true;
    }

    public static boolean removeListener(EagleEyeContextListener listener) {
        // Delegates by simple class name, so whichever stored listener has that simple name is
        // removed, not necessarily this instance.
        return removeListener(listener.getClass().getSimpleName());
    }

    public static List<EagleEyeContextListener> getListeners() {
        // Returns the published list object, not a copy; later adds and removes publish new lists,
        // so a caller's reference keeps the contents it had when fetched.
        return listeners.get();
    }

    public static Result addBuiltInListener(String clazz) {
        // For a.b.Rule the last dot is at index 3 and the simple name is Rule; a name without a
        // dot is used whole.
        int clsIndex = clazz.lastIndexOf('.');

        String clsSimpleName;

        if (clsIndex == -1) {
            clsSimpleName = clazz;
        } else {
            clsSimpleName = clazz.substring(clsIndex + 1);
        }

        // Passes a null source, so addListener later labels the listener as built-in; the class is
        // loaded from EagleEye's own class loader and nothing is compiled.
        return addListener00(clsSimpleName, clazz, null,
                EagleEye.class.getClassLoader());
    }

    public static Result addListener(String clsSimpleName,
                                     String interceptorMethodVMCode) {
        String source = interceptorMethodVMCode;

        String pkgName = "package com.taobao.eagleeye;\n";

        // For name R and code x(); the generated source declares class R in this package,
        // extending DynamicContextRule, with process containing x(); followed by an empty
        // statement.
        String beginCls = "public class " + clsSimpleName
                + " extends DynamicContextRule {\n";

        String beginMtd = "  protected void process(RpcContext_inner ctx, LocalContext_inner lctx, int callSite) throws Exception {\n";

        String endMtd = "  }\n";

        String endCls = "}\n";

        // The user code is followed by a newline before anything else, so a trailing line comment
        // in it ends there and cannot swallow the closing braces.
        String emptyStatement = "    ;\n";

        // formatted java source code
        String jsrc = pkgName + beginCls + beginMtd + "    " + source + "\n"
                + emptyStatement + endMtd + endCls;

        return addListener0(clsSimpleName, source, jsrc);
    }

    private static Result addListener0(String clsSimpleName, String source,
                                       String jsrc) {
        // The fully qualified name is built with the same package that the generated source
        // declares, so the compiled class can be found under it.
        String clazz = "com.taobao.eagleeye." + clsSimpleName;

        try {
            long start = System.currentTimeMillis();

            // Given the source and EagleEye's class loader, this returns a class loader from which
            // the new class is then loaded by name in addListener00.
            ClassLoader ruleCLass = RuntimeJavaCompiler.compile(clazz,
                    jsrc, EagleEye.class.getClassLoader());

            EagleEye.selfLog("[INFO] Compiled listener "
                    + clsSimpleName + " in "
                    + (System.currentTimeMillis() - start) + " ms");

            return addListener00(clsSimpleName, clazz, source, ruleCLass);

        } catch (Throwable cause) {

            // Catching Throwable turns both exceptions and errors from compilation into a failed
            // Result carrying the throwable's message, instead of letting them propagate.
            Result result = new Result();

            result.success = false;
            result.message = cause.getMessage();

            EagleEye.selfLog("[WARN] Fail to compile listener, " + "name="
                    + clsSimpleName + ", source=" + source, cause);

            return result;
        }
    }

    private static Result addListener00(String clsSimpleName,
                                        String clazz, String source, ClassLoader classloader) {

        Result result = new Result();

        try {
            Class<?> ruleClass = classloader
                    .loadClass(clazz);

            Class<EagleEyeContextListener> superClass = EagleEyeContextListener.class;

            // Rejects any loaded class that is not a listener subclass before reflection tries to
            // construct it.
            if (superClass.isAssignableFrom(ruleClass)) {
                // Requires a no-argument constructor declared in the class itself; setAccessible
                // lets a non-public one be used.
                Constructor<?> cotr = ruleClass.getDeclaredConstructor();

                cotr.setAccessible(true);

                EagleEyeContextListener listener = (EagleEyeContextListener) cotr
                        .newInstance();

                listener.setSource(source);

                // Self-check: the instance's simple class name must equal the requested one,
                // because addListener and removeListener key entries by that name; on mismatch the
                // instance is built but never stored.
                if (clsSimpleName.equals(listener.getClass().getSimpleName())) {
                    boolean replaced = addListener(listener);

                    result.success = true;
                    result.message = (replaced ? "Replaced"
                            : "Added")
                            + " listener successfully, "
                            + "name=" + clsSimpleName
                            + ", source=" + listener.getSource();

                } else {
                    result.success = false;
                    result.message = "Listener "
                            + clsSimpleName
                            + " self-check failed";

                    EagleEye.selfLog("[WARN] Fail to add listener "
                            + "(self-check failed), " + "name="
                            + clsSimpleName + ", source="
                            + listener.getSource());
                }
            } else {
                result.success = false;
                result.message = "Cannot cast listener "
                        + clsSimpleName
                        + " to EagleEyeContextListener";

                EagleEye.selfLog("[WARN] Fail to add listener "
                        + "(not a EagleEyeContextListener), "
                        + "name=" + clsSimpleName + ", source="
                        + source);
            }
        } catch (Throwable cause) {
            // Any failure while loading, constructing or registering ends up here with success
            // false, including exceptions thrown by listener callbacks inside addListener.
            result.success = false;
            result.message = cause.getMessage();

            EagleEye.selfLog("[WARN] Fail to add listener, "
                    + "name=" + clsSimpleName + ", source=" + source,
                    cause);
        }

        return result;
    }

    /**
     * Outcome of one add attempt: on success, message repeats the text written to the self log
     * without its level prefix; on failure, it holds the reason.
     */
    static class Result {
        boolean success;
        String message;
    }

    private static class ContextListenerPriorityComparator implements
            Comparator<EagleEyeContextListener> {

        static ContextListenerPriorityComparator instance = new ContextListenerPriorityComparator();

        @Override
        public int compare(EagleEyeContextListener o1,
                           EagleEyeContextListener o2) {
            // Nulls sort first, because a null o1 yields Integer.MIN_VALUE and a null o2 yields
            // Integer.MAX_VALUE.
            if (o1 == null) {
                return (o2 == null) ? 0 : Integer.MIN_VALUE;
            } else if (o2 == null) {
                return Integer.MAX_VALUE;
            } else {
                // Plain subtraction of priorities: for 5 and 1 it returns 4, which places the
                // priority 1 listener first.
                return o1.priority - o2.priority;
            }
        }
    }
}
