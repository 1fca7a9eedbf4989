/*
 * Builds a wizard page of form fields for the source and target database connections, prefills
 * them from the shared MigrationProperties, and checks them when the wizard validates the page.
 * initialize chooses one of two source field sets by WizardController.isMon4Path(): either a
 * single source database with schema and type, or separate monitor and datamart databases. The
 * target fields are always added. doValidation copies every visible value back into
 * MigrationProperties and then runs the test methods, which read their settings from those
 * properties rather than from the widgets. The driver checks first add the files in the chosen
 * driver directory to the system class loader so the JDBC classes can be loaded; the connection
 * and schema checks follow. initialize must run before doValidation, because it creates the fields
 * and fetches migrationProperties.
 */
package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.dataprep.DBAccess;
import com.ibm.wbimonitor.migration.util.SpringUtilities;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class PropertiesPanel extends WizardPanel {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation  2007, 2008."; //$NON-NLS-1$

	/**
	 * Records go to the logger named after Wizard, so this panel shares that Logger object, and
	 * the setUseParentHandlers change made in initialize, with every other class that asks for the
	 * same name.
	 */
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());

	/**
	 * Parameter signature used to look up URLClassLoader.addURL(URL) by reflection in
	 * loadDriverClass.
	 */
	private static final Class[] parameters = new Class[] { URL.class };
	private static final long serialVersionUID = 1L;
	private JTextField srcDBUrl;
	private JTextField srcDBUser;
	private JPasswordField srcDBPassword;
	private JTextField srcDBSchema;
	private JComboBox srcDBType;
	private JComboBox srcDBDriver;
	/**
	 * Full paths of every entry in the source driver directory. Rebuilt by openSourceFile and by
	 * checkSourceUrls, and handed to loadDriverClass.
	 */
	private String[] srcFileUrls;
	/**
	 * Full paths of every entry in the target driver directory. Rebuilt by openTargetFile and
	 * checkTargetUrls before loadDriverClass uses them.
	 */
	private String[] targetFileUrls;
	/**
	 * Directory last chosen in openSourceFile. The checks do not read this field; they read the
	 * driver-path property written alongside it.
	 */
	private String srcDriverPath;
	private String targetDriverPath;
	private JButton fileBrowserBtn;
	private JTextField srcFilePath;
	private JTextField targetFilePath;
	private JTextField src6FilePath;
	// Source 6.0.2 database paramters
	private JTextField srcMonDBUrl;
	private JTextField srcMonDBUser;
	private JPasswordField srcMonDBPassword;
	private JComboBox srcMonDBDriver;
	private JTextField srcDatamartDBUrl;
	private JTextField srcDatamartDBUser;
	private JPasswordField srcDatamartDBPassword;
	private JComboBox srcDatamartDBDriver;
	// Target database paramters
	private JTextField targetDBUrl;
	private JTextField targetDBUser;
	private JPasswordField targetDBPassword;
	private JTextField targetDBSchema;
	private JComboBox targetDBType;
	private JComboBox targetDBDriver;
	/**
	 * Shared property store obtained from WizardController. The widgets are seeded from it and
	 * doValidation writes them back, so later wizard steps and the checks here see what the user
	 * entered.
	 */
	private MigrationProperties migrationProperties;
	/**
	 * Driver class names offered when the type is DB2. initialize sorts this array and the Oracle
	 * one in place, which Arrays.binarySearch needs in order to find a stored driver name. The
	 * sorted order is also the order shown in every driver combo box.
	 */
	private static final String[] DB2DatabaseDrivers = { "COM.ibm.db2.jdbc.app.DB2Driver", //$NON-NLS-1$
			"COM.ibm.db2.jdbc.net.DB2Driver", //$NON-NLS-1$
			"com.ibm.db2.jcc.DB2Driver" //$NON-NLS-1$
	};
	private static final String[] OracleDatabaseDrivers = { "oracle.jdbc.driver.OracleDriver" //$NON-NLS-1$
	};

	/**
	 * Runs when the page is validated. It first stores the visible values under fixed property
	 * keys, then tests them, and returns true only when every check passes. The checks are joined
	 * with &&, so the chain stops at the first failure and at most one error dialog appears. The
	 * order matters: a driver class is loaded before its connection is opened, and a connection
	 * must succeed before its schema is looked up.
	 */
	protected boolean doValidation(WorkProgress progress) {
		logger.info(Messages.getString("PropertiesPanel.ApplyingProperties")); //$NON-NLS-1$
		progress.startIntermediateMode(Messages.getString("PropertiesPanel.ApplyingProperties.Lable.Text")); //$NON-NLS-1$

		// if we are running on 4.2.4 path
		if (WizardController.isMon4Path()) {
			// Keys for the 4.2.4 path. The 6.0.2 widgets are never created on this path and stay
			// null, so only the 4.2.4 fields may be read in this branch.
			migrationProperties.setProperty("migration.source.db.url", //$NON-NLS-1$
					srcDBUrl.getText());
			migrationProperties.setProperty("migration.source.db.user", //$NON-NLS-1$
					srcDBUser.getText());
			migrationProperties.setProperty("migration.source.db.password", //$NON-NLS-1$
					new String(srcDBPassword.getPassword()));
			migrationProperties.setProperty("migration.source.db.schema", //$NON-NLS-1$
					srcDBSchema.getText());
			migrationProperties.setProperty("migration.source.db.type", //$NON-NLS-1$
					(String) srcDBType.getSelectedItem());
			migrationProperties.setProperty("migration.source.db.driver", //$NON-NLS-1$
					(String) srcDBDriver.getSelectedItem());
			migrationProperties.setProperty("migration.source.db.driver.path", //$NON-NLS-1$
					srcFilePath.getText());
		}
		// if we are running on 6.0.2 path
		else {
			// 6.0.2 export file database parameters to .property file
			migrationProperties.setProperty("migration.source.db.monitor", //$NON-NLS-1$
					srcMonDBUrl.getText());
			migrationProperties.setProperty("migration.source.db.monitor.user", //$NON-NLS-1$
					srcMonDBUser.getText());
			migrationProperties.setProperty("migration.source.db.monitor.password", //$NON-NLS-1$
					new String(srcMonDBPassword.getPassword()));
			migrationProperties.setProperty("migration.source.db.monitor.driver", //$NON-NLS-1$
					(String) srcMonDBDriver.getSelectedItem());
			migrationProperties.setProperty("migration.source.db.datamart", //$NON-NLS-1$
					srcDatamartDBUrl.getText());
			migrationProperties.setProperty("migration.source.db.datamart.user", //$NON-NLS-1$
					srcDatamartDBUser.getText());
			migrationProperties.setProperty("migration.source.db.datamart.password", //$NON-NLS-1$
					new String(srcDatamartDBPassword.getPassword()));
			migrationProperties.setProperty("migration.source.db.datamart.driver", //$NON-NLS-1$
					(String) srcDatamartDBDriver.getSelectedItem());
			// Besides this mon6 key, the 6.0.2 driver directory also reaches
			// migration.source.db.driver.path through the field's focus listener and its Browse
			// button. That second key is the one checkSourceUrls reads during the driver check.
			migrationProperties.setProperty("migration.mon6.source.db.driver.path", //$NON-NLS-1$
					src6FilePath.getText());
		}

		// write target database parameters
		migrationProperties.setProperty("migration.target.db.url", //$NON-NLS-1$
				targetDBUrl.getText());
		migrationProperties.setProperty("migration.target.db.user", //$NON-NLS-1$
				targetDBUser.getText());
		migrationProperties.setProperty("migration.target.db.password", //$NON-NLS-1$
				new String(targetDBPassword.getPassword()));
		migrationProperties.setProperty("migration.target.db.schema", //$NON-NLS-1$
				new String(targetDBSchema.getText()));
		migrationProperties.setProperty("migration.target.db.type", //$NON-NLS-1$
				(String) targetDBType.getSelectedItem());
		migrationProperties.setProperty("migration.target.db.driver", //$NON-NLS-1$
				(String) targetDBDriver.getSelectedItem());
		migrationProperties.setProperty("migration.target.db.driver.path", //$NON-NLS-1$
				targetFilePath.getText());

		progress.endIntermediateMode();

		logger.info(Messages.getString("PropertiesPanel.TestingDBConnection")); //$NON-NLS-1$
		progress.startIntermediateMode(Messages.getString("PropertiesPanel.TestingDBConnection.Label.Text")); //$NON-NLS-1$
		// Source checks run before target checks. On the 6.0.2 path testSrcDBSchema returns true
		// at once, so for that source only the drivers and connections are tested.
		boolean valid = testSourceDBDriverClass()
				&& testSrcDBConnection() && testSrcDBSchema()
				&& testTargetDBDriverClass()
				&& testTragetDBConnection() && testTargetDBSchema();
		progress.endIntermediateMode();
		return valid;
	}

	public void initialize() {
		// Stops this logger's records from being passed on to parent handlers, such as the root
		// console handler.
		logger.setUseParentHandlers(false);

		logger.info(Messages.getString("PropertiesPanel.InitPropertiesPanel")); //$NON-NLS-1$

		setLayout(new BorderLayout());

		JPanel srcPanel = new JPanel(new SpringLayout());
		JPanel targetPanel = new JPanel(new SpringLayout());
		// Must be fetched before the create methods run, because each of them reads its initial
		// values from it.
		migrationProperties = WizardController.getMigrationProperties();

		// Sorted here, before any create method calls Arrays.binarySearch on these arrays. With
		// the DB2 names, uppercase "COM." sorts before lowercase "com.", so the order becomes app,
		// net, jcc.
		Arrays.sort(OracleDatabaseDrivers);
		Arrays.sort(DB2DatabaseDrivers);

		// construct source componets
		// if we are running on 4.2.4 path
		if (WizardController.isMon4Path()) {
			// This path adds seven label/field pairs, which matches the 7 rows by 2 columns given
			// to makeCompactGrid. Adding or removing a field means changing the row count to
			// match.
			createSrcFieldsFor424(srcPanel);
			SpringUtilities.makeCompactGrid(srcPanel, 7, 2, 3, 3, 3, 3);
			srcPanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEmptyBorder(0, 0, 5, 0),
					Messages.getString("PropertiesPanel.Mon4DBParam.Section.Title")));
		}
		// if we are running on 6.0.2 path
		else {
			// Nine pairs here: four for the monitor database, four for the datamart database and
			// one driver directory, hence 9 rows.
			createSrcFieldsFor602(srcPanel);
			SpringUtilities.makeCompactGrid(srcPanel, 9, 2, 3, 3, 3, 3);
			srcPanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEmptyBorder(0, 0, 5, 0),
					Messages.getString("PropertiesPanel.Mon602DBParam.Section.Title")));
		}

		// construct target panel componets
		createTargetFileds(targetPanel);
		// Seven target pairs: URL, user, password, schema, type, driver and driver directory.
		SpringUtilities.makeCompactGrid(targetPanel, 7, 2, 3, 3, 3, 3);
		targetPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEmptyBorder(),
				Messages.getString("PropertiesPanel.Mon61DBParam.Section.Title")));

		// The source block sits at the top and the target block at the bottom of one container,
		// which fills the centre of this panel.
		JPanel allParmsPanel = new JPanel(new BorderLayout());
		allParmsPanel.add(srcPanel, BorderLayout.NORTH);
		allParmsPanel.add(targetPanel, BorderLayout.SOUTH);

		add(allParmsPanel, BorderLayout.CENTER);
		this.validate();
	}

	/**
	 * Adds the target label/widget pairs in row order and seeds each widget from a
	 * migration.target.db.* property. Each label is added directly before its widget because the
	 * grid is filled row by row, two cells at a time.
	 */
	private void createTargetFileds(JPanel targetPanel) {
		// label and field for target db url
		JLabel targetDBUrlLbl = new JLabel(
				Messages.getString("PropertiesPanel.TargetDBUrl.Label.Text")); //$NON-NLS-1$
		targetPanel.add(targetDBUrlLbl);
		targetDBUrl = new JTextField(migrationProperties.getProperty("migration.target.db.url")); //$NON-NLS-1$
		targetDBUrlLbl.setLabelFor(targetDBUrl);
		targetPanel.add(targetDBUrl);

		// label and field for target db user
		JLabel targetDBUserLbl = new JLabel(
				Messages.getString("PropertiesPanel.TargetDBUser.Label.Text")); //$NON-NLS-1$
		targetPanel.add(targetDBUserLbl);
		targetDBUser = new JTextField(migrationProperties
				.getProperty("migration.target.db.user")); //$NON-NLS-1$
		targetDBUserLbl.setLabelFor(targetDBUser);
		targetPanel.add(targetDBUser);

		// label and field for target db password
		JLabel targetDBPasswordLbl = new JLabel(
				Messages.getString("PropertiesPanel.TargetDBPass.Label.Text")); //$NON-NLS-1$
		targetPanel.add(targetDBPasswordLbl);
		targetDBPassword = new JPasswordField(migrationProperties
				.getProperty("migration.target.db.password")); //$NON-NLS-1$
		targetDBPasswordLbl.setLabelFor(targetDBPassword);
		targetPanel.add(targetDBPassword);

		// label and field for target db schema
		JLabel targetSchemaLbl = new JLabel(
				Messages.getString("PropertiesPanel.TargetDBSchema.Label.Text")); //$NON-NLS-1$
		targetPanel.add(targetSchemaLbl);
		targetDBSchema = new JTextField(migrationProperties
				.getProperty("migration.target.db.schema")); //$NON-NLS-1$
		targetSchemaLbl.setLabelFor(targetDBSchema);
		targetPanel.add(targetDBSchema);

		// label and combo box for db type
		JLabel targetDBTypeLbl = new JLabel(
				Messages.getString("PropertiesPanel.TargetDBType.Label.Text")); //$NON-NLS-1$
		targetPanel.add(targetDBTypeLbl);
		targetDBType = new JComboBox<String>(new String[] { "DB2", "Oracle" }); //$NON-NLS-1$ //$NON-NLS-2$
		// Swaps the driver list to match the chosen type. The null check is needed because the
		// setSelectedIndex call below can fire this listener before targetDBDriver has been
		// created.
		targetDBType.addActionListener(new ActionListener() {
			@SuppressWarnings( { "unchecked", "unchecked" })
			public void actionPerformed(ActionEvent e) {
				if (targetDBDriver != null) {
					targetDBDriver
							.setModel(((String) targetDBType
									.getSelectedItem())
									.equalsIgnoreCase("db2") ? new DefaultComboBoxModel(DB2DatabaseDrivers) : new DefaultComboBoxModel(OracleDatabaseDrivers)); //$NON-NLS-1$ //$NON-NLS-2$
					PropertiesPanel.this.validate();
				}
			}
		});
		// A stored type of "db2", in any case, selects index 0; any other value selects Oracle at
		// index 1. For example, "DB2" gives 0 and "oracle" gives 1.
		targetDBType.setSelectedIndex(migrationProperties.getProperty(
				"migration.target.db.type") //$NON-NLS-1$
				.equalsIgnoreCase("db2") ? 0 : 1); //$NON-NLS-1$
		targetDBTypeLbl.setLabelFor(targetDBType);
		targetPanel.add(targetDBType);

		// label and combo for target db driver
		JLabel targetDBDriverLbl = new JLabel(
				Messages.getString("PropertiesPanel.TargetDBDriver.Label.Text")); //$NON-NLS-1$

		targetPanel.add(targetDBDriverLbl);
		int targetDriverIndex = -1;

		// The driver combo is built from the type chosen above instead of through the listener,
		// because the combo does not exist yet when the type is set.
		if (targetDBType.getSelectedIndex() == 0) {
			targetDBDriver = new JComboBox<String>(DB2DatabaseDrivers);
			// A missing property becomes "" here. Example: a stored "com.ibm.db2.jcc.DB2Driver" is
			// found at index 2 of the sorted DB2 list, while "" or an unknown name gives a
			// negative result, and the first driver is then selected.
			targetDriverIndex = Arrays.binarySearch(DB2DatabaseDrivers,
					migrationProperties.getProperty(
							"migration.target.db.driver", "")); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			targetDBDriver = new JComboBox<String>(OracleDatabaseDrivers);
			targetDriverIndex = Arrays.binarySearch(OracleDatabaseDrivers,
					migrationProperties.getProperty(
							"migration.target.db.driver", "")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		targetDBDriver
				.setSelectedIndex(targetDriverIndex >= 0 ? targetDriverIndex : 0);

		targetDBDriverLbl.setLabelFor(targetDBDriver);
		targetPanel.add(targetDBDriver);

		// label and browser for uploading driver
		JLabel targetFileLabel = new JLabel(
				Messages.getString("PropertiesPanel.Driver.Label.Text")); //$NON-NLS-1$
		JPanel targetDriverPanel = new JPanel(new BorderLayout());
		targetFilePath = new JTextField();
		// Copies a typed path into the property when the field loses focus, so the target driver
		// check sees a path entered by hand.
		targetFilePath.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				migrationProperties.setProperty("migration.target.db.driver.path", //$NON-NLS-1$
						targetFilePath.getText());
			}
		});
		targetFilePath.setText(migrationProperties.getProperty("migration.target.db.driver.path")); //$NON-NLS-1$
		targetDriverPanel.add(targetFilePath, BorderLayout.CENTER);
		fileBrowserBtn = new JButton(
				Messages.getString("PropertiesPanel.Browse.Button.Text")); //$NON-NLS-1$
		// openTargetFile stores the chosen directory in the property, and the field is then
		// reloaded from that property. If the dialog is cancelled, the property is unchanged and
		// the field shows the stored value again.
		fileBrowserBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openTargetFile();
				targetFilePath.setText(migrationProperties
						.getProperty("migration.target.db.driver.path")); //$NON-NLS-1$
				PropertiesPanel.this.validate();
			}
		});
		// Writes the field's text back to the property straight away, so the property matches the
		// field even if the user never touches it.
		migrationProperties.setProperty("migration.target.db.driver.path", //$NON-NLS-1$
				targetFilePath.getText());
		// fileBrowserBtn is reassigned by each create method. After initialize it refers to the
		// button created last, which is this target one.
		targetDriverPanel.add(fileBrowserBtn, BorderLayout.AFTER_LINE_ENDS);
		// The label points at the whole sub-panel, which holds both the path field and its Browse
		// button.
		targetFileLabel.setLabelFor(targetDriverPanel);
		targetPanel.add(targetFileLabel);
		targetPanel.add(targetDriverPanel);

	}

	/**
	 * Adds the 6.0.2 source rows: the monitor database URL, user, password and driver, then the
	 * same four for the datamart database, then one shared driver directory. Both driver combos
	 * list only the DB2 drivers and have no type selector.
	 */
	private void createSrcFieldsFor602(JPanel srcPanel) {
		// label and field for source 6.0.2 monitor database url
		JLabel srcMonDBUrlLbl = new JLabel(
				Messages.getString("PropertiesPanel.MonDBUrl.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcMonDBUrlLbl);
		srcMonDBUrl = new JTextField(migrationProperties.getProperty("migration.source.db.monitor")); //$NON-NLS-1$
		srcMonDBUrlLbl.setLabelFor(srcMonDBUrl);
		srcPanel.add(srcMonDBUrl);

		// label and field for source 6.0.2 monitor database user
		JLabel srcMonDBUserLbl = new JLabel(
				Messages.getString("PropertiesPanel.MonDBUser.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcMonDBUserLbl);
		srcMonDBUser = new JTextField(migrationProperties
				.getProperty("migration.source.db.monitor.user")); //$NON-NLS-1$
		srcMonDBUserLbl.setLabelFor(srcMonDBUser);
		srcPanel.add(srcMonDBUser);

		// label and field for source 6.0.2 monitor database password
		JLabel srcMonDBPasswordLbl = new JLabel(
				Messages.getString("PropertiesPanel.MonDBPass.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcMonDBPasswordLbl);
		srcMonDBPassword = new JPasswordField(migrationProperties
				.getProperty("migration.source.db.monitor.password")); //$NON-NLS-1$
		srcMonDBPasswordLbl.setLabelFor(srcMonDBPassword);
		srcPanel.add(srcMonDBPassword);

		// label and combo box for source 6.0.2 monitor database driver
		JLabel srcMonDBDriverLbl = new JLabel(
				Messages.getString("PropertiesPanel.MonDBDriver.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcMonDBDriverLbl);
		srcMonDBDriver = new JComboBox<String>(DB2DatabaseDrivers); 		// 6.0.2 monitor database only support DB2
		// Same lookup as for the target driver. A stored name found in the sorted DB2 list selects
		// its index; anything else, including a missing property defaulted to "", selects index 0.
		int srcMonDriverIndex = Arrays.binarySearch(DB2DatabaseDrivers, migrationProperties
				.getProperty("migration.source.db.monitor.driver", "")); //$NON-NLS-1$ //$NON-NLS-2$
		srcMonDBDriver.setSelectedIndex(srcMonDriverIndex >= 0 ? srcMonDriverIndex : 0);
		srcMonDBDriverLbl.setLabelFor(srcMonDBDriver);
		srcPanel.add(srcMonDBDriver);

		// label and field for 6.0.2 datamart database url
		JLabel srcDatamartDBUrlLbl = new JLabel(
				Messages.getString("PropertiesPanel.DatamartDBUrl.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDatamartDBUrlLbl);
		srcDatamartDBUrl = new JTextField(migrationProperties.getProperty("migration.source.db.datamart")); //$NON-NLS-1$
		srcDatamartDBUrlLbl.setLabelFor(srcDatamartDBUrl);
		srcPanel.add(srcDatamartDBUrl);

		// label and field for 6.0.2 datamart database user
		JLabel srcDatamartDBUserLbl = new JLabel(
				Messages.getString("PropertiesPanel.DatamartDBUser.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDatamartDBUserLbl);
		srcDatamartDBUser = new JTextField(migrationProperties
				.getProperty("migration.source.db.datamart.user")); //$NON-NLS-1$
		srcDatamartDBUserLbl.setLabelFor(srcDatamartDBUser);
		srcPanel.add(srcDatamartDBUser);

		// label and field for 6.0.2 datamart database password
		JLabel srcDatamartDBPasswordLbl = new JLabel(
				Messages.getString("PropertiesPanel.DatamartDBPass.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDatamartDBPasswordLbl);
		srcDatamartDBPassword = new JPasswordField(migrationProperties
				.getProperty("migration.source.db.datamart.password")); //$NON-NLS-1$
		srcDatamartDBPasswordLbl.setLabelFor(srcDatamartDBPassword);
		srcPanel.add(srcDatamartDBPassword);

		// label and combo box for 6.0.2 datamart database driver
		JLabel srcDatamartDBDriverLbl = new JLabel(
				Messages.getString("PropertiesPanel.DatamartDBDriver.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDatamartDBDriverLbl);
		srcDatamartDBDriver = new JComboBox<String>(DB2DatabaseDrivers); 		// 6.0.2 datamart
																				// database only support
																				// DB2
		int srcDatamartDriverIndex = Arrays.binarySearch(DB2DatabaseDrivers, migrationProperties
				.getProperty("migration.source.db.datamart.driver", "")); //$NON-NLS-1$ //$NON-NLS-2$
		srcDatamartDBDriver.setSelectedIndex(srcDatamartDriverIndex >= 0 ? srcDatamartDriverIndex : 0);
		srcDatamartDBDriverLbl.setLabelFor(srcDatamartDBDriver);
		srcPanel.add(srcDatamartDBDriver);

		// label and browse for source 6.0.2 driver
		JLabel src6FileLabel = new JLabel(
				Messages.getString("PropertiesPanel.Driver.Label.Text")); //$NON-NLS-1$
		JPanel src6DriverPanel = new JPanel(new BorderLayout());
		src6FilePath = new JTextField();
		// Writes under the same key as the 4.2.4 source path field, and that key is the one
		// checkSourceUrls reads.
		src6FilePath.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				migrationProperties.setProperty("migration.source.db.driver.path", //$NON-NLS-1$
						src6FilePath.getText());
			}
		});
		src6FilePath.setText(migrationProperties.getProperty("migration.source.db.driver.path")); //$NON-NLS-1$
		src6DriverPanel.add(src6FilePath, BorderLayout.CENTER);
		fileBrowserBtn = new JButton(
				Messages.getString("PropertiesPanel.Browse.Button.Text")); //$NON-NLS-1$
		// Shares openSourceFile with the 4.2.4 path. Only one of the two source field sets exists
		// at a time, so there is no conflict over srcFileUrls.
		fileBrowserBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openSourceFile();
				src6FilePath.setText(migrationProperties
						.getProperty("migration.source.db.driver.path")); //$NON-NLS-1$
				PropertiesPanel.this.validate();
			}
		});
		// Stores the loaded value back immediately, as the target panel does.
		migrationProperties.setProperty("migration.source.db.driver.path", //$NON-NLS-1$
				src6FilePath.getText());
		src6DriverPanel.add(fileBrowserBtn, BorderLayout.AFTER_LINE_ENDS);
		src6FileLabel.setLabelFor(src6DriverPanel);
		srcPanel.add(src6FileLabel);
		srcPanel.add(src6DriverPanel);

	}

	/**
	 * Adds the 4.2.4 source rows, mirroring the target rows: URL, user, password, schema, type,
	 * driver and driver directory, each seeded from a migration.source.db.* property.
	 */
	private void createSrcFieldsFor424(JPanel srcPanel) {
		// label and field for source db url
		JLabel srcDBUrlLbl = new JLabel(Messages
				.getString("PropertiesPanel.SrcDBUrl.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDBUrlLbl);
		srcDBUrl = new JTextField(migrationProperties.getProperty("migration.source.db.url")); //$NON-NLS-1$
		srcDBUrlLbl.setLabelFor(srcDBUrl);
		srcPanel.add(srcDBUrl);

		// label and field for source db user
		JLabel srcDBUserLbl = new JLabel(
				Messages.getString("PropertiesPanel.SrcDBUser.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDBUserLbl);
		srcDBUser = new JTextField(migrationProperties
				.getProperty("migration.source.db.user")); //$NON-NLS-1$
		srcDBUserLbl.setLabelFor(srcDBUser);
		srcPanel.add(srcDBUser);

		// label and field for source db password
		JLabel srcDBPasswordLbl = new JLabel(
				Messages.getString("PropertiesPanel.SrcDBPass.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDBPasswordLbl);
		srcDBPassword = new JPasswordField(migrationProperties
				.getProperty("migration.source.db.password")); //$NON-NLS-1$
		srcDBPasswordLbl.setLabelFor(srcDBPassword);
		srcPanel.add(srcDBPassword);

		// label and field for source db schema
		JLabel srcSchemaLbl = new JLabel(
				Messages.getString("PropertiesPanel.srcDBSchemaSource.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcSchemaLbl);
		srcDBSchema = new JTextField(migrationProperties
				.getProperty("migration.source.db.schema")); //$NON-NLS-1$
		srcSchemaLbl.setLabelFor(srcDBSchema);
		srcPanel.add(srcDBSchema);

		// label and combo for source db type
		JLabel srcDBTypeLbl = new JLabel(
				Messages.getString("PropertiesPanel.SrcDBType.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDBTypeLbl);

		srcDBType = new JComboBox<String>(new String[] { "DB2", "Oracle" }); //$NON-NLS-1$ //$NON-NLS-2$
		// Rebuilds the driver list when the type changes. The guard covers the first
		// setSelectedIndex call, which can fire before srcDBDriver exists.
		srcDBType.addActionListener(new ActionListener() {
			@SuppressWarnings( { "unchecked", "unchecked" })
			public void actionPerformed(ActionEvent e) {
				if (srcDBDriver != null) {
					srcDBDriver
							.setModel(((String) srcDBType.getSelectedItem())
									.equalsIgnoreCase("db2") ? new DefaultComboBoxModel(DB2DatabaseDrivers) : new DefaultComboBoxModel(OracleDatabaseDrivers)); //$NON-NLS-1$ //$NON-NLS-2$
					PropertiesPanel.this.validate();
				}
			}
		});
		// A stored type of "db2", in any case, selects index 0; any other value selects Oracle.
		srcDBType.setSelectedIndex(migrationProperties.getProperty(
				"migration.source.db.type") //$NON-NLS-1$
				.equalsIgnoreCase("db2") ? 0 : 1); //$NON-NLS-1$
		srcDBTypeLbl.setLabelFor(srcDBType);
		srcPanel.add(srcDBType);

		// label and combo for source db driver
		JLabel srcDBDriverLbl = new JLabel(
				Messages.getString("PropertiesPanel.SrcDBDriver.Label.Text")); //$NON-NLS-1$
		srcPanel.add(srcDBDriverLbl);
		int srcDriverIndex = -1;

		// The initial driver list follows the type selected above, because the listener skipped
		// its update while srcDBDriver was still null.
		if (srcDBType.getSelectedIndex() == 0) {
			srcDBDriver = new JComboBox<String>(DB2DatabaseDrivers);
			srcDriverIndex = Arrays.binarySearch(DB2DatabaseDrivers,
					migrationProperties.getProperty(
							"migration.source.db.driver", "")); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			srcDBDriver = new JComboBox<String>(OracleDatabaseDrivers);
			srcDriverIndex = Arrays.binarySearch(OracleDatabaseDrivers,
					migrationProperties.getProperty(
							"migration.source.db.driver", "")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// A negative search result, from an absent name or a missing property defaulted to "",
		// falls back to the first driver in the list.
		srcDBDriver.setSelectedIndex(srcDriverIndex >= 0 ? srcDriverIndex : 0);

		srcDBDriverLbl.setLabelFor(srcDBDriver);
		srcPanel.add(srcDBDriver);

		// label and browse for source driver
		JLabel srcFileLabel = new JLabel(
				Messages.getString("PropertiesPanel.Driver.Label.Text")); //$NON-NLS-1$
		JPanel srcDriverPanel = new JPanel(new BorderLayout());
		srcFilePath = new JTextField();
		// Keeps the source driver path property in step with hand edits, which is what
		// checkSourceUrls relies on during validation.
		srcFilePath.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				migrationProperties.setProperty("migration.source.db.driver.path", //$NON-NLS-1$
						srcFilePath.getText());
			}
		});
		srcFilePath.setText(migrationProperties.getProperty("migration.source.db.driver.path")); //$NON-NLS-1$
		srcDriverPanel.add(srcFilePath, BorderLayout.CENTER);
		fileBrowserBtn = new JButton(
				Messages.getString("PropertiesPanel.Browse.Button.Text")); //$NON-NLS-1$
		fileBrowserBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// openSourceFile updates the property when a directory is chosen; the field is
				// then refreshed from it either way.
				openSourceFile();
				srcFilePath.setText(migrationProperties
						.getProperty("migration.source.db.driver.path")); //$NON-NLS-1$
				PropertiesPanel.this.validate();
			}
		});
		migrationProperties.setProperty("migration.source.db.driver.path", //$NON-NLS-1$
				srcFilePath.getText());
		srcDriverPanel.add(fileBrowserBtn, BorderLayout.AFTER_LINE_ENDS);
		srcFileLabel.setLabelFor(srcDriverPanel);
		srcPanel.add(srcFileLabel);
		srcPanel.add(srcDriverPanel);
	}

	/**
	 * Rebuilds the list of files in the target driver directory, adds them to the system class
	 * loader, then loads the configured driver class by name. When the class is not found, it logs
	 * the error, shows a dialog and returns false.
	 */
	private boolean testTargetDBDriverClass() {
		try {
			// Reads the directory from the property instead of relying on openTargetFile, so a
			// path typed by hand or loaded from the properties also gets its files listed.
			checkTargetUrls();
			loadDriverClass(targetFileUrls);

			Class
					.forName(migrationProperties
							.getProperty("migration.target.db.driver")); //$NON-NLS-1$
			return true;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			logger.severe(Messages.getString("PropertiesPanel.TargetDriverError") + e.toString()); //$NON-NLS-1$
			// The dialog is parented to the wizard window and is modal, so validation waits until
			// the user closes it.
			JOptionPane
					.showMessageDialog(
							WizardController.getWizard(),
							Messages
									.getString("PropertiesPanel.TargetDriverError.Message.Text"), //$NON-NLS-1$
							Messages
									.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/*
	 * Check driver for source database and 6.0.2 monitor database on 6.0.2
	 * migration path. Check driver for source database on 4.2.4 migration path.
	 *
	 */
	private boolean testSourceDBDriverClass() {
		try {
			//check source db driver when in 6.0.2 migration path
			if (!WizardController.isMon4Path()) {
				// check 6.0.2 monitor db and datamart db
				checkSourceUrls();
				loadDriverClass(srcFileUrls);
				// On this path both the monitor and the datamart driver classes are loaded from
				// the one shared driver directory.
				Class.forName(migrationProperties
						.getProperty("migration.source.db.monitor.driver")); //$NON-NLS-1$
				Class.forName(migrationProperties
						.getProperty("migration.source.db.datamart.driver")); //$NON-NLS-1$
			} else {
				// check source db
				checkSourceUrls();
				// The file list comes from the same migration.source.db.driver.path key on both
				// paths.
				loadDriverClass(srcFileUrls);
				Class.forName(migrationProperties
						.getProperty("migration.source.db.driver")); //$NON-NLS-1$
			}
			return true;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			logger.severe(Messages.getString("PropertiesPanel.SrcDriverError") + e.toString()); //$NON-NLS-1$
			JOptionPane
					.showMessageDialog(
							WizardController.getWizard(),
							Messages
									.getString("PropertiesPanel.SrcDriverError.Message.Text"), //$NON-NLS-1$
							Messages
									.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/**
	 * Opens a connection with the stored target URL, user and password and closes it at once, so
	 * success only shows the database can be reached with those credentials. It relies on
	 * testTargetDBDriverClass having loaded the driver class earlier in the chain.
	 */
	private boolean testTragetDBConnection() {
		Connection connection = null;
		try {
			connection = DriverManager.getConnection(migrationProperties
					.getProperty("migration.target.db.url"), //$NON-NLS-1$
					migrationProperties
							.getProperty("migration.target.db.user"), //$NON-NLS-1$
					migrationProperties
							.getProperty("migration.target.db.password")); //$NON-NLS-1$
			connection.close();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(Messages.getString("PropertiesPanel.TargetDBError") + e.toString()); //$NON-NLS-1$
			JOptionPane
					.showMessageDialog(
							WizardController.getWizard(),
							Messages
									.getString("PropertiesPanel.TargetDBError.Message.Text"), //$NON-NLS-1$
							Messages
									.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/**
	 * Tests the single source database on the 4.2.4 path, or the monitor database and then the
	 * datamart database on the 6.0.2 path. An SQLException from any of these lands in the same
	 * handler, so the dialog does not say which database failed.
	 */
	private boolean testSrcDBConnection() {
		try {
			// test source database connection when we are running on 4.2.4 path
			if (WizardController.isMon4Path()) {
				Connection connection = DriverManager.getConnection(
						migrationProperties.getProperty("migration.source.db.url"), //$NON-NLS-1$
						migrationProperties.getProperty("migration.source.db.user"), //$NON-NLS-1$
						migrationProperties.getProperty("migration.source.db.password")); //$NON-NLS-1$
				connection.close();
			}
			// test 6.0.2 monitor database and datamart database connection when
			// we are running on 6.0.2 path
			else {
				Connection connection = DriverManager.getConnection(
						migrationProperties.getProperty("migration.source.db.monitor"), //$NON-NLS-1$
						migrationProperties.getProperty("migration.source.db.monitor.user"), //$NON-NLS-1$
						migrationProperties
								.getProperty("migration.source.db.monitor.password")); //$NON-NLS-1$
				connection.close();
				// Reuses the variable once the monitor connection is closed. If this second
				// attempt throws, the monitor connection has already been closed.
				connection = DriverManager.getConnection(
						migrationProperties
								.getProperty("migration.source.db.datamart"), //$NON-NLS-1$
						migrationProperties
								.getProperty("migration.source.db.datamart.user"), //$NON-NLS-1$
						migrationProperties
								.getProperty("migration.source.db.datamart.password")); //$NON-NLS-1$
				connection.close();
			}
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(Messages.getString("PropertiesPanel.SrcDBError") + e.toString()); //$NON-NLS-1$
			JOptionPane.showMessageDialog(WizardController.getWizard(),
					Messages
							.getString("PropertiesPanel.SrcDBError.Message.Text"), //$NON-NLS-1$
					Messages
							.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/**
	 * Check if schema exists in target database, keep checking for target
	 * database on 4.2.4 and 6.0.2 migration path
	 */
	private boolean testTargetDBSchema() {

		Connection conn = null;
		// Supplies the checkDBSchema used below. This method opens its own connection rather than
		// reusing the one from the connection test, which has already been closed.
		DBAccess dbAccess = DBAccess.getTargetDBAccess();

		try {
			conn = DriverManager.getConnection(migrationProperties.getProperty("migration.target.db.url"), //$NON-NLS-1$
					migrationProperties.getProperty("migration.target.db.user"), //$NON-NLS-1$
					migrationProperties.getProperty("migration.target.db.password")); //$NON-NLS-1$

			// Reads the schema name straight from the text field. doValidation has just copied the
			// same text into migration.target.db.schema, so the two agree.
			if (!dbAccess.checkDBSchema(targetDBSchema.getText(), conn)) {
				logger.severe(Messages.getString("PropertiesPanel.TargetSchemaError")); //$NON-NLS-1$
				JOptionPane.showMessageDialog(WizardController.getWizard(),
						Messages.getString("PropertiesPanel.TargetSchemaError.Message.Text"), //$NON-NLS-1$
						Messages.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				return true;
			}

		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(Messages.getString("PropertiesPanel.TargetSchemaError") + e.toString()); //$NON-NLS-1$
			JOptionPane.showMessageDialog(WizardController.getWizard(),
					Messages.getString("PropertiesPanel.TargetSchemaError.Message.Text"), //$NON-NLS-1$
					Messages.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// Closes the connection on every exit, including the returns inside the try. An
			// SQLException while closing is only logged as a warning and does not change the
			// result.
			try {
				conn.close();
			} catch (SQLException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Wizard.ErrorOccured.Label.Text") + e.toString()); //$NON-NLS-1$
				}
			}
		}
		return false;
	}

	/**
	 * Check if schema exists in source database. check for 4.2.4 migration path
	 * only
	 */
	private boolean testSrcDBSchema() {
		// keep going for 6.0.2 migration path
		if (!WizardController.isMon4Path()) {
			// No source schema is entered on the 6.0.2 path, so there is nothing to look up and
			// the chain continues.
			return true;
		}

		Connection conn = null;
		// Uses the source counterpart of the DBAccess used for the target schema check.
		DBAccess dbAccess = DBAccess.getSrcDBAccess();

		try {
			conn = DriverManager.getConnection(migrationProperties.getProperty("migration.source.db.url"), //$NON-NLS-1$
					migrationProperties.getProperty("migration.source.db.user"), //$NON-NLS-1$
					migrationProperties.getProperty("migration.source.db.password")); //$NON-NLS-1$

			// Uses the source schema text that doValidation has just copied to
			// migration.source.db.schema.
			if (!dbAccess.checkDBSchema(srcDBSchema.getText(), conn)) {
				logger.severe(Messages.getString("PropertiesPanel.SrcSchemaError")); //$NON-NLS-1$
				JOptionPane.showMessageDialog(WizardController.getWizard(),
						Messages.getString("PropertiesPanel.SrcSchemaError.Message.Text"), //$NON-NLS-1$
						Messages.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
				return false;
			} else {
				return true;
			}

		} catch (SQLException e) {
			e.printStackTrace();
			logger.severe(Messages.getString("PropertiesPanel.SrcSchemaError")); //$NON-NLS-1$
			JOptionPane.showMessageDialog(WizardController.getWizard(),
					Messages.getString("PropertiesPanel.SrcSchemaError.Message.Text"), //$NON-NLS-1$
					Messages.getString("PropertiesPanel.Error.Message.Title"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				// Closes the connection on every exit. A close failure only produces a warning,
				// and the boolean already chosen stands.
				conn.close();
			} catch (SQLException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning(Messages.getString("Wizard.ErrorOccured.Label.Text")); //$NON-NLS-1$
				}
			}
		}
		return false;
	}

	/**
	 * Adds each given file to the system class loader so that the JDBC driver
	 * classes can be found.
	 */
	public void loadDriverClass(String[] FileUrls) {
		// An empty array adds nothing, and the later Class.forName then has only the existing
		// class path to search.
		for (int i = 0; i < FileUrls.length; i++) {
			try {

				// Each path, whether a jar or any other entry in the directory, becomes a file URL
				// appended to the system loader's search path.
				URL url = (new File(FileUrls[i])).toURL();
				// If the cast or the reflective call fails, the Throwable handler below prints the
				// error and the loop continues with the next file. This method therefore never
				// reports failure to its caller; the driver check fails later at Class.forName
				// instead.
				URLClassLoader sysloader = (URLClassLoader) ClassLoader.getSystemClassLoader();
				// addURL is protected, so it is looked up by reflection and made accessible before
				// being invoked on the system loader.
				Method method = URLClassLoader.class.getDeclaredMethod("addURL", parameters);
				method.setAccessible(true);
				method.invoke(sysloader, new Object[] { url });
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	/**
	 * <p>
	 * opens a JFileChooser dialog and let the user select the source directory
	 * and assigns the file path to a variable
	 */
	void openSourceFile() {

		JFileChooser fc = new JFileChooser();
		// Several directories may be selected, but only the first one is used.
		fc.setMultiSelectionEnabled(true);
		fc.setDialogTitle(Messages.getString("PropertiesPanel.Dialog.Title")); //$NON-NLS-1$
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// The dialog's return value is not checked. A cancellation is detected from the empty
		// selection below.
		fc.showOpenDialog(this);
		File[] directory = fc.getSelectedFiles();
		// nothing chosen (dialog cancelled)
		if (directory.length == 0) {
			return;
		}
		// Every entry in the directory is kept, subdirectories included, and each becomes one
		// element of srcFileUrls.
		File[] f = directory[0].listFiles();
		srcFileUrls = new String[f.length];
		srcDriverPath = directory[0].getPath();
		// The directory path is what persists. The driver check rebuilds srcFileUrls from this
		// property through checkSourceUrls.
		migrationProperties.setProperty("migration.source.db.driver.path", //$NON-NLS-1$
				srcDriverPath);

		for (int i = 0; i < f.length; i++) {
			srcFileUrls[i] = f[i].getPath();
		}
	}

	/**
	 * <p>
	 * opens a JFileChooser dialog and let the user select the target directory
	 * and assigns the file path to a variable
	 */
	void openTargetFile() {

		JFileChooser fc = new JFileChooser();
		// As on the source side, only the first selected directory is used and a cancel is seen as
		// an empty selection.
		fc.setMultiSelectionEnabled(true);
		fc.setDialogTitle(Messages.getString("PropertiesPanel.Dialog.Title")); //$NON-NLS-1$
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.showOpenDialog(this);
		File[] directory = fc.getSelectedFiles();
		// nothing chosen (dialog cancelled)
		if (directory.length == 0) {
			return;
		}
		File[] f = directory[0].listFiles();
		targetFileUrls = new String[f.length];
		targetDriverPath = directory[0].getPath();
		// Only this property survives into validation; checkTargetUrls rebuilds targetFileUrls
		// from it before the driver check.
		migrationProperties.setProperty("migration.target.db.driver.path", //$NON-NLS-1$
				targetDriverPath);

		for (int i = 0; i < f.length; i++) {
			targetFileUrls[i] = f[i].getPath();
		}

	}

	/**
	 * Rebuilds srcFileUrls from the directory in migration.source.db.driver.path. Example: a
	 * directory holding two jars yields a two-element array of their full paths. A path that is
	 * not a directory makes listFiles return null, which gives an empty array, so loadDriverClass
	 * adds nothing.
	 */
	private void checkSourceUrls() {
		File[] f = new File(migrationProperties.getProperty("migration.source.db.driver.path")) //$NON-NLS-1$
				.listFiles();
		// path is not an existing directory
		if (f == null) {
			f = new File[0];
		}

		srcFileUrls = new String[f.length];

		for (int i = 0; i < f.length; i++) {
			srcFileUrls[i] = f[i].getPath();
		}
	}

	/**
	 * Target counterpart of checkSourceUrls: it fills targetFileUrls from
	 * migration.target.db.driver.path and gives an empty array when that path is not a directory.
	 */
	private void checkTargetUrls() {
		File[] f = new File(migrationProperties
				.getProperty("migration.target.db.driver.path")).listFiles(); //$NON-NLS-1$
		// path is not an existing directory
		if (f == null) {
			f = new File[0];
		}

		targetFileUrls = new String[f.length];

		for (int i = 0; i < f.length; i++) {
			targetFileUrls[i] = f[i].getPath();
		}
	}
}
