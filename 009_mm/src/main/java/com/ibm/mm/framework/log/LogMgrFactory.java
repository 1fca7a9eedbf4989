package com.ibm.mm.framework.log;

/**
 * Interface for a Logger factory.
 */
public interface LogMgrFactory {

	/**
	 * Creates a new log manager.
	 * 
	 * @param clazz
	 *            The class for the LogMgr
	 * @return LogMgr an instance of LogMgr.
	 * @throws LogException
	 */
	public  LogMgr getLogMgr(Class clazz) throws LogException;

	/**
	 * Creates a new log manager.
	 * 
	 * @param errorBundle
	 *            Fully Qualified Message ResourceBundle Name (e.g.
	 *            com.company.logging.MyLoggerBundle)
	 * @param clazz
	 *            The class for the LogMgr
	 * @return LogMgr an instance of LogMgr.
	 * @throws LogException
	 */
	public  LogMgr getLogMgr(String errorBundle, Class clazz) throws LogException;

	/**
	 * Initialize the LogMgrFactory.
	 * @throws LogException
	 */
	public void init() throws LogException;

	/**
	 * Initialize the LogMgrFactory.
	 * @param loader The ClassLoader
	 * @throws LogException
	 */
	public void init(ClassLoader loader) throws LogException;

}
