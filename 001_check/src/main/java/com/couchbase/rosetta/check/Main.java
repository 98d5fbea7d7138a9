package com.couchbase.rosetta.check;

import com.couchbase.rosetta.check.managers.ProjectManager;
import com.couchbase.rosetta.check.violations.RosettaCheck;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The program's start: loads rules files and prints their rules and the detected project
 * managers.
 */
public class Main {

    /** Whether rules with no {@code enabled:} key are on. */
    static boolean defaultRuleState = true;

    /** True unless the command line has {@code --default-rule-state false}. */
    public static boolean getDefaultRuleState() {
        return defaultRuleState;
    }

    /**
     * Usage: {@code [--default-rule-state false] RULES.yaml...}. Exits 1 when a file fails to
     * load and 2 when no file is given.
     */
    public static void main(String[] args) throws MalformedURLException {
        List<String> files = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if ("--default-rule-state".equals(args[i]) && i + 1 < args.length) {
                defaultRuleState = Boolean.parseBoolean(args[++i]);
            } else {
                files.add(args[i]);
            }
        }
        if (files.isEmpty()) {
            System.err.println("usage: java -jar check.jar [--default-rule-state false] RULES.yaml...");
            System.exit(2);
        }
        ComponentRegistry.BridgeContext bridgeContext = new ComponentRegistry.BridgeContext();
        for (String file : files) {
            URL url = Path.of(file).toUri().toURL();
            List<RosettaCheck> checks;
            try {
                checks = ComponentRegistry.getChecks(url, bridgeContext).toList();
            } catch (RuntimeException ex) {
                System.err.println(ex.getMessage());
                if (ex.getCause() != null) {
                    System.err.println("  " + ex.getCause().getMessage());
                }
                System.exit(1);
                return;
            }
            System.out.println(file + ": " + checks.size() + " rules");
            for (RosettaCheck rc : checks) {
                System.out.println("  #" + rc.ruleNumber() + " id=" + rc.id() + " type=" + rc.objectType()
                    + " member=" + rc.objectMember() + " level=" + rc.level().getName()
                    + " verdict=" + rc.verdict()
                    + (rc.storeAsType() != null ? " storeAsType=" + rc.storeAsType() : ""));
            }
        }
        String managers = ComponentRegistry.getProjectManagers().map(ProjectManager::name)
            .collect(Collectors.joining(", "));
        System.out.println("project managers: " + (managers.isEmpty() ? "none" : managers));
    }
}
