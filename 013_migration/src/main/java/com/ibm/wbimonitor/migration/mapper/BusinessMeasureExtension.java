package com.ibm.wbimonitor.migration.mapper;

/**
 * Business measure extension which have a reference to its
 * parent hierarchy node extension. 
 */
public class BusinessMeasureExtension extends BusinessMeasure {

	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	private HierarchyNodeExtension parentHNE;

	/**
	 * Constructor.
	 * @param index BusinessMeasure index.
	 * @param name BusinessMeasure name.
	 * @param type BusinessMeasure type.
	 * @param length BusinessMeasure length.
	 * @param parentHNE The parentHNE reference, which is a HierarchyNodeExtension object.
	 */
	public BusinessMeasureExtension(int index, String name, String type,
			int length, HierarchyNodeExtension parentHNE) {
		super(index, name, type, length);
		// The parent link is not checked; it may be null.
		this.parentHNE = parentHNE;
	}
	
	/**
	 * Copy constructor.
	 * @param aBusinessMeasure {@link BusinessMeasure}
	 * @param parentHNE {@link HierarchyNodeExtension}
	 */
	public BusinessMeasureExtension(BusinessMeasure aBusinessMeasure, 
								    HierarchyNodeExtension parentHNE) {
		// Copies field values only; the source measure stays independent of this extension.
		super(aBusinessMeasure.getIndex(),
			  aBusinessMeasure.getName(),
			  aBusinessMeasure.getType(),
			  aBusinessMeasure.getLength());
		this.parentHNE = parentHNE;
	}

	/**
	 * @return the parentHNE
	 */
	public HierarchyNodeExtension getParentHNE() {
		return parentHNE;
	}

	/**
	 * @param parentHNE the parentHNE to set
	 */
	public void setParentHNE(HierarchyNodeExtension parentHNE) {
		this.parentHNE = parentHNE;
	}
}
