/*
 * Robolectric checks for several shared components. These are ButterKnife binding and unbinding in
 * three tool activities, and BallPulseHeader's colors as a SmartRefreshLayout starts and finishes
 * refreshing. The keyed lookups of ClassListCache and LoadPathCache are checked, along with which
 * drawer WheelFactory makes per wheel type. Also covered are ListDataSource's behavior outside its
 * range and the bitmap widths of the checker shaders.
 */
package app.ui.refreshheader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapShader;
import android.os.Looper;
import android.view.View;

import app.cache.ClassListCache;
import app.cache.LoadPathCache;
import app.drawer.CircleWheelDrawer;
import app.drawer.FlowerWheelDrawer;
import app.list.ListDataSource;
import app.picker.WheelConfig.WheelType;
import app.wheel.CheckerPatternFactory;
import app.wheel.WheelFactory;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import butterknife.Unbinder;

import com.scwang.smart.refresh.footer.ball.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tools.box.tools.ExtractAudioActivity;
import com.tools.box.tools.IdiomActivity;
import com.tools.box.tools.PictureWaterActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReusablePartsTest {

    /**
     * Gathers the values of View-typed fields declared on the activity's own class only, nulls
     * included. This lets the test see both bound and unbound states.
     */
    private static List<Object> views(Activity a) throws Exception {
        List<Object> out = new ArrayList<>();
        for (Field f : a.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                out.add(f.get(a));
            }
        }
        return out;
    }

    @Test
    public void butterKnifeBindsAndUnbindsOnce() throws Exception {
        for (Class<? extends Activity> c : List.of(ExtractAudioActivity.class, IdiomActivity.class, PictureWaterActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            // After setup, each activity must have at least six view fields, all of them non-null.
            assertTrue(views(a).size() >= 6);
            assertFalse(c.getName(), views(a).contains(null));
            // Binds again to obtain an Unbinder. unbind must null every view field, and a second
            // unbind must throw IllegalStateException.
            Unbinder u = ButterKnife.bind(a);
            u.unbind();
            for (Object v : views(a)) {
                assertNull(c.getName(), v);
            }
            assertThrows(IllegalStateException.class, u::unbind);
        }
    }

    @Test
    public void ballPulseHeaderKeepsXmlColorsAndSwitchesWhileRefreshing() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // R here is the refresh footer library's R, so these attributes come from that library.
        // They set green as the normal color and blue as the animating color.
        BallPulseHeader h = new BallPulseHeader(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srlNormalColor, "#ff00ff00")
                .addAttribute(R.attr.srlAnimatingColor, "#ff0000ff").build());
        SmartRefreshLayout layout = new SmartRefreshLayout(a);
        layout.setRefreshHeader(h);
        layout.setRefreshContent(new android.widget.ScrollView(a));
        a.setContentView(layout);
        // Primary colors set on the layout must not replace the XML colors, so the paint stays
        // green.
        layout.setPrimaryColors(0xffff0000, 0xffffff00);
        assertEquals(0xff00ff00, h.paint.getColor());
        // autoRefresh with zero delay. Two seconds of looper time let the header start running and
        // switch its paint to blue, and finishRefresh later returns it to green.
        layout.autoRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(h.running);
        assertEquals(0xff0000ff, h.paint.getColor());
        layout.finishRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(h.running);
        assertEquals(0xff00ff00, h.paint.getColor());
    }

    @Test
    public void cachesFactoriesAndDataSource() throws Exception {
        ClassListCache classes = new ClassListCache();
        List<Class<?>> list = List.of(String.class);
        // The key is the three classes in order, so swapping the first two in the next lookup must
        // miss.
        classes.put(Integer.class, Long.class, String.class, list);
        assertSame(list, classes.get(Integer.class, Long.class, String.class));
        assertNull(classes.get(Long.class, Integer.class, String.class));
        LoadPathCache paths = new LoadPathCache();
        // After null is stored for a key, get must still return a value that isEmpty treats as
        // empty.
        paths.put(Integer.class, Long.class, String.class, null);
        assertTrue(paths.isEmpty(paths.get(Integer.class, Long.class, String.class)));
        // A load path with one decode path is a non-empty value. It must come back as the same
        // instance and not be reported empty.
        LoadPath<Object, Object, Object> path = new LoadPath<>(Object.class, Object.class, Object.class,
                List.of(new DecodePath<>(Object.class, Object.class, Object.class, List.of(), new UnitTranscoder<>(), null)), null);
        paths.put(Long.class, Integer.class, String.class, path);
        assertSame(path, paths.get(Long.class, Integer.class, String.class));
        assertFalse(paths.isEmpty(path));
        assertNull(paths.get(String.class, Integer.class, Long.class));

        assertTrue(WheelFactory.create(WheelType.CIRCLE) instanceof CircleWheelDrawer);
        assertTrue(WheelFactory.create(WheelType.FLOWER) instanceof FlowerWheelDrawer);

        // getItem returns null instead of throwing for indexes past either end. With two items,
        // that is 2 and -1.
        ListDataSource<Integer> source = new ListDataSource<>(List.of(1, 2));
        assertEquals(Integer.valueOf(2), source.getItem(1));
        Integer outside = source.getItem(2);
        assertNull(outside);
        assertNull(source.getItem(-1));

        // Reads BitmapShader's private mBitmap field, which must exist under that name in the
        // Robolectric Android runtime.
        Field bitmap = BitmapShader.class.getDeclaredField("mBitmap");
        bitmap.setAccessible(true);
        // Each pair is the argument and the expected bitmap width: 13 gives 12 and 5 gives 8.
        for (int[] sizes : new int[][] {{13, 12}, {5, 8}}) {
            Object shader = CheckerPatternFactory.createCheckerShader(sizes[0]);
            assertEquals(sizes[1], ((android.graphics.Bitmap) bitmap.get(shader)).getWidth());
        }
    }
}
