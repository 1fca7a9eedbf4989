package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.mapper.gui.DefaultMigrationTreeNode;

import java.util.List;

/**
 * MonitorContext A encapsulation of a MM MonitorContext Object. This object holds most useful
 * Mon61 MetaData information for building the MonitorContext Tree in GUI
 */
public class MonitorContext {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	private String mcName;
	
	private String mcId;
	
	private long versionId;
	
	private String mcSchema;
	
	private MonitorContext parentMC;
	
	/**
	 * Stays null when the MC has no children, never an empty list, as set by
	 * Mon6DataHierarchyHandler.
	 */
	private List<MonitorContext> children;
	private List<Metric> metrics;
	
	private DefaultMigrationTreeNode selfTreeNode;
	
	
	public long getVersionId() {
        return versionId;
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }
    
	public String getMcName() {
		return mcName;
	}

	void setMcName(String mcName) {
		this.mcName = mcName;
	}
	
	public String getMcId() {
		return mcId;
	}

	void setMcId(String mcId) {
		this.mcId = mcId;
	}
	
    public String getMcSchema() {
        return mcSchema;
    }

    void setMcSchema(String mcSchema) {
        this.mcSchema = mcSchema;
    }
    
    public List<MonitorContext> getChildren() {
		return children;
	}

	public void setChildren(List<MonitorContext> children) {
		this.children = children;
	}
	
	public List<Metric> getMetrics() {
		return metrics;
	}

	public void setMetrics(List<Metric> metrics) {
		this.metrics = metrics;
	}

	public MonitorContext getParentMC() {
		return parentMC;
	}

	public void setParentMC(MonitorContext parentMC) {
		this.parentMC = parentMC;
	}
	/**
	 * For a given child MonitorContext, find out his root MonitorContext
	 * @return the topmost ancestor, or this object if it has no parent
	 */
	public MonitorContext getRootMonitorContext(){
		if(null == this.getParentMC())  return this;
		MonitorContext parMC = this.getParentMC();
		MonitorContext rootMC = null;
		while(null != parMC){
			if(null == parMC.getParentMC()){
				rootMC = parMC;
				break;
			}
				parMC = parMC.getParentMC();
		}
		return rootMC;
	}
    public DefaultMigrationTreeNode getSelfTreeNode() {
        return selfTreeNode;
    }
    public void setSelfTreeNode(DefaultMigrationTreeNode selfTreeNode) {
        this.selfTreeNode = selfTreeNode;
    }

	@Override
	public String toString(){
        return getMcName();
    }
	
	/**
	 * For test purpose, but also can be used for debug in the future. Print out all the information
	 * include mc, metric, parent, children for different level of MonitorContext data structure.
	 */
	public void printOutMC(){
		System.out.println("####MC Id : "+this.mcId);
		System.out.println("####MC Name : "+this.mcName);
		System.out.println("####MC VersionId :"+this.versionId);
		System.out.println("####MC Schema : "+this.mcSchema);
		// A null parent is what marks a root MC.
		if(null == parentMC) {
			System.out.println("####Parent MC : null  ----This should be a Root MC");
		}else {
			System.out.println("####Parent MC : "+this.parentMC.getMcId());	
		}
		
		System.out.println("####Children MC is below: ");
		if(null != children){
			for(MonitorContext mch:children){
				System.out.println("--------Child MC: "+mch.getMcId());
			}
		}else{
			System.out.println("!!!!!!!!!!!No any Child MC");
		}
		
		System.out.println("####Children Metric is below: ");
		if(null != metrics){
			for(Metric m: metrics){
				System.out.println("--------Child Metric : ");
				m.printOutMetric();
			}
		}else{
			System.out.println("!!!!!!!!!!No any Child Metric ");
		}
	}


}
