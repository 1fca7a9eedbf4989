package com.ibm.mm.proxy.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * <p>
 * This class provides URI matching functionality with or without wildcards.
 * <ul>
 * <li>Normal paths can be mapped: "/company/\*" will map to "/company/hr" and "/company/eng" etc.
 * <li>Extensions can be mapped: "*.cgi" will map to any path with the extension ".cgi".
 * </ul>
 * <p>
 * Note:
 * <ul>
 * <li>A more specific path will always be matched preferentially over a more general path.
 * </ul>
 */
public class URIMatcher {

	protected ClauseNode root;
	protected HashMap extensions = new HashMap();
	/**
	 * Hash of "*" identifies wildcard children; it must use the same computeHash as the lookups.
	 */
	protected final int star = computeHash("*");
	protected ClauseNode defaultNode; // the "/*" node
	private boolean scalable;

	/* The range between each hash value */
	protected static int range = 91;

	/**
	 * Method that maps the hash code to a path value in the table. This must be changed if the hash
	 * method is changed.
	 */
	public static int computeHash(String path) {
		int hashValue = 0;
		for (int i = 0; i < path.length(); i++) {
			// Base-range polynomial over the characters, overflowing silently: with range 91, "ab"
			// gives 97*91+98 = 8925. match, matchAll, replace and exists repeat this inline and
			// must stay in step.
			hashValue *= range;
			hashValue += path.charAt(i);
		}

		return hashValue;
	}

	/**
	 * Constructor. Sets up this nonScalable URIMatcher.
	 */
	public URIMatcher() {
		this(false);
	}

	/**
	 * Constructor. Sets up this URIMatcher.
	 * 
	 * @param scalable
	 *            true, the table will use a Hashmap
	 */
	public URIMatcher(boolean scalable) {
		this.scalable = scalable;
		init();
	}

	/**
	 * Construct a URIMatcher with a specified range for the hash function.
	 * 
	 * @param scalable
	 *            set true the matcher will use a Hashmap
	 * @param range
	 *            the hashrange
	 */
	public URIMatcher(boolean scalable, int range) {
		this.scalable = scalable;
		// Sets the static range for every matcher, which changes the hashes already stored in
		// other instances.
		URIMatcher.range = range;
		init();
	}

	/**
	 * Constructs and initializes the matcher from a file of path and target pairs.
	 * 
	 * @param filename
	 *            the file to read
	 */

	URIMatcher(String filename) throws Exception {
		this();

		BufferedReader props = new BufferedReader(new FileReader(filename));
		String line = props.readLine();

		while (line != null) {
			if (line.equals("")) {
				// jump over empty lines
				line = props.readLine();
				continue;
			}

			StringTokenizer st = new StringTokenizer(line);

			String path = st.nextToken();
			// Each nonempty line needs at least two whitespace-separated tokens, else nextToken
			// throws.
			put(path, st.nextToken());

			line = props.readLine();
		}
		props.close();
	}

	/**
	 * initializes this Matcher. If the root has not been set, set it to an initial value
	 */
	private void init() {
		if (this.root == null) {
			this.root = new ClauseNode("/", null, this.scalable);
		}
	}

	/**
	 * Adds a new target to the matcher for a given path.
	 * 
	 * @param path
	 *            the path
	 * @param target
	 *            the target
	 */
	public void put(String path, Object target) throws Exception {

		// "*.ext" mappings bypass the tree and key on the text after "*.".
		if (path.startsWith("*.")) {
			// This is a wild card for an extension.
			// Add the extension mapping to a hashtable.
			this.extensions.put(path.substring(2), target);
			return;
		}

		// Make sure "/" added
		if (!path.startsWith("/")) {
			path = "/" + path;
		}

		StringBuffer singleDirectory = new StringBuffer();
		ClauseNode parent = this.root;
		int l = path.length();
		// Builds one node per segment; only the final segment carries the target, so a path ending
		// in "/" gets no target.
		for (int i = 1; i < l; i++) {
			if (path.charAt(i) == '/') {
				parent = parent.add(new ClauseNode(singleDirectory.toString(), null, this.scalable));
				singleDirectory.delete(0, singleDirectory.length());
			} else {
				if (i == l - 1) // if last character
				{
					singleDirectory.append(path.charAt(i));
					parent =
							parent.add(new ClauseNode(singleDirectory.toString(), target, this.scalable));
				} else {
					singleDirectory.append(path.charAt(i));
				}
			}
		}

		this.defaultNode = this.root.traverse(this.star); // the "/*" node.
	}

