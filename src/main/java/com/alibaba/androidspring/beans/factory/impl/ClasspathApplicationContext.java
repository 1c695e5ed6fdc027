/*
 * Builds the context from XML config files on the classpath. init resolves each given path, then
 * follows import directives round by round until none are new. It then merges every referenced
 * property file into one Properties, adds beans from annotation holder classes named in holder
 * config files, and passes all definitions to initBean. processPath turns a path into one or more
 * files or directory children, and parseConfigFile parses each one, collecting its results into
 * the shared BeanOutput.
 */
package com.alibaba.androidspring.beans.factory.impl;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Beans;
import com.alibaba.androidspring.beans.factory.impl.packagescan.AnnotationScanner;
import com.alibaba.androidspring.beans.factory.impl.packagescan.impl.AndroidAnnotationHolder;
import com.alibaba.androidspring.exception.BeanDefinitionParsingException;
import com.alibaba.androidspring.utils.IOUtils;
import com.alibaba.androidspring.utils.Timer;
import com.alibaba.androidspring.utils.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class ClasspathApplicationContext extends BaseApplicationContext {

    /**
     * Defaults to a single applicationContext.xml on the classpath.
     */
    public ClasspathApplicationContext() throws Exception {
        this("applicationContext.xml");
    }

    public ClasspathApplicationContext(String configPath) throws Exception {
        // Splits on commas without trimming, so "a.xml, b.xml" yields "a.xml" and " b.xml" with
        // its leading space.
        init(configPath.split(","));
    }

    public ClasspathApplicationContext(String[] configFile) throws Exception {
        init(configFile);
    }

    private void init(String[] configFile) throws Exception {
        Timer timer = Timer.start("Init applicationContext");
        StringBuilder builder = new StringBuilder();
        for (String config : configFile) {
            // A comma goes before every entry, so the paths a.xml and b.xml log as ",a.xml,b.xml".
            builder.append(",");
            builder.append(config);
        }
        Log.logRuntime("[AndroidSpring]start to load config file in classpath:" + builder);
        ClassLoader loader = this.getClass().getClassLoader();
        BeanOutput output = new BeanOutput();
        for (String filePath : configFile) {
            processPath(filePath, loader, output);
        }
        // 导入的文件可能继续导入其他文件，每轮处理前先取出当前待导入列表
        Set<String> imported = new HashSet<String>();
        while (output.getImportResource().size() > 0) {
            // The pending set is copied and cleared before each round because processPath adds
            // newly found imports to that same set. imported.add is false for a path already
            // handled, so a cycle such as a.xml importing b.xml importing a.xml stops once each
            // file has been parsed.
            List<String> imports = new ArrayList<String>(output.getImportResource());
            output.getImportResource().clear();
            for (String str : imports) {
                if (imported.add(str)) {
                    this.processPath(str, loader, output);
                }
            }
        }

        // All property files load into one Properties, and a key repeated in a later file
        // overwrites the earlier value. The file order follows HashSet iteration, not the order of
        // declaration.
        Properties pro = new Properties();
        InputStreamReader is = null;
        for (String property : output.getPropertiesResources()) {
            Log.logRuntime("[AndroidSpring]loading properties holder file:" + property);
            try {
                is = new InputStreamReader(loader.getResourceAsStream(property), "UTF-8");
                pro.load(is);
            } catch (Throwable e) {
                e.printStackTrace();
                throw new BeanDefinitionParsingException("Error reading property file:" + property, e);
            } finally {
                IOUtils.close(is);
            }
        }

        AnnotationScanner holder = new AndroidAnnotationHolder();
        Log.logRuntime("[AndroidSpring]start scan Holder beans");
        // Holder-class beans are appended after the XML beans; duplicates across both are left to
        // removeRepeat inside initBean.
        List<Bean> beanList = holder.getBeans("", output.getAnnotationHolderClass());
        output.getBeanList().addAll(beanList);

        this.initBean(output.getBeanList(), pro);
        Log.logRuntime("[AndroidSpring]all done, time used:" + timer.getInterval() + "ms");
    }

    private void processPath(String filePath, ClassLoader loader, BeanOutput output)
            throws IOException, BeanDefinitionParsingException {
        String path = filePath;
        // replace strips every occurrence of the prefix, so "classpath:conf/app.xml" becomes
        // "conf/app.xml".
        if (path.startsWith("classpath:")) {
            path = path.replace("classpath:", "");
        }

        // A name present in several classpath roots yields one URL per root, and each is parsed;
        // no match at all is an error.
        Enumeration<URL> em = loader.getResources(path);
        if (!em.hasMoreElements()) {
            throw new BeanDefinitionParsingException("resources not found:" + path);
        }
        while (em.hasMoreElements()) {
            URL url = em.nextElement();
            String urlStr = url.getPath();
            File file = new File(urlStr);
            // A URL counts as a file when it is a real file or its name ends in .xml. Otherwise it
            // is read as a directory and every child is parsed, whatever its extension. A URL that
            // cannot be listed, such as one inside a jar, is read as a single file.
            if (file.isFile() || file.getName().endsWith(".xml")) {
                this.parseConfigFile(file, path, loader, output);
            } else {
                File[] fileList = file.listFiles();
                if (fileList == null) {
                    this.parseConfigFile(file, path, loader, output);
                    continue;
                }
                for (File xmlfile : fileList) {
                    // The child resource path, for example conf plus app.xml giving conf/app.xml,
                    // is used for logging and as the class-loader fallback.
                    String resourcePath = path + "/" + xmlfile.getName();
                    this.parseConfigFile(xmlfile, resourcePath, loader, output);
                }
            }
        }
    }

    private void parseConfigFile(File file, String resourcePath, ClassLoader loader, BeanOutput output)
            throws BeanDefinitionParsingException, IOException {
        Log.logRuntime("[AndroidSpring]process config file:" + resourcePath);
        InputStream is = null;
        try {
            is = file.isFile() ? new FileInputStream(file) : loader.getResourceAsStream(resourcePath);
            Beans beans = this.parse(is, resourcePath);
            // Each section is optional; the null checks let a file carry only bean definitions.
            if (beans.getPropertyPlaceholder() != null && beans.getPropertyPlaceholder().getLocations() != null) {
                output.getPropertiesResources().addAll(beans.getPropertyPlaceholder().getLocations());
            }
            if (beans.getComponentScan() != null && beans.getComponentScan().getBasePackages() != null) {
                output.getComponentScanPackage().addAll(beans.getComponentScan().getBasePackages());
            }
            if (beans.getImportFile() != null && beans.getImportFile().getResource() != null) {
                // Queued imports are consumed by the round loop in init, not parsed here.
                output.getImportResource().addAll(beans.getImportFile().getResource());
            }
            if (beans.getHolderConfig() != null && beans.getHolderConfig().hasConfigFile()) {
                for (String holderConfigFilePath : beans.getHolderConfig().getConfigFileList()) {
                    String txt = IOUtils.readResourceContent(holderConfigFilePath);
                    if (txt == null) {
                        throw new BeanDefinitionParsingException("Can not read holder config file: '"
                                + holderConfigFilePath + "'");
                    }
                    // Splitting on single whitespace characters leaves empty tokens between runs
                    // of blanks; two newlines between a.B and c.D give a.B, an empty string and
                    // c.D, and the length check drops the empty one.
                    for (String holderClass : txt.split("\\s")) {
                        if (holderClass != null && holderClass.length() > 0) {
                            holderClass = holderClass.trim();
                            output.getAnnotationHolderClass().add(holderClass);
                        }
                    }
                }
            }
            // Bean definitions accumulate across all files in the order the files are processed.
            output.getBeanList().addAll(beans.getBeanList());
        } finally {
            IOUtils.close(is);
        }

    }

    /**
     * Shared accumulator for one init call. The getters return the live collections, which callers
     * mutate in place, and the sets drop repeated resource names, packages and class names.
     */
    class BeanOutput {
        /**
         * 解析出所有Bean节点
         */
        private List<Bean> beanList = new LinkedList<Bean>();
        private Set<String> propertiesResources = new HashSet<String>();
        private Set<String> componentScanPackage = new HashSet<String>();
        private Set<String> importResource = new HashSet<String>();
        private Set<String> annotationHolderClass = new HashSet<String>();

        public Set<String> getAnnotationHolderClass() {
            return annotationHolderClass;
        }

        public void setAnnotationHolderClass(Set<String> annotationHolderClass) {
            this.annotationHolderClass = annotationHolderClass;
        }

        public List<Bean> getBeanList() {
            return beanList;
        }

        public void setBeanList(List<Bean> beanList) {
            this.beanList = beanList;
        }

        public Set<String> getPropertiesResources() {
            return propertiesResources;
        }

        public void setPropertiesResources(Set<String> propertiesResources) {
            this.propertiesResources = propertiesResources;
        }

        public Set<String> getComponentScanPackage() {
            return componentScanPackage;
        }

        public void setComponentScanPackage(Set<String> componentScanPackage) {
            this.componentScanPackage = componentScanPackage;
        }

        public Set<String> getImportResource() {
            return importResource;
        }

        public void setImportResource(Set<String> importResource) {
            this.importResource = importResource;
        }

    }

}
