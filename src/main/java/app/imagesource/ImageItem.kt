package app.imagesource

/**
 * One image file of the grid and whether it is selected.
 */
class ImageItem(val path: String?) {
    private var checked = false

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun isChecked() = checked
}
