package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.MigrationProperties;

/**
 * MapperProperties class, which is a singleton class and is used to
 * hold all the properties of the model mapping function.
 */
public class MapperProperties {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/** singleton instance. */
	private static MapperProperties mapperProp = null;
	
	/** The migration properties reference.  */
	private MigrationProperties migrationProperties;
	
	/** The private constructor. */
	private MapperProperties() {
	}
	
	/**
	 * Returns the singleton instance of the MapperProperties.
	 * @return the singleton instance of the MapperProperties.
	 */
	public static MapperProperties getMapperPropertiesInstance() {
		// Lazy creation is unsynchronized, so concurrent first calls may create separate
		// instances.
		if(mapperProp == null)
			mapperProp = new MapperProperties();
		return mapperProp;
	}

	/**
	 * Gets the MigrationProperties reference.
	 * @return the migrationProperties reference.
	 */
	public MigrationProperties getMigrationProperties() {
		// Stays null until set; MapperUtil.getMapperLogger dereferences it and must run after it
		// is set.
		return migrationProperties;
	}

	/**
	 * Sets the MigrationProperties reference.
	 * @param migrationProperties
	 */
	public void setMigrationProperties(MigrationProperties migrationProperties) {
		this.migrationProperties = migrationProperties;
	}
}
