/*
 * Tests drive the Swing migration wizard on a real display and skip when the environment is
 * headless. Each test follows the same pattern. It writes start properties through WizardCLITest,
 * then starts a watcher thread that answers the version option dialog. It then builds the Wizard,
 * clicks Next on the event thread, and polls the private currentWizardPanel field until the
 * expected panel shows. The watcher is started before the Wizard is constructed so that it is
 * already polling when the dialog appears. Every test disposes its window in finally, because
 * answer scans all open windows and a leftover one could be answered by mistake.
 */
package com.ibm.wbimonitor.migration.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard as Wizard.main starts it: the version question is answered with 4.2.4, the root
 * folder is typed on step 0 and Next is pressed.
 */
public class WizardTest {

	/**
	 * Two minutes in milliseconds, shared by waitUntil and the dialog watcher in answer.
	 */
	private static final long TIMEOUT = 120000;

	/**
	 * JUnit gives each test a fresh directory, used as the migration root folder.
	 */
	@TempDir
	Path root;

	@Test
	void firstStepCreatesStepFoldersAndCopiesSettingsIntoRoot() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Properties p = WizardCLITest.settings("626", root, "jdbc:h2:mem:wizardTarget");
		// The root folder entry is emptied so the value later found in the copy has to come from
		// the text field typed on step 0.
		p.setProperty("migration.root.folder", "");
		p.setProperty("migration.configXMLFile", "migration-config.xml");
		WizardCLITest.writeStartProperties(p);

