package com.ibm.mm.proxy.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A container for ClauseNodes in the URIMatcher class.
 *
 * A non scalable table stores its entries in a three-dimensional array indexed by hash values and
 * resizes that array to avoid collisions. A scalable table uses a HashMap instead.
 */
public class ClauseTable {

	private Object[][][] array = null; // The primary data structure for storage
	private int dimX = 1; // The size of the data structure;
	private int dimY = 1;
	private int dimZ = 1;
	int maxY = 200; // Upper bounds for the dimension search when re-doing dimX, dimY and dimZ
	int maxX = 200; // to take care of collisions.
	int maxZ = 200;
	private boolean scalable;
	private Object syncObject = new Object();

	private HashMap hashTable;

	/**
	 * Default constructor. Sets up a non scalable table.
	 */
	public ClauseTable() {}

	/**
	 * Constructor. Sets up this ClauseTable.
	 *
	 * @param scalable
	 *            true, the table will use a Hashmap
	 */
	public ClauseTable(boolean scalable) {
		this.scalable = scalable;
		if (scalable) {
			this.hashTable = new HashMap();
		}
	}

	/**
	 * Gets the object at the specified location.
	 *
	 * @param hash
	 *            the hash value representing the input
	 * @return the object located at a particular table location
	 */
	public Object get(int hash) {
		if (this.scalable) {
			return this.hashTable.get(new Integer(hash));
		} else {
			try {
				Object retval;
				synchronized (this.syncObject) {
					// A cell can hold an object with a different hash that only shares the same
					// residues, so the stored hash code is compared before returning it.
					retval = this.array[hash % this.dimX][hash % this.dimY][hash % this.dimZ];
				}
				if (retval == null) {
					return null;
				} else if ((retval.hashCode() & 0x7fffffff) == hash) {
					return retval;
				} else { // materially different object stored at that location
					return null;
				}
			} catch (Exception e) {
				// An empty table (null array) or a negative hash lands here and reads as "not
				// found".
				return null; // something bad happened
			}
		}
	}

	/**
	 * Method that maps the hash code to a path value in the table. This must be changed if the hash
	 * method is changed.
	 */
	public Object get(Object object) {
		if (this.scalable) {
			// Masking the sign bit must match the hashing in add and remove, or keys will not be
			// found.
			return this.hashTable.get(new Integer(object.hashCode() & 0x7fffffff));
		} else {
			return get(object.hashCode() & 0x7fffffff); // this must match hashing method
		}
	}

	/**
	 * removes an object from this table
	 *
	 * @param object
	 *            the object to be removed
	 */
	public void remove(Object object) {
		if (this.scalable) {
			this.hashTable.remove(new Integer(object.hashCode() & 0x7fffffff));
		} else {
			ArrayList array = this.getList();
			array.remove(object);

			/* Though we have a full list of objects, we need to re-size the hash table. */
			sync(array);
		}
	}

