/*
 * Appends text segments to one SpannableStringBuilder and styles the newest segment through the
 * start offset.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece. color() and clickable() apply to the text appended last.
 */
public final class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanBuilder text(CharSequence s) {
        // start is taken before appending, so spans cover only this segment:
        // text("ab").text("cd").color(c) colours offsets 2 to 4.
        start = builder.length();
        builder.append(s);
        return this;
    }

    public SpanBuilder color(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanBuilder clickable(ClickableSpan span) {
        return span(span);
    }

    private SpanBuilder span(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        // Returns the live builder, so calls made after build still change the returned text.
        return builder;
    }
}
