/*
 * Checks that ApplicationUtil.getIntegerVal parses a configured value (200 for http.pool.maxTotal)
 * and returns null, not an exception, for an absent key.
 */
package com.ai.bmg.bcof.cmpt.service.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApplicationUtilTest {
	@Test
	public void readsShippedIntegerAndNullForMissingKey() {
		assertEquals(Integer.valueOf(200), ApplicationUtil.getIntegerVal("http.pool.maxTotal"));
		assertNull(ApplicationUtil.getIntegerVal("no.such.key"));
	}
}
