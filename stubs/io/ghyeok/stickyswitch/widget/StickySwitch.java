// Stand-in for the sticky switch library (io.ghyeok.stickyswitch, not served): a two-way switch,
// LEFT when off and RIGHT when on, that tells its listener each time its side changes, whether
// the user flips it or setDirection does.
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class StickySwitch extends Switch {
    public enum Direction {
        LEFT, RIGHT
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(Direction direction, String text);
    }

    private OnSelectedChangeListener listener;

    public StickySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                CharSequence text = isChecked ? getTextOn() : getTextOff();
                listener.onSelectedChange(getDirection(), text == null ? "" : text.toString());
            }
        });
    }

    public Direction getDirection() {
        return isChecked() ? Direction.RIGHT : Direction.LEFT;
    }

    public void setDirection(Direction direction) {
        setChecked(direction == Direction.RIGHT);
    }

    public OnSelectedChangeListener getOnSelectedChangeListener() {
        return listener;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }
}
