/*
 * Annotation processor that reads its options and has helpers to build a numbered holder class
 * listing component classes. generateHolderClass collects the qualified names of types marked with
 * any of the three supported annotations. It then probes earlier holder classes, merging their
 * field types into the same ordered set, and stops at the first holder name that does not load.
 * Finally it writes that holder's source, with one field per class, through the Filer.
 * resolveHolderClassName picks the holder base name from the holderClass option, or else from a
 * config file and caches the result.
 */
package com.alibaba.androidspring.annotation.processor;

import com.alibaba.androidspring.annotation.Component;
import com.alibaba.androidspring.annotation.processor.clazz.AnnotationHolderClassHelper;
import com.alibaba.androidspring.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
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

import org.springframework.stereotype.Service;

@SupportedAnnotationTypes({"com.alibaba.androidspring.annotation.Component", "org.springframework.stereotype.Component", "org.springframework.stereotype.Service"})
@SupportedSourceVersion(SourceVersion.RELEASE_6)
public class ComponentProcessor extends AbstractProcessor {

    // Option names reported by getSupportedOptions; holderClass overrides the holder base name.
    private static final Set<String> SUPPORTED_OPTIONS = new HashSet<String>();

    static {
        SUPPORTED_OPTIONS.add("holderClass");
    }

    private String moduleName;
    private String moduleRawPath;
    private String customHolderClass;
    // Holds the config file content once read, and stays null until resolveHolderClassName reads
    // it.
    private String configPath;

    @Override
    protected synchronized boolean isInitialized() {
        return super.isInitialized();
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        moduleName = processingEnv.getOptions().get("moduleName");
        moduleRawPath = processingEnv.getOptions().get("moduleRawPath");
        customHolderClass = processingEnv.getOptions().get("holderClass");
    }

    @Override
    public Set<String> getSupportedOptions() {
        return SUPPORTED_OPTIONS;
    }

    private String resolveHolderClassName() {
        if (customHolderClass != null) {
            return customHolderClass;
        }
        // Cuts 7 characters off moduleRawPath: "/x/abcdefg" with moduleName "m" and separator "/"
        // reads "/x/resources/m.aSpring". The read runs only while configPath is null and the path
        // is longer than 7 characters.
        if (configPath == null && moduleRawPath != null && moduleRawPath.length() > 7) {
            configPath = IOUtils.readFileContent(moduleRawPath.substring(0, moduleRawPath.length() - 7) + "resources" + File.separator + moduleName + ".aSpring");
        }
        // Empty file content means no name; any other content is returned unchanged as the holder
        // base name.
        if ("".equals(configPath)) {
            return null;
        }
        return configPath;
    }

    private void generateHolderClass(RoundEnvironment roundEnv, String lastClz) {
        LinkedHashSet<String> clsList = new LinkedHashSet<String>();
        // The scan must come first: findNewHolderClassName appends the entries of earlier holders
        // after this round's classes, in the same insertion-ordered set, so the new holder lists
        // both.
        scanComponent(clsList, roundEnv);
        String newClass = findNewHolderClassName(clsList, lastClz);
        String content = buildComponentHolderClass(clsList, newClass);
        Writer writer = null;
        try {
            JavaFileObject source = processingEnv.getFiler().createSourceFile(newClass);
            writer = source.openWriter();
            writer.write(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
    }

    // Tries base_0, base_1 and so on with Class.forName, adding the canonical type name of every
    // declared field of each holder that loads. It returns the first name that fails to load; for
    // example, if base_0 and base_1 exist, the result is base_2. A null or empty base name falls
    // back to the default AnnotationHolder name.
    private String findNewHolderClassName(Set<String> clsList, String lastExistHolderClazzName) {
        String newClz = AnnotationHolderClassHelper.getHolderClassName(0, lastExistHolderClazzName, "com.alibaba.androidspring.annotation.processor.AnnotationHolder");
        int mode = 0;
        while (true) {
            try {
                Class<?> holder = Class.forName(newClz);
                Field[] fs = holder.getDeclaredFields();
                for (Field f: fs) {
                    clsList.add(f.getType().getCanonicalName());
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                break;
            }
            newClz = AnnotationHolderClassHelper.getHolderClassName(++mode, lastExistHolderClazzName, "com.alibaba.androidspring.annotation.processor.AnnotationHolder");
        }
        return newClz;
    }

    // For "a.b.H_2" and {x.A, y.B}, this emits "package a.b;", "public class H_2 {", "x.A var0;",
    // "y.B var1;" and "}". The name must contain a dot, or substring(0, -1) throws.
    private String buildComponentHolderClass(Set<String> clsList, String newClass) {
        int mode = 0;
        String packageName = newClass.substring(0, newClass.lastIndexOf('.'));
        String clzSimpleName = newClass.substring(newClass.lastIndexOf('.') + 1);
        StringBuilder source = new StringBuilder();

        source.append("package ").append(packageName).append(";").append("\n");

        source.append("public class ").append(clzSimpleName).append(" {").append("\n");

        for (String clazz: clsList) {
            source.append(clazz).append(" ").append("var" + (mode++)).append(";").append("\n");
        }

        source.append("}");

        return source.toString();
    }

    private void scanComponent(Set<String> clsList, RoundEnvironment roundEnv) {
        Set<? extends Element> eles = roundEnv.getElementsAnnotatedWith(Component.class);
        // The set drops duplicates when a class carries several of these annotations; the cast
        // throws ClassCastException if an annotated element is not a type.
        for (Element ele: eles) {
            clsList.add(((TypeElement)ele).getQualifiedName().toString());
        }
        eles = roundEnv.getElementsAnnotatedWith(org.springframework.stereotype.Component.class);
        for (Element ele: eles) {
            clsList.add(((TypeElement)ele).getQualifiedName().toString());
        }
        eles = roundEnv.getElementsAnnotatedWith(Service.class);
        for (Element ele: eles) {
            clsList.add(((TypeElement)ele).getQualifiedName().toString());
        }
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning true claims the supported annotations, so later processors are not asked to
        // handle them.
        return true;
    }
}
