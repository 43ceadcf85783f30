/*
 * Builds a repeating checkerboard shader and provides a fluent wrapper for setting up an
 * anti-aliased Paint. createCheckerShader adjusts the requested size and draws a 2×2 grid of white
 * and light-gray squares into a bitmap. It then tiles that bitmap in both directions.
 */
package app.wheel;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public class CheckerPatternFactory {

    public static PaintBuilder paintBuilder(){
        return new PaintBuilder();
    }

    private static Bitmap createCheckerBitmap(int patternSize) {
        Paint fillPaint = paintBuilder().getPaint();
        Bitmap bitmap = Bitmap.createBitmap(patternSize, patternSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Each square is half the pattern. Sizes from createCheckerShader are even, so for 12 the
        // squares are 6 and fill the bitmap exactly.
        int checkerSize = Math.round(patternSize / 2f);
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 2; y++) {
                // An even x+y makes cells (0,0) and (1,1) white, and the other two are gray.
                int gray = (x + y) % 2 == 0 ? 0xffffffff : 0xffd0d0d0;
                fillPaint.setColor(gray);
                canvas.drawRect(x*checkerSize, y*checkerSize, (x+1)*checkerSize, (y+1)*checkerSize,
						fillPaint);
            }
        }
        return bitmap;
    }

    public static Shader createCheckerShader(int patternSize) {
        // Rounds down to an even number with a floor of 8: 13 gives 12, 5 gives 4 and then 8, and
        // any negative gives 8.
        patternSize = Math.max(0x00000008, patternSize/2 * 2);
        return new BitmapShader(createCheckerBitmap(patternSize),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public static class PaintBuilder {
        /**
         * Each builder owns one Paint; every setter changes it and returns this, and getPaint
         * returns that same instance.
         */
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * Private, so builders come only from paintBuilder().
         */
        private PaintBuilder() {
        }

        public Paint getPaint() {
            return paint;
        }

        public PaintBuilder withXfermode(PorterDuff.Mode mode){
            paint.setXfermode(new PorterDuffXfermode(mode));
            return this;
        }

        public PaintBuilder withShader(Shader shader){
            paint.setShader(shader);
            return this;
        }

        public PaintBuilder withColor(int color){
            paint.setColor(color);
            return this;
        }

        public PaintBuilder withStrokeWidth(float width){
            paint.setStrokeWidth(width);
            return this;
        }

        public PaintBuilder withStyle(Paint.Style style){
            paint.setStyle(style);
            return this;
        }
    }
}
