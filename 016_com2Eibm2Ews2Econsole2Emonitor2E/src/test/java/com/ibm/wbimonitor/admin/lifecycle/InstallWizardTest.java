package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

/** The install wizard steps of a model application, from the model list's install button. */
class InstallWizardTest {
    @RegisterExtension
    final ConsoleServer console = new ConsoleServer();

    @Test
    void walksThroughTheModelInstallSteps(@TempDir Path dir) throws Exception {
        Path ear = dir.resolve("OrderFulfillment3Application.ear");
        try (OutputStream out = Files.newOutputStream(ear); ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/monitor.properties"));
            zip.write("modelGuid=OrderFulfillment\ngeneratorVersion=6.2.0\n".getBytes(StandardCharsets.UTF_8));
        }
        String page = console.get("manageBMM.do", "button.install", "Install");
        assertTrue(page.contains("Application file on the server"), page);
        page = console.get("secure/layouts/appInstall.jsp", "earFile", ear.toString());
        assertTrue(page.contains("value='Monitor model setup steps'"), page);
        page = console.get("LifecycleClientInstallTask.do", "currentStep", "LifecycleClientInstallTask",
            "installAction", "Next", "checkBoxes1", "1");
        assertTrue(page.contains("value='Monitor model database and runtime options'"), page);
        assertTrue(page.matches("(?s).*name=\"checkBoxes\" value=\"1\" id=\"delSchema\".*"), page);
        page = console.get("LifecycleClientDatabaseTask.do", "currentStep", "LifecycleClientDatabaseTask",
            "installAction", "Next", "checkBoxes1", "1", "checkBoxes", "1", "eventReorderingH", "");
        assertTrue(page.contains("value='Monitor model event server'"), page);
        page = console.get("LifecycleClientCEITask.do", "currentStep", "LifecycleClientCEITask",
            "installAction", "Previous");
        assertTrue(page.matches("(?s).*name=\"checkBoxes\" value=\"1\" checked=\"checked\" id=\"delSchema\".*"), page);
    }
}
