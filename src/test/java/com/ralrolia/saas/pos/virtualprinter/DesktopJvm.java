package com.ralrolia.saas.pos.virtualprinter;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

/**
 * Runs a static test method in a class loader without android-all, as the local server's JVM runs:
 * the virtual printer then takes its desktop (AWT) path, the way PlatformUtils decides it.
 */
public final class DesktopJvm {

    private static ClassLoader loader;

    private DesktopJvm() {
    }

    public static Object call(Class<?> owner, String method, Object... args) throws Exception {
        Class<?> type = Class.forName(owner.getName(), true, loader());
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Thread thread = Thread.currentThread();
                ClassLoader previous = thread.getContextClassLoader();
                // libraries that look services up (Selenium) use the context loader
                thread.setContextClassLoader(type.getClassLoader());
                try {
                    return m.invoke(null, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                } finally {
                    thread.setContextClassLoader(previous);
                }
            }
        }
        throw new NoSuchMethodException(method);
    }

    private static synchronized ClassLoader loader() throws Exception {
        if (loader == null) {
            List<URL> urls = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File file = new File(entry);
                if (file.getName().startsWith("surefirebooter")) {
                    // surefire hands the class path over in the manifest of its booter jar
                    try (JarFile jar = new JarFile(file)) {
                        String classPath = jar.getManifest().getMainAttributes().getValue("Class-Path");
                        for (String item : classPath.trim().split("\\s+")) {
                            urls.add(new URL(file.toURI().toURL(), item));
                        }
                    }
                } else {
                    urls.add(file.toURI().toURL());
                }
            }
            urls.removeIf(url -> url.toString().contains("android-all"));
            loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        }
        return loader;
    }
}
