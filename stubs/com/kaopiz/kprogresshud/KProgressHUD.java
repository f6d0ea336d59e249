package com.kaopiz.kprogresshud;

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
public class KProgressHUD {
    /** The box's styles; every style shows the same indicator. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final ScaleIndicator indicator = new ScaleIndicator();
    private final TextView label;
    private float dimAmount;

    public KProgressHUD(Context context) {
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
        box.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> indicator.stop());
    }

    public KProgressHUD setStyle(Style style) {
        // The style is ignored; the library draws a different indicator for each style.
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** The animation speed as the screens set it; the indicator keeps its own pace. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dim) {
        dimAmount = dim;
        return this;
    }

    /** Shows the box and starts the indicator. */
    public KProgressHUD show() {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(dimAmount);
        dialog.show();
        indicator.start();
        return this;
    }

    /** Closes the box; its indicator stops. */
    public void dismiss() {
        dialog.dismiss();
    }
}
