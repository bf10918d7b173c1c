/*
 * Reads the exclude globs from pom.xml and matches them against every regular file under
 * src/main/java. The matched relative paths are compared with the .java paths listed in the
 * README's excluded section. Both sides are TreeSets, so order and duplicates do not matter, and a
 * mismatch shows as two sorted listings.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/** The files that pom.xml keeps out of the compiler are the ones the README lists, no more, no fewer. */
public class ExcludedFromBuildTest {

	private static final Path SOURCES = Paths.get("src/main/java");

	@Test
	public void thePomExcludesTheFilesTheReadmeLists() throws IOException {
		String pom = new String(Files.readAllBytes(Paths.get("pom.xml")), StandardCharsets.UTF_8);
		// Only the text between the first <excludes> and the first </excludes> is searched. If
		// either tag is missing, indexOf returns -1 and substring throws.
		String excludes = pom.substring(pom.indexOf("<excludes>"), pom.indexOf("</excludes>"));
		List<PathMatcher> patterns = new ArrayList<>();
		for (Matcher m = Pattern.compile("<exclude>(.*?)</exclude>").matcher(excludes); m.find();) {
			patterns.add(FileSystems.getDefault().getPathMatcher("glob:" + m.group(1)));
		}
		TreeSet<String> excluded = new TreeSet<>();
		try (Stream<Path> files = Files.walk(SOURCES)) {
			// Files are relativized to src/main/java before matching, so each glob is read
			// relative to that folder.
			files.filter(Files::isRegularFile).map(SOURCES::relativize).filter(file -> patterns.stream().anyMatch(p -> p.matches(file)))
					.forEach(file -> excluded.add(file.toString()));
		}

		assertEquals(readmeList(), excluded);
	}

	/** Each item of the README's section names a folder, then files in it; the rest names no .java file. */
	private static TreeSet<String> readmeList() throws IOException {
		String readme = new String(Files.readAllBytes(Paths.get("README.md")), StandardCharsets.UTF_8);
		String section = readme.substring(readme.indexOf("## Excluded from the build"));
		section = section.split("\n## ")[0];
		TreeSet<String> listed = new TreeSet<>();
		for (String item : section.split("\n- ")) {
			String folder = "";
			// A backticked name ending in "/" sets the folder for the names that follow in the
			// same item: `a/` then `B.java` gives a/B.java. The folder resets to empty for each
			// item.
			for (Matcher m = Pattern.compile("`([^`]+)`").matcher(item); m.find();) {
				if (m.group(1).endsWith("/")) {
					folder = m.group(1);
				} else if (m.group(1).endsWith(".java")) {
					listed.add(folder + m.group(1));
				}
			}
		}
		return listed;
	}
}
