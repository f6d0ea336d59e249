/*
 * Draws a ScaleIndicator into a 100 by 100 bitmap with native graphics and probes single pixels
 * along the middle row. At full size the circles are white with transparent gaps. After the second
 * animator moves to 375 ms, the middle circle still covers the centre but no longer reaches x 58.
 */
package com.obdalio.d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import indicator.style.ScaleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndicatorTest {

    private static Bitmap draw(ScaleIndicator indicator) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsThreeCirclesThatPulse() {
        ScaleIndicator indicator = new ScaleIndicator();
        indicator.setBounds(0, 0, 100, 100);
        Bitmap full = draw(indicator);
        // x 58 lies inside the full-size middle circle; it is the pixel expected to turn
        // transparent once that circle shrinks.
        for (int x : new int[] {15, 50, 84, 58}) {
            assertEquals(Color.WHITE, full.getPixel(x, 50));
        }
        assertEquals(Color.TRANSPARENT, full.getPixel(32, 50));
        assertEquals(Color.TRANSPARENT, full.getPixel(50, 70));

        assertFalse(indicator.isRunning());
        indicator.start();
        // Halfway through its pulse, the middle circle is at 30% of its size.
        indicator.animators.get(1).setCurrentPlayTime(375);
        // Reads scales directly, so the animator's value is checked apart from the drawing.
        assertEquals(0.3f, indicator.scales[1], 0.01f);
        Bitmap shrunk = draw(indicator);
        assertEquals(Color.WHITE, shrunk.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, shrunk.getPixel(58, 50));
        indicator.stop();
    }
}
