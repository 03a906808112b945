package com.mivano.seerrun;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034121;
        public static final int common_signin_btn_dark_text_default = 2131034112;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034113;
        public static final int common_signin_btn_default_background = 2131034120;
        public static final int common_signin_btn_light_text_default = 2131034116;
        public static final int common_signin_btn_light_text_disabled = 2131034118;
        public static final int common_signin_btn_light_text_focused = 2131034119;
        public static final int common_signin_btn_light_text_pressed = 2131034117;
    }

    public static final class drawable {
        public static final int a640x100 = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int bkgrnd = 2130837506;
        public static final int close = 2130837507;
        public static final int close_button = 2130837508;
        public static final int close_button_normal = 2130837509;
        public static final int close_button_pressed = 2130837510;
        public static final int coin_black = 2130837511;
        public static final int coin_gold = 2130837512;
        public static final int coin_white = 2130837513;
        public static final int default_video_poster = 2130837514;
        public static final int egame_sdk_btn_close_selector = 2130837515;
        public static final int egame_sdk_btn_green_selector = 2130837516;
        public static final int egame_sdk_btn_grey_selector = 2130837517;
        public static final int egame_sdk_egame_logo = 2130837518;
        public static final int egame_sdk_icon_arrow_right = 2130837519;
        public static final int egame_sdk_icon_pay_alipay = 2130837520;
        public static final int egame_sdk_icon_pay_more = 2130837521;
        public static final int egame_sdk_icon_pay_phone = 2130837522;
        public static final int egame_sdk_list_item_selector = 2130837523;
        public static final int egame_sdk_popup_btn_close_normal = 2130837524;
        public static final int egame_sdk_popup_btn_close_pressed = 2130837525;
        public static final int egame_sdk_popup_btn_green_normal = 2130837526;
        public static final int egame_sdk_popup_btn_green_pressed = 2130837527;
        public static final int egame_sdk_popup_btn_grey_normal = 2130837528;
        public static final int egame_sdk_popup_btn_grey_pressed = 2130837529;
        public static final int egame_sdk_popup_dotted_line = 2130837530;
        public static final int egame_sdk_popup_import_box = 2130837531;
        public static final int egame_sdk_popup_loading = 2130837532;
        public static final int egame_sdk_popup_orange_bg = 2130837533;
        public static final int egame_sdk_popup_parting = 2130837534;
        public static final int egame_sdk_popup_title = 2130837535;
        public static final int egame_sdk_popup_white_bg = 2130837536;
        public static final int egame_sdk_pressed = 2130837537;
        public static final int egame_sdk_progress_loading_style = 2130837538;
        public static final int facebook_icon = 2130837539;
        public static final int frame_layout_shape = 2130837540;
        public static final int full_dialog1 = 2130837541;
        public static final int gc_overlay_spinner = 2130837542;
        public static final int get_it_now_button = 2130837543;
        public static final int ic_launcher = 2130837544;
        public static final int icon_getjar = 2130837545;
        public static final int icon_googlewallet = 2130837546;
        public static final int left_button = 2130837547;
        public static final int leftarrow = 2130837548;
        public static final int news = 2130837549;
        public static final int notifications_icon = 2130837550;
        public static final int refresh = 2130837551;
        public static final int right_button = 2130837552;
        public static final int rightarrow = 2130837553;
        public static final int rounded_corners = 2130837554;
        public static final int spinner_1 = 2130837555;
        public static final int spinner_10 = 2130837556;
        public static final int spinner_11 = 2130837557;
        public static final int spinner_12 = 2130837558;
        public static final int spinner_2 = 2130837559;
        public static final int spinner_3 = 2130837560;
        public static final int spinner_4 = 2130837561;
        public static final int spinner_5 = 2130837562;
        public static final int spinner_6 = 2130837563;
        public static final int spinner_7 = 2130837564;
        public static final int spinner_8 = 2130837565;
        public static final int spinner_9 = 2130837566;
        public static final int unleftarrow = 2130837567;
        public static final int unrightarrow = 2130837568;
    }

    public static final class id {
        public static final int ImageView01 = 2131165191;
        public static final int TextView01 = 2131165193;
        public static final int TextView02 = 2131165192;
        public static final int TextView03 = 2131165194;
        public static final int alipay = 2131165210;
        public static final int alipay_layout = 2131165230;
        public static final int browserBackButton = 2131165243;
        public static final int browserCloseButton = 2131165246;
        public static final int browserForwardButton = 2131165244;
        public static final int browserRefreshButton = 2131165245;
        public static final int close = 2131165198;
        public static final int confirm = 2131165205;
        public static final int custom_service = 2131165239;
        public static final int fee_info_layout = 2131165199;
        public static final int fee_tip = 2131165204;
        public static final int fee_two_layout = 2131165212;
        public static final int game_name_text = 2131165200;
        public static final int icon_alipay = 2131165231;
        public static final int icon_more = 2131165235;
        public static final int icon_phone = 2131165227;
        public static final int imageView1 = 2131165185;
        public static final int input = 2131165215;
        public static final int layout = 2131165195;
        public static final int layout_consumable_getjar = 2131165184;
        public static final int layout_consumable_google = 2131165190;
        public static final int line = 2131165238;
        public static final int linearLayout1 = 2131165242;
        public static final int list_layout = 2131165225;
        public static final int logo = 2131165196;
        public static final int modal_overlay_container = 2131165240;
        public static final int more_layout = 2131165234;
        public static final int morepay = 2131165211;
        public static final int number_cancel = 2131165218;
        public static final int number_layout = 2131165214;
        public static final int number_pay = 2131165217;
        public static final int number_tip = 2131165216;
        public static final int one_cancel = 2131165208;
        public static final int one_confirm = 2131165207;
        public static final int one_confirm_btn_layout = 2131165206;
        public static final int other_pay_layout = 2131165209;
        public static final int progress = 2131165220;
        public static final int progress_indicator = 2131165248;
        public static final int progress_layout = 2131165219;
        public static final int progress_tip = 2131165221;
        public static final int relativeLayout1 = 2131165241;
        public static final int result_tip = 2131165223;
        public static final int return_game = 2131165224;
        public static final int sms_layout = 2131165226;
        public static final int text1_alipay = 2131165233;
        public static final int text1_more = 2131165237;
        public static final int text1_phone = 2131165229;
        public static final int textPrice = 2131165188;
        public static final int textView1 = 2131165186;
        public static final int textView2 = 2131165187;
        public static final int text_alipay = 2131165232;
        public static final int text_more = 2131165236;
        public static final int text_phone = 2131165228;
        public static final int tip_layout = 2131165222;
        public static final int title = 2131165197;
        public static final int tools_desc_text = 2131165203;
        public static final int tools_name_text = 2131165201;
        public static final int tools_price_text = 2131165202;
        public static final int two_tip = 2131165213;
        public static final int view1 = 2131165189;
        public static final int webView = 2131165247;
    }

    public static final class layout {
        public static final int dialog_consumable_layout = 2130903040;
        public static final int egame_sdk_fee_layout = 2130903041;
        public static final int modal_overlay_container = 2130903042;
        public static final int mraid_browser = 2130903043;
        public static final int video_loading_progress = 2130903044;
    }

    public static final class raw {
        public static final int mraid = 2130968576;
    }

    public static final class string {
        public static final int app_name = 2131099648;
    }
}
