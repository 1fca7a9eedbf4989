/*
 * Shows the migration wizard's batch-selection step: a table of existing batches, a combo box that
 * filters them by pending step, and buttons to resume the selected batch or start a new one. On
 * the Mon4 path it also draws a clickable timeline with one coloured block per batch and blocks
 * for the date gaps between batches. initialize must run first, because getBatchesTable fills
 * tableData and createTimeLine reads it. Resuming or creating a batch writes the batch id, and on
 * Mon4 the extraction dates, into the migration properties, sets currentPendingStep and advances
 * the wizard. doValidation later checks that state.
 */
package com.ibm.wbimonitor.migration.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class BatchSelectionPanel extends WizardPanel {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";

	/**
	 * Registered under the Wizard class name, so it shares that logger's configuration; initialize
	 * turns off its parent handlers.
	 */
	private final static Logger logger = Logger.getLogger(Wizard.class.getName());

	private static final long serialVersionUID = 1L;

	private JTable batchsTable;

	/**
	 * Rows now shown in the table: column 0 is the batch id, column 1 the pending step name, and
	 * on Mon4 columns 2 and 3 hold start and end dates as yyyy-MM-dd text. It is rebuilt whenever
	 * the filter changes.
	 */
	private Object[][] tableData;

	private String[] columnTitles;

	private JButton startNewBatchBtn;

	private JButton resumeBatchBtn;

	private String currentBatchId;

	/**
	 * Holds 0 until a batch is chosen or created; doValidation rejects only -1, so it does not
	 * look at the 0 case.
	 */
	private int currentPendingStep;

	/**
	 * Used both to format dates into the table and to parse them back for the timeline, so time of
	 * day is lost and timeline spans have whole-day resolution.
	 */
	private SimpleDateFormat df;

	private JComboBox batchFilter;

	private JPanel buttonsPanel;

	private JPanel tablePanel;

	private JScrollPane tableScrollPanel;

	private JPanel upperPanel;

	private JScrollPane helpScrollPane;

	private String ALL_BATCHES;

	private String BATCH_NOT_COMPLETED;

	/**
	 * Negative so that checkPendingStep can tell the two filter codes apart from the real step
	 * codes, for example 6 to 9.
	 */
	private int ALL_BATCHES_CODE;

	private int BATCH_NOT_COMPLETED_CODE;

	private String FILTER_BATCHES;

	private JPanel filterPanel;

	public void initialize() {

		this.df = new SimpleDateFormat("yyyy-MM-dd");
		logger.setUseParentHandlers(false);

		logger.info(Messages.getString("BatchSelectionPanel.InitBatchesPanel"));
		this.ALL_BATCHES = Messages
				.getString("BatchSelectionPanel.FilterBatches.ALL_BATCHES");
		this.BATCH_NOT_COMPLETED = Messages
				.getString("BatchSelectionPanel.FilterBatches.BATCH_NOT_COMPLETED");
		// These codes are set here rather than at declaration, so checkPendingStep and the filter
		// listener depend on initialize having run.
		this.ALL_BATCHES_CODE = -1;
		this.BATCH_NOT_COMPLETED_CODE = -2;
		this.FILTER_BATCHES = Messages
				.getString("BatchSelectionPanel.FilterBatches.Label.Text");
		String[] items = null;
		// The Mon4 path offers a filter entry for each step from 6 to 9; the other path can only
		// filter on step 9 besides the two fixed entries.
		if (WizardController.isMon4Path()) {
			items = new String[] { ALL_BATCHES,
					WizardSteps.getStepName(6),
					WizardSteps.getStepName(7),
					WizardSteps.getStepName(8),
					WizardSteps.getStepName(9),
					BATCH_NOT_COMPLETED };
		} else {
			items = new String[] { ALL_BATCHES,
					WizardSteps.getStepName(9),
					BATCH_NOT_COMPLETED };
		}

		BorderLayout layout = new BorderLayout();
		setLayout(layout);

		this.buttonsPanel = new JPanel(
				new FlowLayout(FlowLayout.LEADING, 10, 10));
		// The combo box holds the very String instances stored in ALL_BATCHES and
		// BATCH_NOT_COMPLETED, which is what lets the listener compare them with ==.
		this.batchFilter = new JComboBox(items);
		this.batchFilter.addActionListener(new batchFilterComboActionListener());
		this.filterPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 10));
		JLabel filterLabel = new JLabel(FILTER_BATCHES);
		// Container.add returns the added component, so the label itself goes into filterPanel and
		// the wrapping panel is dropped.
		this.filterPanel.add((new JPanel(new FlowLayout(FlowLayout.LEADING)))
				.add(filterLabel));
		this.filterPanel.add((new JPanel(new FlowLayout(FlowLayout.LEADING)))
				.add(this.batchFilter));
		this.resumeBatchBtn = new JButton(Messages
				.getString("BatchSelectionPanel.ResumeBatch.Button.Text"));
		this.resumeBatchBtn
				.addActionListener(new ResumeBatchBtnActionListner());
		this.buttonsPanel.add(this.resumeBatchBtn);

		this.startNewBatchBtn = new JButton(Messages
				.getString("BatchSelectionPanel.NewBatch.Button.Text"));
		this.startNewBatchBtn
				.addActionListener(new NewBatchBtnActionListner());
		// Copies the resume button's size so both buttons show at the same width.
		this.startNewBatchBtn.setPreferredSize(this.resumeBatchBtn
				.getPreferredSize());

		this.buttonsPanel.add(this.startNewBatchBtn);

		this.tablePanel = new JPanel(new BorderLayout());
		this.tablePanel.setPreferredSize(new Dimension(400, 200));
		// Also reads the batches from the handler and fills tableData and columnTitles, which
		// createTimeLine below depends on.
		this.batchsTable = getBatchesTable();
		this.tableScrollPanel = new JScrollPane(this.batchsTable);
		this.batchsTable.getTableHeader().setReorderingAllowed(false);
		this.batchsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.tablePanel.add(this.batchsTable.getTableHeader(),
				BorderLayout.NORTH);
		this.tablePanel.add(this.tableScrollPanel, BorderLayout.CENTER);

		this.upperPanel = new JPanel(new BorderLayout());

		this.upperPanel.add(this.tablePanel, BorderLayout.NORTH);
		this.upperPanel.add(this.buttonsPanel, BorderLayout.CENTER);
		// Only the Mon4 table has date columns, so the timeline is built only on that path; a date
		// that cannot be parsed leaves the panel without a timeline.
		if (WizardController.isMon4Path()) {
			try {
				this.upperPanel.add(createTimeLine(), BorderLayout.SOUTH);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		JTextArea helpTextArea = new JTextArea(Messages
				.getString("BatchSelectionPanel.Help.Text"));
		helpTextArea.setEditable(false);

		helpTextArea.setLineWrap(true);
		helpTextArea.setWrapStyleWord(true);
		helpTextArea.setBackground(UIManager.getColor("Label.background"));
		helpTextArea.setFont(UIManager.getFont("Label.font"));
		this.helpScrollPane = new JScrollPane(helpTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.helpScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
				0));
		layout.setVgap(10);

		add(helpScrollPane, BorderLayout.PAGE_START);
		add(this.filterPanel, BorderLayout.CENTER);
		add(this.upperPanel, BorderLayout.SOUTH);
		validate();
	}

	/**
	 * Sorts batches by start date, then turns each batch duration and each gap before the next
	 * batch into a pixel width scaled against the whole span. For example, with a total span of
	 * 100 days, a 25-day batch gets 0.25 * 490 = 122 pixels, and a 1-day gap gets 4 pixels, raised
	 * to 5. Blocks sit edge to edge in a zero-gap FlowLayout, and the colour legend is placed
	 * under them.
	 */
	private Component createTimeLine() throws ParseException {

		int timeLineWidth = 490;
		int sizeSum = 0;

		ArrayList<TimePeriod> timePeriodsList = new ArrayList<TimePeriod>();

		// The full span from the earliest start to the latest end; every width is a fraction of
		// it.
		long mS = WizardController.getBatchesHandler().getMaxEndDate()
				- WizardController.getBatchesHandler().getMinStartDate();

		// Maps each start time back to its table row, so the sorted times can be turned back into
		// row data.
		HashMap<Long, Integer> sortedstartDates = new HashMap<Long, Integer>();

		Long[] timeArray = new Long[tableData.length];

		for (int i = 0; i < tableData.length; i++) {
			Long d = this.df.parse((String) tableData[i][2]).getTime();
			timeArray[i] = d;
			sortedstartDates.put(d, i);
		}
		Arrays.sort(timeArray);

		for (int i = 0; i < timeArray.length; i++) {
			int realIndex = sortedstartDates.get(timeArray[i]);

			String periodName = (String) tableData[realIndex][0];
			long startTime = this.df.parse((String) tableData[realIndex][2])
					.getTime();
			long endTime = this.df.parse((String) tableData[realIndex][3])
					.getTime();

			long mSe = endTime - startTime;

			int sz = (int) (((double) mSe / (double) mS) * (timeLineWidth));
			sz = Math.max(sz, 5); // minimum size is 5 pixels.
			sizeSum += sz;

			timePeriodsList.add(new TimePeriod(periodName, startTime, endTime,
					realIndex, sz, getStepColor(WizardSteps
							.getStepCode((String) tableData[realIndex][1]))));
			// A gap block is added only when a batch does not end exactly on the day the next one
			// starts; its -1 table index marks it as uncovered time.
			if (i + 1 < timeArray.length) {
				long nextStartTime = df.parse(
						(String) tableData[sortedstartDates
								.get(timeArray[i + 1])][2]).getTime();
				if (endTime != nextStartTime) {

					sz = (int) (((double) (nextStartTime - endTime) / (double) mS) * (timeLineWidth));
					sz = Math.max(sz, 5);
					TimePeriod uncoveredTimePeriod = new TimePeriod(Messages
							.getString("BatchSelectionPanel.UncoveredTimePeriod"),
							endTime, nextStartTime, -1, sz, getStepColor(-1));
					sizeSum += sz;
					timePeriodsList.add(uncoveredTimePeriod);
				}
			}
		}
		JPanel timeLine = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// The 5-pixel minimums can push the total past 490, so the preferred width grows to the
		// sum.
		timeLine.setPreferredSize(new Dimension(Math
				.max(timeLineWidth, sizeSum), 16));

		for (int i = 0; i < timePeriodsList.size(); i++) {
			timeLine.add(getTimePeriodBlock(timePeriodsList.get(i)));
		}
		JPanel jp = new JPanel(new BorderLayout());
		jp.add(timeLine, BorderLayout.NORTH);
		jp.add(getColorMap(), BorderLayout.LINE_START);
		return jp;

	}

	/**
	 * A single timeline block. tableIndex is the row of the batch in tableData, or -1 for a gap
	 * between batches; width is in pixels. compareTo orders blocks by start time.
	 */
	private class TimePeriod implements Comparable<TimePeriod> {
		int tableIndex;
		String periodName;
		Long startTime;
		Long endTime;
		int width;
		Color color;

		public TimePeriod() {
		}

		public TimePeriod(String periodName, long startTime, long endTime,
				int tableIndex, int width, Color color) {
			this.periodName = periodName;
			this.startTime = startTime;
			this.endTime = endTime;
			this.tableIndex = tableIndex;
			this.width = width;
			this.color = color;
		}

		public int compareTo(TimePeriod o) {
			return startTime.compareTo(o.startTime);
		}
	}

	/**
	 * Step codes 6 to 9 each get their own colour; any other code, including -1 for gaps, gets the
	 * shared default colour.
	 */
	private Color getStepColor(int step) {

		switch (step) {
		case 6:
			return new Color(0x13, 0x74, 0x55);
		case 7:
			return new Color(0xDE, 0x9F, 0x4D);
		case 8:
			return new Color(0x4D, 0xB7, 0xDE);
		case 9:
			return new Color(0x69, 0x63, 0x00);
		default:
			return new Color(0xAC, 0x00, 0xE7);

		}

	}

	/**
	 * Builds the legend as a two-column grid of colour swatch and label, one entry for each of the
	 * four step texts plus the uncovered-period text.
	 */
	private JPanel getColorMap() {
		JPanel jp = new JPanel(new GridLayout(0, 2, 0, 0));
		Vector<String> vec = new Vector<String>();

		vec.add(WizardSteps.DATA_EXTRACTION_STEP_TEXT);
		vec.add(WizardSteps.DATA_TRANSFORMATION_STEP_TEXT);
		vec.add(WizardSteps.DATA_IMPORT_STEP_TEXT);
		vec.add(WizardSteps.FINISHED_STEP_TEXT);

		vec.add(Messages.getString("BatchSelectionPanel.UncoveredTimePeriod"));

		for (String text : vec) {
			JPanel tempJp = new JPanel(new FlowLayout(FlowLayout.LEADING));
			JPanel space = getColorMapKey(text);
			tempJp.add(space);
			tempJp.add(new JLabel(text));
			jp.add(tempJp);
		}

		return jp;
	}

	/**
	 * The swatch colour comes from the step code for the text, so a text whose code is outside 6
	 * to 9 shows the default colour.
	 */
	private JPanel getColorMapKey(String stepText) {
		JPanel jp = new JPanel();
		jp.setBackground(getStepColor(WizardSteps.getStepCode(stepText)));
		jp.setPreferredSize(new Dimension(15, 15));
		return jp;
	}

	/**
	 * Builds one block of the given width with a black border and an HTML tooltip showing the name
	 * and both dates. Batch blocks select their row on a single click and resume on a double
	 * click; gap blocks create a new batch covering the gap on a double click.
	 */
	private JPanel getTimePeriodBlock(final TimePeriod timePeriod) {
		JPanel jp = new JPanel();
		jp.setPreferredSize(new Dimension(timePeriod.width, 15));
		jp.setBackground(timePeriod.color);
		jp.setBorder(BorderFactory.createLineBorder(Color.BLACK));

		if (timePeriod.tableIndex != -1) {

			jp.addMouseListener(new MouseListener() {

				public void mouseClicked(MouseEvent event) {
					// The filter may have rebuilt tableData since the timeline was drawn, so the
					// row is looked up again by batch id before it is selected; if the batch is
					// filtered out, the selection is cleared.
					if (validateSelectedTimePeriod(timePeriod)) {
						batchsTable
								.setRowSelectionInterval(timePeriod.tableIndex,
										timePeriod.tableIndex);
						if (event.getClickCount() >= 2) {
							// Reuses the resume button's handler, so the completed-batch and
							// no-selection checks also apply to double clicks.
							resumeBatchBtn.doClick();
						}
					} else {
						batchsTable.clearSelection();
					}

				}

				public void mouseEntered(MouseEvent event) {
				}

				public void mouseExited(MouseEvent event) {
				}

				public void mousePressed(MouseEvent event) {
				}

				public void mouseReleased(MouseEvent event) {
				}

			});
		} else {
			jp.addMouseListener(new MouseListener() {

				public void mouseClicked(MouseEvent event) {
					if (event.getClickCount() >= 2) {
						// Passes the end of the earlier batch and the start of the next one as the
						// new batch's range.
						createNewBatch(timePeriod.startTime, timePeriod.endTime);
					}

				}

				public void mouseEntered(MouseEvent event) {
				}

				public void mouseExited(MouseEvent event) {
				}

				public void mousePressed(MouseEvent event) {
				}

				public void mouseReleased(MouseEvent event) {
				}
			});
		}

		jp.setToolTipText("<html>" + timePeriod.periodName
				+ Messages.getString("BatchSelectionPanel.startDate")
				+ df.format(new Date(timePeriod.startTime))
				+ Messages.getString("BatchSelectionPanel.endDate")
				+ df.format(new Date(timePeriod.endTime)) + "</html>");
		return jp;
	}

	/**
	 * Searches the current tableData for a row whose batch id matches the block name. It updates
	 * tableIndex to that row and returns true on the first match, or returns false when no row
	 * matches, for example after a filter that hides that batch.
	 */
	protected boolean validateSelectedTimePeriod(TimePeriod timePeriod) {
		String timePeriodName = timePeriod.periodName;
		for (int i = 0; i < tableData.length; i++) {
			if (((String) tableData[i][0]).equals(timePeriodName)) {
				timePeriod.tableIndex = i;
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads batches from the handler and builds a non-editable table model: 4 columns on Mon4 and
	 * 2 otherwise. With no batches the data is a 0 by 0 array, but the column titles are still
	 * set, so the header shows.
	 */
	private JTable getBatchesTable() {

		logger.info(Messages.getString("BatchSelectionPanel.ReadingBatchesInfo"));
		MyJTable table = new MyJTable();
		WizardController.getBatchesHandler().readBatchesInfo();
		List batches = WizardController.getBatchesHandler().getBatches();

		if (WizardController.isMon4Path()) {
			this.columnTitles = new String[] {
					Messages.getString("BatchSelectionPanel.BatchId.Column.Title"),
					Messages.getString("BatchSelectionPanel.PendingStep.Column.Title"),
					Messages.getString("BatchSelectionPanel.StartDate.Column.Title"),
					Messages.getString("BatchSelectionPanel.EndDate.Column.Title") };
		} else {
			this.columnTitles = new String[] {
					Messages.getString("BatchSelectionPanel.BatchId.Column.Title"),
					Messages.getString("BatchSelectionPanel.PendingStep.Column.Title") };
		}

		if (batches.size() > 0) {
			if (WizardController.isMon4Path()) {
				this.tableData = new Object[batches.size()][4];
				for (int i = 0; i < batches.size(); i++) {
					this.tableData[i][0] = ((Batch) batches.get(i))
							.getBatchId();
					this.tableData[i][1] = WizardSteps
							.getStepName(((Batch) batches.get(i))
									.getPendingStep());
					// SimpleDateFormat.format accepts a Number as epoch milliseconds, so the Long
					// formats as a yyyy-MM-dd date.
					this.tableData[i][2] = this.df.format(Long.valueOf(new Date(
							((Batch) batches.get(i)).getStartDate()).getTime()));
					this.tableData[i][3] = this.df.format(Long.valueOf(new Date(
							((Batch) batches.get(i)).getEndDate()).getTime()));
				}
				this.columnTitles = new String[] {
						Messages.getString("BatchSelectionPanel.BatchId.Column.Title"),
						Messages
								.getString("BatchSelectionPanel.PendingStep.Column.Title"),
						Messages
								.getString("BatchSelectionPanel.StartDate.Column.Title"),
						Messages
								.getString("BatchSelectionPanel.EndDate.Column.Title") };
			} else {
				this.tableData = new Object[batches.size()][2];
				for (int i = 0; i < batches.size(); i++) {
					this.tableData[i][0] = ((Batch) batches.get(i))
							.getBatchId();
					this.tableData[i][1] = WizardSteps
							.getStepName(((Batch) batches.get(i))
									.getPendingStep());
				}
				this.columnTitles = new String[] {
						Messages.getString("BatchSelectionPanel.BatchId.Column.Title"),
						Messages
								.getString("BatchSelectionPanel.PendingStep.Column.Title") };
			}

		} else {
			this.tableData = new Object[0][0];
		}

		table.setModel(new DefaultTableModel(this.tableData, this.columnTitles) {

			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int col) {
				return false;
			}

		});

		// Only the first two columns get a preferred width; the date columns keep the default.
		table.getColumnModel().getColumn(0).setPreferredWidth(150);
		table.getColumnModel().getColumn(1).setPreferredWidth(130);

		return table;
	}

	/**
	 * Passes only once a batch id has been written to the migration properties and the pending
	 * step is not -1; both are set by the resume and create handlers.
	 */
	protected boolean doValidation(WorkProgress workProgress) {
		String batchId = WizardController.getMigrationProperties()
				.getProperty("migration.batch.id");
		if (batchId != null && !batchId.equals("") && this.currentPendingStep != -1) {
			logger.fine(Messages.getString("BatchSelectionPanel.BatchsValidated"));
			return true;
		}

		return false;
	}

	public int getCurrentPendingStep() {
		return this.currentPendingStep;
	}

	private class NewBatchBtnActionListner implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			createNewBatch();
		}
	}

	/**
	 * Asks the handler for a batch with default settings. A null result leaves the panel
	 * unchanged. Otherwise the batch is recorded, its id and, on Mon4, its extraction dates are
	 * written to the properties, and the wizard moves to the next step.
	 */
	private void createNewBatch() {

		try {
			Batch newBatch = WizardController.getBatchesHandler()
					.createNewDefaultBatch();
			if (newBatch != null) {
				logger.fine(Messages.getString("BatchSelectionPanel.NewBatchStarted")
						+ newBatch.getBatchId());
				this.currentBatchId = newBatch.getBatchId();
				this.currentPendingStep = newBatch.getPendingStep();
				WizardController.getMigrationProperties().setProperty(
						"migration.batch.id", newBatch.getBatchId());
				if (WizardController.isMon4Path()) {
					WizardController.getMigrationProperties().setProperty(
							"migration.extraction.startDate",
							this.df.format(new Date(newBatch.getStartDate())));
					WizardController.getMigrationProperties().setProperty(
							"migration.extraction.endDate",
							this.df.format(new Date(newBatch.getEndDate())));
					// Called after the date properties are set so the handler sees the new values.
					WizardController.getBatchesHandler().updatePropertiesValue();
				}

				WizardController.enableNextButton();
				WizardController.simulateNextButton();
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Same flow as the no-argument version, but the batch covers the given millisecond range from
	 * a timeline gap.
	 */
	private void createNewBatch(long startTime, long endTime) {
		try {
			Batch newBatch = WizardController.getBatchesHandler()
					.createNewBatch(startTime, endTime);
			if (newBatch != null) {
				logger.fine(Messages.getString("BatchSelectionPanel.NewBatchStarted")
						+ newBatch.getBatchId());
				this.currentBatchId = newBatch.getBatchId();
				this.currentPendingStep = newBatch.getPendingStep();
				WizardController.getMigrationProperties().setProperty(
						"migration.batch.id", newBatch.getBatchId());
				if (WizardController.isMon4Path()) {
					WizardController.getMigrationProperties().setProperty(
							"migration.extraction.startDate",
							this.df.format(new Date(newBatch.getStartDate())));
					WizardController.getMigrationProperties().setProperty(
							"migration.extraction.endDate",
							this.df.format(new Date(newBatch.getEndDate())));
					WizardController.getBatchesHandler().updatePropertiesValue();
				}

				WizardController.enableNextButton();
				WizardController.simulateNextButton();
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

	}

	private class ResumeBatchBtnActionListner implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			// getSelectedRow indexes the current filtered tableData, which the model was built
			// from, so the id lookup matches the visible row.
			int selectedRow = batchsTable.getSelectedRow();
			if (selectedRow != -1) {
				Batch batch = WizardController.getBatchesHandler()
						.getBatchById((String) tableData[selectedRow][0]);
				// Pending step 9 counts as completed: such a batch is not resumed and an
				// information dialog is shown. Unlike batch creation, resuming does not call
				// updatePropertiesValue.
				if (batch.getPendingStep() != 9) {
					currentBatchId = batch.getBatchId();
					currentPendingStep = batch.getPendingStep();
					WizardController.getMigrationProperties().setProperty(
							"migration.batch.id", currentBatchId);
					if (WizardController.isMon4Path()) {
						WizardController.getMigrationProperties().setProperty(
								"migration.extraction.startDate",
								df
										.format(new Date(batch.getStartDate())));
						WizardController.getMigrationProperties().setProperty(
								"migration.extraction.endDate",
								df.format(new Date(batch.getEndDate())));
					}
					WizardController.enableNextButton();
					WizardController.simulateNextButton();

				} else {
					JOptionPane.showMessageDialog(WizardController.getWizard(),
							Messages.getString("BatchSelectionPanel.BatchIsCompleted.Message.Text"),
							Messages.getString("BatchSelectionPanel.Information.Message.Title"),
							JOptionPane.INFORMATION_MESSAGE);
				}
			} else {
				JOptionPane.showMessageDialog(WizardController.getWizard(),
						Messages.getString("BatchSelectionPanel.SelectBatchToResume.Message.Text"),
						Wizard.INFORMATION_MSG_TITLE,
						JOptionPane.INFORMATION_MESSAGE);
			}

		}
	}

	/**
	 * Turns the chosen combo text into a filter code: the two fixed entries map to their negative
	 * codes by reference equality, and any other entry is a step name resolved through
	 * getStepCode.
	 */
	private class batchFilterComboActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			String selectedFilter = (String) ((JComboBox) e.getSource())
					.getSelectedItem();
			if (selectedFilter == ALL_BATCHES) {
				adjustTableData(ALL_BATCHES_CODE);
			} else {
				if (selectedFilter == BATCH_NOT_COMPLETED) {
					adjustTableData(BATCH_NOT_COMPLETED_CODE);
				} else {
					adjustTableData(WizardSteps.getStepCode(selectedFilter));
				}
			}
		}

	}

	/**
	 * Rereads all batches from the handler and copies only those that pass checkPendingStep into
	 * the front rows of an array sized for every batch; j counts the kept rows. removeEmptyRows
	 * then cuts the array to j rows before the model is swapped. The timeline is not redrawn, so
	 * its blocks may point at stale rows.
	 */
	private void adjustTableData(int filterFlag) {
		logger.info(Messages.getString("BatchSelectionPanel.ReadingBatchesInfo"));
		WizardController.getBatchesHandler().readBatchesInfo();
		List batches = WizardController.getBatchesHandler().getBatches();

		if (batches.size() > 0) {
			if (WizardController.isMon4Path()) {
				this.tableData = new Object[batches.size()][4];
				int j = 0;
				for (int i = 0; i < batches.size(); i++) {
					if (checkPendingStep(filterFlag,
							((Batch) batches.get(i)).getPendingStep())) {
						this.tableData[j][0] = ((Batch) batches.get(i))
								.getBatchId();
						this.tableData[j][1] = WizardSteps
								.getStepName(((Batch) batches.get(i))
										.getPendingStep());
						this.tableData[j][2] = this.df
								.format(Long.valueOf(new Date(((Batch) batches
										.get(i)).getStartDate()).getTime()));
						this.tableData[j][3] = this.df
								.format(Long.valueOf(new Date(((Batch) batches
										.get(i)).getEndDate()).getTime()));
						j++;
					}
				}
				this.tableData = removeEmptyRows(this.tableData, j);
				this.columnTitles = new String[] {
						Messages.getString("BatchSelectionPanel.BatchId.Column.Title"),
						Messages.getString("BatchSelectionPanel.PendingStep.Column.Title"),
						Messages.getString("BatchSelectionPanel.StartDate.Column.Title"),
						Messages.getString("BatchSelectionPanel.EndDate.Column.Title") };
			} else {
				this.tableData = new Object[batches.size()][2];
				int j = 0;
				for (int i = 0; i < batches.size(); i++) {
					if (checkPendingStep(filterFlag,
							((Batch) batches.get(i)).getPendingStep())) {
						this.tableData[j][0] = ((Batch) batches.get(i))
								.getBatchId();
						this.tableData[j][1] = WizardSteps
								.getStepName(((Batch) batches.get(i))
										.getPendingStep());
						j++;
					}
				}
				this.tableData = removeEmptyRows(this.tableData, j);
				this.columnTitles = new String[] {
						Messages.getString("BatchSelectionPanel.BatchId.Column.Title"),
						Messages.getString("BatchSelectionPanel.PendingStep.Column.Title") };
			}
		} else {
			this.tableData = new Object[0][0];
		}

		((DefaultTableModel) this.batchsTable.getModel()).setDataVector(
				this.tableData, this.columnTitles);

	}

	/**
	 * -1 accepts everything; -2 accepts any step other than 9; any other value must equal the
	 * pending step. For example, filter -2 with step 9 fails the second test and then the equality
	 * test, because -2 does not equal 9.
	 */
	private boolean checkPendingStep(int filterFlag, int pendingStep) {
		if (filterFlag == ALL_BATCHES_CODE) {
			return true;
		}

		if (filterFlag == BATCH_NOT_COMPLETED_CODE) {
			if (pendingStep != 9) {
				return true;
			}
		}

		if (filterFlag == pendingStep) {
			return true;
		}

		return false;
	}

	/**
	 * Copies the first legalRowsNum rows into an array of exactly that length, for example keeping
	 * 2 of 5 allocated rows. With no matches it returns a 0-row array of width 4 on both paths.
	 */
	private Object[][] removeEmptyRows(Object[][] object, int legalRowsNum) {
		if (legalRowsNum < 1) {
			return new Object[0][4];
		}

		Object[][] objectTemp = null;
		if (WizardController.isMon4Path()) {
			objectTemp = new Object[legalRowsNum][4];
			for (int j = 0; j < legalRowsNum; j++) {
				objectTemp[j][0] = object[j][0];
				objectTemp[j][1] = object[j][1];
				objectTemp[j][2] = object[j][2];
				objectTemp[j][3] = object[j][3];
			}
		} else {
			objectTemp = new Object[legalRowsNum][2];
			for (int j = 0; j < legalRowsNum; j++) {
				objectTemp[j][0] = object[j][0];
				objectTemp[j][1] = object[j][1];
			}
		}
		return objectTemp;
	}

	/**
	 * Fills every cell it renders with one fixed light colour, or with the table's selection
	 * colour when the row is selected, and sets the text only for non-null values.
	 */
	class MyCellRenderer extends DefaultTableCellRenderer {

		public MyCellRenderer() {
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			Color linesColor = new Color(220, 220, 255);

			if (isSelected) {
				this.setBackground(table.getSelectionBackground());
				setOpaque(true);
			} else {
				this.setBackground(linesColor);
				setOpaque(true);
			}

			if (value != null) {
				this.setText(value.toString());
			}
			return this;
		}
	}

	private class MyJTable extends JTable {

		public MyJTable() {
			super();
		}

		/**
		 * A new striped renderer is returned for odd rows 1, 3, 5 and so on, while even rows keep
		 * the default renderer, which gives the table alternating row colours.
		 */
		public TableCellRenderer getCellRenderer(int row, int column) {
			if ((row % 2) == 1) {
				return new MyCellRenderer();
			}
			return super.getCellRenderer(row, column);
		}

	}
}
