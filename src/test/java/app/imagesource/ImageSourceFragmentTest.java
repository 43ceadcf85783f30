/*
 * An end-to-end Robolectric test of the image tab in MainActivity. Two small PNGs are written to
 * the public DCIM and Pictures folders before the activity starts. The test then drives the grid
 * through loading, select all, save, deselect, deleting one image, deleting the other from the
 * details screen, and switching tabs away and back. After each step it checks the
 * "(selected/total)" count label, the toast text and the files on disk. Results that arrive later
 * are awaited with until, which keeps draining the main looper.
 */
package app.imagesource;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppInitializer;
import com.ralrobex.scanlibrary.img.ImgDetailsActivity;
import com.tools.box.MainActivity;
import com.tools.box.R;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageSourceFragmentTest {
    private MainActivity activity;

    @Test
    public void gridLoadsSelectsSavesAndDeletes() throws Exception {
        // The files are created before AppInitializer.init and the activity build, so the first
        // scan can see both.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File a = image(dcim, "a.png"), b = image(pictures, "b.png");
        AppInitializer.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.tab_images);
        TextView count = activity.findViewById(R.id.count_text);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Waits for the count to read none of two selected, two grid cells, and a drawable in both
        // thumbnails.
        until(() -> "(0/2)".contentEquals(count.getText()) && grid.getChildCount() == 2
                && shown(grid, 0) && shown(grid, 1));
        // getLatestDialog must return a dialog, so one has to have been shown during loading. It
        // must be closed by now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Deleting with nothing selected must only show the "select at least one file" toast.
        click(R.id.delete_button);
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast());
        click(R.id.select_all_button);
        assertEquals("(2/2)", count.getText().toString());

        // b.png already lives in Pictures, so before counts it. Saving with both selected must add
        // exactly two files.
        int before = pictures.list().length;
        click(R.id.recover_button);
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 2, pictures.list().length);

        click(R.id.deselect_all_button);
        assertEquals("(0/2)", count.getText().toString());
        // The test does not fix grid order, so the path behind cell 0 is read from its details
        // intent and decides which file should disappear.
        String first = openDetails(grid, 0).getStringExtra(ImgDetailsActivity.pathKey);
        // Ticking one cell's check box moves the label from (0/2) to (1/2).
        grid.getChildAt(0).findViewById(R.id.grid_check).performClick();
        assertEquals("(1/2)", count.getText().toString());
        click(R.id.delete_button);
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // kept is whichever of a and b was not shown at position 0.
        File gone = new File(first), kept = gone.equals(a) ? b : a;
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("(0/1)", count.getText().toString());

        Intent open = openDetails(grid, 0);
        assertEquals(kept.getPath(), open.getStringExtra(ImgDetailsActivity.pathKey));
        // The started intent is only recorded, so the details activity is built here from that
        // intent.
        Activity details = Robolectric.buildActivity(ImgDetailsActivity.class, open).setup().get();
        details.findViewById(R.id.details_delete).performClick();
        ShadowActivity shadow = shadowOf(details);
        assertTrue(details.isFinishing());
        // Feeds the details activity's result code and intent back to the main activity for the
        // same request intent. The grid must then empty and the file be gone.
        shadowOf(activity).receiveResult(open, shadow.getResultCode(), shadow.getResultIntent());
        until(() -> grid.getChildCount() == 0);
        assertFalse(kept.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
        // deleted images must not come back when the tab is shown again
        click(R.id.tab_tools);
        // the grid's view is gone: its observer and the kept fragment's binding go with it
        assertFalse(new ViewModelProvider(activity).get(ImageViewModel.class).getImageList().hasObservers());
        // Reads the private binding field of the instance that Companion.getOrCreate returns. It
        // must be null after the tab switch.
        Field binding = ImageSourceFragment.class.getDeclaredField("binding");
        binding.setAccessible(true);
        assertNull(binding.get(ImageSourceFragment.Companion.getOrCreate()));
        click(R.id.tab_images);
        // The RecyclerView is looked up again, because the earlier view was replaced.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * A cell counts as shown once its thumbnail ImageView has a drawable.
     */
    private static boolean shown(RecyclerView grid, int i) {
        return ((ImageView) grid.getChildAt(i).findViewById(R.id.grid_image)).getDrawable() != null;
    }

    /**
     * Clicks the cell's image and checks that the next started activity is ImgDetailsActivity. The
     * intent is returned without launching it.
     */
    private Intent openDetails(RecyclerView grid, int position) {
        grid.getChildAt(position).findViewById(R.id.grid_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Idling the main looper runs work the click posted, so its effects are visible on return.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the folder if needed and writes an 8 by 8 solid red PNG. The quality argument does
     * not affect PNG, which is lossless.
     */
    private static File image(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Checks the condition before each round, so a condition that already holds returns at once.
     * Otherwise it idles the main looper and sleeps 10 ms per round. It fails with "timed out"
     * after 10000 ms.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
