/*
 * Holds the parts of a generated Java mapper interface and renders them as one String of source
 * text. clazzStr writes the package line, then one import per entry of the given set, then a dated
 * doc comment, then the classAnn line, then an interface body. The body is built from five
 * MethodModel entries, each asked for a different method string. packageName, className and
 * classAnn should be set before rendering, since each is written into the text as it stands.
 */
package com.ralrolia.saas.sqlite.common.base.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ClassModel {
    /**
     * 换行
     */
    public static String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * 包路径
     */
    private String packageName;
    /**
     * 需要导入的类路径
     */
    private Set<String> importList;
    /**
     * 类上面的注释
     */
    private String classNote;
    /**
     * 类上面的注解
     */
    private String classAnn;
    /**
     * 类名称
     */
    private String className;
    /**
     * 方法集合
     */
    private List<MethodModel> methodModels;

    public String getClassAnn() {
        return classAnn;
    }

    public void setClassAnn(String classAnn) {
        this.classAnn = classAnn;
    }

    /**
     * Renders the whole interface source, with the imports taken from stringSet and the methods
     * from m. m must hold at least five entries in the order insert, select, update,
     * selectByPrimaryKey, deleteByPrimaryKey, because indexes 0 to 4 are each read with get and a
     * shorter list throws IndexOutOfBoundsException.
     */
    public String clazzStr(Object result, String tableName, Set<String> stringSet, List<MethodModel> m) {
        StringBuilder importStr = new StringBuilder();
        importStr.append("package ").append(packageName).append(";").append(LINE_SEPARATOR);
        Iterator<String> iterator = stringSet.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // Each entry is a bare qualified name and the semicolon is added here, so the entry
            // java.util.List yields import java.util.List; followed by the platform line
            // separator.
            next = next + ";";
            importStr.append("import ").append(next).append(LINE_SEPARATOR);
        }
        // Rebuilds classNote on every call, replacing any value given to setClassNote, and stamps
        // it with today's date in yyyy/MM/dd form, so two renders made on different days differ in
        // this line.
        classNote = LINE_SEPARATOR + "/**" + LINE_SEPARATOR + "* 描述:" + LINE_SEPARATOR + "* Generate SqlMapper" + "* @date " + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + LINE_SEPARATOR + "**/";
        // Only entry 0's insertMethodStr receives result and tableName, which decide how many
        // value groups the insert statement gets; the other four build from their own table and
        // parameter models. A null classAnn is written out as the text null.
        importStr.append(classNote).append(LINE_SEPARATOR).append(classAnn).append(LINE_SEPARATOR).append("public interface ").append(className).append(" {").append(LINE_SEPARATOR).append(m.get(0).insertMethodStr(result, tableName, m.get(0).getTableModel(), m.get(0).getParameterModel())).append(LINE_SEPARATOR).append(m.get(1).selectMethodStr(m.get(1).getTableModel(), m.get(1).getParameterModel())).append(LINE_SEPARATOR).append(m.get(2).updateMethodStr(m.get(2).getTableModel(), m.get(2).getParameterModel())).append(LINE_SEPARATOR).append(m.get(3).selectByPrimaryKeyMethodStr(m.get(3).getTableModel(), m.get(3).getParameterModel())).append(LINE_SEPARATOR).append(m.get(4).deleteByPrimaryKeyMethodStr(m.get(4).getTableModel(), m.get(4).getParameterModel())).append(LINE_SEPARATOR).append("}");
        return importStr.toString();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Set<String> getImportList() {
        return importList;
    }

    public void setImportList(Set<String> importList) {
        this.importList = importList;
    }

    public String getClassNote() {
        return classNote;
    }

    public void setClassNote(String classNote) {
        this.classNote = classNote;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<MethodModel> getMethodModels() {
        return methodModels;
    }

    public void setMethodModels(List<MethodModel> methodModels) {
        this.methodModels = methodModels;
    }

    @Override
    public String toString() {
        // classAnn is not part of this text.
        return "ClassModel{" +
                "packageName='" + packageName + '\'' +
                ", importList=" + importList +
                ", classNote='" + classNote + '\'' +
                ", className='" + className + '\'' +
                ", methodModels=" + methodModels +
                '}';
    }
}
