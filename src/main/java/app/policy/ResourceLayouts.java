/*
 * Copies R.layout values into constants set once at class load. The activity_ layouts take
 * camelCase names (activity_json becomes activityJson), while the rest keep their resource names.
 * panel, seek, settings and title_bar_tool are also the layouts DataBinderMapperImpl maps to
 * binding classes.
 */
package app.policy;

import com.tools.box.R;

/**
 * The app's layouts, as compile-time constants.
 */
public final class ResourceLayouts {
    public static final int activityJson = R.layout.activity_json;
    public static final int activityLevel = R.layout.activity_level;
    public static final int activityPhoneAttribution = R.layout.activity_phone_attribution;
    public static final int dialog_buttons = R.layout.dialog_buttons;
    public static final int info_item = R.layout.info_item;
    public static final int panel = R.layout.panel;
    public static final int seek = R.layout.seek;
    public static final int settings = R.layout.settings;
    public static final int switch_item = R.layout.switch_item;
    public static final int title_bar_tool = R.layout.title_bar_tool;
    public static final int triple_text = R.layout.triple_text;
    public static final int web_view_page = R.layout.web_view_page;
}
