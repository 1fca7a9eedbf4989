package com.ibm.wbimonitor.rest.security.accesscontrol;

import com.ibm.wbimonitor.rest.security.util.RolePermission;

import java.util.List;
import java.util.Map;

/** A role of the REST services: its members and its permissions by name. */
public class RoleDefinition {
	private final String name;
	private final List<String> members;
	private final Map<String, RolePermission> permissions;

	public RoleDefinition(String name, List<String> members, Map<String, RolePermission> permissions) {
		this.name = name;
		// The list and map are kept as passed, not copied.
		this.members = members;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/** Whether the user is a member: listed by uid, or any signed-in user when "*" is listed. */
	public boolean hasMember(String uid) {
		// A null uid is never a member, even when "*" is listed.
		return uid != null && (members.contains("*") || members.contains(uid));
	}

	public Map<String, RolePermission> getPermissions() {
		return permissions;
	}
}
