package com.ibm.wbimonitor.migration.mapper.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;
import com.ibm.wbimonitor.migration.wizard.Mon424MigrationTest;
import com.ibm.wbimonitor.migration.wizard.Mon602MigrationTest;
import com.ibm.wbimonitor.migration.wizard.WizardTest;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mapping editor on a prepared 4.2.4 source and the 6.1 target: a metric mapping is deleted
 * and saved, added again through the add dialog, then the default mapping is produced again.
 */
class MainGUITest {

	@TempDir
	Path root;

	@Test
	void deletesAMetricMappingSavesAndRestoresTheDefault() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		MigrationProperties settings = Mon424MigrationTest.preparedSource(root, Mon424MigrationTest.source("guiMon424"),
				Mon602MigrationTest.url("guiTarget", "mon61-target.sql", "mon61-target-data.sql")).migrationProperties;
		new DataLoader(null, settings).produceDefaultModelMapping();
		File mapping = new File(root.toFile(), "ModelMapping/model-mapping.xml");
		assertEquals(2, count(mapping, "<metric-mapping>"));

		AtomicReference<MainGUI> gui = new AtomicReference<MainGUI>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				gui.set(new MainGUI(settings));
				gui.get().showMapperGUI();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		MainGUI frame = gui.get();
		try {
			JTree mon424Tree = field(frame, "mon424Tree", JTree.class);
			JTable metricTable = field(frame, "metricTable", JTable.class);
			SwingUtilities.invokeAndWait(() -> {
				for (int row = 0; row < mon424Tree.getRowCount(); row++) {
					mon424Tree.expandRow(row);
					Object node = ((DefaultMutableTreeNode) mon424Tree.getPathForRow(row).getLastPathComponent()).getUserObject();
					if (node instanceof ContextMappingNode) {
						mon424Tree.setSelectionRow(row);
						break;
					}
				}
			});
			JPopupMenu popup = field(frame, "popupMetricMenu", JPopupMenu.class);
			SwingUtilities.invokeAndWait(() -> {
				metricTable.setRowSelectionInterval(customerRow(metricTable), customerRow(metricTable));
				answer(JOptionPane.YES_OPTION);
				// the metric table's popup menu: add, change, separator, delete
				((JMenuItem) popup.getComponent(3)).doClick();
				field(frame, "saveButton", JButton.class).doClick();
			});
			assertEquals(1, count(mapping, "<metric-mapping>"));
			assertEquals(0, count(mapping, "name=\"Customer\""));

			// the unmapped String measure is offered the String metric of the same name
			SwingUtilities.invokeAndWait(() -> {
				metricTable.setRowSelectionInterval(customerRow(metricTable), customerRow(metricTable));
				((JMenuItem) popup.getComponent(0)).doClick();
				for (Window w : Window.getWindows()) {
					if (w instanceof AddMetricMappingDialoag && w.isVisible()) {
						((JButton) WizardTest.field(AddMetricMappingDialoag.class, w, "okButton")).doClick();
					}
				}
				MetricMappingTableModel model = (MetricMappingTableModel) metricTable.getModel();
				MetricMappingNode added = (MetricMappingNode) model.getModelDataList().get(customerRow(metricTable));
				assertEquals("Customer", added.getMon6data().getName());
			});

			// the changed mapping is not saved (No), the default one is written over the file (Yes)
			WizardTest.answer(pane -> {
				pane.setValue(JOptionPane.NO_OPTION);
				answer(JOptionPane.YES_OPTION);
			});
			SwingUtilities.invokeAndWait(() -> field(frame, "defaultMappingButton", JButton.class).doClick());
			assertEquals(2, count(mapping, "<metric-mapping>"));
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	/** The row whose business measure is Customer, mapped or not. */
	private static int customerRow(JTable metricTable) {
		for (int row = 0;; row++) {
			if ("Customer".equals(metricTable.getValueAt(row, 0))) {
				return row;
			}
		}
	}

	private static int count(File file, String text) throws Exception {
		String s = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		return s.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	private static <T> T field(Object o, String name, Class<T> type) {
		return type.cast(WizardTest.field(MainGUI.class, o, name));
	}

	/** Answers the next option dialog with this value. */
	private static void answer(Object value) {
		WizardTest.answer(pane -> pane.setValue(value));
	}
}
