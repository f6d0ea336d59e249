package b.g.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import indicator.style.ScaleIndicator;

/**
 * Stand-in for the loading box: a dialog over a dimmed screen showing the app's pulsing
 * {@link ScaleIndicator} above a label.
 */
public class e {
    /** The box's styles; every style shows the same indicator. */
    public enum c {
        SPIN_INDETERMINATE
    }

    /** Animation speed as the screens set it; the indicator keeps its own pace. */
    public int f = 1;

    private final Dialog dialog;
    private final ScaleIndicator indicator = new ScaleIndicator();
    private final TextView label;
    private float dimAmount;

    public e(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        ImageView spinner = new ImageView(context);
        spinner.setImageDrawable(indicator);
        int size = (int) (48 * density);
        box.addView(spinner, new LinearLayout.LayoutParams(size, size));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        box.addView(label, new LinearLayout.LayoutParams(-2, -2));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> indicator.stop());
    }

    public e e(c style) {
        return this;
    }

    public e d(String text) {
        label.setText(text);
        return this;
    }

    public e b(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public e c(float dim) {
        dimAmount = dim;
        return this;
    }

    /** Shows the box and starts the indicator. */
    public e f() {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(dimAmount);
        dialog.show();
        indicator.start();
        return this;
    }

    /** Closes the box; its indicator stops. */
    public void a() {
        dialog.dismiss();
    }
}
