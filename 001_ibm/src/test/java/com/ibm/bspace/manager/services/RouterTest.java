package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.base;
import static com.ibm.bspace.manager.services.SpaceServices.restArray;
import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** What the router does for every resource: identity, method override, unknown URIs. */
class RouterTest {

	/**
	 * Sends a bodyless request with the given header name/value pairs and no user cookie, so any
	 * user must come from those headers.
	 */
	private static String call(String method, String path, String... headers) throws Exception {
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base() + "/services/request/" + path))
				.headers(headers).method(method, HttpRequest.BodyPublishers.noBody()).build(),
				HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void pragmaUserAndMethodOverride() throws Exception {
		restObject("POST", "spaces", "rita", "{\"ID\":\"rs\",\"SPACE_DATA\":{\"ID\":\"rs\",\"NAME\":\"R\",\"TEMPLATE\":\"N\"}}");
		assertTrue(call("GET", "spaces", "Pragma", "user=rita").contains("\"ID\":\"rs\""));
		// The POST is expected to act as a DELETE of rs, which leaves rita with an empty list.
		call("POST", "spaces/rs", "Pragma", "user=rita", "X-Method-Override", "DELETE");
		assertTrue(restArray("GET", "spaces", "rita", null).isEmpty());
	}

	@Test
	void unknownResourceIsAnErrorAnswer() throws Exception {
		assertEquals(500L, restObject("GET", "nothing/here", "rita", null).get("Status Code"));
	}
}
