package com.ibm.wbimonitor.migration.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard as Wizard.main starts it: the version question is answered with 4.2.4, the root
 * folder is typed on step 0 and Next is pressed.
 */
public class WizardTest {

	@TempDir
	Path root;

	@Test
	void firstStepCreatesStepFoldersAndCopiesSettingsIntoRoot() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Properties p = WizardCLITest.settings("626", root, "jdbc:h2:mem:wizardTarget");
		p.setProperty("migration.root.folder", "");
		p.setProperty("migration.configXMLFile", "migration-config.xml");
		WizardCLITest.writeStartProperties(p);

		answerVersionQuestion(0);
		Wizard wizard = new Wizard();
		try {
			wizard.initGUI();
			SwingUtilities.invokeAndWait(() -> {
				find(wizard.getContentPane(), JTextField.class).setText(root.toString());
				wizard.nextButton.doClick();
			});
			File copy = new File(root.toFile(), "migration.properties");
			for (int i = 0; i < 100 && !new File(root.toFile(), "Wizard.log").exists(); i++) {
				Thread.sleep(100);
			}
			for (String step : new String[] { "Mon4DBPreparation", "ModelMapping", "Mon4Extraction", "Mon4DataTransformation", "DataImport" }) {
				assertTrue(new File(root.toFile(), step + "/logs").isDirectory(), step);
			}
			Properties copied = new Properties();
			try (FileInputStream in = new FileInputStream(copy)) {
				copied.load(in);
			}
			assertEquals("426", copied.getProperty("migration.wizard.path"));
			assertEquals(root.toString(), copied.getProperty("migration.root.folder"));
			assertTrue(new File(root.toFile(), "Wizard.log").exists());
		} finally {
			SwingUtilities.invokeAndWait(wizard::dispose);
		}
	}

	@Test
	void databaseStepTestsTheConnectionsBeforeMovingOn() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		String target = Mon602MigrationTest.url("wizardDbTarget", "mon61-target.sql", "mon61-target-data.sql");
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
			waitForStep(wizard, 1);
			// the target cannot be reached: the error is shown and the wizard stays on this step
			answer(pane -> pane.setValue(JOptionPane.OK_OPTION));
			SwingUtilities.invokeAndWait(() -> wizard.nextButton.doClick());
			for (int i = 0; i < 100 && !wizard.nextButton.isEnabled(); i++) {
				Thread.sleep(100);
			}
			Thread.sleep(300);
			assertEquals(1, step(wizard));

			PropertiesPanel panel = (PropertiesPanel) field(Wizard.class, wizard, "currentWizardPanel");
			SwingUtilities.invokeAndWait(() -> {
				((JTextField) field(PropertiesPanel.class, panel, "targetDBUrl")).setText(target);
				wizard.nextButton.doClick();
			});
			waitForStep(wizard, 5);
			assertEquals("com.ibm.db2.jcc.DB2Driver", WizardController.getMigrationProperties().getProperty("migration.target.db.driver"));
		} finally {
			SwingUtilities.invokeAndWait(wizard::dispose);
		}
	}

	private static void waitForStep(Wizard wizard, int step) throws Exception {
		for (int i = 0; i < 100 && step(wizard) != step; i++) {
			Thread.sleep(100);
		}
		assertEquals(step, step(wizard));
	}

	private static int step(Wizard wizard) {
		return (Integer) field(Wizard.class, wizard, "currentStep");
	}

	public static Object field(Class<?> type, Object o, String name) {
		try {
			java.lang.reflect.Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Picks the option with this index as soon as the wizard's input dialog shows. */
	static void answerVersionQuestion(int option) {
		answer(pane -> {
			pane.setInputValue(pane.getSelectionValues()[option]);
			pane.setValue(JOptionPane.OK_OPTION);
		});
	}

	/** Answers the next option dialog that shows. */
	public static void answer(java.util.function.Consumer<JOptionPane> answer) {
		Thread t = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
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
		t.setDaemon(true);
		t.start();
	}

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
