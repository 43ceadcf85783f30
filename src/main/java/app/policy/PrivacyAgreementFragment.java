/*
 * Shows a dialog that asks the user to accept the user service agreement and the privacy policy.
 * initViews builds the body text with two clickable titles, and each title opens
 * PolicyToolsActivity with its own heading and its address from AppConfig. The agree and disagree
 * buttons report true or false to the listener, if one is set, and then always dismiss the dialog.
 */
package app.policy;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.base.BaseFragment;

import app.binding.PolicyDialogBinding;

import com.tools.box.setting.PolicyToolsActivity;

import app.util.SpanBuilder;

import com.tools.box.R;

public final class PrivacyAgreementFragment extends BaseFragment<PolicyDialogBinding> {

    /**
     * Null until setListener runs; both button handlers check for null before calling it.
     */
    private OnCheckedChangeListener listener;
    /**
     * Opens the user agreement page; updateDrawState turns off the underline, so the link is
     * marked only by its color.
     */
    private ClickableSpan userAgreementSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), PolicyToolsActivity.class);
            intent.putExtra(PolicyToolsActivity.TITLE_KEY, "用户协议");
            intent.putExtra(PolicyToolsActivity.URL_KEY, AppConfig.getUserAgreementUrl());
            // getContext can be null when the fragment is detached, so the activity starts only
            // when a context exists.
            Context context = getContext();
            if (context != null) {
                context.startActivity(intent);
            }
            ((TextView) widget).setHighlightColor(getResources().getColor(
							android.R.color.transparent));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };
    /**
     * Same as userAgreementSpan, except it passes the privacy title and getPrivacyUrl.
     */
    private ClickableSpan privacySpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), PolicyToolsActivity.class);
            intent.putExtra(PolicyToolsActivity.TITLE_KEY, "隐私政策");
            intent.putExtra(PolicyToolsActivity.URL_KEY, AppConfig.getPrivacyUrl());
            Context context = getContext();
            if (context != null) {
                context.startActivity(intent);
            }
            ((TextView) widget).setHighlightColor(getResources().getColor(
							android.R.color.transparent));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    public PrivacyAgreementFragment() {
        super(0.9f, 0.0f);
    }

    /**
     * Reports true before dismissing, so the listener runs while the fragment is still shown.
     */
    private static final void onAgreeClick(
		PrivacyAgreementFragment fragment, View it) {
        OnCheckedChangeListener onCheckedChangeListener = fragment.listener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(true);
        }
        // Dismisses even when no listener is set.
        fragment.dismiss();
    }

    /**
     * Same order as onAgreeClick, but reports false.
     */
    private static final void onDisagreeClick(
		PrivacyAgreementFragment fragment, View it) {
        OnCheckedChangeListener onCheckedChangeListener = fragment.listener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(false);
        }
        fragment.dismiss();
    }

    @Override
    public PolicyDialogBinding createBinding() {
        return PolicyDialogBinding.inflate(getLayoutInflater());
    }

    public final void setListener(OnCheckedChangeListener onCheckedListener) {
        this.listener = onCheckedListener;
    }

    @Override
    public void initListeners() {
        binding.agreeButton.setOnClickListener(view -> onAgreeClick(this, view));
        binding.disagreeButton.setOnClickListener(view -> onDisagreeClick(this, view));
    }

    @Override
    public void initViews() {
        // Not cancelable, so back press and outside touches do not close it; only the two buttons
        // do.
        setCancelable(false);
        binding.titleText.setText(
			"温馨提示"
        );
        binding.welcomeText.setText(
			"欢迎使用" + getResources().getString(R.string.app_name) + "!"
        );
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = binding.contentText;
        // The chain adds, in order, a plain lead-in, the two bracketed titles with their spans and
        // link color, then plain closing text.
        SpanBuilder color = new SpanBuilder().text(
			"您可阅读完整的"
        ).color(getResources().getColor(R.color.text));
        String string = "\u300A用户服务协议\u300B";
        textView.setText(color.text(
			string
        ).clickable(userAgreementSpan).color(getResources().getColor(R.color.link)).text(
			"\u300A隐私政策\u300B"
        ).clickable(privacySpan).color(getResources().getColor(R.color.link)).text(
			"各条款信息，来了解详细内容。如您同意，请点击“同意”开始接受我们的服务。"
        ).color(getResources().getColor(R.color.text)).build());
    }

    /**
     * type is true from the agree button and false from the disagree button.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean type);
    }
}