	/**
	 * Returns an iterator on all the matcher's targets.
	 * 
	 * @return Iterator on list of all targets in the URI matcher
	 */
	public Iterator iterator() {

		// get the list of path targets
		List l = root.targets();

		// get the list of *.cgi etc.
		l.addAll(extensions.values());

		// return the iterator
		return l.iterator();
	}

	/**
	 * Finds a mapping in the matcher given a path.
	 * 
	 * @return Mapped target
	 * @param path
	 *            The path to be mapped, not null
	 */
	public Object match(String path) {

		// Find matching node.
		ClauseNode node = this.root;
		ClauseNode lastNode = this.root;

		/* The last wildcard node seen on the way down */
		ClauseNode defaultx = null;

		/* Make sure we're trying to find a clause that potentially contains a leaf */
		boolean status = true;
		int l = path.length();
		int hash = 0;

		// Starts at 1 to skip the leading "/"; each segment's hash is compared to node hashes at
		// each "/", and the last segment at the final character.
		for (int i = 1; i < l; ++i) {

			char c = path.charAt(i);
			if (c == '/') {
				node = node.traverse(hash);
				if (node == null) {
					status = false;
					break;
				}

				/* Store the wildcard node */
				ClauseNode tmpDefault = lastNode.traverse(this.star);
				if (tmpDefault != null) {
					defaultx = tmpDefault;
				}

				lastNode = node;
				hash = 0;
			} else {
				// The last character finishes the final segment's hash; a trailing "/" instead
				// leaves node at the directory.
				if (i == l - 1) // we've got the last entry
				{
					hash *= range;
					hash += c;
					node = node.traverse(hash);
					if (node == null) {
						status = false;
					}
				} else {
					hash *= range;
					hash += c;
				}
			}
		}

		// check targets
		Object tmpTarget = null;
		if (status) {
			tmpTarget = node.getTarget();
			if (tmpTarget != null) {
				return tmpTarget;
			}

			node = node.traverse(this.star);
			if (node != null) {
				tmpTarget = node.getTarget();
				if (tmpTarget != null) {
					return tmpTarget;
				}
			}
		}

		/* Check for a wildcard below the last matched node */
		ClauseNode tmpDefault = lastNode.traverse(this.star);
		if (tmpDefault != null) {
			defaultx = tmpDefault;
		}

		/* No wildcard, or only the top-level one: extensions take precedence */
		if ((defaultx == null) || (defaultx == this.defaultNode)) {

			/* Extra logic here to try and grab extensions too */
			int extPos = path.lastIndexOf(".");
			if (extPos != -1) {
				tmpTarget = this.extensions.get(path.substring(extPos + 1));
				if (tmpTarget != null) {
					return tmpTarget;
				}
			}

			if (defaultx != null) {
				return defaultx.getTarget();
			}
			return null;
		}

		/* A more specific wildcard matched */
		return defaultx.getTarget();
	}

	/**
	 * Finds the list of mapping in the matcher given a path.
	 * 
	 * @return List of mapped targets
	 * @param path
	 *            The path to be mapped, not null
	 */
	public List matchAll(String path) {
		// Find matching node.
		ClauseNode node = this.root;
		ClauseNode lastNode = this.root;

		/* Collect the default paths on the way down. */
		List targets = new ArrayList();

		int l = path.length();
		int hash = 0;

		/* Check extensions */
		int extPos = path.lastIndexOf(".");
		// Collects in order: extension first, then wildcards from outer to inner, then the exact
		// or "*" leaf.
		if (extPos != -1) {
			Object tmpTarget = this.extensions.get(path.substring(extPos + 1));
			if (tmpTarget != null) {
				targets.add(tmpTarget);
			}
		}

		/* Check paths */
		boolean status2 = true;
		for (int i = 1; i < l; ++i) {

			char c = path.charAt(i);

			if (c == '/') {

				node = node.traverse(hash);
				if (node == null) {
					status2 = false;
					break;
				}

				/* find wildcard targets and accumulate them to a collector */
				ClauseNode tmpDefault = lastNode.traverse(this.star);
				if ((tmpDefault != null) && (tmpDefault.getTarget() != null)) {
					targets.add(tmpDefault.getTarget());
				}

				lastNode = node;
				hash = 0;
			} else {
				if (i == l - 1) {// we've got the last entry
					hash *= range;
					hash += c;
					node = node.traverse(hash);
					if (node == null) {
						status2 = false;
					}
				} else {
					hash *= range;
					hash += c;
				}
			}
		}

		/* find the wildcard target below the last matched node */
		ClauseNode tmpDefault = lastNode.traverse(this.star);
		if ((tmpDefault != null) && (tmpDefault.getTarget() != null)) {
			targets.add(tmpDefault.getTarget());
		}

		// check targets
		Object tmpTarget = null;
		if (status2) {
			tmpTarget = node.getTarget();
			if (tmpTarget != null) {
				targets.add(tmpTarget);
				return targets;
			}

			node = node.traverse(this.star);
			if (node != null) {
				tmpTarget = node.getTarget();
				if (tmpTarget != null) {
					targets.add(tmpTarget);
					return targets;
				}
			}
		}

		return targets;
	}

