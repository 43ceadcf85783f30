// Stand-in for the confirmation-alert library (not served): a coloured banner with a title and a
// text over the top of the activity's content; it hides itself after three seconds or on a tap.
package alert;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alerter {
    private final Activity activity;
    private int title, text, color;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleRes) {
        title = titleRes;
        return this;
    }

    public Alerter setText(int textRes) {
        text = textRes;
        return this;
    }

    public Alerter setBackgroundColor(int backgroundColor) {
        color = backgroundColor;
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout alert = new LinearLayout(activity);
        alert.setOrientation(LinearLayout.VERTICAL);
        alert.setBackgroundColor(color);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        alert.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.WHITE);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        alert.addView(titleView);
        alert.addView(textView);
        content.addView(alert, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        Runnable hide = () -> content.removeView(alert);
        alert.setOnClickListener(v -> hide.run());
        alert.postDelayed(hide, 3000);
    }
}
