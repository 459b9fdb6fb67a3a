package android.support.v7.f;

public final class R {

	/**
	 * 字符串和字符
	 */
	public static final class string {
		public static final int abc_action_bar_home_description = 2131755011;//导航上载ActionBar,如打开一个抽屉内容描述。
		public static final int abc_action_bar_up_description = 2131755012;//向上导航当前屏幕的内容描述。
		public static final int abc_action_menu_overflow_description = 2131755013;//其他选项菜单项的描述。
		public static final int abc_action_mode_done = 2131755014;//操作模式完成按钮的文本。
		public static final int abc_activity_chooser_view_see_all = 2131755015;//在活动选择器中查看所有应用程序菜单项的标签。
		public static final int abc_activitychooserview_choose_application = 2131755016;//活动选择器窗口的标题。
		public static final int abc_capital_off = 2131755017;
		public static final int abc_capital_on = 2131755018;
		public static final int abc_font_family_body_1_material = 2131755019;
		public static final int abc_font_family_body_2_material = 2131755020;
		public static final int abc_font_family_button_material = 2131755021;
		public static final int abc_font_family_caption_material = 2131755022;
		public static final int abc_font_family_display_1_material = 2131755023;
		public static final int abc_font_family_display_2_material = 2131755024;
		public static final int abc_font_family_display_3_material = 2131755025;
		public static final int abc_font_family_display_4_material = 2131755026;
		public static final int abc_font_family_headline_material = 2131755027;
		public static final int abc_font_family_menu_material = 2131755028;
		public static final int abc_font_family_subhead_material = 2131755029;
		public static final int abc_font_family_title_material = 2131755030;
		public static final int abc_search_hint = 2131755031;//搜索输入文本框的提示。
		public static final int abc_searchview_description_clear = 2131755032;//SearchView 清除查询文本按钮的内容描述,或者"X"按钮。
		public static final int abc_searchview_description_query = 2131755033;
		public static final int abc_searchview_description_search = 2131755034;//SearchView 搜索按钮(通常是放大的玻璃)的内容描述。
		public static final int abc_searchview_description_submit = 2131755035;//SearchView 提交查询按钮的内容描述(箭头)。
		public static final int abc_searchview_description_voice = 2131755036;//SearchView 语音查询按钮的内容描述(麦克风)。
		public static final int abc_shareactionprovider_share_with = 2131755037;//标题与共享用户的应用程序上。
		public static final int abc_shareactionprovider_share_with_application = 2131755038;
		public static final int abc_toolbar_collapse_description = 2131755039;//工具栏折叠按钮的内容描述。
		public static final int mr_button_content_description = 2131755138;//表示媒体 rout 按钮。
		public static final int mr_cast_button_connected = 2131755139;//表示的媒体 rout 按钮的已连接状态。
		public static final int mr_cast_button_connecting = 2131755140;//表示的媒体 rout 按钮的"连接"状态。
		public static final int mr_cast_button_disconnected = 2131755141;//表示媒体 rout 的按钮的 disconnected 状态。
		public static final int mr_chooser_searching = 2131755142;//向用户说明应用程序正在搜索播放可用的设备的消息。
		public static final int mr_chooser_title = 2131755143;//选择器对话框的标题。
		public static final int mr_controller_album_art = 2131755144;//指定专辑艺术的内容描述。
		public static final int mr_controller_casting_screen = 2131755145;//向用户说明当前媒体播放位置是本地屏幕的消息。
		public static final int mr_controller_close_description = 2131755146;//关闭 rout 控制器对话框的按钮的内容描述。
		public static final int mr_controller_collapse_group;//说明用户当前的路由器的组折叠的消息。
		public static final int mr_controller_disconnect = 2131755148;//停止从当前媒体 rout 并返回当地的按钮的标签。
		public static final int mr_controller_expand_group;//说明用户当前的路由器组扩展的消息。
		public static final int mr_controller_no_info_available = 2131755150;//说明当前的媒体没有将元数据可用的消息。
		public static final int mr_controller_no_media_selected = 2131755151;//说明当前媒体路由器的未选择的消息。
		public static final int mr_controller_pause = 2131755152;//暂停播放媒体的按钮的内容描述。
		public static final int mr_controller_play = 2131755153;//恢复媒体播放的按钮的内容描述。
		public static final int mr_controller_stop = 2131755154;//停止媒体播放的按钮的内容描述。
		public static final int mr_controller_volume_slider = 2131755155;//和用于调整媒体播放的量的滑块控件一起显示的文本内容描述。
		public static final int mr_system_route_name;//代表默认的系统播放的设备的名称。
		public static final int mr_user_route_category_name;//代表的用户路由器组的名称。
		public static final int search_menu_title = 2131755197;//在搜索对话框中显示的标题
		public static final int status_bar_notification_info_overflow = 2131755208;//在通知任务栏，通知图标的总数超过限制时显示。

