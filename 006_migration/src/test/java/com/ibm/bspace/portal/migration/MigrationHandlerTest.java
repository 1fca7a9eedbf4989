/*
 * Runs MigrationHandler.main over example/export.xml and inspects both of its outputs: the
 * generated request XML, queried through BOMUtilities XPath calls, and PAGE_1.zip, whose
 * index1.html holds the migrated widgets. Another test rewrites the export so its containers are
 * nested and checks the row and column numbers in the HTML. PageHelper.getColumnLayout is checked
 * on small hand-written exports, and ZipUtilities is checked with a zip and unzip round trip. Each
 * test writes into its own temporary directory, so the output of one test cannot satisfy another.
 */
package com.ibm.bspace.portal.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bspace.portal.migration.helper.PageHelper;
import com.ibm.bspace.portal.migration.utils.BOMUtilities;
import com.ibm.bspace.portal.migration.utils.ZipUtilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class MigrationHandlerTest {

	/**
	 * JUnit gives each test method a new empty directory and removes it afterwards.
	 */
	@TempDir
	Path dir;

	@Test
	void exportBecomesStaticPageRequestAndZip() throws Exception {
		Path generated = dir.resolve("generated.xml");
		// The arguments are the output directory, the export file (a relative path, resolved from
		// the module folder), "app1" and the path for the generated request.
		MigrationHandler.main(new String[] { dir.toString(), "example/export.xml", "app1", generated.toString() });

		Document doc = BOMUtilities.getDocument(generated.toString());
		// The export is expected to yield a single static page node, whose attributes point at the
		// space and theme references.
		Element page = (Element) BOMUtilities.querySingleNode("/request/portal/content-node[@type='staticpage']", doc);
		assertEquals("page.one_migrated", page.getAttribute("uniquename"));
		assertEquals("SPACE_1", page.getAttribute("content-parentref"));
		assertEquals("THEME_1", page.getAttribute("themeref"));
		assertEquals("false", ((Element) BOMUtilities.querySingleNode("access-control", page)).getAttribute("private"));
		// The columns parameter holds JSON text, checked here for two columns.
		assertTrue(BOMUtilities.querySingleNode("parameter[@name='columns']", page).getTextContent().contains("\"columnNumber\":2"));

		// readEntry matches on the end of the entry name, so the HTML may sit inside a folder
		// within the zip.
		String html = readEntry(dir.resolve("PAGE_1.zip").toFile(), "index1.html");
		assertTrue(html.contains("endpoint://{com.ibm.bspace}bspaceCommonWidgetRootId/iWidget/widgets/teamlist/teamlist_iWidget.xml"));
		assertTrue(html.contains("icon_mytasks.gif"));
		// the tasks widget handles the event the list widget publishes
		assertTrue(html.contains("mm_ReceivedEvent"));
		assertTrue(html.contains("team.selected"));
		// an instance preference the portlet doesn't know becomes a widget attribute
		assertTrue(html.contains("#rows"));
		// The page's working folder must be gone once its zip is written.
		assertTrue(!new File(dir.toFile(), "PAGE_1").exists());
	}

	@Test
	void widgetsInNestedContainersGetOneBasedColumns() throws Exception {
		// the row's two containers become rows 1 and 2, each widget in column 1
		String export = Files.readString(Path.of("example/export.xml"), StandardCharsets.UTF_8)
				.replace("<component type=\"container\" orientation=\"H\">\n", "<component type=\"container\" orientation=\"H\">\n<component type=\"container\">\n")
				.replace("</component>\n</content-node>", "</component>\n</component>\n</content-node>");
		// String.replace changes nothing when its text is not found, so the nesting depends on
		// export.xml having exactly these "\n" line breaks; without them the asserts below would
		// test the flat layout instead.
		Path exportFile = dir.resolve("nested.xml");
		Files.writeString(exportFile, export);
		MigrationHandler.main(new String[] { dir.toString(), exportFile.toString(), "app1", dir.resolve("generated.xml").toString() });

		String html = readEntry(dir.resolve("PAGE_1.zip").toFile(), "index1.html");
		assertTrue(html.contains("column:1;row:1;"), html);
		assertTrue(html.contains("column:1;row:2;"), html);
		// Columns are counted from 1, so no widget may be placed in column 0.
		assertTrue(!html.contains("column:0;"), html);
	}

	@Test
	void verticalPagesGetTheirLayoutFromTheContainers() throws Exception {
		// Three sibling containers give "I"; a container holding two containers followed by one
		// more gives "revT"; two siblings give "T".
		assertEquals("I", layout("<component type='container'/><component type='container'/><component type='container'/>"));
		assertEquals("revT", layout("<component type='container'><component type='container'/><component type='container'/></component><component type='container'/>"));
		assertEquals("T", layout("<component type='container'/><component type='container'/>"));
	}

	@Test
	void zippedDirectoryKeepsItsSubfolders() throws Exception {
		// equal file names in two subfolders come back in their own folders
		Files.createDirectories(dir.resolve("page/a"));
		Files.createDirectories(dir.resolve("page/b"));
		Files.writeString(dir.resolve("page/a/index1.html"), "a");
		Files.writeString(dir.resolve("page/b/index1.html"), "b");
		File zip = dir.resolve("page.zip").toFile();
		// The subfolders a and b must keep their own paths inside the zip; otherwise the two
		// index1.html files would clash when unpacked.
		ZipUtilities.zipDirectory(dir.resolve("page").toFile(), zip);
		ZipUtilities.unzipFilesIntoDirectory(zip.getPath(), dir.resolve("out").toString());
		assertEquals("a", Files.readString(dir.resolve("out/a/index1.html")));
		assertEquals("b", Files.readString(dir.resolve("out/b/index1.html")));
	}

	private String layout(String containers) throws Exception {
		// Every call overwrites the same file with a minimal export: one content node with
		// objectid P whose vertical container wraps the given containers.
		Path export = dir.resolve("layout.xml");
		Files.write(export, ("<request><portal><content-node objectid='P'><component type='container' orientation='V'>"
				+ containers + "</component></content-node></portal></request>").getBytes(StandardCharsets.UTF_8));
		// The layout is looked up by that objectid, "P".
		return PageHelper.getColumnLayout(BOMUtilities.getDocument(export.toString()), "P");
	}

	private static String readEntry(File zip, String name) throws Exception {
		try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
			// Entries are read until getNextEntry returns null; transferTo then reads only the
			// current entry, because the stream ends at the entry boundary.
			for (ZipEntry e; (e = in.getNextEntry()) != null;) {
				if (e.getName().endsWith(name)) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					in.transferTo(out);
					return out.toString(StandardCharsets.UTF_8);
				}
			}
		}
		// Reached only when no entry name ends with the wanted name, so the test fails and the
		// message names the zip.
		throw new AssertionError(name + " not in " + zip);
	}
}
