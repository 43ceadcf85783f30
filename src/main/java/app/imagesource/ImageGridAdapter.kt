/*
 * Shows image items in a RecyclerView grid. Each item keeps its own check state on the ImageItem,
 * so the state survives view recycling. Each toggle of a cell's check box and each
 * notifyDataSetChanged calls reportSelection, which hands the listener a fresh list of the checked
 * items. Tapping an image opens ImgDetailsActivity with that path and grid position, started from
 * the fragment that holds the grid.
 */
package app.imagesource

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.tools.box.R
import java.util.ArrayList

/**
 * The image grid: each cell shows its image and a check mark; the checked items are reported on
 * every toggle and every notifyDataSetChanged.
 */
class ImageGridAdapter(private val images: ArrayList<ImageItem>, private val activity: Activity) :
    RecyclerView.Adapter<ImageGridAdapter.Holder>() {
    private var listener: OnSelectionChangedListener? = null

    interface OnSelectionChangedListener {
        fun onSelectionChanged(bean: ArrayList<ImageItem>)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.grid_image)
        val check: CheckBox = view.findViewById(R.id.grid_check)
    }

    init {
        // Load, select all, deselect all and delete all end in notifyDataSetChanged.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only onChanged is overridden, so range notifications such as notifyItemRemoved do
            // not report the selection.
            override fun onChanged() = reportSelection()
        })
    }

    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.image_grid_item, parent, false))

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = images[position]
        Glide.with(activity).load(item.path).into(holder.image)
        holder.check.isChecked = item.isChecked()
        // The listener is set anew on every bind, so a recycled holder acts on its current item.
        // By the time the click fires the box has already flipped, so isChecked is the new state.
        holder.check.setOnClickListener {
            item.setChecked(holder.check.isChecked)
            reportSelection()
        }
        // The grid must sit inside a fragment's view, as FragmentManager.findFragment throws
        // IllegalStateException otherwise.
        holder.image.setOnClickListener {
            val intent = Intent(activity, ImgDetailsActivity::class.java)
                .putExtra(ImgDetailsActivity.pathKey, item.path)
                .putExtra(ImgDetailsActivity.positionKey, position)
            // Started from the fragment that holds the grid, so its onActivityResult gets the answer.
            FragmentManager.findFragment<Fragment>(it).startActivityForResult(intent, 0)
        }
    }

    private fun reportSelection() {
        // Builds a new list each time. With nothing checked the listener receives an empty list,
        // and with no listener set the call does nothing.
        listener?.onSelectionChanged(ArrayList(images.filter { it.isChecked() }))
    }
}
