package com.fenronor.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int font = 2130771974;
        public static final int fontProviderAuthority = 2130771975;
        public static final int fontProviderCerts = 2130771976;
        public static final int fontProviderFetchStrategy = 2130771977;
        public static final int fontProviderFetchTimeout = 2130771978;
        public static final int fontProviderPackage = 2130771979;
        public static final int fontProviderQuery = 2130771980;
        public static final int fontStyle = 2130771981;
        public static final int fontWeight = 2130771982;
    }

    public static final class color {
        private color() {
        }

        public static final int applovin_sdk_checkmarkColor = 2130903044;
        public static final int applovin_sdk_colorEdgeEffect = 2130903045;
        public static final int applovin_sdk_disclosureButtonColor = 2130903048;
        public static final int applovin_sdk_listViewBackground = 2130903050;
        public static final int applovin_sdk_listViewSectionTextColor = 2130903051;
        public static final int applovin_sdk_textColorPrimary = 2130903052;
        public static final int applovin_sdk_xmarkColor = 2130903053;
        public static final int notification_action_color_filter = 2130903065;
        public static final int notification_icon_bg_color = 2130903066;
        public static final int ripple_material_light = 2130903069;
        public static final int secondary_text_default_material_light = 2130903071;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int applovin_sdk_actionBarHeight = 2130968576;
        public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 2130968579;
        public static final int applovin_sdk_mediationDebuggerSectionHeight = 2130968580;
        public static final int applovin_sdk_mediationDebuggerSectionTextSize = 2130968581;
        public static final int compat_button_inset_horizontal_material = 2130968584;
        public static final int compat_button_inset_vertical_material = 2130968585;
        public static final int compat_button_padding_horizontal_material = 2130968586;
        public static final int compat_button_padding_vertical_material = 2130968587;
        public static final int compat_control_corner_material = 2130968588;
        public static final int notification_action_icon_size = 2130968589;
        public static final int notification_action_text_size = 2130968590;
        public static final int notification_big_circle_margin = 2130968591;
        public static final int notification_content_margin_start = 2130968592;
        public static final int notification_large_icon_height = 2130968593;
        public static final int notification_large_icon_width = 2130968594;
        public static final int notification_main_column_padding_top = 2130968595;
        public static final int notification_media_narrow_margin = 2130968596;
        public static final int notification_right_icon_size = 2130968597;
        public static final int notification_right_side_padding_top = 2130968598;
        public static final int notification_small_icon_background_padding = 2130968599;
        public static final int notification_small_icon_size_as_large = 2130968600;
        public static final int notification_subtext_size = 2130968601;
        public static final int notification_top_pad = 2130968602;
        public static final int notification_top_pad_large_text = 2130968603;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ads = 2131034122;
        public static final int applovin_ic_check_mark = 2131034123;
        public static final int applovin_ic_disclosure_arrow = 2131034124;
        public static final int applovin_ic_x_mark = 2131034152;
        public static final int close = 2131034153;
        public static final int curveback = 2131034173;
        public static final int curvetransparent = 2131034174;
        public static final int curvewhite = 2131034175;
        public static final int customicon = 2131034176;
        public static final int mute_to_unmute = 2131034179;
        public static final int notification_action_background = 2131034180;
        public static final int notification_bg = 2131034181;
        public static final int notification_bg_low = 2131034182;
        public static final int notification_bg_low_normal = 2131034183;
        public static final int notification_bg_low_pressed = 2131034184;
        public static final int notification_bg_normal = 2131034185;
        public static final int notification_bg_normal_pressed = 2131034186;
        public static final int notification_icon_background = 2131034187;
        public static final int notification_template_icon_bg = 2131034188;
        public static final int notification_template_icon_low_bg = 2131034189;
        public static final int notification_tile_bg = 2131034190;
        public static final int notify_panel_notification_icon_bg = 2131034191;
        public static final int unmute_to_mute = 2131034194;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131099649;
        public static final int action_divider = 2131099650;
        public static final int action_image = 2131099651;
        public static final int action_text = 2131099652;
        public static final int actions = 2131099653;
        public static final int ad_app_icon = 2131099654;
        public static final int ad_body = 2131099655;
        public static final int ad_call_to_action = 2131099656;
        public static final int ad_headline = 2131099658;
        public static final int ad_icon_layout = 2131099659;
        public static final int ad_media = 2131099660;
        public static final int ad_price = 2131099661;
        public static final int ad_stars = 2131099662;
        public static final int ad_store = 2131099663;
        public static final int async = 2131099666;
        public static final int blocking = 2131099672;
        public static final int chronometer = 2131099674;
        public static final int close = 2131099675;
        public static final int forever = 2131099679;
        public static final int icon = 2131099680;
        public static final int icon_group = 2131099681;
        public static final int imageView = 2131099683;
        public static final int info = 2131099684;
        public static final int italic = 2131099688;
        public static final int lay_free = 2131099689;
        public static final int layout = 2131099690;
        public static final int line1 = 2131099692;
        public static final int line3 = 2131099693;
        public static final int listView = 2131099694;
        public static final int none = 2131099708;
        public static final int normal = 2131099709;
        public static final int notification_background = 2131099710;
        public static final int notification_main_column = 2131099711;
        public static final int notification_main_column_container = 2131099712;
        public static final int right_icon = 2131099718;
        public static final int right_side = 2131099719;
        public static final int text = 2131099722;
        public static final int text2 = 2131099723;
        public static final int time = 2131099724;
        public static final int title = 2131099725;
        public static final int unifiedView = 2131099726;
    }

    public static final class integer {
        private integer() {
        }

        public static final int google_play_services_version = 2131165185;
        public static final int status_bar_notification_info_maxnum = 2131165186;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ad_view = 2131230720;
        public static final int list_item_detail = 2131230721;
        public static final int list_item_right_detail = 2131230722;
        public static final int list_section = 2131230723;
        public static final int mediation_debugger_activity = 2131230732;
        public static final int mediation_debugger_detail_activity = 2131230733;
        public static final int notification_action = 2131230735;
        public static final int notification_action_tombstone = 2131230736;
        public static final int notification_template_custom_big = 2131230743;
        public static final int notification_template_icon_group = 2131230744;
        public static final int notification_template_part_chronometer = 2131230748;
        public static final int notification_template_part_time = 2131230749;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131361792;
        public static final int applovin_list_item_image_description = 2131361793;
        public static final int common_google_play_services_unknown_issue = 2131361803;
        public static final int s1 = 2131361822;
        public static final int s2 = 2131361823;
        public static final int s3 = 2131361824;
        public static final int s4 = 2131361825;
        public static final int s5 = 2131361826;
        public static final int s6 = 2131361827;
        public static final int s7 = 2131361828;
        public static final int status_bar_notification_info_overflow = 2131361829;
    }

    public static final class style {
        private style() {
        }

        public static final int AdAttribution = 2131427328;
        public static final int TextAppearance_Compat_Notification = 2131427331;
        public static final int TextAppearance_Compat_Notification_Info = 2131427332;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427334;
        public static final int TextAppearance_Compat_Notification_Time = 2131427337;
        public static final int TextAppearance_Compat_Notification_Title = 2131427339;
        public static final int Theme_Dialog = 2131427342;
        public static final int Theme_IAPTheme = 2131427341;
        public static final int Widget_Compat_NotificationActionContainer = 2131427343;
        public static final int Widget_Compat_NotificationActionText = 2131427344;
        public static final int com_applovin_mediation_MaxDebuggerActivity_ActionBar = 2131427345;
        public static final int com_applovin_mediation_MaxDebuggerActivity_Theme = 2131427348;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980};
        public static final int[] FontFamilyFont = {2130771974, 2130771981, 2130771982};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