		// 这些值在静态初始化块中赋值，不作为编译期常量
		static {
			mr_controller_collapse_group = 2131755147;
			mr_controller_expand_group = 2131755149;
			mr_system_route_name = 2131755156;
			mr_user_route_category_name = 2131755157;
		}

	}


	/**
	 * 可绘制图
	 */
	public static final class drawable {

		public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
		public static final int abc_action_bar_item_background_material = 2131230727;
		public static final int abc_btn_borderless_material = 2131230728;
		public static final int abc_btn_check_material = 2131230729;
		public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
		public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
		public static final int abc_btn_colored_material = 2131230732;
		public static final int abc_btn_default_mtrl_shape = 2131230733;
		public static final int abc_btn_radio_material = 2131230734;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
		public static final int abc_cab_background_internal_bg = 2131230739;
		public static final int abc_cab_background_top_material = 2131230740;
		public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
		public static final int abc_control_background_material = 2131230742;
		public static final int abc_dialog_material_background = 2131230743;
		public static final int abc_edit_text_material = 2131230744;
		public static final int abc_ic_ab_back_material = 2131230745;
		public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
		public static final int abc_ic_clear_material = 2131230747;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
		public static final int abc_ic_go_search_api_material = 2131230749;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
		public static final int abc_ic_menu_overflow_material = 2131230752;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
		public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
		public static final int abc_ic_search_api_material = 2131230756;
		public static final int abc_ic_star_black_16dp = 2131230757;
		public static final int abc_ic_star_black_36dp = 2131230758;
		public static final int abc_ic_star_black_48dp = 2131230759;
		public static final int abc_ic_star_half_black_16dp = 2131230760;
		public static final int abc_ic_star_half_black_36dp = 2131230761;
		public static final int abc_ic_star_half_black_48dp = 2131230762;
		public static final int abc_ic_voice_search_api_material = 2131230763;
		public static final int abc_item_background_holo_dark = 2131230764;
		public static final int abc_item_background_holo_light = 2131230765;
		public static final int abc_list_divider_mtrl_alpha = 2131230766;
		public static final int abc_list_focused_holo = 2131230767;
		public static final int abc_list_longpressed_holo = 2131230768;
		public static final int abc_list_pressed_holo_dark = 2131230769;
		public static final int abc_list_pressed_holo_light = 2131230770;
		public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
		public static final int abc_list_selector_background_transition_holo_light = 2131230772;
		public static final int abc_list_selector_disabled_holo_dark = 2131230773;
		public static final int abc_list_selector_disabled_holo_light = 2131230774;
		public static final int abc_list_selector_holo_dark = 2131230775;
		public static final int abc_list_selector_holo_light = 2131230776;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
		public static final int abc_popup_background_mtrl_mult = 2131230778;
		public static final int abc_ratingbar_indicator_material = 2131230779;
		public static final int abc_ratingbar_material = 2131230780;
		public static final int abc_ratingbar_small_material = 2131230781;
		public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
		public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
		public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
		public static final int abc_seekbar_thumb_material = 2131230787;
		public static final int abc_seekbar_tick_mark_material = 2131230788;
		public static final int abc_seekbar_track_material = 2131230789;
		public static final int abc_spinner_mtrl_am_alpha = 2131230790;
		public static final int abc_spinner_textfield_background_material = 2131230791;
		public static final int abc_switch_thumb_material = 2131230792;
		public static final int abc_switch_track_mtrl_alpha = 2131230793;
		public static final int abc_tab_indicator_material = 2131230794;
		public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
		public static final int abc_text_cursor_material = 2131230796;
		public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
		public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
		public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
		public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
		public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
		public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
		public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
		public static final int abc_textfield_default_mtrl_alpha = 2131230804;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
		public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
		public static final int abc_textfield_search_material = 2131230807;
		public static final int abc_vector_test = 2131230808;
		public static final int ic_audiotrack_dark = 2131230959;//暗音轨符号。
		public static final int ic_audiotrack_light = 2131230960;//光音轨符号。
		public static final int ic_dialog_close_dark = 2131230966;//框 / 关闭按钮符号黑暗。
		public static final int ic_dialog_close_light = 2131230967;//框 / 关闭按钮符号光。
		public static final int ic_group_collapse_00 = 2131230972;
		public static final int ic_group_collapse_01 = 2131230973;
		public static final int ic_group_collapse_02 = 2131230974;
		public static final int ic_group_collapse_03 = 2131230975;
		public static final int ic_group_collapse_04 = 2131230976;
		public static final int ic_group_collapse_05 = 2131230977;
		public static final int ic_group_collapse_06 = 2131230978;
		public static final int ic_group_collapse_07 = 2131230979;
		public static final int ic_group_collapse_08 = 2131230980;
		public static final int ic_group_collapse_09 = 2131230981;
		public static final int ic_group_collapse_10 = 2131230982;
		public static final int ic_group_collapse_11 = 2131230983;
		public static final int ic_group_collapse_12 = 2131230984;
		public static final int ic_group_collapse_13 = 2131230985;
		public static final int ic_group_collapse_14 = 2131230986;
		public static final int ic_group_collapse_15 = 2131230987;
		public static final int ic_group_expand_00 = 2131230988;
		public static final int ic_group_expand_01 = 2131230989;
		public static final int ic_group_expand_02 = 2131230990;
		public static final int ic_group_expand_03 = 2131230991;
		public static final int ic_group_expand_04 = 2131230992;
		public static final int ic_group_expand_05 = 2131230993;
		public static final int ic_group_expand_06 = 2131230994;
		public static final int ic_group_expand_07 = 2131230995;
		public static final int ic_group_expand_08 = 2131230996;
		public static final int ic_group_expand_09 = 2131230997;
		public static final int ic_group_expand_10 = 2131230998;
		public static final int ic_group_expand_11 = 2131230999;
		public static final int ic_group_expand_12 = 2131231000;
		public static final int ic_group_expand_13 = 2131231001;
		public static final int ic_group_expand_14 = 2131231002;
		public static final int ic_group_expand_15 = 2131231003;
		public static final int ic_media_pause_dark = 2131231004;//暂停 (黑暗) 的媒体播放控制标志的图标。
		public static final int ic_media_pause_light = 2131231005;//暂停 (光) 的媒体播放控制标志的图标。
		public static final int ic_media_play_dark = 2131231006;//继续播放 (黑暗) 的媒体播放控制标志的图标。
		public static final int ic_media_play_light = 2131231007;//继续播放 (光) 的媒体播放控制标志的图标。
		public static final int ic_mr_button_connected_00_dark = 2131231008;
		public static final int ic_mr_button_connected_00_light = 2131231009;
		public static final int ic_mr_button_connected_01_dark = 2131231010;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_01_light = 2131231011;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_02_dark = 2131231012;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_02_light = 2131231013;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_03_dark = 2131231014;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_03_light = 2131231015;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_04_dark = 2131231016;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_04_light = 2131231017;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_05_dark = 2131231018;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_05_light = 2131231019;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_06_dark = 2131231020;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_06_light = 2131231021;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_07_dark = 2131231022;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_07_light = 2131231023;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_08_dark = 2131231024;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_08_light = 2131231025;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_09_dark = 2131231026;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_09_light = 2131231027;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_10_dark = 2131231028;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_10_light = 2131231029;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_11_dark = 2131231030;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_11_light = 2131231031;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_12_dark = 2131231032;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_12_light = 2131231033;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_13_dark = 2131231034;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_13_light = 2131231035;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_14_dark = 2131231036;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_14_light = 2131231037;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_15_dark = 2131231038;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_15_light = 2131231039;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_16_dark = 2131231040;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_16_light = 2131231041;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_17_dark = 2131231042;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_17_light = 2131231043;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_18_dark = 2131231044;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_18_light = 2131231045;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_19_dark = 2131231046;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_19_light = 2131231047;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_20_dark = 2131231048;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_20_light = 2131231049;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_21_dark = 2131231050;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_21_light = 2131231051;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connected_22_dark = 2131231052;//媒体按钮图标连接设备的黑暗。
		public static final int ic_mr_button_connected_22_light = 2131231053;//媒体按钮图标连接设备的照明。
		public static final int ic_mr_button_connecting_00_dark = 2131231054;
		public static final int ic_mr_button_connecting_00_light = 2131231055;
		public static final int ic_mr_button_connecting_01_dark = 2131231056;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_01_light = 2131231057;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_02_dark = 2131231058;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_02_light = 2131231059;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_03_dark = 2131231060;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_03_light = 2131231061;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_04_dark = 2131231062;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_04_light = 2131231063;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_05_dark = 2131231064;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_05_light = 2131231065;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_06_dark = 2131231066;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_06_light = 2131231067;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_07_dark = 2131231068;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_07_light = 2131231069;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_08_dark = 2131231070;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_08_light = 2131231071;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_09_dark = 2131231072;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_09_light = 2131231073;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_10_dark = 2131231074;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_10_light = 2131231075;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_11_dark = 2131231076;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_11_light = 2131231077;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_12_dark = 2131231078;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_12_light = 2131231079;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_13_dark = 2131231080;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_13_light = 2131231081;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_14_dark = 2131231082;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_14_light = 2131231083;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_15_dark = 2131231084;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_15_light = 2131231085;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_16_dark = 2131231086;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_16_light = 2131231087;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_17_dark = 2131231088;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_17_light = 2131231089;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_18_dark = 2131231090;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_18_light = 2131231091;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_19_dark = 2131231092;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_19_light = 2131231093;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_20_dark = 2131231094;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_20_light = 2131231095;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_21_dark = 2131231096;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_21_light = 2131231097;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_connecting_22_dark = 2131231098;//媒体按钮图标正在连接到设备的黑暗。
		public static final int ic_mr_button_connecting_22_light = 2131231099;//媒体按钮图标正在连接到设备的光。
		public static final int ic_mr_button_disabled_dark = 2131231100;
		public static final int ic_mr_button_disabled_light = 2131231101;
		public static final int ic_mr_button_disconnected_dark = 2131231102;
		public static final int ic_mr_button_disconnected_light = 2131231103;
		public static final int ic_mr_button_grey = 2131231104;//媒体按钮图标的通用灰色覆盖层。
		public static final int ic_vol_type_speaker_dark = 2131231129;
		public static final int ic_vol_type_speaker_group_dark = 2131231130;
		public static final int ic_vol_type_speaker_group_light = 2131231131;
		public static final int ic_vol_type_speaker_light = 2131231132;
		public static final int ic_vol_type_tv_dark = 2131231133;
		public static final int ic_vol_type_tv_light = 2131231134;
		public static final int mr_button_connected_dark = 2131231153;//用于媒体路由器按钮处于连接状态时的背景
		public static final int mr_button_connected_light = 2131231154;//用于媒体路由器按钮处于连接状态时的背景
		public static final int mr_button_connecting_dark = 2131231155;//用于实例在路由程序按钮处于连接状态时使用的背景。
		public static final int mr_button_connecting_light = 2131231156;//用于实例在路由程序按钮处于连接状态时使用的背景。
		public static final int mr_button_dark = 2131231157;//用于媒体路由器按钮的背景。
		public static final int mr_button_light = 2131231158;//用于媒体路由器按钮的背景。
		public static final int mr_dialog_close_dark = 2131231159;
		public static final int mr_dialog_close_light = 2131231160;
		public static final int mr_dialog_material_background_dark = 2131231161;
		public static final int mr_dialog_material_background_light = 2131231162;
		public static final int mr_group_collapse;
		public static final int mr_group_expand;
		public static final int mr_media_pause_dark = 2131231165;//媒体暂停控制 (黑暗) 标志的图标。
		public static final int mr_media_pause_light = 2131231166;//暂停 (光) 的媒体播放控制标志的图标。
		public static final int mr_media_play_dark = 2131231167;//继续播放 (黑暗) 的媒体播放控制标志的图标。
		public static final int mr_media_play_light = 2131231168;//继续播放 (光) 的媒体播放控制标志的图标。
		public static final int mr_vol_type_audiotrack_dark = 2131231169;//黑暗音轨量卷中使用的图标。
		public static final int mr_vol_type_audiotrack_light = 2131231170;//亮音轨量卷中使用的图标。
		public static final int notification_action_background = 2131231178;
		public static final int notification_bg = 2131231179;
		public static final int notification_bg_low = 2131231180;
		public static final int notification_bg_low_normal = 2131231181;
		public static final int notification_bg_low_pressed = 2131231182;
		public static final int notification_bg_normal = 2131231183;
		public static final int notification_bg_normal_pressed = 2131231184;
		public static final int notification_icon_background = 2131231185;
		public static final int notification_template_icon_bg = 2131231186;
		public static final int notification_template_icon_low_bg = 2131231187;
		public static final int notification_tile_bg = 2131231188;
		public static final int notify_panel_notification_icon_bg = 2131231189;

		// 这些值在静态初始化块中赋值，不作为编译期常量
		static {
			mr_group_collapse = 2131231163;
			mr_group_expand = 2131231164;
		}

	}

}
