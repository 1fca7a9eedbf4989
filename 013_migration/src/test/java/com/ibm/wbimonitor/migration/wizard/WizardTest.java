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
class WizardTest {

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

	/** Picks the option with this index as soon as the wizard's input dialog shows. */
	static void answerVersionQuestion(int option) {
		Thread t = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					JOptionPane pane = w.isShowing() ? find(w, JOptionPane.class) : null;
					if (pane != null) {
						SwingUtilities.invokeLater(() -> {
							pane.setInputValue(pane.getSelectionValues()[option]);
							pane.setValue(JOptionPane.OK_OPTION);
						});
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

	static <T> T find(Container c, Class<T> type) {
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