		Wizard wizard = startOn424Path();
		try {
			File copy = new File(root.toFile(), "migration.properties");
			// The log file is the signal that step 0 has done its work, since the click returns
			// before the step folders exist.
			waitUntil(() -> new File(root.toFile(), "Wizard.log").exists());
			// Each of the five step folders must have a logs subfolder; the step name is the
			// assertion message.
			for (String step : new String[] { "Mon4DBPreparation", "ModelMapping", "Mon4Extraction", "Mon4DataTransformation", "DataImport" }) {
				assertTrue(new File(root.toFile(), step + "/logs").isDirectory(), step);
			}
			Properties copied = new Properties();
			try (FileInputStream in = new FileInputStream(copy)) {
				copied.load(in);
			}
			// The settings were written with path 626, but option 0 was chosen, so the copy
			// records 426.
			assertEquals("426", copied.getProperty("migration.wizard.path"));
			assertEquals(root.toString(), copied.getProperty("migration.root.folder"));
			assertTrue(new File(root.toFile(), "Wizard.log").exists());
		} finally {
			// Disposed even on failure so later tests never find this window among
			// Window.getWindows.
			SwingUtilities.invokeAndWait(wizard::dispose);
		}
	}

	@Test
	void nextChangesTheWindowOnTheEventThreadOnly() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Properties p = WizardCLITest.settings("626", root, "jdbc:h2:mem:wizardEdt");
		p.setProperty("migration.configXMLFile", "migration-config.xml");
		WizardCLITest.writeStartProperties(p);
		answerVersionQuestion(0);
		Wizard wizard = new Wizard();
		wizard.initGUI();
		// every component added to the window: the work panel of the validation and the next step
		List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
		AWTEventListener adds = e -> {
			// Only additions inside this wizard's window count; other windows are ignored.
			if (SwingUtilities.getWindowAncestor((Component) e.getSource()) == wizard) {
				onEventThread.add(SwingUtilities.isEventDispatchThread());
			}
		};
		// Registered after initGUI, so building the first step is not recorded, only what Next
		// adds.
		Toolkit.getDefaultToolkit().addAWTEventListener(adds, AWTEvent.CONTAINER_EVENT_MASK);
		try {
			SwingUtilities.invokeAndWait(() -> {
				find(wizard.getContentPane(), JTextField.class).setText(root.toString());
				wizard.nextButton.doClick();
			});
			waitForStep(wizard, PropertiesPanel.class);
			// Without this check, an empty list would let the next assertion pass without testing
			// anything.
			assertFalse(onEventThread.isEmpty());
			assertFalse(onEventThread.contains(false));
		} finally {
			// The listener is global to the toolkit and must be removed, or it would keep
			// recording in later tests.
			Toolkit.getDefaultToolkit().removeAWTEventListener(adds);
			SwingUtilities.invokeAndWait(wizard::dispose);
		}
	}

	@Test
	void databaseStepTestsTheConnectionsBeforeMovingOn() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		String target = Mon602MigrationTest.url("wizardDbTarget", "mon61-target.sql", "mon61-target-data.sql");
		// With IFEXISTS=TRUE, H2 refuses to create the in-memory database, so the first connection
		// test on this step fails.
		Properties p = WizardCLITest.settings("626", root, "jdbc:h2:mem:noSuchTarget;IFEXISTS=TRUE");
		for (String k : new String[] { "source.db.monitor", "source.db.datamart", "target.db" }) {
			p.setProperty("migration." + k + ".driver", "com.ibm.db2.jcc.DB2Driver");
		}
		p.setProperty("migration.target.db.schema", "MONITOR");
		p.setProperty("migration.mon6.source.db.driver.path", root.toString());
		WizardCLITest.writeStartProperties(p);

		answerVersionQuestion(1);
		Wizard wizard = new Wizard();
		try {
			wizard.initGUI();
			SwingUtilities.invokeAndWait(() -> wizard.nextButton.doClick());
			PropertiesPanel panel = waitForStep(wizard, PropertiesPanel.class);
			// the target cannot be reached: the error is shown and the wizard stays on this step
			answer(pane -> pane.setValue(JOptionPane.OK_OPTION));
			SwingUtilities.invokeAndWait(() -> wizard.nextButton.doClick());
			// Next is enabled again once the failed check is over; currentStep is then still 1.
			waitUntil(() -> wizard.nextButton.isEnabled());
			assertEquals(1, step(wizard));

			SwingUtilities.invokeAndWait(() -> {
				((JTextField) field(PropertiesPanel.class, panel, "targetDBUrl")).setText(target);
				wizard.nextButton.doClick();
			});
			waitForStep(wizard, BatchSelectionPanel.class);
			// The DB2 driver name written to the start properties is still in the controller's
			// migration properties after the step.
			assertEquals("com.ibm.db2.jcc.DB2Driver", WizardController.getMigrationProperties().getProperty("migration.target.db.driver"));
		} finally {
			SwingUtilities.invokeAndWait(wizard::dispose);
		}
	}

	/**
	 * The 4.2.4 path on the example as shipped (copied into the working directory, where the
	 * README's start runs the wizard): the database step tests the Oracle source through the driver stand-in, then the
	 * model merge step merges the model named on it and logs into the chosen folder.
	 */
	@Test
	void examplePassesTheDatabaseAndModelMergeStepsOfThe424Path() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Paths.get resolves against the working directory, where the wizard reads its start
		// files; earlier copies are overwritten.
		for (String file : new String[] { "migration.properties", "mon424-source-data.sql", "mon61-target-data.sql" }) {
			Files.copy(Mon602MigrationTest.EXAMPLE.resolve(file), Paths.get(file), StandardCopyOption.REPLACE_EXISTING);
		}
		// The output model is later compared byte for byte with this input.
		Path model = Files.write(root.resolve("Claim.mm"), "<model name=\"Claim\"/>".getBytes("UTF-8"));
		Path monitorXml = Files.write(root.resolve("Claim.xml"), "<monitor/>".getBytes("UTF-8"));

		Wizard wizard = startOn424Path();
		try {
			waitForStep(wizard, PropertiesPanel.class);
			SwingUtilities.invokeAndWait(() -> wizard.nextButton.doClick());
			ModelMigrationPanel merge = waitForStep(wizard, ModelMigrationPanel.class);
			assertEquals("oracle.jdbc.driver.OracleDriver", WizardController.getMigrationProperties().getProperty("migration.source.db.driver"));

			SwingUtilities.invokeAndWait(() -> {
				((JRadioButton) field(ModelMigrationPanel.class, merge, "modelMigratedNo")).doClick();
				String[][] fields = { { "inputMMFilePath", model.toString() }, { "inputXMLFilePath", monitorXml.toString() },
						{ "outputMMFilePath", root.resolve("Claim61.mm").toString() }, { "logFilePath", root.toString() } };
				for (String[] f : fields) {
					((JTextField) field(ModelMigrationPanel.class, merge, f[0])).setText(f[1]);
				}
				wizard.nextButton.doClick();
			});
			waitForStep(wizard, DataPreprationPanel.class);
			// The merged model written to outputMMFilePath equals the input model.
			assertEquals("<model name=\"Claim\"/>", new String(Files.readAllBytes(root.resolve("Claim61.mm")), "UTF-8"));
			// The merge log lands in the folder given as logFilePath.
			assertTrue(Files.isRegularFile(root.resolve("ModelMerge.log")));
		} finally {
			SwingUtilities.invokeAndWait(wizard::dispose);
		}
	}

	/** Starts the wizard as Wizard.main does, answers 4.2.4 and passes step 0 with the test's root folder. */
	private Wizard startOn424Path() throws Exception {
		answerVersionQuestion(0);
		Wizard wizard = new Wizard();
		wizard.initGUI();
		SwingUtilities.invokeAndWait(() -> {
			find(wizard.getContentPane(), JTextField.class).setText(root.toString());
			wizard.nextButton.doClick();
		});
		return wizard;
	}

	/** Waits until the wizard shows the panel of the next step and returns it. */
	private static <T extends WizardPanel> T waitForStep(Wizard wizard, Class<T> panel) throws Exception {
		// The field is read again on every poll; isInstance is false while it is null or still an
		// earlier panel.
		waitUntil(() -> panel.isInstance(field(Wizard.class, wizard, "currentWizardPanel")));
		return panel.cast(field(Wizard.class, wizard, "currentWizardPanel"));
	}

	/** Waits for the condition as long as a busy machine may need (the steps run on their own threads). */
	private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Checks the condition, fails once the deadline has passed, otherwise sleeps 100 ms and
		// checks again.
		for (long end = System.currentTimeMillis() + TIMEOUT; !condition.getAsBoolean(); Thread.sleep(100)) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
		}
	}

	private static int step(Wizard wizard) {
		// The cast fails unless currentStep holds an Integer.
		return (Integer) field(Wizard.class, wizard, "currentStep");
	}

	public static Object field(Class<?> type, Object o, String name) {
		try {
			// getDeclaredField finds only fields declared on type itself, not inherited ones, so
			// callers pass the declaring class.
			java.lang.reflect.Field f = type.getDeclaredField(name);
			// Needed because the wizard and panel fields read here are not public.
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Picks the option with this index as soon as the wizard's input dialog shows. */
	static void answerVersionQuestion(int option) {
		answer(pane -> {
			// The option index must be within the dialog's selection values, or the lambda throws
			// on the event thread; setting the value to OK closes the dialog.
			pane.setInputValue(pane.getSelectionValues()[option]);
			pane.setValue(JOptionPane.OK_OPTION);
		});
	}

	/** Answers the next option dialog that shows. */
	public static void answer(java.util.function.Consumer<JOptionPane> answer) {
		// Polls every 50 ms for a showing window that contains a JOptionPane and hands the first
		// one found to the event thread. It stops after one answer; after TIMEOUT or an interrupt
		// it gives up silently.
		Thread t = new Thread(() -> {
			for (long end = System.currentTimeMillis() + TIMEOUT; System.currentTimeMillis() < end;) {
				for (Window w : Window.getWindows()) {
					JOptionPane pane = w.isShowing() ? find(w, JOptionPane.class) : null;
					if (pane != null) {
						SwingUtilities.invokeLater(() -> answer.accept(pane));
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// As a daemon, a watcher whose dialog never shows does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Depth-first search in component order; returns the first match, without searching inside it,
	 * or null if there is none.
	 */
	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
