// Stand-in for BlurView (Dimezis/BlurView): the RenderScript blur algorithm. RenderScript is not
// available here, so the BlurView that holds it shows its content without blurring what lies behind.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
