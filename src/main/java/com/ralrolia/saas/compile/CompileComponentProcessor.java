package com.ralrolia.saas.compile;

import com.alibaba.androidspring.annotation.Component;
import com.ralrolia.saas.compile.clazz.AnnotationHolderClassHelper;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaFileObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@SupportedAnnotationTypes({
		"com.alibaba.androidspring.annotation.Component",
		"org.springframework.stereotype.Component",
		"org.springframework.stereotype.Service"
})
@SupportedSourceVersion(SourceVersion.RELEASE_7)
public class CompileComponentProcessor extends AbstractProcessor {

    private static final boolean ANNOTATIONS_CLAIMED_EXCLUSIVELY = false;

    private static final Set<String> SUPPORTED_OPTIONS = new HashSet<String>();

    static {
        SUPPORTED_OPTIONS.add("holderClass");
    }

    private volatile static Logger logger = LoggerFactory.getLogger(CompileComponentProcessor.class);

    private String customHolderClass;
    private String moduleName;
    private String moduleRawPath;
    private String configPath;
    private final Set<String> allComponents = new LinkedHashSet<String>();

    @Override
    protected synchronized boolean isInitialized() {
        return super.isInitialized();
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        if (logger.isInfoEnabled()) {
            logger.info("/****************开始进行代码预处理了*****************/");
        }
        super.init(processingEnv);
        moduleName = processingEnv.getOptions().get("moduleName");
        moduleRawPath = processingEnv.getOptions().get("moduleRawPath");
        customHolderClass = processingEnv.getOptions().get("holderClass");
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        String version = getVersion();
        toClass(roundEnv, version);
        return ANNOTATIONS_CLAIMED_EXCLUSIVELY;
    }

    private String getVersion() {
        if (customHolderClass != null) {
            return customHolderClass;
        }
        if (configPath == null) {
            if (moduleRawPath != null && moduleRawPath.length() > 7) {
                configPath = IOUtils.readFileContent(
                        moduleRawPath.substring(0, moduleRawPath.length() - 7)
                                + "resources"
                                + File.separator
                                + moduleName
                                + ".aSpring"
                );
            }
        }
        if (configPath != null) {
            configPath = configPath.trim();
        }
        if ("".equals(configPath)) {
            return null;
        }
        return configPath;
    }

    private void toClass(RoundEnvironment roundEnv, String version) {

        Set<String> components = allComponents;

        scanComponent(components, roundEnv);
        if (!roundEnv.processingOver()) {
            return;
        }

        String holderName = findNewHolderClassName(components, version);

        String content = buildComponentHolderClass(components, holderName);

        Writer writer = null;
        try {
            JavaFileObject file = processingEnv.getFiler().createSourceFile(holderName);
            writer = file.openWriter();
            writer.write(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (null != writer) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    private String findNewHolderClassName(Set<String> components, String version) {
        return AnnotationHolderClassHelper.getHolderClassName(
                0,
                version,
                "com.alibaba.androidspring.annotation.processor.AnnotationHolder"
        );
    }

    private String buildComponentHolderClass(Set<String> components, String holderName) {
        int i = holderName.lastIndexOf('.');
        String packName = holderName.substring(0, i);
        String className = holderName.substring(i + 1);

        StringBuilder content = new StringBuilder();
        content.append("package ").append(packName).append(";").append("\n").append("\n");

        Set<String> importedNames = new HashSet<String>();
        for (String component : components) {
            if (!importedNames.add(component.substring(component.lastIndexOf('.') + 1))) {
                continue;
            }
            content.append("import ").append(component).append(";").append("\n");
        }
        content.append("import ").append("javax.annotation.Generated").append(";").append("\n").append("\n");
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        content.append("@Generated(\n").append("    value = \"com.ralrolia.saas.compile.CompileComponentProcessor\",").append("\n");
        content.append("    date = \"" + date + "\",").append("\n");
        content.append("    comments = \"version: " + getVersion() + ",").append(" compiler: javac, environment: Java " + System.getProperty("java.version") + "\"").append(")").append("\n");
        content.append("public class ").append(className).append(" {").append("\n").append("\n");
        int fieldIndex = 0;
        for (String component : components) {
            content
                    .append(component)
                    .append(" ")
                    .append("var")
                    .append(fieldIndex)
                    .append(";").append("\n");
            fieldIndex++;
        }

        content.append("\n").append("}");

        return content.toString();
    }

    private void scanComponent(Set<String> components, RoundEnvironment roundEnv) {
        Set<? extends Element> elementsAnnotatedWith = roundEnv.getElementsAnnotatedWith(Component.class);
        for (Element element : elementsAnnotatedWith) {
            TypeElement typeElement = (TypeElement) element;
            components.add(typeElement.getQualifiedName().toString());
        }

        elementsAnnotatedWith = roundEnv.getElementsAnnotatedWith(org.springframework.stereotype.Component.class);
        for (Element element : elementsAnnotatedWith) {
            TypeElement typeElement = (TypeElement) element;
            components.add(typeElement.getQualifiedName().toString());
        }

        elementsAnnotatedWith = roundEnv.getElementsAnnotatedWith(Service.class);
        for (Element element : elementsAnnotatedWith) {
            TypeElement typeElement = (TypeElement) element;
            components.add(typeElement.getQualifiedName().toString());
        }
    }

    @Override
    public Set<String> getSupportedOptions() {
        return SUPPORTED_OPTIONS;
    }
}
