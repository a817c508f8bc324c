import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

/** Jetifies an AAR or jar the way AGP's android.enableJetifier does: rewrites the old support library's
 *  names (android.support.v4.view.ViewPager, ...) to AndroidX's (androidx.viewpager.widget.ViewPager, ...)
 *  in classes.jar, res and manifest, using Jetifier's default mapping. Run by android-deps (antrun) for the
 *  AARs that are still built against the support library, before they are unzipped.
 *  usage: java -cp <jetifier-processor cp> Jetify.java <in.aar> <out.aar> */
public class Jetify {
    public static void main(String[] a) throws Exception {
        // createProcessor4(config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        //                  allowAmbiguousPackages, stripSignatures, dataBindingVersion, timestampsPolicy)
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        File out = new File(a[1]).getAbsoluteFile();
        out.getParentFile().mkdirs();
        out.delete();
        // transform2(files, copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences): always write out
        p.transform2(Set.of(new FileMapping(new File(a[0]).getAbsoluteFile(), out)), true, false);
        if (!out.isFile()) throw new IllegalStateException("jetifier wrote no " + out);
    }
}
