package com.ibm.mm.proxy.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One path segment in the tree of a {@link URIMatcher}: its name, the target mapped to the path
 * that ends here (or null), and its child segments in a {@link ClauseTable}.
 * <p>
 * A node's hash code is the URIMatcher hash of its name with the sign bit masked, the key under
 * which the table stores it; {@link #traverse(int)} masks the hash it is given the same way.
 */
public class ClauseNode {

	private final String name;
	private Object target;
	private final int hash;
	private final ClauseTable children;

	/**
	 * @param name
	 *            the path segment
	 * @param target
	 *            the target of the path ending here, or null
	 * @param scalable
	 *            true, the children are kept in a HashMap
	 */
	public ClauseNode(String name, Object target, boolean scalable) {
		this.name = name;
		this.target = target;
		// The sign bit is masked so the key is never negative. traverse masks the same way, so a
		// node and a lookup by the same name agree.
		this.hash = URIMatcher.computeHash(name) & 0x7fffffff;
		this.children = new ClauseTable(scalable);
	}

	/**
	 * Adds a child node. If a child with the same hash exists already, that one is kept and
	 * returned, taking over the new node's target if it has one.
	 *
	 * @return the child now standing for the node's segment
	 */
	public ClauseNode add(ClauseNode node) {
		// Children are found by hash alone. A new node whose name hashes like an existing child's
		// is merged into that child, and the existing name stays.
		ClauseNode existing = (ClauseNode) this.children.get(node);
		if (existing != null) {
			// A null target never clears an existing one, so adding a node for an intermediate
			// segment keeps a path that is already mapped.
			if (node.target != null) {
				existing.target = node.target;
			}
			return existing;
		}
		this.children.add(node);
		return node;
	}

	/**
	 * @param hash
	 *            the URIMatcher hash of a segment name
	 * @return the child for that segment, or null
	 */
	public ClauseNode traverse(int hash) {
		return (ClauseNode) this.children.get(hash & 0x7fffffff);
	}

	public Object getTarget() {
		return this.target;
	}

	public void setTarget(Object target) {
		this.target = target;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * @return a new, modifiable list of the targets of this node and all nodes below it
	 */
	public List targets() {
		// This node's target comes first, then each child's targets in table order, depth first.
		List result = new ArrayList();
		if (this.target != null) {
			result.add(this.target);
		}
		List nodes = this.children.getList();
		for (int i = 0; i < nodes.size(); i++) {
			result.addAll(((ClauseNode) nodes.get(i)).targets());
		}
		return result;
	}

	/**
	 * Removes the node at the given path below this node, with everything below it.
	 *
	 * @param path
	 *            segments separated by "/", e.g. "/a/b"
	 */
	public void remove(String path) {
		// Empty segments from leading, doubled or trailing slashes are skipped, so "/a//b/"
		// removes the same node as "a/b".
		String[] segments = path.split("/");
		ClauseNode parent = this;
		ClauseNode node = null;
		for (int i = 0; i < segments.length; i++) {
			if (segments[i].length() == 0) {
				continue;
			}
			if (node != null) {
				parent = node;
			}
			node = parent.traverse(URIMatcher.computeHash(segments[i]));
			if (node == null) {
				// If any segment is missing, nothing is removed.
				return;
			}
		}
		// node stays null for a path without segments, such as "/", so this node itself is never
		// removed.
		if (node != null) {
			parent.children.remove(node);
		}
	}

	public int hashCode() {
		return this.hash;
	}

	public String toString() {
		return this.name + (this.target != null ? "=" + this.target : "");
	}
}
