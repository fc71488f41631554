/*
 * Builds a GET URL from the interface model's host, optional controller path and method path, adds
 * the request's "content" map as URL-encoded JSON, calls HttpConnectionPoolUtil.get, and wraps the
 * raw response under "MESSAGE". The call's duration is logged with four codes read from sysParam.
 */
package com.ai.bmg.bcof.cmpt.service.datacenter;

import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.ai.bmg.bcof.engine.api.service.IServiceInvoker;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ServiceRestDataCenterInvoker implements IServiceInvoker {

	private final static transient Logger log = LoggerFactory
			.getLogger(ServiceRestDataCenterInvoker.class);

	@Override
	public String getKey() {
		return "Rest";
	}

	@Override
	public Object invokeService(String domainServiceCode,
			DomainInterfaceModel info, Map busiParam, Map sysParam)
			throws Exception {

		// busiParam must be non-null; a missing or empty content map sends no query parameter.
		Map content = (Map) busiParam.get("content");
		String contentStr = null;
		if ((null != content) && (!content.isEmpty())) {
			contentStr = JSONObject.toJSONString(content);
		}

		String httpIpPort = info.getHttpIpPort();
		String controllerPath = info.getControllerPath();
		String methodPath = info.getMethodPath();

		StringBuilder pathBuilder = new StringBuilder();
		pathBuilder.append(httpIpPort);

		if (null != controllerPath) {
			pathBuilder.append(controllerPath);
		}

		// Parts are joined as given, with only this slash added, e.g. "h" + "/c" + "m" gives
		// "h/c/m".
		pathBuilder.append("/").append(methodPath);

		String url = pathBuilder.toString();

		// the content parameter is only sent when there is content to send
		if (null != contentStr) {
			// UTF-8 encoding keeps JSON braces, quotes and ampersands from breaking the query
			// string.
			url = url + "?content=" + URLEncoder.encode(contentStr, "utf-8");
		}

		// Only the HTTP call is timed, not the URL building.
		long startTime = Calendar.getInstance().getTimeInMillis();

		String response = HttpConnectionPoolUtil.get(url);

		long endTime = Calendar.getInstance().getTimeInMillis();
		long costTime = (endTime - startTime);
		// sysParam must be non-null; absent codes print as "null" in the log line.
		String abilityCode = (String) sysParam.get("abilityCode");
		String tenantCode = (String) sysParam.get("tenantCode");
		String scenarioCode = (String) sysParam.get("scenarioCode");
		String channelCode = (String) sysParam.get("channelCode");
		log.error("DataCenter:" + abilityCode + "|" + tenantCode + "|"
				+ scenarioCode + "|" + channelCode + "|" + domainServiceCode
				+ ">costTime" + costTime);
		Map retMap = new HashMap();

		// The response stays unparsed, so callers read the raw string from this key.
		retMap.put("MESSAGE", response);

		return retMap;
	}

}
