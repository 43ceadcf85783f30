/*
 * Shows a set of tool entries and sends each tap to another screen: settings, the camera screen in
 * one of several numbered modes, a color picker, a browser on a fixed dictionary page, or a unit
 * converter. The binding is inflated in onCreateView, onViewCreated wires the click listeners
 * through it, and onDestroyView clears it, so listeners can only be set while the view exists. The
 * handlers are View extensions so the click lambdas can call them directly, but they all use the
 * fragment, not the tapped view.
 */
package fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.AbstractSettingsBinding
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.utils.ScanUtils
import com.tools.box.setting.SettingToolActivity
import com.tools.box.tools.BrowserActivity
import com.tools.box.tools.ConversionActivity
import com.tools.box.tools.PictureColorActivity

class ToolsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: AbstractSettingsBinding? = null
    /**
     * Throws if called before onCreateView assigns binding or after onDestroyView resets it.
     */
    private fun getBinding(): AbstractSettingsBinding = binding!!
    companion object {
        private var instance: ToolsFragment? = null
        /**
         * Creates the fragment on the first call; every later call returns that same object.
         */
        fun getOrCreate(): ToolsFragment {
            if (instance == null) {
                instance = ToolsFragment()
            }
            return instance!!
        }
    }

    private fun setupListeners() {
        // Runs on every view creation, before any listener is set.
        ScanUtils.attach(requireActivity())
        getBinding().icon.setOnClickListener {
            it.openSettings()
        }
        getBinding().containerD.setOnClickListener {
            it.openCameraRequest1()
        }
        getBinding().containerC.setOnClickListener {
            it.openCameraRequest15()
        }

        getBinding().containerA.setOnClickListener {
            it.openCameraRequest4()
        }
        getBinding().containerB.setOnClickListener {
            it.openCameraRequest3()
        }
        getBinding().frameA.setOnClickListener {
            it.openCameraRequest5()
        }
        //获取颜色
        getBinding().frameB.setOnClickListener {
            it.openPictureColor()
        }
        //查字典
        getBinding().frameD.setOnClickListener {
            it.openBrowser()
        }
        //单位换算
        getBinding().frameE.setOnClickListener {
            it.openConversion()
        }

    }


    private fun View.openSettings() {
        startActivity(Intent(requireActivity(), SettingToolActivity::class.java))
    }

    // Opens the camera screen in the given mode
    private fun View.openCameraRequest1() {
        NewCameraMagnifygActivity.start(requireActivity(), 1)
    }

    private fun View.openCameraRequest15() {
        NewCameraMagnifygActivity.start(requireActivity(), 15)
    }

    private fun View.openCameraRequest3() {
        NewCameraMagnifygActivity.start(requireActivity(), 3)
    }

    private fun View.openCameraRequest4() {
        NewCameraMagnifygActivity.start(requireActivity(), 4)
    }

    private fun View.openCameraRequest5() {
        NewCameraMagnifygActivity.start(requireActivity(), 5)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding, which onCreateView assigns earlier in the lifecycle.
        setupListeners()
    }

    //拿取颜色
    private fun View.openPictureColor() {
        // context!! throws if the fragment is detached when the click arrives.
        this@ToolsFragment.context!!.startActivity(Intent(this@ToolsFragment.context, PictureColorActivity::class.java))
    }

    //查字典
    private fun View.openBrowser() {
        val intent = Intent(this@ToolsFragment.context, BrowserActivity::class.java)
        // Passes the fixed dictionary page address under this key.
        intent.putExtra(
            "网址",
            "https://www.zdic.net/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401"
        )
        this@ToolsFragment.context!!.startActivity(intent)
    }

    //单位换算
    private fun View.openConversion() {
        this@ToolsFragment.context!!.startActivity(Intent(this@ToolsFragment.context, ConversionActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The one-argument inflate does not attach the root to the container; the fragment manager
        // adds the returned root itself.
        binding = AbstractSettingsBinding.inflate(inflater)
        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The kept instance holds nothing of the destroyed view or its activity.
        binding = null
    }


}
