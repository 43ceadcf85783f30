/*
 * Builds the tools screen: a grid of buttons that open other activities, a dialog that shows a
 * random tip, and a custom background taken from the gallery. onViewCreated calls initViews, which
 * fills the tip list, restores the saved background path and wires each button. Picking a
 * background first checks the storage permission, then sends ACTION_PICK. onActivityResult turns
 * the returned content URI into a file path and passes it to setBackgroundImage, which stores it
 * in preferences and draws it. The permission-asked flag and the background path both live in
 * preferences, so they outlast the process.
 */
package fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import databinding.ToolsFragmentBinding
import com.tools.box.R
import com.tools.box.CalculatorActivity
import com.tools.box.TextLoopActivity
import com.tools.box.tools.DrawActivity
import com.tools.box.tools.EatActivity
import common.PreferenceDelegate
import common.TextLoopInputDialog
import common.TipDialog
import kotlin.random.Random

class MutyToolsFragment() : Fragment() {

    companion object {
        private var instance: MutyToolsFragment? = null
        /**
         * Lazily creates one shared fragment held in a static field and returns the same object on
         * later calls.
         */
        fun getInstance(): MutyToolsFragment {
            if (instance == null) {
                instance = MutyToolsFragment()
            }
            return instance as MutyToolsFragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later code reaches it
     * through let.
     */
    private var dataBind: ToolsFragmentBinding? = null
    private val pickImageRequestCode = 2
    /**
     * Both codes are 2, but they never clash: one is seen only by onRequestPermissionsResult and
     * the other only by onActivityResult.
     */
    private val storagePermissionRequestCode = 2
    /**
     * Kept in preferences, so once the user has answered the prompt, checkStoragePermission never
     * asks again, even after a restart.
     */
    private var permissionAsked: Boolean by PreferenceDelegate("is_bt_read_premiss", false)
    private val tipsList = arrayListOf<String>()
    /**
     * An empty string means no custom background has been saved; initViews checks for it before
     * drawing.
     */
    private var locationBg: String by PreferenceDelegate("save_location_img", "")

    /**
     * Returns true when the permission is held. Otherwise it toasts, asks only while permissionAsked is
     * false, and returns false. It never returns null.
     */
    private fun checkStoragePermission(requestCode: Int): Boolean? {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) return true
        Toast.makeText(requireActivity(), "请开启存储权限后再次重试哦～", Toast.LENGTH_SHORT).show()
        // Asked through the fragment: a request made on the activity never reaches this
        // fragment's onRequestPermissionsResult.
        @Suppress("DEPRECATION")
        if (!permissionAsked) requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBind = ToolsFragmentBinding.inflate(inflater)
        return dataBind!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The kept instance holds nothing of the destroyed view or its activity.
        dataBind = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Set on any answer, granted or not, so the system prompt is shown at most once per
        // install.
        permissionAsked = true
        // grantResults can be empty when the request is cancelled, so its size is checked before
        // index 0 is read.
        if (storagePermissionRequestCode == requestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("onRequestPermissionsResult===", "请求权限成功！！！")
            pickImageFromGallery()
        }
    }

    /**
     * Each call appends the same twenty strings. After the view is rebuilt each tip appears twice,
     * so every tip stays equally likely.
     */
    private fun initTips() {
        tipsList.add("无论有多困难，都坚强地抬头挺胸，人生是一场醒悟，不要昨天，不要明天，只要今天。活在当下，放眼未来。人生是一种态度，心静自然天地宽。不一样的你我，不一样的心态，不一样的人生")
        tipsList.add("面对生活，我们应该勇敢。不要被生活中的挫折，困难打败。面临困难，我们要勇敢向前走，不畏艰巨，因为希望在前面！狭路相逢勇者胜，只有战胜了困难，才能到达成功的顶峰")
        tipsList.add("在友谊面前，人与人之间，犹如星与星之间，不是彼此妨碍，而是互相照耀")
        tipsList.add("天上星亮晶晶，对你思念不曾停，脑中全是你身影，小小短信表深情。愿把心声谱成曲，浪漫夜晚请你听，对你终生难忘情，天涯海角永同行")
        tipsList.add("人世间的每一分温暖和友情，朋友间的每一个牵挂和祝福，都是心灵与心灵的交融！我珍惜我生命中每一个与我有缘的朋友！")
        tipsList.add("如果友谊一旦破坏了，连爱情也不能够再使它恢复")
        tipsList.add("将过去抱的太紧，就会腾不出手来拥抱现在。与其伤心回忆，不如微笑遗忘。")
        tipsList.add("人生无法预测，结局无法改变，生活就是皮鞭，每一天都在鞭策")
        tipsList.add("快乐不是因为得到的多而是因为计较的少！")
        tipsList.add("路有点长，夜有点微凉，心情迷迷茫茫，和寂寞交换沮丧，天边星辰，忽明又忽暗，哪一颗最能照亮心房？")
        tipsList.add("我一定要，马上行动，决不放弃")
        tipsList.add("咱们什么都没有，唯一的本钱就是青春。梦想让我与众不一样，奋斗让我改变命运！")
        tipsList.add("已经记不起日期，只记得你忽忽地离去，你的背影突然间出现在我的脑海里，不是不舍，也不是无奈，有的只是你摔门而去的声音。")
        tipsList.add("人间总是充满了奇迹，在某一个瞬间你忽然决定要对某人动心，可能是因为一丝微笑，一个低头或者一点挑眉")
        tipsList.add("你想成为幸福的人吗?但愿你，首先学会勤奋。你想拥有勤奋吗?但愿你，请别浪费时间。因为，时间是幸福的链条，一生为你滚出无限的幸福。 世界上最宝贵的除了良好的心里素质，还有一个东西，就是勤奋。最宝贵的勤奋，不光是身体上的勤奋，而是精神上的勤奋。")
        tipsList.add("能牵手时，不要只肩并肩。能拥抱时，不要只牵手。爱就好好爱。要分手就不要拖拖踏踏，要放开就不要犹犹豫豫。")
        tipsList.add("看着很容易的事，实际上做起来往往是很不容易的。除了少许的天份之外，大多是靠努力得来的：三分天才，七分努力。是成功不变的法则，一个不愿或不肯努力的人，比起原地踏步，还要糟糕，所以你要好好的去把握一分一秒的时刻。")
        tipsList.add("阳光的午后，微风习习。一杯茶，一把竹椅，一本书，多悠闲的日子。")
        tipsList.add("一次痛彻心扉的经历，抵得过千百次的告诫")
        tipsList.add("坚持自己的梦想，即使没有翅膀也能飞翔。")
    }

    private fun openEatActivity(view: View) {
        val intent = Intent(requireActivity(), EatActivity::class.java)
        intent.putExtra(EatActivity.getExtraKey(), "file:///android_asset/game/jintianchishenme/index.html")
        requireActivity().startActivity(intent)
    }

    private fun openDrawActivity(view: View) {
        val intent = Intent(requireActivity(), DrawActivity::class.java)
        requireActivity().startActivity(intent)
    }

    private fun onTextLoopClick(view: View) {
        showTextLoopInputDialog()
    }

    private fun onTipClick(view: View) {
        // The upper bound is exclusive: with 20 entries this yields 0 to 19. The list is filled in
        // initViews before the buttons get their listeners, so it is not empty here.
        val nextInt = Random.nextInt(0, tipsList.size)
        showTipDialog(tipsList[nextInt])
    }

    private fun openCalculatorActivity(view: View) {
        val intent = Intent(requireActivity(), CalculatorActivity::class.java)
        requireActivity().startActivity(intent)
    }

    private fun onPickImageClick(view: View) {
        // Compared with true because the function's return type is nullable.
        if (checkStoragePermission(storagePermissionRequestCode) == true) {
            pickImageFromGallery()
        } else {
            Toast.makeText(requireActivity(), " 请到设置里打开存储权限", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setBackgroundImage(path: String) {
        // The path is saved before decoding, so it is restored at the next start even if the view
        // is gone now.
        locationBg = path
        // Returns null when the file cannot be read or decoded; setting that null as the
        // background clears it.
        val drawable = Drawable.createFromPath(path)
        dataBind?.let { viewBinding ->
            viewBinding.backgroundImage.background = drawable
        }
    }

    private fun showTextLoopInputDialog() {
        val dialog = TextLoopInputDialog(
            requireActivity(), R.style.InputDialog
        )
        dialog.show() //显示dialog
        dialog.setListener(object : TextLoopInputDialog.OnTextLoopListener {
            override fun onCancel() {

            }

            override fun onConfirm(txt: String) {
                // Only a zero-length string is refused; text made only of spaces is passed on.
                if (TextUtils.isEmpty(txt)) {
                    Toast.makeText(requireActivity(), "输入内容不能为空", Toast.LENGTH_LONG).show()
                    return
                }
                val intent = Intent(requireActivity(), TextLoopActivity::class.java)
                // TextLoopActivity reads the text under this extra key, so the key must match on
                // both sides.
                intent.putExtra("inputText", txt)
                requireActivity().startActivity(intent)
            }
        })
    }

    /**
     * Ignores both callbacks.
     */
    class TipDialogListener : TipDialog.TipActionListener {
        override fun onCancel() {}

        override fun onConfirm(txt: String) {
        }
    }

    private fun showTipDialog(tip: String) {
        val dialog = TipDialog(requireActivity(), R.style.InputDialog)
        dialog.setTip(tip)
        dialog.show() //显示dialog
        dialog.setListener(TipDialogListener())
    }

    private fun pickImageFromGallery() {
        // The chosen image comes back to onActivityResult as a content URI under
        // pickImageRequestCode.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, pickImageRequestCode)
    }


    private fun initViews() {
        initTips()
        // Redraws the saved background each time the view is created, because a new binding starts
        // without it.
        if (!TextUtils.isEmpty(locationBg)) {
            setBackgroundImage(locationBg)
        }
        dataBind?.let { viewBinding ->
            viewBinding.titleBar.backButton.visibility = View.GONE
            viewBinding.titleBar.titleText.text = "睿知工具"
            viewBinding.eatButton.setOnClickListener { view ->
                openEatActivity(view)
            }

            viewBinding.drawButton.setOnClickListener { view ->
                openDrawActivity(view)
            }

            viewBinding.textLoopButton.setOnClickListener { view ->
                onTextLoopClick(view)
            }
            viewBinding.tipButton.setOnClickListener { view ->
                onTipClick(view)
            }
            viewBinding.calculatorButton.setOnClickListener { view ->
                openCalculatorActivity(view)
            }
            viewBinding.pickImageButton.setOnClickListener { view ->
                onPickImageClick(view)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    @Deprecated("Deprecated in Java") override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick gives a result other than RESULT_OK, or no data, and leaves the
        // background as it was.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri = data.data
            // Asks the media provider for the image's file-path column, because
            // Drawable.createFromPath needs a path, not a URI.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            if (selectedImageUri == null) return

            val cursor: Cursor? = requireActivity().contentResolver.query(
                selectedImageUri, filePathColumn, null, null, null
            )
            if (cursor == null) return
            // Closed however the read ends; no row, no column or no path leaves the background.
            cursor.use {
                if (!cursor.moveToFirst()) return

                // getColumnIndex returns -1 when the provider has no such column, which the next
                // line checks for.
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                val imagePath = if (columnIndex < 0) null else cursor.getString(columnIndex)
                if (imagePath != null) setBackgroundImage(imagePath)
            }
        }
    }
}
