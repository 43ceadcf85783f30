/*
 * Copies view ids from R.id into public static final int fields named exactly like the ids, so
 * code can refer to them through app.policy.ResourceIds. Each field is assigned once when the
 * class loads and is never written again. Fields are kept in alphabetical order by name. Each one
 * compiles only while an id of that name exists in some layout.
 */
package app.policy;

import com.tools.box.R;

/**
 * The view ids that the layouts define, as compile-time constants (ButterKnife's @BindView reads them).
 */
public final class ResourceIds {
    /**
     * Names are copied as they stand, camelCase ones such as levelView and pitchText included, so
     * every field reads the same as its id.
     */
    public static final int button1 = R.id.button1;
    public static final int button2 = R.id.button2;
    public static final int card = R.id.card;
    public static final int copy = R.id.copy;
    public static final int dialog_hint = R.id.dialog_hint;
    public static final int dialog_message = R.id.dialog_message;
    public static final int fab = R.id.fab;
    public static final int first_text = R.id.first_text;
    public static final int flow_layout = R.id.flow_layout;
    public static final int img = R.id.img;
    public static final int info_icon = R.id.info_icon;
    public static final int info_name = R.id.info_name;
    public static final int info_value = R.id.info_value;
    public static final int levelView = R.id.levelView;
    public static final int linear = R.id.linear;
    public static final int lj = R.id.lj;
    public static final int negative_button = R.id.negative_button;
    /**
     * The panel_ ids cover three frames but four texts. There is no panel_fourth_frame, so a
     * fourth panel frame needs a new id before a field can name it.
     */
    public static final int panel_first_frame = R.id.panel_first_frame;
    public static final int panel_first_text = R.id.panel_first_text;
    public static final int panel_fourth_text = R.id.panel_fourth_text;
    public static final int panel_second_frame = R.id.panel_second_frame;
    public static final int panel_second_text = R.id.panel_second_text;
    public static final int panel_third_frame = R.id.panel_third_frame;
    public static final int panel_third_text = R.id.panel_third_text;
    public static final int pitchText = R.id.pitchText;
    public static final int positive_button = R.id.positive_button;
    public static final int rollText = R.id.rollText;
    public static final int root = R.id.root;
    public static final int second_text = R.id.second_text;
    public static final int seekbar1 = R.id.seekbar1;
    public static final int seekbar2 = R.id.seekbar2;
    public static final int seekbar3 = R.id.seekbar3;
    /**
     * Settings containers run from a to d but settings frames from a to e, so the letters of the
     * two groups do not pair one to one past d.
     */
    public static final int settings_container_a = R.id.settings_container_a;
    public static final int settings_container_b = R.id.settings_container_b;
    public static final int settings_container_c = R.id.settings_container_c;
    public static final int settings_container_d = R.id.settings_container_d;
    public static final int settings_frame_a = R.id.settings_frame_a;
    public static final int settings_frame_b = R.id.settings_frame_b;
    public static final int settings_frame_c = R.id.settings_frame_c;
    public static final int settings_frame_d = R.id.settings_frame_d;
    public static final int settings_frame_e = R.id.settings_frame_e;
    public static final int settings_icon = R.id.settings_icon;
    public static final int settings_relative_container = R.id.settings_relative_container;
    /**
     * switch_toggle and the bare toggle are two different ids with two fields; code must use the
     * one its layout declares.
     */
    public static final int switch_description = R.id.switch_description;
    public static final int switch_subtitle = R.id.switch_subtitle;
    public static final int switch_title = R.id.switch_title;
    public static final int switch_toggle = R.id.switch_toggle;
    public static final int switch_value = R.id.switch_value;
    public static final int textInputEditText = R.id.textInputEditText;
    public static final int textInputLayout = R.id.textInputLayout;
    /**
     * textView and textview1 to textview7 differ only in case. They are separate ids, and Java's
     * case-sensitive names keep the fields apart.
     */
    public static final int textView = R.id.textView;
    public static final int textview1 = R.id.textview1;
    public static final int textview2 = R.id.textview2;
    public static final int textview3 = R.id.textview3;
    public static final int textview4 = R.id.textview4;
    public static final int textview5 = R.id.textview5;
    public static final int textview6 = R.id.textview6;
    public static final int textview7 = R.id.textview7;
    public static final int third_text = R.id.third_text;
    public static final int title_bar = R.id.title_bar;
    public static final int title_bar_icon = R.id.title_bar_icon;
    public static final int title_bar_label = R.id.title_bar_label;
    public static final int toggle = R.id.toggle;
    public static final int toolbar = R.id.toolbar;
    public static final int web_view = R.id.web_view;
    public static final int xztp = R.id.xztp;
    public static final int ys = R.id.ys;
    public static final int ys1 = R.id.ys1;
}
