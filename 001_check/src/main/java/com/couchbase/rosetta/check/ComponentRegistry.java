/*
 * Holds process-wide static state: a language-to-extractor table filled at class load and
 * extendable later, and an optional forced project manager that bypasses detection. Rule loading
 * reads a YAML location as a multi-document stream and collapses documents that share an id. It
 * then validates each enabled document, turns it into a RosettaCheck, and rewrites dotted member
 * chains into bridge rules. A BridgeContext passed across several loads keeps each chain segment's
 * bridge unique among them, while rule numbering restarts at 0 for every location.
 */
package com.couchbase.rosetta.check;

import com.couchbase.rosetta.check.extractors.DotNetExtractor;
import com.couchbase.rosetta.check.extractors.GoExtractor;
import com.couchbase.rosetta.check.extractors.JavaExtractor;
import com.couchbase.rosetta.check.extractors.JavaScriptExtractor;
import com.couchbase.rosetta.check.extractors.PythonExtractor;
import com.couchbase.rosetta.check.extractors.TypeScriptExtractor;
import com.couchbase.rosetta.check.extractors.TypeUsageExtractor;
import com.couchbase.rosetta.check.managers.ProjectManager;
import com.couchbase.rosetta.check.managers.ProjectManagers;
import com.couchbase.rosetta.check.violations.RosettaCheck;
import com.couchbase.rosetta.check.violations.Verdict;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.yaml.snakeyaml.Yaml;

/**
 * Registry for project managers, extractors, and rule loading.
 */
public class ComponentRegistry {

    /**
     * Null means project managers are detected from the working directory; once set, it stays in
     * force for every later call.
     */
    private static ProjectManager forcedProjectManager;
    /**
     * A shared, unsynchronised static map in which aliases and canonical keys point at the same
     * extractor instance.
     */
    private static final Map<String, TypeUsageExtractor> extractors = new HashMap<>();

    static {
        // Register built-in extractors
        registerExtractor(new JavaExtractor());
        registerExtractor(new JavaScriptExtractor());
        registerExtractor(new TypeScriptExtractor());
        registerExtractor(new PythonExtractor());
        registerExtractor(new GoExtractor());
        registerExtractor(new DotNetExtractor());

        // Add common aliases
        extractors.put("js", extractors.get("javascript"));
        extractors.put("ts", extractors.get("typescript"));
        extractors.put("py", extractors.get("python"));
        extractors.put("golang", extractors.get("go"));
        extractors.put("csharp", extractors.get("dotnet"));
        extractors.put("cs", extractors.get("dotnet"));
    }

    /** Registers a language extractor under its lowercase language name. */
    public static void registerExtractor(TypeUsageExtractor extractor) {
        // A later extractor with the same lowercase name replaces the earlier one.
        extractors.put(extractor.language().toLowerCase(), extractor);
    }

    /** Forces a specific project manager instead of auto-detection. */
    public static void forceProjectManager(ProjectManager projectManager) {
        forcedProjectManager = projectManager;
    }

    public static Stream<ProjectManager> getProjectManagers() {
        if (forcedProjectManager != null) {
            return Stream.of(forcedProjectManager);
        }
        // An empty path resolves against the current working directory.
        return ProjectManagers.detect(Path.of("")).stream();
    }

    public static TypeUsageExtractor getLanguageExtractor(String language) {
        if (language == null) {
            throw new IllegalArgumentException("Language cannot be null");
        }

        // Lookup is case-insensitive because keys are stored lowercase, and aliases resolve here
        // too.
        TypeUsageExtractor extractor = extractors.get(language.toLowerCase());
        if (extractor != null) {
            return extractor;
        }

        throw new IllegalArgumentException("Unsupported language '" + language + "'");
    }

    /** Returns the registered extractor keys (lowercase, incl. aliases). */
    public static Set<String> getRegisteredLanguages() {
        // A read-only view of the live key set, so it reflects extractors registered after the
        // call.
        return Collections.unmodifiableSet(extractors.keySet());
    }

    /**
     * State shared across rule files loaded with the same context, so a synthetic bridge
     * rule for one chain segment is created only once.
     */
    static final class BridgeContext {
        private final Set<String> claimedKeys = new HashSet<>();

        /** Claims an implementation for one chain segment; false if already claimed. */
        boolean claim(String bridgeKey) {
            // Set.add returns false for a key already present, so only the first claimant of each
            // key gets true.
            return claimedKeys.add(bridgeKey);
        }
    }

    /**
     * Parses rules from a YAML resource URL.
     * Applies the ID-override (a later {@code id:} wins), filters to enabled rules, and
     * expands multi-dot {@code objectMember} chains into hidden synthetic types. Each rule
     * keeps the URL it came from ({@code RosettaCheck.sourceFile}) and is numbered within
     * that file from 0; synthetic chain rules take numbers from the same counter and inherit
     * their consuming rule's {@code sourceFile}.
     *
     * @throws RuntimeException wrapping any I/O or YAML parse problem
     */
    public static Stream<RosettaCheck> getChecks(URL url) {
        // A fresh context means bridges are deduplicated only within this one location.
        return getChecks(url, new BridgeContext());
    }

