package com.parse;

public final class R {
    public static final class attr {
        public static final int font = 2130968816;
        public static final int fontProviderAuthority = 2130968818;
        public static final int fontProviderCerts = 2130968819;
        public static final int fontProviderFetchStrategy = 2130968820;
        public static final int fontProviderFetchTimeout = 2130968821;
        public static final int fontProviderPackage = 2130968822;
        public static final int fontProviderQuery = 2130968823;
        public static final int fontStyle = 2130968824;
        public static final int fontWeight = 2130968825;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100150;
        public static final int notification_icon_bg_color = 2131100151;
        public static final int ripple_material_light = 2131100165;
        public static final int secondary_text_default_material_light = 2131100169;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165324;
        public static final int compat_button_inset_vertical_material = 2131165325;
        public static final int compat_button_padding_horizontal_material = 2131165326;
        public static final int compat_button_padding_vertical_material = 2131165327;
        public static final int compat_control_corner_material = 2131165328;
        public static final int notification_action_icon_size = 2131165589;
        public static final int notification_action_text_size = 2131165590;
        public static final int notification_big_circle_margin = 2131165591;
        public static final int notification_content_margin_start = 2131165592;
        public static final int notification_large_icon_height = 2131165593;
        public static final int notification_large_icon_width = 2131165594;
        public static final int notification_main_column_padding_top = 2131165595;
        public static final int notification_media_narrow_margin = 2131165596;
        public static final int notification_right_icon_size = 2131165597;
        public static final int notification_right_side_padding_top = 2131165598;
        public static final int notification_small_icon_background_padding = 2131165599;
        public static final int notification_small_icon_size_as_large = 2131165600;
        public static final int notification_subtext_size = 2131165601;
        public static final int notification_top_pad = 2131165602;
        public static final int notification_top_pad_large_text = 2131165603;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231634;
        public static final int notification_bg = 2131231635;
        public static final int notification_bg_low = 2131231636;
        public static final int notification_bg_low_normal = 2131231637;
        public static final int notification_bg_low_pressed = 2131231638;
        public static final int notification_bg_normal = 2131231639;
        public static final int notification_bg_normal_pressed = 2131231640;
        public static final int notification_icon_background = 2131231641;
        public static final int notification_template_icon_bg = 2131231642;
        public static final int notification_template_icon_low_bg = 2131231643;
        public static final int notification_tile_bg = 2131231644;
        public static final int notify_panel_notification_icon_bg = 2131231645;
    }

    public static final class id {
        public static final int action_container = 2131361822;
        public static final int action_divider = 2131361824;
        public static final int action_image = 2131361829;
        public static final int action_text = 2131361840;
        public static final int actions = 2131361842;
        public static final int async = 2131361856;
        public static final int blocking = 2131361862;
        public static final int chronometer = 2131362109;
        public static final int forever = 2131362749;
        public static final int icon = 2131362834;
        public static final int icon_group = 2131362839;
        public static final int info = 2131362989;
        public static final int italic = 2131362993;
        public static final int line1 = 2131363166;
        public static final int line3 = 2131363167;
        public static final int normal = 2131363400;
        public static final int notification_background = 2131363401;
        public static final int notification_main_column = 2131363402;
        public static final int notification_main_column_container = 2131363403;
        public static final int right_icon = 2131363527;
        public static final int right_side = 2131363528;
        public static final int tag_transition_group = 2131363673;
        public static final int text = 2131363675;
        public static final int text2 = 2131363676;
        public static final int time = 2131363789;
        public static final int title = 2131363793;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427343;
    }

    public static final class layout {
        public static final int notification_action = 2131493509;
        public static final int notification_action_tombstone = 2131493510;
        public static final int notification_template_custom_big = 2131493517;
        public static final int notification_template_icon_group = 2131493518;
        public static final int notification_template_part_chronometer = 2131493522;
        public static final int notification_template_part_time = 2131493523;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689943;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755298;
        public static final int TextAppearance_Compat_Notification_Info = 2131755299;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755301;
        public static final int TextAppearance_Compat_Notification_Time = 2131755304;
        public static final int TextAppearance_Compat_Notification_Title = 2131755306;
        public static final int Widget_Compat_NotificationActionContainer = 2131755446;
        public static final int Widget_Compat_NotificationActionText = 2131755447;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968816, 2130968824, 2130968825};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
