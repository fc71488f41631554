/*
 * Runs ServiceRestDataCenterInvoker, taken from a Spring context scanned over
 * com.ai.bmg.bcof.cmpt, against a local JDK HttpServer that echoes the request URI, so each test
 * checks the exact URI the invoker built. The cases show the URI is the controller path plus the
 * method path, and a non-empty content map is sent as JSON, URL-encoded, in the content query
 * parameter.
 */
package com.ai.bmg.bcof.cmpt.service.datacenter;

import static org.junit.Assert.assertEquals;

import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class ServiceRestDataCenterInvokerTest {
	// "MESSAGE" from the "Rest" bean; the server answers with the request URI.
	private Object invoke(String controllerPath, Map content) throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build the base URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().toString().getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		Map busiParam = new HashMap();
		busiParam.put("content", content);
		return ((Map) new AnnotationConfigApplicationContext("com.ai.bmg.bcof.cmpt").getBean(ServiceRestDataCenterInvoker.class)
				.invokeService("test", new DomainInterfaceModel("http://127.0.0.1:" + server.getAddress().getPort(),
						controllerPath, "query"), busiParam, new HashMap())).get("MESSAGE");
	}

	@Test
	public void sendsPathAndEncodedContent() throws Exception {
		// The map {id=7} becomes the JSON {"id":7}, which URL-encodes to %7B%22id%22%3A7%7D.
		assertEquals("/orders/query?content=%7B%22id%22%3A7%7D", invoke("/orders", Collections.singletonMap("id", 7)));
	}

	@Test
	public void emptyContentAndNoControllerPathSendNoQuery() throws Exception {
		// A null controller path adds no segment, and an empty content map adds no query string.
		assertEquals("/query", invoke(null, new HashMap()));
	}
}
