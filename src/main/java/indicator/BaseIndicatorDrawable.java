/*
 * Drawable that animates three circles pulsing in size one after another. start creates three
 * repeating ValueAnimators on the first call, each with a delay of its own, and registers an
 * IndicatorUpdateListener per animator in listeners. Each frame the listener writes its animator's
 * value into ScaleIndicator.scales and invalidates, and draw reads those scales. The casts in draw
 * and start mean this class works only when the instance is a ScaleIndicator; any other subclass
 * throws ClassCastException.
 */
package indicator;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import indicator.style.IndicatorUpdateListener;
import indicator.style.ScaleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class BaseIndicatorDrawable extends Drawable implements Animatable {

    public int alpha = 255;
    public static final Rect EMPTY_RECT = new Rect();

    /**
     * Stays the shared empty rect until onBoundsChange supplies real bounds, so a draw before that
     * gets a negative radius.
     */
    public Rect bounds = EMPTY_RECT;
    public Paint paint;
    public ArrayList<ValueAnimator> animators;
    /**
     * Maps each animator to its update listener. stop removes listeners from the animators, so
     * start re-attaches them from this map.
     */
    public HashMap<ValueAnimator,AnimatorUpdateListener> listeners = new HashMap<>();
    public boolean started;

    {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
    }

    public BaseIndicatorDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
        // Three circles side by side, each scaled by its own animated factor.
        ScaleIndicator indicator = (ScaleIndicator) this;
        // The 8 px total leaves two 4 px gaps between the three circles. For a 100x100 bound:
        // radius = (100 - 8) / 6 ≈ 15.33.
        float radius = (Math.min(bounds.width(), bounds.height()) - 8.0f) / 6.0f;
        // width / 2 is integer division, so a width of 101 gives 50. With width 100 and radius
        // 15.33, startX ≈ 15.33, which puts the middle circle at x = 50.
        float startX = bounds.width() / 2 - (2 * radius + 4);
        float y = bounds.height() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // Centers are 2 * radius + 4 apart: about 15.33, 50 and 84.67 for a 100 px width.
            float x = startX + radius * 2 * i + i * 4;

            canvas.translate(x, y);
            canvas.scale(indicator.scales[i], indicator.scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public boolean isRunning() {
        // Only the first animator's state is returned; start and stop act on all three together.
        // Before the first start there are no animators, so nothing runs.
        if(animators == null){
            return false;
        }
        for(ValueAnimator animator: animators){
            return animator.isRunning();
        }
        return false;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copies the rect so later changes to the caller's object do not move the drawing.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void start() {
        if (!started){
            // Animators are created once; their listeners are attached on each start.
            ScaleIndicator indicator = (ScaleIndicator) this;
            ArrayList<ValueAnimator> created = new ArrayList<>();
            // Delays of 120, 240 and 360 ms stagger the circles so they shrink one after another.
            int[] delays = {120, 240, 360};
            for (int i = 0; i < 3; i++) {
                // Each cycle scales a circle from full size down to 0.3 and back within 750 ms,
                // repeating until stopped.
                ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
                scaleAnim.setDuration(750);
                scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnim.setStartDelay(delays[i]);
                indicator.listeners.put(scaleAnim, new IndicatorUpdateListener(indicator, i));
                created.add(scaleAnim);
            }
            animators = created;
            started = true;
        }
        if(animators == null){
            return;
        }
        Iterator<ValueAnimator> iterator = animators.iterator();
        // Only the first animator is checked; if it has already started, start returns at once,
        // which keeps update listeners from being added twice.
        if (iterator.hasNext() && iterator.next().isStarted()){
            return;
        }
        for (int i=0;i<animators.size();i++){
            ValueAnimator animator = animators.get(i);
            AnimatorUpdateListener updateListener = listeners.get(animator);
            if(updateListener!=null){
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        // Asks for an immediate redraw, so the first frame appears without waiting for an
        // animation update.
        invalidateSelf();
    }

    @Override
    public void stop() {
        if(animators == null){
            return;
        }
        for (ValueAnimator animator : animators) {
            if (animator == null) {
                continue;
            }
            if (animator.isStarted()) {
                // Listeners are removed before end(), so the jump to the final value is never
                // written into scales; the circles keep their last sizes. started stays true, so
                // the next start reuses these animators.
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }
}
