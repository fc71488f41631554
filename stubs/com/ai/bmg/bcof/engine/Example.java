// Stand-in for the service engine: calls the "Rest" invoker.
package com.ai.bmg.bcof.engine;

import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.ai.bmg.bcof.engine.api.service.IServiceInvoker;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {
	public static void main(String[] args) throws Exception {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.bmg.bcof.cmpt");
		for (IServiceInvoker invoker : context.getBeansOfType(IServiceInvoker.class).values()) {
			if ("Rest".equals(invoker.getKey())) {
				Map busiParam = new HashMap();
				if (args.length > 3) {
					busiParam.put("content", JSONObject.parseObject(args[3]));
				}
				System.out.println(invoker.invokeService("example", new DomainInterfaceModel(args[0], args[1], args[2]),
						busiParam, new HashMap()));
			}
		}
		context.close();
	}
}
