// Stand-in for libpag's PAGView (org.libpag): a plain View in place of the native PAG renderer. It keeps
// the composition and repeat count, logs play(), and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class PAGView extends View {

    private PAGFile composition;
    private int repeatCount;

    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    /** 0 repeats for ever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        Log.i("PAGView", "stand-in: play " + (composition == null ? "nothing" : composition.getPath())
                + ", repeat " + repeatCount);
    }
}
