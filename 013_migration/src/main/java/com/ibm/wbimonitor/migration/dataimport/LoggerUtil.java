package com.ibm.wbimonitor.migration.dataimport;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Utility class provides a centralized logging mechanism by which all logs will be associated with
 * the static instance of the logger. Any class may obtain the logger object and use it for logging
 * problems, status information, etc.
 * 
 * 
 */
public class LoggerUtil
{
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

  private static final Logger logger = Logger.getLogger(LoggerUtil.class.getName());

  /**
   * Returns the Logger for the data import.
   * 
   * 
   * @return the Logger for the data import.
   */
  public static Logger getLogger()
  {
    return logger;
  }

  /**
   * Initializes the Logger to write to the given log file.
   * 
   * @param logFileName
   *          specifies the name of the .log file to write.
   * 
   * @throws Exception
   *           if the file specified by logFileName cannot be used.
   * 
   */
  public static void initializeLogger(final String logFileName) throws Exception
  {
    File configFile = new File(logFileName);
    initializeLogger(configFile);
  }

  /**
   * Initializes the Logger to write to the given log file.
   * 
   * @param logFile
   *          specifies the .log file to write.
   * 
   * @throws Exception
   *           if the file specified by logFile cannot be used.
   * 
   */
  public static void initializeLogger(final File logFile) throws Exception
  {
    try
    {
      String configFileAbsolutePath = logFile.getAbsolutePath();
      if (!logFile.exists())
      {
        logFile.createNewFile();
      }

      // Appends to the file, one file only, capped at 10,000,000 bytes per file.
      Handler fileHandler = new FileHandler(configFileAbsolutePath, 10000000, 1, true);
      fileHandler.setFormatter(new SimpleFormatter());
      // Each call adds another handler, so initializing twice writes every record twice.
      logger.addHandler(fileHandler);
      logger.setLevel(Level.ALL);
      // Stops records from also reaching the parent console handlers.
      logger.setUseParentHandlers(false);
    }
    catch (SecurityException se)
    {
      System.err.println(Messages.getString("LoggerUtil.FailedAccessLog")); //$NON-NLS-1$
      throw se;
    }
    catch (IOException ioe)
    {
      System.err.println(Messages.getString("LoggerUtil.FailedOpenLog")); //$NON-NLS-1$
      throw ioe;
    }
  }
}
