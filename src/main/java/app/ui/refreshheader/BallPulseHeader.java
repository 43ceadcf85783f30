/*
 * Refresh header that draws three dots whose sizes pulse in turn while a refresh runs.
 * onStartAnimator records the start time and switches the shared paint to the accent color.
 * dispatchDraw then keeps invalidating itself and scales each dot by elapsed time, until onFinish
 * stops it and restores the primary color. Colors come from XML attributes or the setters, and the
 * running flag decides which color the paint holds.
 */
package app.ui.refreshheader;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import androidx.core.graphics.ColorUtils;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.footer.ball.R;

/**
 * 球脉冲刷新头部
 */
public class BallPulseHeader extends SimpleComponent implements RefreshHeader {

    protected Paint paint;
    /**
     * Dot color while not running; setPrimaryColor and onFinish apply it to the paint.
     */
    protected int primaryColor = 0xffeeeeee;
    /**
     * Set by setPrimaryColor so that the deprecated setPrimaryColors leaves an explicit choice in
     * place.
     */
    protected boolean hasPrimaryColor;
    protected int accentColor = 0xffe75946;
    protected boolean hasAccentColor;
    protected long startTime = 0;
    protected boolean running = false;
    protected float dotSpacing;

    /**
     * 缩放动画的时间进度偏移量<br>
     * 每个小球等待一定的时间才开始自己的动画
     */
    protected static final int ANIMATION_DELAY = 120;
    /**
     * 一次动画周期的时间
     */
    protected static final float ANIMATION_DURATION = 750f;

    /**
     * 动画缩放的曲线
     */
    protected TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public BallPulseHeader(Context context) {
        this(context, null);
    }

    public BallPulseHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight(SmartUtil.dp2px(60));

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);

        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        SpinnerStyle style = this.mSpinnerStyle = SpinnerStyle.Translate;
        // The attribute holds an index into SpinnerStyle.values and must be in range. When it is
        // absent the Translate style's ordinal is used.
        this.mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, style.ordinal)];

        int primaryColorIndex = R.styleable.BallPulseFooter_srlNormalColor;
        if (ta.hasValue(primaryColorIndex)) {
            setPrimaryColor(ta.getColor(primaryColorIndex, 0));
        }

        int accentColorIndex = R.styleable.BallPulseFooter_srlAnimatingColor;
        if (ta.hasValue(accentColorIndex)) {
            setAccentColor(ta.getColor(accentColorIndex, 0));
        }

        ta.recycle();

        dotSpacing = SmartUtil.dp2px(4);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        float length = Math.min(width, height);
        // Three dot diameters plus two gaps fill the smaller side, so the radius is a sixth of
        // what the gaps leave. For example, length 180 with dotSpacing 12 gives (180 - 24) / 6 =
        // 26.
        float coreRadius = (length - dotSpacing * 2) / 6f;
        float itemRadius = coreRadius * 2;
        // Centers the middle dot: dot i sits at itemLeft + i * (itemRadius + dotSpacing), so index
        // 1 lands at width / 2.
        float itemLeft = width / 2f - (dotSpacing + itemRadius);
        float itemTop = height / 2f;
        long now = System.currentTimeMillis();
        for (int index = 0; index < 3; index++) {
            // Each dot starts later than the one before: dot 0 after 120 ms, dot 1 after 240 ms
            // and dot 2 after 360 ms. Until then time is negative and the ratio stays 0.
            long time = now - startTime - (index + 1) * ANIMATION_DELAY;
            // 时间训话 = (当前动画已进行的时间) % 动画周期
            float timeRatio = ((time > 0) ? (time % (long) ANIMATION_DURATION) : 0) / ANIMATION_DURATION;
            float radio = interpolator.getInterpolation(timeRatio); //经过差值器的比率
            canvas.save();
            canvas.translate(itemLeft + itemRadius * index + dotSpacing * index, itemTop);
            // Scale shrinks from 1 at ratio 0 to 0.3 at 0.5, then grows back to 1.0 at ratio 1;
            // for example, ratio 0.25 gives 1 - 0.35 = 0.65.
            if (radio < 0.5) {
                float scale = 1 - radio * 2 * 0.7f;
                canvas.scale(scale, scale);
            } else {
                float scale = radio * 2 * 0.7f - 0.4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0, 0, coreRadius, paint);
            canvas.restore();
        }

        super.dispatchDraw(canvas);
        // Invalidating from inside the draw keeps frames coming for as long as running is true.
        if (running) {
            invalidate();
        }
    }

    /**
     * 结束动画，恢复非刷新状态下的颜色
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        running = false;
        startTime = 0;
        paint.setColor(primaryColor);
        return 0;
    }

    /**
     * 开始动画
     */
    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // The guard keeps a repeated call from restarting the timing mid-animation.
        if (!running) {
            invalidate();
            running = true;
            startTime = System.currentTimeMillis();
            paint.setColor(accentColor);
        }
    }

    /**
     * 设置非刷新状态下的小球颜色
     */
    public BallPulseHeader setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        this.hasPrimaryColor = true;
        // The paint takes the new color only when idle; while running, the accent color stays
        // until onFinish.
        if (!running) {
            paint.setColor(primaryColor);
        }
        return this;
    }

    /**
     * 设置刷新状态下的小球颜色
     */
    public BallPulseHeader setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        this.hasAccentColor = true;
        // While idle the accent color is only stored, and it takes effect at the next
        // onStartAnimator.
        if (running) {
            paint.setColor(accentColor);
        }
        return this;
    }

    /**
     * 设置颜色
     *
     * @param colors 第一个作为刷新状态下的颜色，第二个作为非刷新状态下的颜色
     * @deprecated 请使用 {@link #setPrimaryColor(int)} or {@link #setAccentColor(int)}
     */
    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // The accent needs at least two colors and takes the first. Resetting the flag afterwards
        // lets a later call replace this value.
        if (!hasAccentColor && colors.length > 1) {
            setAccentColor(colors[0]);
            hasAccentColor = false;
        }
        if (!hasPrimaryColor) {
            if (colors.length > 1) {
                setPrimaryColor(colors[1]);
            } else if (colors.length > 0) {
                // With a single color, the primary color becomes partly transparent white laid
                // over that color.
                setPrimaryColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            hasPrimaryColor = false;
        }
    }
}
