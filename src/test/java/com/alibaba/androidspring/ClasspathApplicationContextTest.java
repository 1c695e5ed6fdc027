package com.alibaba.androidspring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.androidspring.beans.factory.impl.ClasspathApplicationContext;
import com.alibaba.androidspring.exception.BeanDefinitionParsingException;

import org.junit.Test;

public class ClasspathApplicationContextTest {

    /**
     * XML beans, holder-list beans, placeholders, injection by name and type, private constructors
     * and init methods, as the local server's container uses them.
     */
    @Test
    public void loadsXmlAndHolderBeans() throws Exception {
        ClasspathApplicationContext context = new ClasspathApplicationContext("androidspring-test.xml");

        // a <bean> without id is named after its class with a lower-case first letter
        ContainerTestConfig config = (ContainerTestConfig) context.getBean("containerTestConfig");
        assertEquals("from-properties", config.name);
        // the holder bean has a private constructor
        ContainerTestRepo repo = context.getBean(ContainerTestRepo.class);
        assertSame(repo, config.repo);

        ContainerTestService service = context.getBean(ContainerTestService.class);
        assertSame(repo, service.containerTestRepo);
        assertSame(config, service.config);
        assertTrue(service.initialized);
    }

    /** A placeholder default keeps its colons, and an empty default leaves the field unset. */
    @Test
    public void placeholderDefaults() throws Exception {
        ClasspathApplicationContext context = new ClasspathApplicationContext("androidspring-test.xml");

        ContainerTestConfig config = context.getBean(ContainerTestConfig.class);
        assertEquals("http://127.0.0.1:8624", config.url);
        assertNull(config.note);
    }

    /** An inner bean whose ref is created later is injected only once all its properties are set. */
    @Test
    public void innerBeanWaitsForItsRef() throws Exception {
        ClasspathApplicationContext context = new ClasspathApplicationContext("androidspring-test-inner.xml");

        ContainerTestPart outer = context.getBean("outerPart", ContainerTestPart.class);
        Object last = context.getBean("lastPart");
        assertEquals("inner", outer.part.label);
        assertSame(last, outer.part.peer);
        assertEquals("listed", outer.parts.get(0).label);
        assertSame(last, outer.parts.get(0).peer);
    }

    /** A folder inside a jar cannot be listed: it is read as one file and fails as a bad config. */
    @Test(expected = BeanDefinitionParsingException.class)
    public void folderInsideJarIsReadAsFile() throws Exception {
        new ClasspathApplicationContext("org/junit");
    }
}