	/**
	 * retrieves a list of the values in this table
	 *
	 * @return a list of the values in this table
	 */
	public ArrayList getList() {
		ArrayList list;

		if (this.scalable) {
			list = new ArrayList(this.hashTable.values());
		} else {
			list = new ArrayList();
			if (this.array == null) {
				return list;
			}

			synchronized (this.syncObject) {
				for (int x = 0; x < this.dimX; x++) {
					for (int y = 0; y < this.dimY; y++) {
						for (int z = 0; z < this.dimZ; z++) {
							if (this.array[x][y][z] != null) {
								list.add(this.array[x][y][z]);
							}
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * retrieves the number of elements in this table
	 *
	 * @return the number of elements in this table
	 */
	public int size() {
		if (this.scalable) {
			return this.hashTable.size();
		} else {
			// Non-scalable size walks the whole array, so it costs dimX*dimY*dimZ.
			return this.getList().size();
		}
	}

	/**
	 * Attempt to add the item without collisions So that we don't have to copy everything in the
	 * table into a temp table
	 *
	 * @param object
	 *            the Object to add
	 *
	 * @return true if the object was added with no collisions, false otherwise
	 */
	private boolean tryWithoutCollisions(Object object) {
		try {
			int hash = object.hashCode() & 0x7fffffff;
			// Before the first sync there is no array, so the first add always falls through to a
			// full rebuild.
			if (this.array == null) {
				return false;
			}

			synchronized (this.syncObject) {
				if (this.array[hash % this.dimX][hash % this.dimY][hash % this.dimZ] != null) {
					return false;
				}
				this.array[hash % this.dimX][hash % this.dimY][hash % this.dimZ] = object;
			}

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * adds an element to this table
	 *
	 * @param object
	 *            the objected added to the table
	 *
	 * @return the object added to the table, or for a scalable table the previous value stored
	 *         under the same hash
	 */
	public Object add(Object object) {
		Object retval;

		if (this.scalable) {
			// Scalable mode keys by hash only, so two objects with equal hash codes replace each
			// other.
			retval = this.hashTable.put(new Integer(object.hashCode() & 0x7fffffff), object);
		} else {
			if (this.tryWithoutCollisions(object)) {
				retval = object;
			} else {
				// A collision rebuilds the whole table from a snapshot of every stored value plus
				// the new one.
				ArrayList array = this.getList();
				synchronized (this.syncObject) {
					array.add(object);
				}
				sync(array);
				retval = object;
			}
		}
		return retval;
	}

	/**
	 * Rehashes all the given items into a newly sized table without collisions.
	 */
	private void sync(ArrayList array) {
		int newX = 0; // dimensions of the candidate table
		int newY = 0;
		int newZ = 0;
		int size = array.size(); // Set size of the table.

		boolean success = false;
		Object[][][] newArray = null; // Temporary 3D array

		// Must attempt to move all items from array to ourmethod
		for (int x = size / 3; (x < this.maxX) && !success; x++) {
			for (int y = size / 6; (y < this.maxY) && !success; y++) {
				for (int z = size / 9; (z < this.maxZ) && !success; z++) {
					for (newX = 1; (newX < x) && !success; newX++) { // what size newX
						for (newY = 1; (newY < y) && !success; newY++) { // what size newY
							if (newX == newY) // can't be equal to the same number
							{
								continue;
							}

							for (newZ = 1; (newZ < z) && !success; newZ++) { // what size newZ
								if ((newZ == newY) || (newZ == newX)) // can't be equal to the same number
								{
									continue;
								}

								newArray = new Object[newX][newY][newZ]; // make a new
								// one of these
								// sizes
								success = true;

								for (int i = 0; i < size; i++) // we must move
								// over everything
								// in oldArray
								{
									int xx, yy, zz;

									// Masking the sign bit keeps indexes non-negative and matches
									// the hashing used by get and tryWithoutCollisions.
									int hash = array.get(i).hashCode() & 0x7fffffff;
									xx = hash % newX;// generate new
									// xth hash
									// value
									yy = hash % newY;// generate new
									// yth hash
									// value
									zz = hash % newZ; // generate new zth
									// hash value
									if (newArray[xx][yy][zz] != null) {
										// hit a collision, move on to next
										// valid parameter
										success = false;
										break;
									} else {
										newArray[xx][yy][zz] = array.get(i); // set temp array
									}
								}
							}
						}
					}
				}
			}
		}

		// If no collision-free triple exists within the bounds, the add or remove fails with a
		// RuntimeException.
		if (!success) {
			throw new RuntimeException("FAILURE!!!!!!!!!!!!!!!!! couldn't add items");
		}

		// The loop counters were incremented once more after the successful attempt
		synchronized (this.syncObject) {
			this.array = newArray;
			// The loops increment each counter once more after the successful attempt, so
			// subtracting one gives the size actually allocated.
			this.dimX = newX - 1;
			this.dimY = newY - 1;
			this.dimZ = newZ - 1;
		}
	}

	/*********************************************************************************************
	 * Test the routines
	 */
	public void print() {

		for (int i = 0; i < this.dimX; i++) {
			for (int j = 0; j < this.dimY; j++) {
				for (int k = 0; k < this.dimZ; k++) {
					System.out.print(this.array[i][j]);
				}
			}
			System.out.println("");
		}
	}

}
