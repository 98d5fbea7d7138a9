package com.couchbase.rosetta.check.managers;

/**
 * A build tool that manages the scanned project, such as {@code maven} or {@code npm}.
 *
 * @param name the build tool's name
 */
public record ProjectManager(String name) {
}
