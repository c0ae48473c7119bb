/*
 * Converts jars or AARs with the Jetifier processor, one output file per input. The default rule
 * config feeds a processor that rewrites every collected in/out pair in a single transform2 call.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites the support-library references of old AARs to AndroidX, as the Android Gradle plugin's
 * Jetifier does (android.enableJetifier). tools/android-prepare.py runs it with the jetifier jars
 * that Maven copies to target/jetifier: java -cp 'target/jetifier/*' tools/Jetify.java IN OUT [IN OUT]...
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // These are the rewrite rules bundled inside the jetifier jars.
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // not reversed, not the support library itself, fall back for unknown types, no ambiguous
        // packages, strip signatures, no data binding
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        // The set is insertion-ordered, so files are handed over in argument order.
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are taken in pairs, so with an odd count the last input has no output and is
        // skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform2(files, true, false);
    }
}
