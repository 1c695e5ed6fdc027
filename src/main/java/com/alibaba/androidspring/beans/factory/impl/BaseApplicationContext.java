/*
 * Keeps every created bean in a map keyed by id and answers all lookups, by id or by type, from
 * that map, so initBean must run before any lookup. initBean removes duplicates, sorts and checks
 * the definitions, then makes repeated passes in which BeanInitializer builds what it can,
 * publishing each instance as its status advances, until every bean is fully built. Only then are
 * init methods and afterPropertiesSet called, dependencies first. parse turns one XML config
 * stream into Beans through a SAX handler.
 */
package com.alibaba.androidspring.beans.factory.impl;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Beans;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.config.parser.ConfigFileParser;
import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.beans.factory.InitializingBean;
import com.alibaba.androidspring.beans.initialzer.BeanInitChecker;
import com.alibaba.androidspring.beans.initialzer.BeanInitializer;
import com.alibaba.androidspring.context.ApplicationContext;
import com.alibaba.androidspring.exception.BeanDefinitionParsingException;
import com.alibaba.androidspring.exception.NoSuchBeanDefinitionException;
import com.alibaba.androidspring.exception.TooManyMatchedBeanFoundException;
import com.alibaba.androidspring.utils.BeanHelper;
import com.alibaba.androidspring.utils.IOUtils;
import com.alibaba.androidspring.utils.MapSize;
import com.alibaba.androidspring.utils.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class BaseApplicationContext implements ApplicationContext {

	/**
	 * 所有bean集合
	 */
	protected Map<String, Object> allBeans;

	protected Map<String, String> initMethodMap = new HashMap<String, String>();

	/**
	 * 初始化bean，将<bean></bean>标签定义的bean进行初始化<br>
	 * 1.去除重复的bean，排序后进行校验<br>
	 * 2.调用{@link BeanInitializer#newInstance}方法，完成实例创建<br>
	 * 3.所有实例创建完成后，调用init方法<br>
	 */
	protected void initBean(List<Bean> bList, Properties property) throws Exception {

		// 去重后的bean列表
		List<Bean> allInited = BeanInitChecker.removeRepeat(bList);
		// The field is replaced on every call, which drops beans from any earlier run.
		allBeans = new HashMap<String, Object>(MapSize.capacity(allInited.size()));
		// The order set by Bean's own compareTo is the order in which each creation pass tries the
		// beans.
		Collections.sort(allInited);
		BeanInitChecker.check(allInited);

		List<Bean> bToInit = new LinkedList<Bean>(allInited);
		// 已创建实例的bean的Map，用于之后调用init方法
		Map<String, Bean> partInit = new HashMap<String, Bean>();

		// 调用BeanInitializer.newInstance()方法，创建对象
		while (bToInit.size() > 0) {
			// Each pass walks the remaining beans once; a bean whose dependencies are not yet
			// available gets null back and is retried on the next pass.
			Iterator<Bean> iter = bToInit.iterator();
			while (iter.hasNext()) {
				Bean b = iter.next();
				// Kept to detect whether this call advanced the bean, since newInstance updates
				// the status on the Bean itself.
				BeanStatus originStatus = b.getStatus();
				Object obj = BeanInitializer.newInstance(b, allBeans, property, this);
				if (obj == null) {// 继续初始化其他bean
					continue;
				}
				// Only a fully built bean leaves the list; one at partInitialized stays for later
				// passes to finish.
				if (b.getStatus() == BeanStatus.allInitialized) {
					iter.remove();
				}
				// For example, the move from notInitialized to partInitialized publishes the early
				// instance so other beans can reference it, and the later move to allInitialized
				// stores it again.
				if (b.getStatus() != originStatus) {// 放入Map中，方便直接可以引用的地方包含这个属性
					BeanHelper.putBeanIntoMap(b, obj, allBeans, partInit);
				}
			}
		}

		for (Bean b : partInit.values()) {
			initBean(b, partInit);
		}
		Log.logRuntime("[AndroidSpring]all beans initialized successfully.");
	}

	/**
	 * 完成所有文件标记的对象实例创建后，用于完成init类型方法的调用
	 * 
	 */
	private void initBean(Bean b, Map<String, Bean> partInit) throws Exception {
		String init = b.getInitMethod();
		// Every bean is marked done before recursing, so a property path that leads back to it
		// stops here.
		boolean wasInit = b.isInit();
		b.setInit(true);
		List<Property> pList = b.getPropertyList();
		// Beans behind this bean's properties are initialized first, looked up by id in partInit
		// or else taken from an inline bean on the property.
		for (Property p : pList) {
			Bean pb = partInit.get(p.getBeanid());
			if (pb == null) {
				pb = p.getBean();
			}
			if (pb == null || pb.isInit() == true) {
				continue;
			}
			initBean(pb, partInit);
		}

		// wasInit was read before the bean was marked, so a bean reached again through another
		// path does not run its init twice.
		if (wasInit == false) {
			Object obj = BeanHelper.getBeanFromMap(b, allBeans);
			try {
				if (init != null) {
					// getDeclaredMethod finds only a no-argument method declared on the bean's own
					// class; an inherited one raises NoSuchMethodException.
					Method method = obj.getClass().getDeclaredMethod(init);
					method.setAccessible(true);
					method.invoke(obj);
				}
				if (obj instanceof InitializingBean) {
					InitializingBean bean = (InitializingBean) obj;
					bean.afterPropertiesSet();
				}
			} catch (Exception e) {
				// Names the class and method of the failing bean, then rethrows, so one failed
				// init aborts the whole startup.
				System.out.println("ERROR 初始化错误:" + b.getClazz() + ":" + init);
				throw e;
			}
		}
	}

	/**
	 * 解析配置文件，获得配置文件中bean相关的数据
	 */
	protected Beans parse(InputStream is, String configPath) throws BeanDefinitionParsingException, IOException {
		// Parser setup errors, SAX errors and UnsupportedEncodingException are wrapped together
		// with the config path; other IOExceptions propagate unchanged.
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			// 禁止加载外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			ConfigFileParser mHandler = new ConfigFileParser();
			reader.setContentHandler(mHandler);
			reader.parse(new InputSource(is));
			is.close();

			return mHandler.getBeans();
		} catch (ParserConfigurationException e) {
			throw new BeanDefinitionParsingException("Error parse configFile:" + configPath, e);
		} catch (SAXException e) {
			throw new BeanDefinitionParsingException("Error parse configFile:" + configPath, e);
		} catch (UnsupportedEncodingException e) {
			throw new BeanDefinitionParsingException("Error parse configFile:" + configPath, e);
		} finally {
			IOUtils.close(is);
		}
	}

	@Override
	public Object getBean(String beanId) {
		return allBeans.get(beanId);
	}

	@Override
	public <T> T getBean(String beanId, Class<T> TClass) {
		Object obj = allBeans.get(beanId);
		// isInstance is false for null, so both an unknown id and a bean of another type give null
		// instead of an exception.
		if (TClass.isInstance(obj) == true) {
			return (T) obj;
		}
		return null;
	}

	@Override
	public boolean containsBean(String beanId) {
		return allBeans.containsKey(beanId);
	}

	@Override
	public <T> T getBean(Class<T> beanClass) {
		// Exactly one match is required: zero matches throw NoSuchBeanDefinitionException, two or
		// more throw TooManyMatchedBeanFoundException with the count.
		List<T> result = getBeansOfType(beanClass);
		if (result == null || result.size() < 1) {
			throw new NoSuchBeanDefinitionException("Bean of " + beanClass.getName() + " not found.");
		}
		if (result.size() > 1) {
			throw new TooManyMatchedBeanFoundException("Bean of " + beanClass.getName() + " expected 1, found " + result.size());
		}
		return result.get(0);
	}

	@Override
	public <T> List<T> getBeansOfType(Class<T> beanClass) {
		List<T> result = new ArrayList<T>();
		// Linear scan of all beans; subclasses and implementations match too, and the result order
		// follows HashMap iteration, which is unspecified.
		Iterator<Object> beanIt = allBeans.values().iterator();
		while (beanIt.hasNext()) {
			Object obj = beanIt.next();
			if (beanClass.isInstance(obj) == true) {
				result.add((T) obj);
			}
		}
		return result;
	}

}
