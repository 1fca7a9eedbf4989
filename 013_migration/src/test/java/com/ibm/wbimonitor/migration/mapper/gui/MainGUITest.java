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
 * and saved, then the default mapping is produced again.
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
			SwingUtilities.invokeAndWait(() -> {
				MetricMappingTableModel model = (MetricMappingTableModel) metricTable.getModel();
				assertEquals("Amount", ((MetricMappingNode) model.getModelDataList().get(0)).getMon4data().getName());
				metricTable.setRowSelectionInterval(0, 0);
				answer(JOptionPane.YES_OPTION);
				// the metric table's popup menu: add, change, separator, delete
				((JMenuItem) field(frame, "popupMetricMenu", JPopupMenu.class).getComponent(3)).doClick();
				field(frame, "saveButton", JButton.class).doClick();
			});
			assertEquals(1, count(mapping, "<metric-mapping>"));
			assertEquals(0, count(mapping, "name=\"Amount\""));

			answer(JOptionPane.YES_OPTION);
			SwingUtilities.invokeAndWait(() -> field(frame, "defaultMappingButton", JButton.class).doClick());
			assertEquals(2, count(mapping, "<metric-mapping>"));
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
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
