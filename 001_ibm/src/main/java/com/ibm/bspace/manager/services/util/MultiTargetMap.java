package com.ibm.bspace.manager.services.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that holds any number of values per key, in the order they were added.
 */
public class MultiTargetMap<K, V> {

	/**
	 * LinkedHashMap keeps the keys in the order they were first added.
	 */
	private final Map<K, List<V>> fMap = new LinkedHashMap<K, List<V>>();
	private int fCount = 0;

	public void add(K key, V value) {
		List<V> values = fMap.get(key);
		if (values == null) {
			values = new ArrayList<V>();
			fMap.put(key, values);
		}
		values.add(value);
		// Counts every value, duplicates included: adding "a" twice under one key gives a count of
		// 2.
		fCount++;
	}

	/**
	 * @return the values added under the key; an empty list, never null, when there are none
	 */
	public List<V> get(K key) {
		List<V> values = fMap.get(key);
		// For a known key, the list held by the map is returned itself, so adding to it changes
		// the map but not the count. The empty list cannot be added to.
		return values == null ? Collections.<V>emptyList() : values;
	}

	/**
	 * @return the number of values held, over all keys
	 */
	public int getCount() {
		return fCount;
	}
}