    /** Loads the rules of one location, sharing bridge claims through the given context. */
    public static Stream<RosettaCheck> getChecks(URL url, BridgeContext bridgeContext) {
        try (InputStream is = url.openStream()) {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            Yaml yaml = new Yaml();
            List<Map<String, Object>> docs = new ArrayList<>();
            // The whole stream is joined into one string and split into YAML documents at the
            // document separators; each document is expected to be a mapping.
            for (Object obj : yaml.loadAll(rd.lines().collect(Collectors.joining("\n")))) {
                docs.add((Map<String, Object>) obj);
            }
            // Overrides run before numbering, so rule numbers count only the documents that
            // survive the collapse.
            docs = applyIdOverrides(docs);
            // Shared with expandMemberChains, so bridge rules continue the same numbering after
            // the parsed rules.
            AtomicInteger counter = new AtomicInteger(0);
            // peek validates each document lazily as collect pulls it. The counter advances in
            // map, before the enabled filter, so disabled rules still use up a number and enabled
            // rules can have gaps in numbering.
            List<RosettaCheck> parsed = docs.stream()
                .peek(map -> validateRuleDoc(map, url))
                .map(map -> new RosettaCheck(
                    map.containsKey("type") ? String.valueOf(map.get("type")) : null,
                    map.containsKey("member") ? String.valueOf(map.get("member")) : null,
                    map.containsKey("pattern") ? String.valueOf(map.get("pattern")) : null,
                    map.containsKey("message") ? String.valueOf(map.get("message")) : null,
                    Level.parse(String.valueOf(map.getOrDefault("level", "INFO"))),
                    map.containsKey("includeRules") ? String.valueOf(map.get("includeRules")) : null,
                    map.containsKey("storeAsType") ? String.valueOf(map.get("storeAsType")) : null,
                    map.containsKey("matchArgumentType") ? String.valueOf(map.get("matchArgumentType")) : null,
                    map.containsKey("testFile") ? String.valueOf(map.get("testFile")) : null,
                    url.toString(),
                    map.containsKey("enabled") ? Boolean.valueOf(String.valueOf(map.get("enabled"))) : Main.getDefaultRuleState(),
                    counter.getAndIncrement(),
                    Verdict.parse(map.get("verdict")),
                    map.containsKey("id") ? String.valueOf(map.get("id")) : null,
                    map.containsKey("importGate") ? String.valueOf(map.get("importGate")) : null,
                    map.containsKey("fileGate") ? String.valueOf(map.get("fileGate")) : null,
                    censusMembers(map.get("census")),
                    map.containsKey("argumentPattern") ? String.valueOf(map.get("argumentPattern")) : null
                ))
                .filter(RosettaCheck::enabled)
                .collect(Collectors.toList());
            return expandMemberChains(parsed, counter, bridgeContext).stream();
        } catch (Exception ex) {
            // Validation failures thrown above are wrapped as well, so the caller always sees the
            // location in the outer message.
            throw new RuntimeException("Failed to load checks from " + url, ex);
        }
    }

