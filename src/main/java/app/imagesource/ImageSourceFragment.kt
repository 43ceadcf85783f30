/*
 * Shows the images held by an activity-scoped ImageViewModel in a three-column grid, lets the user
 * select them, and either deletes the selected files from disk or loads each one with Glide and
 * passes the bitmap to BitmapSaver. setupViews builds the adapter over the fragment's own images
 * list and observes the view model's list, so data moves from the view model into images and then
 * into the adapter. The adapter reports each selection change back into selectedImages, which both
 * action buttons read. Deletes and the detail screen's result remove items from both images and
 * the view model's list. One instance is kept in the companion and reused through getOrCreate.
 */
package app.imagesource

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.binding.ImageSourceBinding
import utils.LoadingDialog
import com.tools.box.R

class ImageSourceFragment : BaseFragment() {
    /**
     * Created anew by each recover action with one count per selected image; the Glide callbacks
     * in saveImage count it down while a coroutine waits on it.
     */
    private var loadLatch: CountDownLatch? = null
    private var binding: ImageSourceBinding? = null
    private var adapter: ImageGridAdapter? = null
    /**
     * The list last reported by the adapter; it is null until the first selection change, and both
     * action buttons check for that.
     */
    private var selectedImages: ArrayList<ImageItem>? = null
    private var loadingDialog: LoadingDialog? = null
    private var viewModel: ImageViewModel? = null
    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter sees every
     * addition and removal after notifyDataSetChanged.
     */
    private val images = ArrayList<ImageItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageSourceBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The kept instance holds nothing of the destroyed view or its activity.
        binding = null
        adapter = null
        loadingDialog = null
    }


    /**
     * Handles the result of the image detail screen, where an OK result carries the grid position
     * of an image to drop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // With no position extra, 0 is used, so the first image is removed.
            val removeIndex = data.getIntExtra(ImgDetailsActivity.positionKey, 0)
            // Also dropped from the view model's list, which refills the grid when the tab is shown again.
            viewModel?.imageList?.value?.remove(images.removeAt(removeIndex))
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupViews() {
        // Shown before anything loads and dismissed by onImagesLoaded when the observer delivers a
        // list.
        loadingDialog = LoadingDialog(requireActivity(), R.style.LoadingDialog)
        loadingDialog!!.show()
        // Scoped to the activity, so the list outlives this fragment's view and is shared with
        // anything else in that activity that uses ImageViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(ImageViewModel::class.java)
        val binding = binding
        if (binding == null) {
            return
        }
        // Cleared because the kept instance can be reused; the observer below adds the view
        // model's current list again, and without this clear each new view would append
        // duplicates.
        images.clear()
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        adapter = ImageGridAdapter(images, requireActivity())
        binding.recyclerView.adapter = adapter
        // Bound to the view's lifecycle, so observing stops with the view, and LiveData hands its
        // current value to each new observer.
        viewModel!!.imageList.observe(viewLifecycleOwner) { list ->
            onImagesLoaded(binding, list)
        }
        adapter?.setOnSelectionChangedListener(object : ImageGridAdapter.OnSelectionChangedListener {
            override fun onSelectionChanged(bean: ArrayList<ImageItem>) {
                selectedImages = bean
                // Shows selected over total; for example, 2 selected of 9 images gives (2/9).
                if (selectedImages != null) binding.countText.text = "(" + selectedImages!!.size + "/" + images.size + ")"
            }
        })
        binding.deleteButton.setOnClickListener { view: View? -> onDeleteClick(view) }
        binding.recoverButton.setOnClickListener { view: View? -> onRecoverClick(view) }
        binding.selectAllButton.setOnClickListener { view: View? -> onSelectAllClick(view) }
        binding.deselectAllButton.setOnClickListener { view: View? -> onDeselectAllClick(view) }
    }

    /**
     * Appends rather than replaces, so images only reflects one list per view because setupViews
     * cleared it. An empty list leaves the empty view and the count text as they were.
     */
    private fun onImagesLoaded(binding: ImageSourceBinding, list: ArrayList<ImageItem>) {
        loadingDialog?.dismiss()
        if (list.isEmpty()) {
            return
        }
        images.addAll(list)
        if (images.size > 0) {
            binding.emptyView.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        } else binding.emptyView.visibility = View.VISIBLE
        // The count restarts at zero selected; for example, twelve images give (0/12).
        binding.countText.text = "(0/" + images.size + ")"
    }

    private fun onDeleteClick(view: View?) {
        // With no reported selection, or an empty one, a short toast is shown and nothing else
        // happens.
        if (selectedImages == null || selectedImages!!.size <= 0) {
            Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show()
            return
        }
        performAction(true, "image_del")
    }

    private fun onRecoverClick(view: View?) {
        if (selectedImages == null || selectedImages!!.size <= 0) {
            Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show()
            return
        }
        performAction(false, "image_recover")
    }

    private fun onSelectAllClick(view: View?) {
        setAllChecked(true)
    }

    private fun onDeselectAllClick(view: View?) {
        setAllChecked(false)
    }

    private fun performAction(delete: Boolean, extra: String) {
        if (delete) deleteFiles()
        else recoverFiles()
    }

    private fun deleteFiles() {
        // Copied so the IO work has a fixed list even if the selection changes or is cleared while
        // the files are being deleted.
        val selected = ArrayList(selectedImages!!)
        lifecycleScope.launch(Dispatchers.Main) {
            // The files are deleted from disk on the IO dispatcher; the lists are changed and the
            // adapter refreshed back on the main dispatcher. A file that can't be deleted stays.
            val deleted = withContext(Dispatchers.IO) {
                selected.filter { item -> File(item.path!!).delete() }
            }
            for (item in deleted) {
                images.remove(item)
                // Also dropped from the view model's list, which refills the grid when the tab
                // is shown again.
                viewModel?.imageList?.value?.remove(item)
            }
            // The selection is emptied even when some files could not be deleted.
            selectedImages?.clear()
            // One toast text appears when every selected file was deleted and another when any
            // failed; for example, 3 selected with 2 deleted gives the second text.
            Toast.makeText(requireActivity(), if (deleted.size == selected.size) "删除成功" else "删除失败", Toast.LENGTH_SHORT).show()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun recoverFiles() {
        // One count per selected image; the toast is shown once every image load has finished, failed or been cleared
        loadLatch = CountDownLatch(selectedImages!!.size)
        lifecycleScope.launch(Dispatchers.Main) {
            // Waiting happens on the IO dispatcher, so the main thread stays free to run the Glide
            // callbacks that count the latch down.
            withContext(Dispatchers.IO) { loadLatch?.await() }
            Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
        }
        // The latch was set before any load starts, so every callback finds it.
        for (item in selectedImages!!) {
            saveImage(item.path!!)
        }
    }

    private fun saveImage(path: String) {
        Glide.with(this).asBitmap().load(path).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    // countDown sits in finally, so a save that throws still counts; otherwise the
                    // waiting coroutine would never reach its toast.
                    BitmapSaver.save(requireActivity(), resource)
                } finally {
                    loadLatch!!.countDown()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failed load counts as finished, so the toast still appears after failures.
                loadLatch!!.countDown()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // A load cleared before it ends, as when the fragment is destroyed, counts too.
                loadLatch!!.countDown()
            }
        })
    }


    private fun setAllChecked(checked: Boolean) {
        if (images.size <= 0) return
        for (item in images) {
            // The checked state is stored on each ImageItem, and the adapter reads it again when
            // it rebinds after the notify below.
            item.setChecked(checked)
        }
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Held statically, so every call returns the same fragment object, which outlives each of
         * its views.
         */
        private var instance: ImageSourceFragment? = null
        fun getOrCreate(): ImageSourceFragment {
            if (instance == null) instance = ImageSourceFragment()
            return instance!!
        }
    }
}
