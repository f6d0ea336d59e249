/*
 * Writes each animation frame's value into one slot of a ScaleIndicator's scales array and
 * invalidates it, so the next draw uses the new size.
 */
package indicator.style;

import android.animation.ValueAnimator;

public class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleIndicator owner;
    public final int index;

    public IndicatorUpdateListener(ScaleIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.scales[index] = (float)animation.getAnimatedValue();
        owner.invalidateSelf();
    }
}
