// Stand-in for the model merge tool (merges a generated 4.2.4 model with its monitor XML into a 6.1 model): copies the generated model to the output and logs into the given log folder.
package com.ibm.wbimonitor.migration.modelmerge.main;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;

/**
 * Runs the model merge step with the files named in the migration properties.
 */
public class ModelMerge {

	private final WorkProgress progress;

	private final MigrationProperties properties;

	public ModelMerge(WorkProgress progress, MigrationProperties properties) {
		this.progress = progress;
		this.properties = properties;
	}

	public void doWork() throws IOException {
		File input = new File(properties.getProperty("migration.modelmerge.input.generatedMM.filename"));
		File monitorXml = new File(properties.getProperty("migration.modelmerge.input.monitorXML.filename"));
		File output = new File(properties.getProperty("migration.modelmerge.output.outputMM.filename"));
		String logFolder = properties.getProperty("migration.modelmerge.log.file");
		progress.startIntermediateMode("Model merge");
		try {
			if (output.getAbsoluteFile().getParentFile() != null) {
				output.getAbsoluteFile().getParentFile().mkdirs();
			}
			// The monitor XML is only named in the log; unlike the merge tool, this stub copies
			// the generated model unchanged.
			Files.copy(input.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
			if (logFolder != null && logFolder.length() > 0) {
				FileWriter log = new FileWriter(new File(logFolder, "ModelMerge.log"), true);
				try {
					log.write(new Date() + " model merge: " + input + " + " + monitorXml + " -> " + output
							+ System.getProperty("line.separator"));
				} finally {
					log.close();
				}
			}
		} finally {
			progress.endIntermediateMode();
		}
	}
}