	/**
	 * Removes all mappings on the given path.
	 * 
	 * @param path
	 *            The path to be removed, not null
	 */
	public void remove(String path) {

		if (path.startsWith("*")) {
			// Assumes a "*." prefix and drops two characters; the path is also removed from the
			// tree.
			this.extensions.remove(path.substring(2));
		}
		this.root.remove(path);
	}

	/**
	 * Replaces target for the given path and returns the old target.
	 * 
	 * @param path
	 *            The path to replace, not null
	 * @param target
	 *            The replacement target
	 * @return The old target
	 */
	public Object replace(String path, Object target) throws Exception {
		// Find matching node.
		ClauseNode node = this.root;
		ClauseNode lastNode = this.root;

		/* Used to save the last default */
		ClauseNode defaultx = null;

		// Make sure we're trying to find a clause that potentially contains a leaf
		boolean status = true;
		int l = path.length();
		int hash = 0;

		for (int i = 1; i < l; ++i) {

			char c = path.charAt(i);
			if (c == '/') {
				node = node.traverse(hash);
				if (node == null) {
					status = false;
					break;
				}

				/* save default */
				ClauseNode tmpDefault = lastNode.traverse(this.star);
				if (tmpDefault != null) {
					defaultx = tmpDefault;
				}

				lastNode = node;
				hash = 0;
			} else {
				if (i == l - 1) {// we've got the last entry
					hash *= range;
					hash += c;
					node = node.traverse(hash);
					if (node == null) {
						status = false;
					}
				} else {
					hash *= range;
					hash += c;
				}
			}
		}

		// Replace any target on the leaf
		Object old = null;
		if (status) {
			old = node.getTarget();
			if (old != null) {
				node.setTarget(target);
			} else {
				// Replace only swaps an existing target; an intermediate node without a target is
				// an error.
				throw new Exception("No target to replace at given node");
			}
		} else // See if it's an extension that wants to be replaced
		{
			/* Extra logic here to try and grab extensions */
			int extPos = path.lastIndexOf(".");
			if (extPos != -1) {
				Object tmpTarget = this.extensions.get(path.substring(extPos + 1));
				if (tmpTarget != null) {
					this.extensions.put(path.substring(extPos + 1), target);
					return tmpTarget;
				}
			}

			/* Nope - No matches on paths and no extensions */
			throw new Exception("No exact matching path found to replace");
		}

		return old;
	}

	/**
	 * Checks if a path or extension exists in this table.
	 * 
	 * @return true if the path or extension exists.
	 */
	public boolean exists(String path) {

		// Find matching node.
		ClauseNode node = this.root;
		ClauseNode lastNode = this.root;
		/* Default node on this match path */
		ClauseNode defaultx = null;

		// Make sure we're trying to find a clause that potentially contains a leaf
		boolean status = true;
		int l = path.length();
		int hash = 0;

		for (int i = 1; i < l; ++i) {

			char c = path.charAt(i);
			if (c == '/') {
				node = node.traverse(hash);
				if (node == null) {
					status = false;
					break;
				}

				/* Store default */
				ClauseNode tmpDefault = lastNode.traverse(this.star);
				if (tmpDefault != null) {
					defaultx = tmpDefault;
				}

				lastNode = node;
				hash = 0;

			} else {

				if (i == l - 1) {// we've got the last entry
					hash *= range;
					hash += c;

					node = node.traverse(hash);
					if (node == null) {
						status = false;
					}
				} else {
					hash *= range;
					hash += c;
				}
			}
		}

		// True for any reachable node, even one without a target.
		if (status) {
			return true;
		}

		/* Check extensions */
		Object extTarget = this.extensions.get(path.startsWith("*.") ? path.substring(2) : path);
		if (extTarget != null) {
			return true;
		}

		return false;
	}

}