    /**
     * Applies the ID-override: when the documents contain the same {@code id} more than
     * once, only the last one is kept. A document without an {@code id} is never collapsed.
     */
    static List<Map<String, Object>> applyIdOverrides(List<Map<String, Object>> docs) {
        // Maps each id, compared by its string form, to the index of its last occurrence; the ids
        // 1 and '1' therefore count as the same id.
        Map<String, Integer> lastIndexOf = new HashMap<>();
        for (int i = 0; i < docs.size(); i++) {
            Object id = docs.get(i).get("id");
            if (id != null) {
                lastIndexOf.put(String.valueOf(id), i);
            }
        }
        // With no ids at all, the given list is returned as is rather than copied.
        if (lastIndexOf.isEmpty()) {
            return docs;
        }
        List<Map<String, Object>> kept = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) {
            Object id = docs.get(i).get("id");
            // Example: ids [a, b, a, none] give last a=2 and b=1, keeping indices 1, 2 and 3.
            // Survivors keep their relative order, and an overridden rule takes its later
            // position.
            if (id == null || lastIndexOf.get(String.valueOf(id)) == i) {
                kept.add(docs.get(i));
            }
        }
        return kept;
    }

    /**
     * Reads a rule's {@code census:} key — a list of identifiers, spelled either as a YAML
     * sequence or a comma-separated string. Calls to these names form a headcount the
     * compatibility scorer counts without reporting.
     */
    static List<String> censusMembers(Object census) {
        if (census == null) {
            // Null, not an empty list, marks a rule with no census key.
            return null;
        }
        if (census instanceof List<?> list) {
            return list.stream().map(String::valueOf).toList();
        }
        // Splits on commas with any surrounding whitespace, so 'find , count' gives [find, count];
        // whitespace at the very start or end of the string is kept.
        return List.of(String.valueOf(census).split("\\s*,\\s*"));
    }

    /**
     * Fails fast on an invalid enabled rule with a readable message naming the rule and
     * file, instead of a raw PatternSyntaxException much later during the scan.
     *
     * @throws RuntimeException when a rule has none of message, storeAsType, includeRules
     *                          or census, or when a pattern or argumentPattern fails to compile
     */
    static void validateRuleDoc(Map<String, Object> map, URL url) {
        // Derives enabled the same way the constructor call in getChecks does, so validation skips
        // exactly the rules the filter later drops.
        if (!Boolean.valueOf(String.valueOf(map.getOrDefault("enabled",
                String.valueOf(Main.getDefaultRuleState()))))) {
            return; // disabled rules are not validated
        }
        // A rule with none of these keys can never report or count anything.
        if (!map.containsKey("message") && !map.containsKey("storeAsType")
                && !map.containsKey("includeRules") && !map.containsKey("census")) {
            throw new RuntimeException(String.format(
                "rule '%s' in %s has no message — every reporting rule needs message, "
                    + "storeAsType, or includeRules",
                map.get("id") != null ? map.get("id") : "(no id)", url));
        }
        // Compiles each pattern only to check its syntax; the compiled patterns are discarded.
        for (String key : List.of("pattern", "argumentPattern")) {
            if (map.get(key) == null) {
                continue;
            }
            try {
                Pattern.compile(String.valueOf(map.get(key)));
            } catch (PatternSyntaxException ex) {
                throw new RuntimeException(String.format(
                    "invalid %s '%s' in rule '%s' of %s: %s", key, map.get(key),
                    map.get("id") != null ? map.get("id") : "(no id)", url, ex.getMessage()), ex);
            }
        }
    }

    /**
     * Expands rules whose {@code objectMember} chains several hops ({@code "cluster.search"})
     * into one hidden bridge rule per intermediate hop. Each bridge matches the hop on the
     * current type at level INFO and stores the result as a synthetic type
     * ({@code "chain#" + type + "$" + hop}); the consuming rule is rewritten to match the
     * last hop on the final synthetic type, a last hop of {@code "*"} matching any member.
     * Bridges come first in the returned list.
     */
    private static List<RosettaCheck> expandMemberChains(List<RosettaCheck> checks, AtomicInteger counter,
            BridgeContext bridgeContext) {
        List<RosettaCheck> newBridges = new ArrayList<>();
        List<RosettaCheck> rewritten = new ArrayList<>();
        for (RosettaCheck rc : checks) {
            // Only a member containing a dot is expanded; single-hop rules pass through unchanged.
            if (rc.objectMember() != null && rc.objectMember().contains(".")) {
                String[] hops = rc.objectMember().split("\\.");
                String currentType = rc.objectType();
                // Worked example: type a.Db with member cluster.search yields one bridge matching
                // cluster on a.Db that stores chain#a_Db$cluster, and the rule is rewritten to
                // match search on chain#a_Db$cluster.
                for (int i = 0; i < hops.length - 1; i++) {
                    String hop = hops[i];
                    // Bridges dedup on the type+segment pair across all files sharing the
                    // bridge context, so each segment is implemented only once.
                    String bridgeKey = currentType + "|" + hop;
                    // The key uses the raw type while the synthetic name replaces dots and slashes
                    // with underscores; each hop chains off the previous hop's synthetic type.
                    String syntheticType = "chain#" + currentType.replaceAll("[./]", "_") + "$" + hop;
                    // A number is drawn even when the bridge is already claimed, so the numbering
                    // of later rules in this location does not depend on other locations.
                    int ruleNumber = counter.getAndIncrement();
                    if (bridgeContext.claim(bridgeKey)) {
                        // The bridge carries the consuming rule's source file and verdict, is
                        // always enabled and has no message, so it only stores a type.
                        newBridges.add(new RosettaCheck(currentType, hop, null, null,
                            Level.INFO, null, syntheticType, null, null, rc.sourceFile(), true,
                            ruleNumber, rc.verdict(), null, null, null));
                    }
                    currentType = syntheticType;
                }
                String lastHop = hops[hops.length - 1];
                // The rewritten rule keeps every other field, including its original rule number
                // and census.
                rewritten.add(new RosettaCheck(currentType,
                    "*".equals(lastHop) ? null : lastHop,
                    rc.pattern(), rc.message(), rc.level(),
                    rc.includeRules(), rc.storeAsType(), rc.matchArgumentType(),
                    rc.testFile(), rc.sourceFile(), rc.enabled(), rc.ruleNumber(), rc.verdict(),
                    rc.id(), rc.importGate(), rc.fileGate(), rc.census(), rc.argumentPattern()));
            } else {
                rewritten.add(rc);
            }
        }
        // Bridges precede all rewritten and pass-through rules in the result.
        List<RosettaCheck> result = new ArrayList<>(newBridges);
        result.addAll(rewritten);
        return result;
    }

}
