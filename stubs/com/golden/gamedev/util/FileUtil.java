/*
 * Stand-in for the Golden T Game Engine (GTGE), written from this project's calls alone.
 * FileUtil: a text file as its lines.
 */
package com.golden.gamedev.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class FileUtil {
	public static String[] fileRead(File file) throws IOException {
		return Files.readAllLines(file.toPath()).toArray(new String[0]);
	}

	public static void fileWrite(String[] lines, File file) throws IOException {
		Files.write(file.toPath(), Arrays.asList(lines));
	}
}
