package com.couchbase.rosetta.check.managers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Detects project managers from the build files in a directory.
 */
public final class ProjectManagers {

    /** Each build tool with a glob of its build files, in detection order. */
    private static final String[][] BUILD_FILES = {
        {"maven", "pom.xml"},
        {"gradle", "{build.gradle,build.gradle.kts}"},
        {"npm", "package.json"},
        {"pip", "{requirements.txt,pyproject.toml,setup.py}"},
        {"go", "go.mod"},
        {"dotnet", "*.{csproj,sln}"},
    };

    private ProjectManagers() {
    }

    /**
     * Returns one project manager for each build tool whose build file stands in the directory.
     *
     * @param dir the directory; an empty path means the working directory
     * @return the managers in detection order, empty when there is none
     */
    public static List<ProjectManager> detect(Path dir) {
        List<Path> names;
        try (Stream<Path> files = Files.list(dir.toAbsolutePath())) {
            names = files.filter(Files::isRegularFile).map(Path::getFileName).toList();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        List<ProjectManager> found = new ArrayList<>();
        for (String[] buildFile : BUILD_FILES) {
            PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + buildFile[1]);
            if (names.stream().anyMatch(matcher::matches)) {
                found.add(new ProjectManager(buildFile[0]));
            }
        }
        return found;
    }
}
