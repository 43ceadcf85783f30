package androidx.databinding;

import android.view.View;

import app.binding.FlowLayoutBinding;
import app.binding.PanelBinding;
import app.binding.SeekBinding;
import app.binding.SettingsBinding;
import app.binding.TitleBarContentBinding;

import com.tools.box.R;

/**
 * The app's layout-to-binding map, which the data-binding build normally generates. DataBindingUtil
 * creates it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.panel: return new PanelBinding(component, view);
            case R.layout.settings: return new SettingsBinding(component, view);
            case R.layout.title_bar_tool: return new TitleBarContentBinding(component, view);
            case R.layout.seek: return new SeekBinding(component, view);
            case R.layout.flow_layout_page: return new FlowLayoutBinding(component, view);
            default: return null;
        }
    }

    // No layout of the app is a merge layout, so none binds several roots.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    // Tags look like "layout/panel_0".
    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/panel_0": return R.layout.panel;
            case "layout/settings_0": return R.layout.settings;
            case "layout/title_bar_tool_0": return R.layout.title_bar_tool;
            case "layout/seek_0": return R.layout.seek;
            case "layout/flow_layout_page_0": return R.layout.flow_layout_page;
            default: return 0;
        }
    }

    // The app declares no binding variables.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
