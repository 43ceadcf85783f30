package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tools.box.R;

/**
 * A non-cancelable dialog with a spinner and a short text.
 */
public class LoadingDialog extends Dialog {
    // The dialog opened by show(Context), kept so the caller can dismiss it later.
    public static LoadingDialog dialog;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setPadding(padding, padding, padding, padding);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中…");
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        setContentView(content);
    }

    public static void show(Context context) {
        dialog = new LoadingDialog(context, R.style.LoadingDialog);
        dialog.show();
    }
}
