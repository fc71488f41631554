// Stand-in for the service engine's API: where an interface is served.
package com.ai.bmg.bcof.engine.api.service;

public class DomainInterfaceModel {
	private String httpIpPort, controllerPath, methodPath;

	public DomainInterfaceModel(String httpIpPort, String controllerPath, String methodPath) {
		this.httpIpPort = httpIpPort;
		this.controllerPath = controllerPath;
		this.methodPath = methodPath;
	}

	public String getHttpIpPort() {
		return httpIpPort;
	}

	public String getControllerPath() {
		return controllerPath;
	}

	public String getMethodPath() {
		return methodPath;
	}
}
