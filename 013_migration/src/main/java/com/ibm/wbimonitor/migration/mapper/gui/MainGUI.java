/*
 * Builds and runs a Swing window for editing a model mapping: two trees side by side above a
 * metric table, a title and tips header on top, and a row of buttons along the bottom. The
 * constructor checks the migration properties first. If the check fails, it shows an error dialog,
 * disposes the frame and leaves properties null, so showMapperGUI later does nothing. Otherwise
 * initialize loads the current mapping file, or a default mapping, through one shared DataLoader,
 * builds the components through getters that each create their component once, and then attaches
 * selection, popup, window and button listeners that share that DataLoader, the trees and the
 * table. Call order matters: the renderer and the loaded mapping must exist before the trees are
 * built, and the trees, table and buttons must exist before listeners are attached.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.MapperProperties;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;
import javax.swing.plaf.basic.BasicLabelUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class MainGUI extends JFrame {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	private Logger logger;

	/**
	 * Set only after checkPropertiesForMapper passes; it stays null when the constructor refused
	 * the properties, and showMapperGUI tests for that.
	 */
	private MigrationProperties properties;

	/**
	 * Holds the loaded mapping; the same instance is passed to both tree models, the cell renderer
	 * and every listener, so they all work on one mapping.
	 */
	private DataLoader dataLoader;

	/**
	 * Created in preSelfDefInitialize and shared by both trees; the tree getters apply it only if
	 * it already exists when they run.
	 */
	private MigrationTreeCellRenderer cellRender;

	private static final long serialVersionUID = 1L;

	/**
	 * Each component field starts null and is filled once by its getter; later calls return the
	 * same instance.
	 */
	private JPanel jContentPane = null;

	private JSplitPane topBottomSplitPane = null;

	private JSplitPane leftRightSplitPane = null;

	private JPanel mon424TreeOutPanel = null;

	private JLabel mon424TreeMappingTitleLabel = null;

	private JScrollPane mon424TreeScrollPane = null;

	private JTree mon424Tree = null;

	private JPanel mon61TreeOutPanel = null;

	private JLabel mon61TreeTitleLabel = null;

	private JScrollPane mon61TreeScrollPane = null;

	private JTree mon61Tree = null;

	private JPanel metricTableOutPanel = null;

	private JLabel metricTableTitleLabel = null;

	private JScrollPane metricTableScrollPane = null;

	private JTable metricTable = null;

	/**
	 * Built in afterSelfDefInitialzise and shown by the mouse listener on the mon424 tree.
	 */
	private JPopupMenu popup424TreeMenu = null;

	/**
	 * Built in afterSelfDefInitialzise and shown by the mouse listener on the metric table.
	 */
	private JPopupMenu popupMetricMenu = null;

	private JPanel jPanel = null;

	private JButton openMappingButton = null;

	private JButton saveButton = null;

	private JButton saveAsButton = null;

	private JButton exitButton = null;

	private JButton defaultMappingButton = null;

	private JPanel TreeTitlePanel = null;

	private JLabel TreeTitleLabel = null;

	private JLabel TreeSubTitleLabel = null;

	private JPanel TitlePanel = null;

	private JLabel metricTableInstrunctionLabel = null;

	private JPanel tableTitlePanel = null;

	/**
	 * The two-space blank labels only pad the trees and the table away from the panel edges.
	 */
	private JLabel leftBlankLabel424Tree = null;

	private JLabel leftBlankLabel61Tree = null;

	private JLabel leftTableBlankLabel = null;

	private JLabel rightTableBlankLabel = null;

	/**
	 * This method initializes topBottomSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getTopBottomSplitPane() {
		// The upper half holds the two trees and the lower half the metric table; the 350-pixel
		// divider is replaced in initialize once the screen size is known.
		if (topBottomSplitPane == null) {
			topBottomSplitPane = new JSplitPane();
			topBottomSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			topBottomSplitPane
					.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			topBottomSplitPane.setName("UperSplit");
			topBottomSplitPane.setBackground(Color.white);
			topBottomSplitPane.setOpaque(true);
			topBottomSplitPane.setTopComponent(this.getLeftRightSplitPane());
			topBottomSplitPane.setBottomComponent(this.getMetricTableOutPanel());
			topBottomSplitPane.setDividerLocation(350);
		}
		return topBottomSplitPane;
	}

	/**
	 * This method initializes leftRightSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getLeftRightSplitPane() {
		if (leftRightSplitPane == null) {
			leftRightSplitPane = new JSplitPane();
			// Left is the mon424 mapping tree and right the mon61 explorer; the 450-pixel divider
			// is replaced in initialize by half the screen width, and the divider bar is 20 pixels
			// wide.
			leftRightSplitPane.setDividerLocation(450);
			leftRightSplitPane.setDividerSize(20);
			leftRightSplitPane.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12));
			leftRightSplitPane.setBackground(Color.white);
			leftRightSplitPane.setRightComponent(this.getMon61TreeOutPanel());
			leftRightSplitPane.setLeftComponent(this.getMon424TreeOutPanel());
		}
		return leftRightSplitPane;
	}

	/**
	 * This method initializes mon424TreeOutPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getMon424TreeOutPanel() {
		// Building this panel also builds its scroll pane and tree, so it must run after
		// cellRender and dataLoader are ready.
		if (mon424TreeOutPanel == null) {
			this.leftBlankLabel424Tree = new JLabel();
			this.leftBlankLabel424Tree.setText("  ");
			this.leftBlankLabel424Tree.setBackground(Color.white);
			this.leftBlankLabel424Tree.setOpaque(true);
			mon424TreeMappingTitleLabel = new JLabel();
			// The leading spaces indent the title to line up with the padded tree below it.
			mon424TreeMappingTitleLabel.setText("  "
					+ Messages.getString("MainGUI.Mon424ModelMappingEditor"));
			mon424TreeMappingTitleLabel.setBackground(Color.white);
			mon424TreeMappingTitleLabel.setOpaque(true);
			mon424TreeMappingTitleLabel.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
			mon424TreeOutPanel = new JPanel();
			mon424TreeOutPanel.setLayout(new BorderLayout());
			mon424TreeOutPanel.setBackground(Color.white);
			mon424TreeOutPanel.add(mon424TreeMappingTitleLabel,
					java.awt.BorderLayout.NORTH);
			mon424TreeOutPanel.add(this.leftBlankLabel424Tree,
					java.awt.BorderLayout.WEST);
			// The scroll pane fills the centre, so the tree takes all space left by the title and
			// the padding label.
			mon424TreeOutPanel.add(this.getMon424TreeScrollPane(),
					java.awt.BorderLayout.CENTER);
		}
		return mon424TreeOutPanel;
	}

	/**
	 * This method initializes mon424TreeScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getMon424TreeScrollPane() {
		if (mon424TreeScrollPane == null) {
			mon424TreeScrollPane = new JScrollPane();
			mon424TreeScrollPane.setBorder(BorderFactory.createEmptyBorder(0,
					0, 0, 0));
			mon424TreeScrollPane.setViewportView(this.getMon424Tree());
		}
		return mon424TreeScrollPane;
	}

	/**
	 * This method initializes mon424Tree
	 * 
	 * @return javax.swing.JTree
	 */
	private JTree getMon424Tree() {
		if (mon424Tree == null) {
			mon424Tree = new JTree();
			// If the renderer is still null, the tree keeps Swing's default renderer and border.
			if (cellRender != null) {
				mon424Tree.setCellRenderer(cellRender);
				mon424Tree.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
						0));

			}

			// The model is built from whatever mapping the DataLoader holds at this moment, so the
			// mapping must already be loaded or produced.
			DefaultTreeModel treeModel = MapperJTreeBuilder
					.buildMon424MapperJTreeModel(this.dataLoader);
			mon424Tree.setModel(treeModel);
			// With the root hidden, row 0 is the root's first child, which afterSelfDefInitialzise
			// selects by default.
			mon424Tree.setRootVisible(false);
			// Single selection means each selection event carries at most one selected path for
			// the listeners to handle.
			mon424Tree.getSelectionModel().setSelectionMode(
					TreeSelectionModel.SINGLE_TREE_SELECTION);

		}
		return mon424Tree;
	}

	/**
	 * This method initializes mon61TreeOutPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getMon61TreeOutPanel() {
		if (mon61TreeOutPanel == null) {
			this.leftBlankLabel61Tree = new JLabel();
			this.leftBlankLabel61Tree.setText("  ");
			this.leftBlankLabel61Tree.setOpaque(true);
			this.leftBlankLabel61Tree.setBackground(Color.white);
			mon61TreeTitleLabel = new JLabel();
			mon61TreeTitleLabel.setText("  "
					+ Messages.getString("MainGUI.Mon61ModelExplorer"));
			mon61TreeTitleLabel.setOpaque(true);
			mon61TreeTitleLabel.setBackground(Color.white);
			mon61TreeOutPanel = new JPanel();
			mon61TreeOutPanel.setLayout(new BorderLayout());
			mon61TreeOutPanel.setOpaque(false);
			mon61TreeOutPanel.add(mon61TreeTitleLabel,
					java.awt.BorderLayout.NORTH);
			mon61TreeOutPanel.add(this.leftBlankLabel61Tree,
					java.awt.BorderLayout.WEST);
			mon61TreeOutPanel.add(this.getMon61TreeScrollPane(),
					java.awt.BorderLayout.CENTER);
		}
		return mon61TreeOutPanel;
	}

	/**
	 * This method initializes mon61TreeScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getMon61TreeScrollPane() {
		if (mon61TreeScrollPane == null) {
			mon61TreeScrollPane = new JScrollPane();
			mon61TreeScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
					0, 0));
			mon61TreeScrollPane.setViewportView(this.getMon61Tree());

		}
		return mon61TreeScrollPane;
	}

	/**
	 * This method initializes mon61Tree
	 * 
	 * @return javax.swing.JTree
	 */
	private JTree getMon61Tree() {
		if (mon61Tree == null) {
			mon61Tree = new JTree();
			// Unlike the mon424 tree, this tree gets its white background only together with the
			// renderer.
			if (cellRender != null) {
				mon61Tree.setCellRenderer(cellRender);
				mon61Tree.setBackground(Color.white);
			}

			// Built from the same DataLoader as the mon424 tree, so both trees show the one loaded
			// mapping.
			DefaultTreeModel treeModel = MapperJTreeBuilder
					.buildMon61JTreeModel(this.dataLoader);
			mon61Tree.setModel(treeModel);
			mon61Tree.setRootVisible(false);
			mon61Tree.getSelectionModel().setSelectionMode(
					TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		return mon61Tree;
	}

	/**
	 * This method initializes metricTableOutPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getMetricTableOutPanel() {
		if (metricTableOutPanel == null) {
			// The two padding labels are placed EAST and WEST around the table.
			this.rightTableBlankLabel = new JLabel();
			this.rightTableBlankLabel.setText("  ");
			this.leftTableBlankLabel = new JLabel();
			this.leftTableBlankLabel.setText("  ");
			// The title and tip labels must exist before getTableTitlePanel runs below, because
			// that getter adds these fields as they are at call time.
			metricTableInstrunctionLabel = new JLabel();
			metricTableInstrunctionLabel.setText("    "
					+ Messages.getString("MainGUI.MetricTableTips"));
			metricTableInstrunctionLabel.setBackground(Color.white);
			metricTableInstrunctionLabel.setOpaque(true);
			metricTableInstrunctionLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12));
			metricTableTitleLabel = new JLabel();
			metricTableTitleLabel.setText("  "
					+ Messages.getString("MainGUI.SubTitle_MetricMappings"));
			metricTableTitleLabel.setBackground(Color.white);
			metricTableTitleLabel.setOpaque(true);
			metricTableTitleLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 14));
			metricTableOutPanel = new JPanel();
			metricTableOutPanel.setLayout(new BorderLayout());
			metricTableOutPanel.setBackground(Color.white);
			metricTableOutPanel.add(this.leftTableBlankLabel,
					java.awt.BorderLayout.EAST);
			metricTableOutPanel.add(this.rightTableBlankLabel,
					java.awt.BorderLayout.WEST);
			metricTableOutPanel.add(this.getTableTitlePanel(),
					java.awt.BorderLayout.NORTH);
			metricTableOutPanel.add(this.getMetricTableScrollPane(),
					java.awt.BorderLayout.CENTER);
		}
		return metricTableOutPanel;
	}

	/**
	 * This method initializes metricTableScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getMetricTableScrollPane() {
		if (metricTableScrollPane == null) {
			metricTableScrollPane = new JScrollPane();
			metricTableScrollPane.setBackground(Color.white);
			// A null border lets the table sit flush inside the white panel.
			metricTableScrollPane.setBorder(null);
			metricTableScrollPane.setViewportView(this.getMetricTable());
		}
		return metricTableScrollPane;
	}

	/**
	 * This method initializes metricTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getMetricTable() {
		if (metricTable == null) {
			// The table replaces its default header with a GroupTableHeader built on the table's
			// own column model; JTable obtains its header through createDefaultTableHeader, so the
			// header it creates for itself is a group header.
			metricTable = new JTable() {
				private static final long serialVersionUID = 1L;

				@Override
				protected JTableHeader createDefaultTableHeader() {
					return new GroupTableHeader(columnModel);
				}
			};
			metricTable.setBackground(Color.white);
			metricTable.setOpaque(true);
		}

		return metricTable;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			FlowLayout flowLayout = new FlowLayout();
			jPanel.setLayout(flowLayout);
			// The light grey background sets the button bar apart from the white content above it.
			jPanel.setBackground(new Color(238, 238, 238));
			// FlowLayout places the buttons left to right in the order they are added: restore
			// default, open, save, save as, exit.
			jPanel.add(getDefaultMappingButton(), null);
			jPanel.add(getOpenMappingButton(), null);
			jPanel.add(getSaveButton(), null);
			jPanel.add(getSaveAsButton(), null);
			jPanel.add(getExitButton(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes openMappingButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOpenMappingButton() {
		if (openMappingButton == null) {
			// Only the text is set here; the action listener is added in afterSelfDefInitialzise,
			// because it needs the trees, the DataLoader and the properties.
			openMappingButton = new JButton();
			openMappingButton.setText(Messages
					.getString("MainGUI.OpenButton"));

		}
		return openMappingButton;
	}

	/**
	 * This method initializes saveButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new JButton();
			saveButton.setText(Messages
					.getString("MainGUI.SaveButton"));
		}
		return saveButton;
	}

	/**
	 * This method initializes saveAsButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getSaveAsButton() {
		if (saveAsButton == null) {
			saveAsButton = new JButton();
			saveAsButton.setText(Messages
					.getString("MainGUI.SaveAsButton"));

		}
		return saveAsButton;
	}

	/**
	 * This method initializes exitButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getExitButton() {
		if (exitButton == null) {
			exitButton = new JButton();
			exitButton.setText(Messages
					.getString("MainGUI.ExitButton"));
		}
		return exitButton;
	}

	/**
	 * This method initializes defaultMappingButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getDefaultMappingButton() {
		if (defaultMappingButton == null) {
			defaultMappingButton = new JButton();
			defaultMappingButton.setText(Messages
					.getString("MainGUI.RestoreDefaultButton"));
		}

		return defaultMappingButton;
	}

	public void showMapperGUI() {
		// A frame whose properties were refused is already disposed and stays hidden.
		if (this.properties == null) {
			return;
		}
		// DO_NOTHING_ON_CLOSE leaves closing to MainGUIWindowListener, which disposes the frame
		// only when the user confirms.
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.setVisible(true);
	}

	/**
	 * This method initializes TreeTitlePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getTreeTitlePanel() {
		if (TreeTitlePanel == null) {
			// Both labels are created here before getTitlePanel runs, because that getter adds the
			// TreeTitleLabel and TreeSubTitleLabel fields as they are at call time.
			TreeSubTitleLabel = new JLabel();
			// HTML label: the &nbsp runs indent the lines and each <li> starts a new tip line.
			// Tips 02 and 03 are joined with no separator.
			TreeSubTitleLabel.setText("<html> &nbsp &nbsp "
					+ Messages.getString("MainGUI.ContextMappingTipsMark")
					+ ": " + "<li>&nbsp &nbsp &nbsp &nbsp "
					+ Messages.getString("MainGUI.ContextMappingTip01")
					+ "<li>&nbsp &nbsp &nbsp &nbsp "
					+ Messages.getString("MainGUI.ContextMappingTip02")
					+ Messages.getString("MainGUI.ContextMappingTip03")
					+ "</html>");
			TreeSubTitleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0,
					0, 0));
			TreeSubTitleLabel.setOpaque(true);
			TreeSubTitleLabel.setBackground(Color.white);
			TreeSubTitleLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12));
			TreeTitleLabel = new JLabel();
			TreeTitleLabel.setText("  "
					+ Messages.getString("MainGUI.SubTitle_ContextMappings"));
			// An explicit BasicLabelUI replaces the label's look-and-feel delegate for this title
			// only.
			TreeTitleLabel.setUI(new BasicLabelUI());
			TreeTitleLabel.setForeground(Color.black);
			TreeTitleLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 14));
			TreeTitleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
					0));
			TreeTitleLabel.setOpaque(true);
			TreeTitleLabel.setBackground(Color.white);
			TreeTitlePanel = new JPanel();
			TreeTitlePanel.setLayout(new BorderLayout());
			TreeTitlePanel.setBackground(Color.white);
			// The title block sits above the split pane that holds both trees and the table.
			TreeTitlePanel.add(getTitlePanel(), java.awt.BorderLayout.NORTH);
			TreeTitlePanel.add(getTopBottomSplitPane(),
					java.awt.BorderLayout.CENTER);
		}
		return TreeTitlePanel;
	}

	/**
	 * This method initializes TitlePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getTitlePanel() {
		if (TitlePanel == null) {
			TitlePanel = new JPanel();
			TitlePanel.setLayout(new BorderLayout());
			TitlePanel.setBackground(Color.white);

			// The bold title goes on top and the HTML tip list below it.
			TitlePanel.add(TreeTitleLabel, java.awt.BorderLayout.NORTH);
			TitlePanel.add(TreeSubTitleLabel, java.awt.BorderLayout.CENTER);
		}
		return TitlePanel;
	}

	/**
	 * This method initializes tableTitlePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getTableTitlePanel() {
		if (tableTitlePanel == null) {
			tableTitlePanel = new JPanel();
			tableTitlePanel.setLayout(new BorderLayout());
			tableTitlePanel.setBackground(Color.white);
			// Expects getMetricTableOutPanel to have created both labels already; this getter
			// creates neither.
			tableTitlePanel.add(metricTableTitleLabel,
					java.awt.BorderLayout.NORTH);
			tableTitlePanel.add(metricTableInstrunctionLabel,
					java.awt.BorderLayout.CENTER);
		}
		return tableTitlePanel;
	}

	/**
	 * Creates the mapping tool window from the given migration properties
	 */
	public MainGUI(MigrationProperties properties) throws Exception {
		super();
		// check whether the runtime environment is ready for using Mapper Tool
		try {
			// Throws on the first blank, missing or nonexistent setting, and every such failure
			// lands in the catch below.
			this.checkPropertiesForMapper(properties);
			// assign the migration properties to MapperProperties
			MapperProperties mapperProp = MapperProperties
					.getMapperPropertiesInstance();
			// The properties go into the MapperProperties singleton before being stored here, so
			// other mapper classes can read them from there.
			mapperProp.setMigrationProperties(properties);
			// At last, keep the migration properties
			this.properties = properties;
		} catch (Exception exp) {
			// showing error dialog
			JOptionPane.showMessageDialog(this, exp.getMessage(), Messages
					.getString("MainGUI.FailOpenMappingToolDlgTitle"),
					JOptionPane.ERROR_MESSAGE);
			// The frame is disposed and initialize is skipped, so no components are built and
			// properties stays null.
			this.setVisible(false);
			this.dispose();
			return;
		}

		// Exceptions from initialize, such as a failing default mapping, are not caught here and
		// propagate out of the constructor.
		this.initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() throws Exception {
		// pre self defined initialization
		this.preSelfDefInitialize();

		// The 800x600 size applies only until the frame is maximized below; passing null to
		// setLocationRelativeTo centres it on the screen.
		this.setSize(800, 600);

		// The icon is loaded from the classpath root.
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/Icons/Monitor16.gif")));
		this.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		// Building the content pane creates every tree, table and button through the getters;
		// afterSelfDefInitialzise depends on these fields being non-null.
		this.setContentPane(getJContentPane());
		this.setTitle(Messages
				.getString("MainGUI.MappingToolsWindowTitle"));
		this.setLocationRelativeTo(null);
		// after self defined initialization
		this.afterSelfDefInitialzise();

		this.setExtendedState(JFrame.MAXIMIZED_BOTH);

		// Only for Autosize JSplit Pane
		java.awt.Dimension scrrenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		// set divide proportion
		topBottomSplitPane.setDividerLocation(scrrenSize.height / 2);
		// Both dividers go to half the screen; for example, a 1920x1080 screen puts the vertical
		// divider at 540 and the horizontal one at 960.
		leftRightSplitPane.setDividerLocation(scrrenSize.width / 2);

	}

	/**
	 * As methods in constructor, all self defined initializing operations are -
	 * encapsulated in this method, it is only called by initialize method
	 * 
	 * 
	 */
	private void preSelfDefInitialize() throws Exception {
		// init logger
		logger = MapperUtil.getMapperLogger(MainGUI.class.getName());

		// data loader initialization
		dataLoader = new DataLoader(this, properties);
		// The mapping folder is the root folder plus a ModelMapping subfolder; for example, root
		// /data/mig and file map.xml give /data/mig/ModelMapping/map.xml.
		String mappingFolder = properties
				.getProperty("migration.root.folder")
				+ File.separator
				+ "ModelMapping"
				+ File.separator;
		// A null or whitespace-only name means no mapping file is set, so a default mapping is
		// produced instead.
		String currentMappingFileName = properties
				.getProperty("migration.mapping.currentMappingFile");
		// if currentMappingFileName not availabe, produce default mapping model
		if (currentMappingFileName == null
				|| "".equals(currentMappingFileName.trim())) {
			this.dataLoader.produceDefaultModelMapping();
		} // else try to load mapping model from this exisiting mapping file
		else {
			try {
				// The name is replaced by the full path, so the warning and the dialog below show
				// where the load was tried.
				currentMappingFileName = mappingFolder
						+ currentMappingFileName;
				this.dataLoader.loadExistingModelMapping(currentMappingFileName);
			} catch (Exception exp) {
				logger
						.warning(Messages
								.getString("MainGUI.FailLoadCurrentMappingFile")
								+ currentMappingFileName);
				// The full stack trace goes only to the log; the dialog shows just the path.
				logger.warning(Utility.getStackTrace(exp));

				JOptionPane
						.showMessageDialog(
								MainGUI.this,
								Messages
										.getString("MainGUI.FailLoadCurrentMappingFileDlgMsg01")
										+ "\n\t"
										+ currentMappingFileName
										+ "\n"
										+ Messages
												.getString("MainGUI.FailLoadCurrentMappingFileDlgMsg02"),
								Messages.getString("MainGUI.WarningDlgTitle"),
								JOptionPane.WARNING_MESSAGE);

				logger.info(Messages.getString("MainGUI.TryProduceDefaultMapping"));
				// Falls back to the default mapping; an exception thrown here is not caught and
				// ends construction.
				this.dataLoader.produceDefaultModelMapping();
			}
		}

		// construct cell render
		ImageIcon folderIcon = MapperGUIUtil4Tree
				.createImageIcon("/Icons/closed_folder.gif");
		// The two folder icons let the renderer draw two kinds of folder nodes differently.
		ImageIcon djFolderIcon = MapperGUIUtil4Tree
				.createImageIcon("/Icons/tv_cv_custom-folder_closed.gif");
		// The renderer also gets the DataLoader; it must exist before the content pane is built,
		// or the trees are created without it.
		cellRender = new MigrationTreeCellRenderer(folderIcon, djFolderIcon,
				dataLoader);
	}

	/**
	 * Requires the content pane to be built already, because it reads mon61Tree, mon424Tree,
	 * metricTable and the button fields directly.
	 */
	private void afterSelfDefInitialzise() {

		// selection listeners for both trees
		mon61Tree
				.addTreeSelectionListener(new Tree61SelectionListener(
						mon424Tree, mon61Tree, metricTable, dataLoader));
		// Both tree listeners get both trees, the table and the DataLoader; the 424 listener is
		// registered before the default row is selected, so it receives that first selection.
		mon424Tree
				.addTreeSelectionListener(new Tree424SelectionListener(
						mon424Tree, mon61Tree, metricTable, dataLoader));
		// set default selection row
		mon424Tree.setSelectionRow(0);

		// set JTree Pop Up Menu
		PopupMenu424Tree popupTree = new PopupMenu424Tree(this, mon424Tree,
				mon61Tree, dataLoader);
		// The popup menu is built once and handed to the mouse listener, which opens it on the
		// mon424 tree.
		popup424TreeMenu = popupTree.createPopupMenu();

		// add a listener to popup context menu
		mon424Tree.addMouseListener(new Popup424TreeMouseListener(this,
				popup424TreeMenu));

		// add windows listener
		this.addWindowListener(new MainGUIWindowListener(this, dataLoader));

		// add listener to default Mapping Button
		this.defaultMappingButton
				.addActionListener(new ReproduceDefaultMappingBTActionListener(
						this, mon424Tree, mon61Tree, dataLoader, properties));

		// add listener to Open Mapping Button
		this.openMappingButton
				.addActionListener(new OpenExistingMapingBTActionListener(this,
						mon424Tree, mon61Tree, dataLoader, properties));

		// add listener to Save Mapping Button
		this.saveButton.addActionListener(new SaveBTActionListener(this,
				dataLoader, properties));

		// add listener to Save As Button
		this.saveAsButton.addActionListener(new SaveAsBTActionListener(this,
				dataLoader, properties));

		// add listener to Exit Button
		this.exitButton.addActionListener(new ExitBTActionListener(this,
				dataLoader));

		// set metric MappingTable Pop UP Menu
		PopupMenuMetricTable popupMetricTable = new PopupMenuMetricTable(this,
				metricTable);
		// Built once and reused by the table's mouse listener on each popup request.
		popupMetricMenu = popupMetricTable.createPopupMenu();
		// add a listener to popup context menu
		metricTable.addMouseListener(new PopupMetricTableMouseListener(
				popupMetricMenu));
	}

	/**
	 * Check the properties for Mapper Tool; If any fault, print warning message
	 * out , and throw Exception out.
	 * 
	 * @param props
	 */
	private void checkPropertiesForMapper(MigrationProperties props)
			throws Exception {
		// Checks run in order: root folder, database settings, configuration file; the first
		// failure is printed to stderr and thrown with the same message.
		String rootFolder = props
				.getProperty("migration.root.folder");

		String driver = props
				.getProperty("migration.target.db.driver");
		String userName = props
				.getProperty("migration.target.db.user");
		String passwd = props
				.getProperty("migration.target.db.password");
		String jdbcURL = props
				.getProperty("migration.target.db.url");

		String migrationCfgFile = props
				.getProperty("migration.configXMLFile");

		// The message appends the raw property value, so a missing root folder appears as the text
		// null.
		if (rootFolder == null || rootFolder.trim().equals("")) {
			System.err
					.println(Messages.getString("MainGUI.InvalidMigrationRootFolderDefinition")
							+ props
									.getProperty("migration.root.folder"));
			throw new Exception(
					Messages.getString("MainGUI.InvalidMigrationRootFolderDefinition")
							+ props
									.getProperty("migration.root.folder"));
		}
		// All four database settings must be non-blank; the message includes none of their values.
		if (driver == null || driver.trim().equals("") || userName == null
				|| userName.trim().equals("") || passwd == null
				|| passwd.trim().equals("") || jdbcURL == null
				|| jdbcURL.trim().equals("")) {
			System.err.println(Messages.getString("MainGUI.InvalidDbConfigParameters"));
			throw new Exception(Messages.getString("MainGUI.InvalidDbConfigParametersException"));
		}
		// migration config file definition check
		if (migrationCfgFile == null || migrationCfgFile.trim().equals("")
				|| !new File(migrationCfgFile).exists()) {
			// The file must also exist on disk; a relative path is resolved against the working
			// directory.
			System.err
					.println(Messages.getString("MainGUI.InvalidMigrationConfigFileDefinition")
							+ props
									.getProperty("migration.configXMLFile"));
			throw new Exception(
					Messages.getString("MainGUI.InvalidMigrationConfigFileDefinition")
							+ props
									.getProperty("migration.configXMLFile"));
		}

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.setBackground(Color.white);
			// The trees and table fill the centre, and the button bar sits along the bottom.
			jContentPane
					.add(getTreeTitlePanel(), java.awt.BorderLayout.CENTER);
			jContentPane.add(getJPanel(), java.awt.BorderLayout.SOUTH);
		}
		return jContentPane;
	}

}
