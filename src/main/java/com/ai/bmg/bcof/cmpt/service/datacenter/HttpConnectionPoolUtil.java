/*
 * Sends HTTP GET requests through one shared Apache HttpClient, whose pooling connection manager
 * is built once in the static initializer with limits read through ApplicationUtil. get reads the
 * whole body as UTF-8 text, then closes the response, which returns its connection to the pool.
 */
package com.ai.bmg.bcof.cmpt.service.datacenter;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

public class HttpConnectionPoolUtil {
	private static CloseableHttpClient httpClient;

	static {
		PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager();
		// getIntegerVal gives null for an absent key, and unboxing that null here fails class
		// initialization.
		manager.setMaxTotal(ApplicationUtil.getIntegerVal("http.pool.maxTotal"));
		manager.setDefaultMaxPerRoute(ApplicationUtil.getIntegerVal("http.pool.maxPerRoute"));
		httpClient = HttpClients.custom().setConnectionManager(manager).build();
	}

	public static String get(String url) throws Exception {
		try (CloseableHttpResponse response = httpClient.execute(new HttpGet(url))) {
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		}
	}
}
