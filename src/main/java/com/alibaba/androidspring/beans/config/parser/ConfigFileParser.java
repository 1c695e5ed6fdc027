/*
 * SAX handler that builds a Beans model from an XML bean configuration. startElement creates a
 * model object for each structural tag and pushes it on the stack. endElement pops the finished
 * object and attaches it to the element now on top, choosing how by that parent's
 * ConfigElementType. characters collects text only while a value is on top. Context, import and
 * holder-config tags push nothing and write straight into the current Beans, so they must come
 * after a beans start tag; getBeans returns the root once parsing ends.
 */
package com.alibaba.androidspring.beans.config.parser;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Beans;
import com.alibaba.androidspring.beans.config.model.ConfigElement;
import com.alibaba.androidspring.beans.config.model.ListValue;
import com.alibaba.androidspring.beans.config.model.MapEntry;
import com.alibaba.androidspring.beans.config.model.MapValue;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.config.model.Ref;
import com.alibaba.androidspring.beans.config.model.Value;
import com.alibaba.androidspring.utils.BeanHelper;

import java.util.Arrays;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class ConfigFileParser implements ContentHandler {
    /**
     * Open elements, innermost on top. Only tags that push here are popped in endElement; end tags
     * of other tags do nothing.
     */
    final Stack<ConfigElement> stack = new Stack<ConfigElement>();
    /**
     * Set by the latest beans start tag and null before one is seen.
     */
    Beans beans;
    /**
     * Text of the current value element, which SAX may deliver in several chunks; reset at each
     * value start tag.
     */
    private final StringBuilder valueText = new StringBuilder();

    public Beans getBeans() {
        return beans;
    }

    public void setDocumentLocator(Locator locator) {
    }

    public void startDocument() throws SAXException {
    }

    public void endDocument() throws SAXException {
    }

    public void startPrefixMapping(String prefix, String uri)
            throws SAXException {
    }

    public void endPrefixMapping(String prefix) throws SAXException {
    }

    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        if ("beans".equals(qName)) {
            Beans beans = new Beans();
            // A second beans start tag replaces the root that getBeans returns.
            this.beans = beans;
            stack.push(beans);
        } else if ("bean".equals(qName)) {
            Bean bean = new Bean();
            bean.setId(attributes.getValue("id"));
            bean.setClazz(attributes.getValue("class"));
            // Without an id the simple class name is used: "com.example.UserService" gives
            // "UserService" before BeanHelper.toLowerCaseFirstOne, and a class with no dot is used
            // whole. A bean with neither id nor class throws NullPointerException here.
            if (attributes.getValue("id") == null) {
                String clazz = attributes.getValue("class");
                String id = clazz.substring(clazz.lastIndexOf(".") + 1);
                id = BeanHelper.toLowerCaseFirstOne(id);
                bean.setId(id);
            }
            bean.setInitMethod(attributes.getValue("init-method"));
            String nameInfo = attributes.getValue("name");
            if (nameInfo != null) {
                // Split on commas with no trimming: "a, b" gives "a" and " b".
                bean.setName(nameInfo.split(","));
            }
            stack.push(bean);
        } else if ("property".equals(qName)) {
            Property property = new Property();
            property.setName(attributes.getValue("name"));
            // The value and ref attributes are read independently, so a property may get both.
            String value = attributes.getValue("value");
            if (value != null) {
                property.setValue(new Value(value));
            }
            String ref = attributes.getValue("ref");
            if (ref != null) {
                property.setRef(ref);
            }
            stack.push(property);
        } else if ("value".equals(qName)) {
            Value value = new Value();
            // Without this reset, text from an earlier value would be prepended to this one.
            valueText.setLength(0);
            stack.push(value);
        } else if ("list".equals(qName)) {
            ListValue listValue = new ListValue();
            stack.push(listValue);
        } else if ("map".equals(qName)) {
            MapValue mapValue = new MapValue();
            stack.push(mapValue);
        } else if ("entry".equals(qName)) {
            MapEntry mapEntry = new MapEntry();
            mapEntry.setKey(attributes.getValue("key"));
            mapEntry.setValue(attributes.getValue("value"));
            mapEntry.setValueRef(attributes.getValue("value-ref"));
            stack.push(mapEntry);
        } else if ("ref".equals(qName)) {
            Ref ref = new Ref();
            ref.setBean(attributes.getValue("bean"));
            stack.push(ref);
        } else if ("context:property-placeholder".equals(qName)) {
            // Context tags create no stack entry, so their end tags fall through endElement
            // untouched.
            beans.getPropertyPlaceholder().addLocation(attributes.getValue("location"));
        } else if ("context:component-scan".equals(qName)) {
            beans.getComponentScan().addBasePackage(attributes.getValue("base-package"));
        } else if ("import".equals(qName)) {
            beans.getImportFile().addResource(attributes.getValue("resource"));
        } else if ("context:holder-config".equals(qName)) {
            beans.getHolderConfig().addConfigFile(attributes.getValue("file"));
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        try {
            if ("beans".equals(qName)) {
                // do nothing
            } else if ("bean".equals(qName)) {
                /* bean在栈顶 */
                Bean bean = (Bean) stack.pop();
                // 将 bean 加入父节点中
                ConfigElement peek = stack.peek();
                switch (peek.getElementType()) {
                    case beans:
                        ((Beans) peek).addBean(bean);
                        break;
                    case listValue:
                        ((ListValue) peek).addBean(bean);
                        break;
                    case property:
                        ((Property) peek).setBean(bean);
                        break;
                    // Any other parent, such as a map, silently drops the bean instead of raising
                    // an error.
                    default:
                        break;
                }
            } else if ("property".equals(qName)) {
                Property property = (Property) stack.pop();
                ConfigElement peek = stack.peek();
                // Properties are accepted only directly inside a bean; any other parent raises the
                // error handled below.
                switch (peek.getElementType()) {
                    case bean:
                        ((Bean) peek).addProperty(property);
                        break;
                    default:
                        throw new SAXException("unknown parent");
                }
            } else if ("value".equals(qName)) {
                Value value = (Value) stack.pop();
                ConfigElement peek = stack.peek();
                // A value can be a property's single value or one element of a list.
                switch (peek.getElementType()) {
                    case property:
                        ((Property) peek).setValue(value);
                        break;
                    case listValue:
                        ((ListValue) peek).addValue(value);
                        break;
                    default:
                        throw new SAXException("unknown parent");
                }
            } else if ("list".equals(qName)) {
                ListValue listValue = (ListValue) stack.pop();
                ConfigElement peek = stack.peek();
                switch (peek.getElementType()) {
                    case property:
                        ((Property) peek).setListValue(listValue);
                        break;
                    default:
                        throw new SAXException("unknown parent");
                }
            } else if ("map".equals(qName)) {
                MapValue mapValue = (MapValue) stack.pop();
                ConfigElement peek = stack.peek();
                switch (peek.getElementType()) {
                    case property:
                        ((Property) peek).setMapValue(mapValue);
                        break;
                    default:
                        throw new SAXException("unknown parent");
                }
            } else if ("entry".equals(qName)) {
                MapEntry mapEntry = (MapEntry) stack.pop();
                ConfigElement peek = stack.peek();
                switch (peek.getElementType()) {
                    case mapValue:
                        ((MapValue) peek).addEntry(mapEntry);
                        break;
                    default:
                        throw new SAXException("unknown parent");
                }
            } else if ("ref".equals(qName)) {
                Ref p = (Ref) stack.pop();
                ConfigElement peek = stack.peek();
                // Under a property only the name is kept and the Ref object is discarded, while a
                // list keeps the Ref itself.
                switch (peek.getElementType()) {
                    case property:
                        ((Property) peek).setRef(p.getBean());
                        break;
                    case listValue:
                        ((ListValue) peek).addRef(p);
                        break;
                    default:
                        throw new SAXException("unknown parent");
                }
            }
        } catch (SAXException e) {
            // unwind the stack up to the enclosing bean and report it
            while (true) {
                // Pops down to and including the nearest enclosing bean, prints its identity and
                // rethrows; if no bean is found, the exception is rethrown once the stack is
                // empty.
                ConfigElement top = stack.pop();
                if (top instanceof Bean) {
                    Bean bean = (Bean) top;
                    System.out.println("Error creating bean, id:" + bean.getId() +
                            ", name:" + Arrays.toString(bean.getName()) + ", class:" + bean.getClazz());
                    throw e;
                }
                if (stack.isEmpty()) {
                    throw e;
                }
            }
        }
    }

    public void characters(char[] ch, int start, int length)
            throws SAXException {
        ConfigElement object = stack.peek();
        // Text is kept only while a value is on top; text inside bean, property or list tags is
        // ignored.
        switch (object.getElementType()) {
            case value:
                // The whole buffer is trimmed and stored again after each chunk, so chunks " ab"
                // and "c " give "ab", then "abc".
                valueText.append(ch, start, length);
                String value = valueText.toString().trim();
                ((Value) object).setValue(value);
                break;
            default:
                break;
        }
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
    }

    public void processingInstruction(String target, String data)
            throws SAXException {
    }

    public void skippedEntity(String name) throws SAXException {
    }

}
