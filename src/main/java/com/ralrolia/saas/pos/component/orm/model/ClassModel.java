/*
 * Renders Java source text for a mapper interface from the fields set on it plus the arguments of
 * clazzStr. The text is built in a fixed order: the package line, one import per entry of the
 * passed set, a generated Javadoc stamped with today's date, the class annotation, the interface
 * header, five method strings from MethodModel entries, and a closing brace.
 */
package com.ralrolia.saas.pos.component.orm.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ClassModel {
    /**
     * Platform line separator written between generated lines; it is public, static and not final,
     * so any code can change it for every instance.
     */
    public static String LINE_SEPARATOR = System.getProperty("line.separator");
    private String packageName;//包的名字
    private Set<String> importList;//导入的路径集合
    private String classNote;//类的注释
    private String classAnn;//类上的注解
    private String className;//生成的类的名字
    private List<MethodModel> methodModels;//方法的集合

    public void setClassAnn(String classAnn) {
        this.classAnn = classAnn;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassNote(String classNote) {
        this.classNote = classNote;
    }

    public void setImportList(Set<String> importList) {
        this.importList = importList;
    }

    public void setMethodModels(List<MethodModel> methodModels) {
        this.methodModels = methodModels;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }


    public Set<String> getImportList() {
        return importList;
    }

    public String getClassNote() {
        return classNote;
    }

    public String getClassAnn() {
        return classAnn;
    }

    public String getClassName() {
        return className;
    }

    public List<MethodModel> getMethodModels() {
        return methodModels;
    }

    /**
     * Needs list to hold at least five MethodModel entries, in the order insert, select, update,
     * select by primary key, delete by primary key; a shorter list throws
     * IndexOutOfBoundsException. Imports come from the importList argument, not from the field.
     */
    public String clazzStr(Object data, String tableName, Set<String> importList, List<MethodModel> list) {
        StringBuilder builder = new StringBuilder();
        String packagePath = "package " + packageName + ";";
        builder.append(packagePath).append(LINE_SEPARATOR);
        Iterator<String> iterator = importList.iterator();
        while (iterator.hasNext()) {
            // Each entry is written as given with a semicolon appended, so java.util.List becomes
            // import java.util.List;.
            String importStr = iterator.next() + ";";
            builder.append("import ").append(importStr).append(LINE_SEPARATOR);
        }
        // Overwrites the classNote field on every call, so a note set through setClassNote is
        // replaced by this block, dated with the current day in yyyy/MM/dd form.
        classNote = LINE_SEPARATOR +
                "/**" + LINE_SEPARATOR +
                "* 描述:" + LINE_SEPARATOR +
                "* Generate SqlMapper" +
                "* @date " + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + LINE_SEPARATOR +
                "**/";
        builder.append(classNote).append(LINE_SEPARATOR);
        builder.append(classAnn).append(LINE_SEPARATOR);
        builder.append("public interface").append(" ").append(className).append(" ").append("{").append(LINE_SEPARATOR);
        // Only the insert method receives data and tableName; the other four build their text from
        // their own table and parameter models.
        builder.append(list.get(0).insertMethodStr(data,tableName, list.get(0).getTableModel(),list.get(0).getParameterModel())).append(LINE_SEPARATOR);
        builder.append(list.get(1).selectMethodStr(list.get(1).getTableModel(), list.get(1).getParameterModel())).append(LINE_SEPARATOR);
        builder.append(list.get(2).updateMethodStr(list.get(2).getTableModel(), list.get(2).getParameterModel())).append(LINE_SEPARATOR);
        builder.append(list.get(3).selectByPrimaryKeyMethodStr(list.get(3).getTableModel(), list.get(3).getParameterModel())).append(LINE_SEPARATOR);
        builder.append(list.get(4).deleteByPrimaryKeyMethodStr(list.get(4).getTableModel(), list.get(4).getParameterModel())).append(LINE_SEPARATOR);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public String toString() {
        return "ClassModel{" +
                "packageName='" + packageName + '\'' +
                ", importList=" + importList +
                ", classNote='" + classNote + '\'' +
                ", className='" + className + '\'' +
                ", methodModels=" + methodModels +
                '}';
    }
}
