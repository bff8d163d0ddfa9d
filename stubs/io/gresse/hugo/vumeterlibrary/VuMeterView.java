// Stand-in for the VU meter library (io.gresse.hugo.vumeterlibrary, not served): a plain view that
// takes the meter's place in the audio player's layout.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VuMeterView extends View {
    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
