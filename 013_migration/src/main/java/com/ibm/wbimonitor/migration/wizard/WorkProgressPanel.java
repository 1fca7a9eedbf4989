/*
 * Shows a job label, a progress bar and an estimated-time-left label in a Swing panel, and
 * estimates remaining time from step durations. startJob must come first: it sizes the bar and the
 * per-step timing array. advanceProgressByOne then times each step and refreshes the estimate from
 * the median of five averages, or between medians at most every five seconds.
 * startIntermediateMode and endIntermediateMode switch the bar into and out of indeterminate mode.
 * jobStarted gates the updates.
 */
package com.ibm.wbimonitor.migration.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class WorkProgressPanel extends JPanel implements WorkProgress {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
  private static final Logger logger = Logger.getLogger(Wizard.class.getName());
  private static final long serialVersionUID = 1L;
  public static final long MIN_UPDATE_TIME_LBL_PERIOD = 5000;
  /**
   * Size of the averages window; sorted, its element at index 2 is the median.
   */
  private final int ITERATIONS_TO_SKIP = 5;
  private long[] averages;
  /**
   * Number of filled averages slots, and so the next index to write.
   */
  private int skipped;
  private JProgressBar progressBar;
  private JLabel currentOperationLabel;
  private JLabel estimatedTimeLeftLabel;
  private long[] durations;
  private boolean jobStarted;
  private long iteratonStartTime;
  private long timeLeftLblUpdateTime;
  private boolean intermediateMode;

  protected WorkProgressPanel()
  {
	super();
	// The logger is looked up by the Wizard class name and so is shared with other users of that
	// name; its records stop reaching parent handlers.
	logger.setUseParentHandlers(false);
	logger.finest(Messages.getString("WorkProgressPanel.InitWorkProgressPanel")); //$NON-NLS-1$
	JPanel workPanel = new JPanel(new BorderLayout());
	JPanel currentOperationPanel = new JPanel(new FlowLayout());
	currentOperationLabel = new JLabel(" "); //$NON-NLS-1$
	currentOperationPanel.add(currentOperationLabel);
	JPanel progressPanel = new JPanel(new FlowLayout());
	progressBar = new JProgressBar();
	progressBar.setStringPainted(true);
	progressBar.setPreferredSize(new Dimension(300, progressBar.getPreferredSize().height));
	progressBar.validate();
	progressPanel.add(progressBar);
	JPanel timeLeftPanel = new JPanel(new FlowLayout());
	estimatedTimeLeftLabel = new JLabel(" "); //$NON-NLS-1$ 
	timeLeftPanel.add(estimatedTimeLeftLabel);

	workPanel.add(currentOperationPanel, BorderLayout.NORTH);
	workPanel.add(progressPanel, BorderLayout.CENTER);
	workPanel.add(timeLeftPanel, BorderLayout.SOUTH);
	workPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

	add(workPanel);
	validate();
  }

  @Override
public void startJob(String jobName, int estimatedSteps)
  {
	logger.finest(MessageFormat.format(Messages.getString("WorkProgressPanel.StartingNewJob"), jobName, Integer.valueOf(estimatedSteps))); //$NON-NLS-1$

	iteratonStartTime = System.currentTimeMillis();
	jobStarted = true;
	skipped = 0;
	averages = new long[ITERATIONS_TO_SKIP];
	// One slot per expected step; a negative count throws NegativeArraySizeException. A count of
	// zero sets the bar maximum to 0, so advanceProgressByOne never passes its guard and never
	// divides by the empty length.
	durations = new long[estimatedSteps];
	progressBar.setValue(0);
	progressBar.setMaximum(estimatedSteps);
	estimatedTimeLeftLabel.setText(Messages.getString("WorkProgressPanel.TimeLeft.Label.Text") + "");  //$NON-NLS-1$ //$NON-NLS-2$
	timeLeftLblUpdateTime = System.currentTimeMillis();
	currentOperationLabel.setText(jobName);

	validate();
  }

  @Override
public void endJob()
  {
	// When this runs it sets skipped to the window size, but advanceProgressByOne stays inert
	// until startJob sets skipped back to 0.
	if (jobStarted) {
	  logger.finest(Messages.getString("WorkProgressPanel.JobEnded")); //$NON-NLS-1$
	  jobStarted = false;
	  durations = null;
	  iteratonStartTime = 0;
	  skipped = ITERATIONS_TO_SKIP;
	  progressBar.setValue(progressBar.getMaximum());
	  estimatedTimeLeftLabel.setText(Messages.getString("WorkProgressPanel.TaskCompleted.Label.Text")); //$NON-NLS-1$ 
	  validate();
	}
  }

  @Override
public void advanceProgressByOne()
  {
	// do not do anything in case the job is not started or the progress bar is already full
	if (jobStarted && progressBar != null && progressBar.getValue() + 1 <= progressBar.getMaximum()) {
	  logger.finest(Messages.getString("WorkProgressPanel.AdvancingByOne")); //$NON-NLS-1$
	  // calculate how much it took to proceed current step (in millis)
	  long currentIterationDuration = System.currentTimeMillis() - iteratonStartTime;
	  // The guard keeps the bar value below its maximum, which startJob set to durations.length,
	  // so this index stays in range.
	  durations[progressBar.getValue()] = currentIterationDuration;
	  // set the same value for remaining items
	  for (int i = progressBar.getValue() + 1; i < durations.length; i++)
		durations[i] = durations[progressBar.getValue()];

	  // calculate the average value
	  long value = 0;
	  // Unreached slots copy the latest duration, so future steps are assumed to take as long as
	  // this one. Example with 10 steps: durations of 1000 and 2000 ms followed by a third of 3000
	  // ms average (3000+8*3000)/10 = 2700 ms.
	  for (int i = 0; i < durations.length; i++)
		value += durations[i];
	  long currentAverage = value / durations.length;
	  averages[skipped++] = currentAverage;

	  if (skipped == ITERATIONS_TO_SKIP) {
		// calculate median
		Arrays.sort(averages);
		// A median damps outliers: sorted {900,1000,2700,3000,50000} gives 2700. Times the 10-3 =
		// 7 steps left, divided by 1000, that is 18 seconds.
		long estimatedTimeLeft = averages[ITERATIONS_TO_SKIP / 2]
		      * (durations.length - (progressBar.getValue() + 1)) / 1000;
		if (getTimeString(estimatedTimeLeft).length() < 1) {
		  estimatedTimeLeftLabel.setVisible(false);
		} else {
		  estimatedTimeLeftLabel.setText(Messages.getString("WorkProgressPanel.TimeLeft.Label.Text") +  //$NON-NLS-1$
		        getTimeString(estimatedTimeLeft));
		}
		timeLeftLblUpdateTime = System.currentTimeMillis();
		validate();

		// reset data structures
		skipped = 0;
		averages = new long[ITERATIONS_TO_SKIP];
	  } else {
		// if we still have any remaining iterations to skip, however doesn't refresh label for more
		// than MIN_UPDATE_TIME_LBL_PERIOD,
		// refresh the label
		long deltaTime = System.currentTimeMillis() - timeLeftLblUpdateTime;
		// Between medians, this call's own average refreshes the label only after five seconds
		// without an update.
		if (deltaTime >= MIN_UPDATE_TIME_LBL_PERIOD) {
		  long estimatedTimeLeft = currentAverage * (durations.length - (progressBar.getValue() + 1)) / 1000;
		  if (getTimeString(estimatedTimeLeft).length() < 1) {
			estimatedTimeLeftLabel.setVisible(false);
		  } else {
			estimatedTimeLeftLabel.setText(Messages.getString("WorkProgressPanel.TimeLeft.Label.Text") + getTimeString(estimatedTimeLeft)); //$NON-NLS-1$
		  }
		  timeLeftLblUpdateTime = System.currentTimeMillis();
		  validate();
		}
	  }
	  progressBar.setValue(progressBar.getValue() + 1);
	  validate();
	  // reset the iteration start time
	  iteratonStartTime = System.currentTimeMillis();
	}
  }

  /**
   * Splits whole seconds into hours, minutes and seconds and leaves out zero parts, dropping
   * seconds once hours exist. For example, 3725 yields the hour part 1 and the minute part 2,
   * while 18 yields only seconds.
   */
  private String getTimeString(long durationInSeconds)
  {
	NumberFormat formatter = NumberFormat.getInstance();
	long hours = durationInSeconds / 3600;
	long remainDuration = durationInSeconds % 3600;
	long mins = remainDuration / 60; // minutes
	long sec = remainDuration % 60; // seconds
	String result = ""; //$NON-NLS-1$
	result += (hours == 0 ? "" : MessageFormat.format(Messages.getString("WorkProgressPanel.Hour"), formatter.format(hours))); //$NON-NLS-1$ //$NON-NLS-2$
	result += (mins == 0 ? "" : MessageFormat.format(Messages.getString("WorkProgressPanel.Minute"), formatter.format(mins))); //$NON-NLS-1$ //$NON-NLS-2$
	// do not show seconds if hours aren't zero
	result += (hours != 0 ? "" : MessageFormat.format(Messages.getString("WorkProgressPanel.Second"), formatter.format(sec))); //$NON-NLS-1$ //$NON-NLS-2$
	return result;
  }

  @Override
public void startIntermediateMode(String jobName)
  {
	logger.finest(Messages.getString("WorkProgressPanel.StartingNewIntermediateJob") + jobName); //$NON-NLS-1$
	// Set before setCurrentJobName runs, because that method changes the label only while a job is
	// started.
	jobStarted = true;
	intermediateMode = true;

	// switch the progress bar on the event dispatch thread
	javax.swing.SwingUtilities.invokeLater(new Runnable()
	{
	  public void run()
	{
	    progressBar.setStringPainted(false);
	    progressBar.setIndeterminate(true);
	}
	});
	
	setCurrentJobName(jobName);
	estimatedTimeLeftLabel.setText(Messages.getString("WorkProgressPanel.Working.Label.Text"));  //$NON-NLS-1$
	validate();
  }

  @Override
public void endIntermediateMode()
  {
	// Acts only after startIntermediateMode; after startJob alone, or on a second call,
	// intermediateMode is false and nothing happens.
	if (jobStarted) {
	  // The switch-back below is posted after the switch queued by startIntermediateMode, so the
	  // two run on the event thread in order.
	  if (intermediateMode) {
		intermediateMode = false;
	 	logger.finest(Messages.getString("WorkProgressPanel.IntermediateJobEnded"));  //$NON-NLS-1$
		// Set on the calling thread while the bar is still indeterminate, so it shows full once
		// the queued switch back runs.
		progressBar.setValue(progressBar.getMaximum());
		// switch the progress bar back on the event dispatch thread
		javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
		  public void run()
		{
		    progressBar.setStringPainted(true);
		    progressBar.setIndeterminate(false);
		}
		});

		estimatedTimeLeftLabel.setText(Messages.getString("WorkProgressPanel.TaskCompleted.Label.Text")); //$NON-NLS-1$ 
		jobStarted = false;
		validate();
	  }
	}
  }

  @Override
public String setCurrentJobName(String jobName)
  {
	// The old text is returned even when no job is running, and in that case the label is left
	// unchanged.
	String oldValue = currentOperationLabel.getText();
	if (jobStarted) {
	  logger.finest(Messages.getString("WorkProgressPanel.ChangingCurrentJobName") + jobName); //$NON-NLS-1$
	  currentOperationLabel.setText(jobName);
	  validate();
	}
	
	return oldValue;
  }

}
