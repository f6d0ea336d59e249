/*
 * Holds the three per-circle scale factors; all start at full size 1.
 */
package indicator.style;

import indicator.BaseIndicatorDrawable;

public class ScaleIndicator extends BaseIndicatorDrawable {
    public float[] scales = {1, 1, 1};
}
