/*
 * Loads application.properties from the classpath once, during class initialisation, and serves
 * its entries as strings or integers; a load failure is only logged, so lookups of unloaded keys
 * return null.
 */
package com.ai.bmg.bcof.cmpt.service.datacenter;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ApplicationUtil {
	private static final Log log = LogFactory.getLog(ApplicationUtil.class);
	private static Properties properties = new Properties();

	static {
		try (InputStream is = ApplicationUtil.class.getClassLoader().getResourceAsStream("application.properties")) {
			properties.load(is);
		} catch (Exception e) {
			log.error("业务中台Redis配置文件application.properties加载失败");
		}
	}

	public static String getStringVal(String key) {
		return properties.getProperty(key);
	}

	public static Integer getIntegerVal(String key) {
		String val = getStringVal(key);
		if (StringUtils.isEmpty(val)) {
			return null;
		}
		// Only null or "" yields null; " " or "abc" makes Integer.valueOf throw
		// NumberFormatException.
		return Integer.valueOf(val);
	}


}
