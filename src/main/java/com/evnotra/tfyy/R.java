package com.evnotra.tfyy;

public final class R {
  private R() {}

  public static final class anim {
    public static final int baby_bg_anim = 0x7f01000d;

    public static final int baby_chart_slide_in = 0x7f01000e;

    public static final int baby_chart_slide_out = 0x7f01000f;

    public static final int baby_img_anim = 0x7f010010;

    public static final int bottom_slide_in = 0x7f010011;

    public static final int bottom_slide_out = 0x7f010012;

    public static final int david_webview_reverse_anim = 0x7f01001f;

    public static final int david_webview_rotating = 0x7f010020;

    public static final int loading_animation = 0x7f010028;

    public static final int trans_left_in = 0x7f01003e;

    public static final int trans_left_out = 0x7f01003f;

    public static final int trans_right_in = 0x7f010040;

    public static final int trans_right_out = 0x7f010041;

    public static final int view_sile_down = 0x7f010046;

    public static final int view_slie_up = 0x7f010047;

    private anim() {}
  }

  public static final class attr {
    public static final int hriiv_show_bottom_line = 0x7f0401d1;

    public static final int hriiv_sub_title = 0x7f0401d2;

    public static final int hriiv_title = 0x7f0401d3;

    public static final int hriv_show_bottom_line = 0x7f0401d4;

    public static final int hriv_sub_title = 0x7f0401d5;

    public static final int hriv_title = 0x7f0401d6;

    public static final int msv_info = 0x7f0402e5;

    public static final int msv_is_show_next_icon = 0x7f0402e6;

    public static final int msv_left_icon = 0x7f0402e7;

    public static final int msv_title = 0x7f0402e8;

    public static final int tbv_back_icon = 0x7f0403d8;

    public static final int tbv_back_tint = 0x7f0403d9;

    public static final int tbv_show_back_btn = 0x7f0403da;

    public static final int tbv_show_bottom_line = 0x7f0403db;

    public static final int tbv_title = 0x7f0403dc;

    private attr() {}
  }

  public static final class color {
    public static final int add_baby_item_view_txt = 0x7f06001b;

    public static final int black = 0x7f060029;

    public static final int color_0D0E35BF = 0x7f06003a;

    public static final int color_21163A = 0x7f06003b;

    public static final int color_333333 = 0x7f06003c;

    public static final int color_4CB68AEA = 0x7f06003d;

    public static final int color_4DB68AEA = 0x7f06003e;

    public static final int color_5C42FF = 0x7f06003f;

    public static final int color_5CCEACF6 = 0x7f060040;

    public static final int color_5E5E5E = 0x7f060041;

    public static final int color_666666 = 0x7f060042;

    public static final int color_6C6C6C = 0x7f060043;

    public static final int color_767272 = 0x7f060044;

    public static final int color_7F798D = 0x7f060045;

    public static final int color_888888 = 0x7f060046;

    public static final int color_8AD27D = 0x7f060047;

    public static final int color_9159FA = 0x7f060048;

    public static final int color_979797 = 0x7f060049;

    public static final int color_97CD9C = 0x7f06004a;

    public static final int color_9A5DF9 = 0x7f06004b;

    public static final int color_9B6DD1 = 0x7f06004c;

    public static final int color_9C9BA0 = 0x7f06004d;

    public static final int color_9E6AFF = 0x7f06004e;

    public static final int color_B68AEA = 0x7f06004f;

    public static final int color_C1A7CE = 0x7f060050;

    public static final int color_C8C8C8 = 0x7f060051;

    public static final int color_CECBD7 = 0x7f060052;

    public static final int color_D9D9D9 = 0x7f060053;

    public static final int color_DADCDB = 0x7f060054;

    public static final int color_DCDCDC = 0x7f060055;

    public static final int color_DDDDDD = 0x7f060056;

    public static final int color_F0F0F0 = 0x7f060057;

    public static final int color_F3D08B = 0x7f060058;

    public static final int color_F3EBFF = 0x7f060059;

    public static final int color_F4D3FF = 0x7f06005a;

    public static final int color_F4F9ED = 0x7f06005b;

    public static final int color_F5F5F5 = 0x7f06005c;

    public static final int color_F6F6F6 = 0x7f06005d;

    public static final int color_F7EAFE = 0x7f06005e;

    public static final int color_F7F3F9 = 0x7f06005f;

    public static final int color_FAFAFA = 0x7f060060;

    public static final int color_FBF2F5 = 0x7f060061;

    public static final int color_FEFBFF = 0x7f060062;

    public static final int color_FF6C9A = 0x7f060063;

    public static final int color_FFFFFF = 0x7f060064;

    public static final int font_report_record_type = 0x7f0600a2;

    public static final int half_trans = 0x7f0600a5;

    public static final int hcg_trend_bar_date_txt = 0x7f0600a6;

    public static final int hcg_trend_bar_result_txt = 0x7f0600a7;

    public static final int height_gradient_end_color = 0x7f0600a8;

    public static final int height_gradient_start_color = 0x7f0600a9;

    public static final int init_data_rb_txt = 0x7f0600ac;

    public static final int lin_dividers_gray = 0x7f0600ad;

    public static final int line_divider = 0x7f0600ae;

    public static final int linear_gradient_end_color = 0x7f0600af;

    public static final int linear_gradient_start_color = 0x7f0600b0;

    public static final int login_btn_txt = 0x7f0600b1;

    public static final int purple_200 = 0x7f06013e;

    public static final int purple_500 = 0x7f06013f;

    public static final int purple_700 = 0x7f060140;

    public static final int teal_200 = 0x7f06014e;

    public static final int teal_700 = 0x7f06014f;

    public static final int tip_orange = 0x7f060152;

    public static final int transparent = 0x7f060156;

    public static final int week_change_rb_txt = 0x7f06017d;

    public static final int white = 0x7f06017e;

    private color() {}
  }

  public static final class dimen {
    public static final int font_10 = 0x7f0700ab;

    public static final int font_100 = 0x7f0700ac;

    public static final int font_11 = 0x7f0700ad;

    public static final int font_12 = 0x7f0700ae;

    public static final int font_13 = 0x7f0700af;

    public static final int font_14 = 0x7f0700b0;

    public static final int font_15 = 0x7f0700b1;

    public static final int font_16 = 0x7f0700b2;

    public static final int font_17 = 0x7f0700b3;

    public static final int font_18 = 0x7f0700b4;

    public static final int font_20 = 0x7f0700b5;

    public static final int font_22 = 0x7f0700b6;

    public static final int font_23 = 0x7f0700b7;

    public static final int font_24 = 0x7f0700b8;

    public static final int font_26 = 0x7f0700b9;

    public static final int font_28 = 0x7f0700ba;

    public static final int font_288 = 0x7f0700bb;

    public static final int font_30 = 0x7f0700bc;

    public static final int font_32 = 0x7f0700bd;

    public static final int font_34 = 0x7f0700be;

    public static final int font_36 = 0x7f0700bf;

    public static final int font_4 = 0x7f0700c0;

    public static final int font_40 = 0x7f0700c1;

    public static final int font_42 = 0x7f0700c2;

    public static final int font_48 = 0x7f0700c3;

    public static final int font_6 = 0x7f0700c4;

    public static final int font_60 = 0x7f0700c5;

    public static final int font_64 = 0x7f0700c6;

    public static final int font_7 = 0x7f0700c7;

    public static final int font_8 = 0x7f0700c8;

    public static final int font_9 = 0x7f0700c9;

    public static final int space_1 = 0x7f0701cd;

    public static final int space_10 = 0x7f0701ce;

    public static final int space_100 = 0x7f0701cf;

    public static final int space_101 = 0x7f0701d0;

    public static final int space_104 = 0x7f0701d1;

    public static final int space_105 = 0x7f0701d2;

    public static final int space_107 = 0x7f0701d3;

    public static final int space_108 = 0x7f0701d4;

    public static final int space_109 = 0x7f0701d5;

    public static final int space_11 = 0x7f0701d6;

    public static final int space_110 = 0x7f0701d7;

    public static final int space_111 = 0x7f0701d8;

    public static final int space_112 = 0x7f0701d9;

    public static final int space_114 = 0x7f0701da;

    public static final int space_115 = 0x7f0701db;

    public static final int space_117 = 0x7f0701dc;

    public static final int space_118 = 0x7f0701dd;

    public static final int space_119 = 0x7f0701de;

    public static final int space_12 = 0x7f0701df;

    public static final int space_120 = 0x7f0701e0;

    public static final int space_125 = 0x7f0701e1;

    public static final int space_127 = 0x7f0701e2;

    public static final int space_128 = 0x7f0701e3;

    public static final int space_129 = 0x7f0701e4;

    public static final int space_13 = 0x7f0701e5;

    public static final int space_130 = 0x7f0701e6;

    public static final int space_133 = 0x7f0701e7;

    public static final int space_134 = 0x7f0701e8;

    public static final int space_139 = 0x7f0701e9;

    public static final int space_14 = 0x7f0701ea;

    public static final int space_140 = 0x7f0701eb;

    public static final int space_141 = 0x7f0701ec;

    public static final int space_142 = 0x7f0701ed;

    public static final int space_147 = 0x7f0701ee;

    public static final int space_148 = 0x7f0701ef;

    public static final int space_15 = 0x7f0701f0;

    public static final int space_150 = 0x7f0701f1;

    public static final int space_152 = 0x7f0701f2;

    public static final int space_155 = 0x7f0701f3;

    public static final int space_16 = 0x7f0701f4;

    public static final int space_160 = 0x7f0701f5;

    public static final int space_161 = 0x7f0701f6;

    public static final int space_162 = 0x7f0701f7;

    public static final int space_17 = 0x7f0701f8;

    public static final int space_170 = 0x7f0701f9;

    public static final int space_18 = 0x7f0701fa;

    public static final int space_180 = 0x7f0701fb;

    public static final int space_188 = 0x7f0701fc;

    public static final int space_19 = 0x7f0701fd;

    public static final int space_197 = 0x7f0701fe;

    public static final int space_2 = 0x7f0701ff;

    public static final int space_20 = 0x7f070200;

    public static final int space_200 = 0x7f070201;

    public static final int space_201 = 0x7f070202;

    public static final int space_206 = 0x7f070203;

    public static final int space_208 = 0x7f070204;

    public static final int space_21 = 0x7f070205;

    public static final int space_22 = 0x7f070206;

    public static final int space_23 = 0x7f070207;

    public static final int space_230 = 0x7f070208;

    public static final int space_24 = 0x7f070209;

    public static final int space_240 = 0x7f07020a;

    public static final int space_25 = 0x7f07020b;

    public static final int space_250 = 0x7f07020c;

    public static final int space_256 = 0x7f07020d;

    public static final int space_26 = 0x7f07020e;

    public static final int space_260 = 0x7f07020f;

    public static final int space_27 = 0x7f070210;

    public static final int space_28 = 0x7f070211;

    public static final int space_29 = 0x7f070212;

    public static final int space_3 = 0x7f070213;

    public static final int space_30 = 0x7f070214;

    public static final int space_300 = 0x7f070215;

    public static final int space_31 = 0x7f070216;

    public static final int space_32 = 0x7f070217;

    public static final int space_320 = 0x7f070218;

    public static final int space_33 = 0x7f070219;

    public static final int space_337 = 0x7f07021a;

    public static final int space_34 = 0x7f07021b;

    public static final int space_342 = 0x7f07021c;

    public static final int space_345 = 0x7f07021d;

    public static final int space_35 = 0x7f07021e;

    public static final int space_36 = 0x7f07021f;

    public static final int space_363 = 0x7f070220;

    public static final int space_37 = 0x7f070221;

    public static final int space_38 = 0x7f070222;

    public static final int space_39 = 0x7f070223;

    public static final int space_4 = 0x7f070224;

    public static final int space_40 = 0x7f070225;

    public static final int space_400 = 0x7f070226;

    public static final int space_41 = 0x7f070227;

    public static final int space_42 = 0x7f070228;

    public static final int space_43 = 0x7f070229;

    public static final int space_44 = 0x7f07022a;

    public static final int space_45 = 0x7f07022b;

    public static final int space_46 = 0x7f07022c;

    public static final int space_47 = 0x7f07022d;

    public static final int space_48 = 0x7f07022e;

    public static final int space_49 = 0x7f07022f;

    public static final int space_5 = 0x7f070230;

    public static final int space_50 = 0x7f070231;

    public static final int space_51 = 0x7f070232;

    public static final int space_52 = 0x7f070233;

    public static final int space_53 = 0x7f070234;

    public static final int space_54 = 0x7f070235;

    public static final int space_55 = 0x7f070236;

    public static final int space_56 = 0x7f070237;

    public static final int space_58 = 0x7f070238;

    public static final int space_59 = 0x7f070239;

    public static final int space_6 = 0x7f07023a;

    public static final int space_60 = 0x7f07023b;

    public static final int space_61 = 0x7f07023c;

    public static final int space_62 = 0x7f07023d;

    public static final int space_63 = 0x7f07023e;

    public static final int space_64 = 0x7f07023f;

    public static final int space_65 = 0x7f070240;

    public static final int space_66 = 0x7f070241;

    public static final int space_67 = 0x7f070242;

    public static final int space_68 = 0x7f070243;

    public static final int space_7 = 0x7f070244;

    public static final int space_70 = 0x7f070245;

    public static final int space_71 = 0x7f070246;

    public static final int space_72 = 0x7f070247;

    public static final int space_73 = 0x7f070248;

    public static final int space_74 = 0x7f070249;

    public static final int space_75 = 0x7f07024a;

    public static final int space_77 = 0x7f07024b;

    public static final int space_78 = 0x7f07024c;

    public static final int space_8 = 0x7f07024d;

    public static final int space_80 = 0x7f07024e;

    public static final int space_83 = 0x7f07024f;

    public static final int space_84 = 0x7f070250;

    public static final int space_85 = 0x7f070251;

    public static final int space_86 = 0x7f070252;

    public static final int space_87 = 0x7f070253;

    public static final int space_88 = 0x7f070254;

    public static final int space_9 = 0x7f070255;

    public static final int space_90 = 0x7f070256;

    public static final int space_92 = 0x7f070257;

    public static final int space_94 = 0x7f070258;

    public static final int space_95 = 0x7f070259;

    public static final int space_96 = 0x7f07025a;

    public static final int space_98 = 0x7f07025b;

    public static final int status_bar_height = 0x7f07025c;

    public static final int title_bar_height = 0x7f07026e;

    private dimen() {}
  }

  public static final class drawable {
    public static final int add_baby_item_view_bg = 0x7f080056;

    public static final int antenatal_export_bottom = 0x7f080057;

    public static final int antenatal_export_top = 0x7f080058;

    public static final int antenatal_no_vip_cover = 0x7f080059;

    public static final int antenatel_img_exportpictitle = 0x7f08005a;

    public static final int antenatel_record_exp_top = 0x7f08005b;

    public static final int assayrp_bg_resultexplan2 = 0x7f08005c;

    public static final int assayrp_btn_height2 = 0x7f08005d;

    public static final int assayrp_btn_lack2 = 0x7f08005e;

    public static final int assayrp_btn_low2 = 0x7f08005f;

    public static final int assayrp_btn_normal2 = 0x7f080060;

    public static final int assayrp_btn_unknow2 = 0x7f080061;

    public static final int assayrp_img_exportpictitle2 = 0x7f080062;

    public static final int baby_item_help_ac = 0x7f08006d;

    public static final int baby_item_help_bpd = 0x7f08006e;

    public static final int baby_item_help_fl = 0x7f08006f;

    public static final int baby_item_help_hc = 0x7f080070;

    public static final int baby_nick_name_input_dialog_bg = 0x7f080071;

    public static final int bbs_btn_postpic_download_normal = 0x7f080073;

    public static final int bg_box_fefbff_r10 = 0x7f080074;

    public static final int bg_last_sign_wechat = 0x7f080075;

    public static final int bg_login_btn = 0x7f080076;

    public static final int bg_phone = 0x7f080077;

    public static final int bg_white_box_r10 = 0x7f080079;

    public static final int box_1stroke_8r = 0x7f08007a;

    public static final int btn_antenatal_input = 0x7f08007b;

    public static final int btn_refresh = 0x7f080084;

    public static final int cjb_condition_bz = 0x7f080085;

    public static final int cjb_condition_pd = 0x7f080086;

    public static final int cjb_condition_pg = 0x7f080087;

    public static final int cjb_condition_ss = 0x7f080088;

    public static final int cjb_condition_xj = 0x7f080089;

    public static final int cjb_psjq_01 = 0x7f08008a;

    public static final int cjb_psjq_02 = 0x7f08008b;

    public static final int cjb_psjq_03 = 0x7f08008c;

    public static final int cjb_psjq_04 = 0x7f08008d;

    public static final int cjb_psjq_05 = 0x7f08008e;

    public static final int cjb_scbg_bg = 0x7f08008f;

    public static final int cjb_scsm_bg = 0x7f080090;

    public static final int cjb_scsm_smg = 0x7f080091;

    public static final int cjb_xqy_bg = 0x7f080092;

    public static final int cjda_bg_qhda = 0x7f080093;

    public static final int cjda_cjjl_bg = 0x7f080094;

    public static final int cjda_icon_qhda_tjda = 0x7f080095;

    public static final int cjda_icon_qhda_xz = 0x7f080096;

    public static final int cjda_icon_qhda_xz2 = 0x7f080097;

    public static final int cjda_icon_qhda_xz_checkable = 0x7f080098;

    public static final int cjda_icon_sctx = 0x7f080099;

    public static final int cjda_icon_tx_bg = 0x7f08009a;

    public static final int cjda_icon_tx_bg_72 = 0x7f08009b;

    public static final int cjda_qp_xsj_pink = 0x7f08009c;

    public static final int cjda_sjz_xt = 0x7f08009d;

    public static final int cjda_tc_scyd_png = 0x7f08009e;

    public static final int commmon_share_bg_top = 0x7f08009f;

    public static final int common_bg_molist = 0x7f0800a0;

    public static final int common_btn_back_blackbg = 0x7f0800a1;

    public static final int common_btn_more = 0x7f0800a2;

    public static final int common_button_bg_purple50 = 0x7f0800a3;

    public static final int common_export_bg = 0x7f0800a4;

    public static final int common_icon_instruction_twjl = 0x7f0800a5;

    public static final int common_icon_list_hide = 0x7f0800a6;

    public static final int common_icon_list_show = 0x7f0800a7;

    public static final int common_icon_tips = 0x7f0800a8;

    public static final int common_icon_tips_d = 0x7f0800a9;

    public static final int common_img_borefreshdropdown = 0x7f0800aa;

    public static final int common_img_borefreshloading = 0x7f0800ab;

    public static final int common_tab_indicator = 0x7f0800ac;

    public static final int community_icon_havepic = 0x7f0800ad;

    public static final int confirm_button_left = 0x7f0800ae;

    public static final int confirm_button_right = 0x7f0800af;

    public static final int default_slogan_png = 0x7f0800b1;

    public static final int dialog_bg_round_white_12 = 0x7f0800b8;

    public static final int example_report = 0x7f0800bb;

    public static final int feed_btn16_closed = 0x7f0800bc;

    public static final int food_btn_buy_normal = 0x7f0800bd;

    public static final int guide_item_1 = 0x7f0800be;

    public static final int guide_item_2 = 0x7f0800bf;

    public static final int hcg_help_data_table = 0x7f0800c0;

    public static final int hcg_trend_bar_view_bg = 0x7f0800c1;

    public static final int hcg_trend_bar_view_bg_dash = 0x7f0800c2;

    public static final int hcg_trend_bar_view_bg_dash_normal = 0x7f0800c3;

    public static final int hcg_trend_bar_view_bg_dash_selected = 0x7f0800c4;

    public static final int hcg_trend_bar_view_bg_normal = 0x7f0800c5;

    public static final int hcg_trend_bar_view_bg_selected = 0x7f0800c6;

    public static final int hcg_trend_no_vip_cover = 0x7f0800c7;

    public static final int hcg_trend_vip_no_hcg = 0x7f0800c8;

    public static final int hcg_trend_warning_popup_bg = 0x7f0800c9;

    public static final int help_icon_titlered_new = 0x7f0800ca;

    public static final int home_btn_closebanner = 0x7f0800cb;

    public static final int home_icon_bbsg = 0x7f0800cc;

    public static final int home_icon_bbtg = 0x7f0800cd;

    public static final int home_logo_white = 0x7f0800ce;

    public static final int hor_dash_line = 0x7f0800cf;

    public static final int hud_loading = 0x7f0800d0;

    public static final int ic_add_20 = 0x7f0800d1;

    public static final int ic_add_cycle = 0x7f0800d2;

    public static final int ic_alipay_20 = 0x7f0800d3;

    public static final int ic_arrow_down8 = 0x7f0800d4;

    public static final int ic_arrow_down_10 = 0x7f0800d5;

    public static final int ic_back_12 = 0x7f0800d6;

    public static final int ic_back_40 = 0x7f0800d7;

    public static final int ic_back_logo = 0x7f0800d8;

    public static final int ic_btn_guide = 0x7f0800d9;

    public static final int ic_btn_upload_report = 0x7f0800da;

    public static final int ic_check_13 = 0x7f0800db;

    public static final int ic_check_13_selector = 0x7f0800dc;

    public static final int ic_check_inset = 0x7f0800dd;

    public static final int ic_checkbox_btn_pink_top = 0x7f0800de;

    public static final int ic_cjb_condition_ss = 0x7f0800e0;

    public static final int ic_cjb_condition_xj = 0x7f0800e1;

    public static final int ic_cjda_icon_sctx = 0x7f0800e2;

    public static final int ic_close = 0x7f0800e4;

    public static final int ic_close_15_red = 0x7f0800e5;

    public static final int ic_close_15_white = 0x7f0800e6;

    public static final int ic_close_22 = 0x7f0800e7;

    public static final int ic_common__icon__more = 0x7f0800e8;

    public static final int ic_common_default_png375257 = 0x7f0800e9;

    public static final int ic_common_default_png62 = 0x7f0800ea;

    public static final int ic_common_icon_back_list = 0x7f0800eb;

    public static final int ic_common_icon_more_bg70 = 0x7f0800ec;

    public static final int ic_common_icon_more_bg70_purple = 0x7f0800ed;

    public static final int ic_common_icon_return_bg70 = 0x7f0800ee;

    public static final int ic_common_logo_purple16040 = 0x7f0800ef;

    public static final int ic_common_logo_purple8218 = 0x7f0800f0;

    public static final int ic_common_logo_tfyy8023 = 0x7f0800f1;

    public static final int ic_del_20 = 0x7f0800f2;

    public static final int ic_delete_26 = 0x7f0800f3;

    public static final int ic_demo_data_tag = 0x7f0800f4;

    public static final int ic_download_15 = 0x7f0800f5;

    public static final int ic_download_20 = 0x7f0800f6;

    public static final int ic_edit_12 = 0x7f0800f7;

    public static final int ic_func_ante = 0x7f0800f8;

    public static final int ic_func_count = 0x7f0800f9;

    public static final int ic_func_eat = 0x7f0800fa;

    public static final int ic_func_hcg = 0x7f0800fb;

    public static final int ic_func_tip = 0x7f0800fc;

    public static final int ic_func_week = 0x7f0800fd;

    public static final int ic_history = 0x7f0800fe;

    public static final int ic_home_icon_xgycq = 0x7f0800ff;

    public static final int ic_hook_16_green = 0x7f080100;

    public static final int ic_init_data_btn = 0x7f080101;

    public static final int ic_insert_record = 0x7f080102;

    public static final int ic_launcher_background = 0x7f080104;

    public static final int ic_launcher_foreground = 0x7f080105;

    public static final int ic_locker_18 = 0x7f080107;

    public static final int ic_more_h_34 = 0x7f080108;

    public static final int ic_pen_20 = 0x7f08010d;

    public static final int ic_point_15_inset_5 = 0x7f08010e;

    public static final int ic_smbnc_icon_bnc = 0x7f080110;

    public static final int ic_smbnc_icon_eliminate = 0x7f080111;

    public static final int ic_smbnc_icon_eliminate20 = 0x7f080112;

    public static final int ic_smbnc_icon_history = 0x7f080113;

    public static final int ic_smbnc_icon_nc = 0x7f080114;

    public static final int ic_smbnc_icon_sc = 0x7f080115;

    public static final int ic_smbnc_icon_search = 0x7f080116;

    public static final int ic_triangle_left = 0x7f080118;

    public static final int ic_triangle_right = 0x7f080119;

    public static final int ic_uncheck_13 = 0x7f08011a;

    public static final int ic_uncheck_inset = 0x7f08011b;

    public static final int ic_warning_24 = 0x7f08011c;

    public static final int ic_wechatpay_20 = 0x7f08011d;

    public static final int icon_thermometer_more = 0x7f08011e;

    public static final int init_data_cover = 0x7f080121;

    public static final int init_data_rb_bg = 0x7f080122;

    public static final int init_data_rg_type_bg = 0x7f080123;

    public static final int jctw_icon_triangle = 0x7f080124;

    public static final int jpg_cjda_baby_head = 0x7f080125;

    public static final int lin_dividers = 0x7f080127;

    public static final int login_btn_weixin = 0x7f080135;

    public static final int mine_icon_bzyfk = 0x7f080140;

    public static final int mine_icon_glyx = 0x7f080141;

    public static final int mine_icon_rl = 0x7f080142;

    public static final int mine_icon_sz = 0x7f080143;

    public static final int mine_icon_tfxs = 0x7f080144;

    public static final int mine_icon_zhyaq = 0x7f080145;

    public static final int mine_set_gywm_logo = 0x7f080146;

    public static final int mrts_icon_triangle_yellow = 0x7f08014a;

    public static final int never_ask_permission_setting_btn_bg = 0x7f080156;

    public static final int pay_dialog_dash_divider = 0x7f080163;

    public static final int permission_setting = 0x7f080164;

    public static final int pregnancy_stage_end = 0x7f080165;

    public static final int pregnancy_stage_end_bg = 0x7f080166;

    public static final int pregnancy_stage_middle = 0x7f080167;

    public static final int pregnancy_stage_middle_bg = 0x7f080168;

    public static final int pregnancy_stage_start = 0x7f080169;

    public static final int pregnancy_stage_start_bg = 0x7f08016a;

    public static final int prenatal_3_attachment = 0x7f08016b;

    public static final int report_detail_top_cover = 0x7f0801ab;

    public static final int report_img_normal_item_del_bg = 0x7f0801ac;

    public static final int scroll_refresh = 0x7f0801b0;

    public static final int selector_baby_or_mum = 0x7f0801b1;

    public static final int selector_diet_category_radiobutton = 0x7f0801b2;

    public static final int selector_password = 0x7f0801b3;

    public static final int shape_boarder_pink_r4 = 0x7f0801b4;

    public static final int shape_border_c8c8c8_round_31 = 0x7f0801b5;

    public static final int shape_btn_radius_23dp = 0x7f0801b6;

    public static final int shape_corners_pink = 0x7f0801b7;

    public static final int shape_corners_white = 0x7f0801b8;

    public static final int shape_f3d08b_round_3 = 0x7f0801b9;

    public static final int shape_f5f5f5_round_17 = 0x7f0801ba;

    public static final int shape_f5f5f5_round_21 = 0x7f0801bb;

    public static final int shape_f6f6f6_round_12 = 0x7f0801bc;

    public static final int shape_fefbff_round_10 = 0x7f0801bd;

    public static final int shape_fefbff_round_61 = 0x7f0801be;

    public static final int shape_fefbff_top_round_10 = 0x7f0801bf;

    public static final int shape_gradient_9159fa_transluent = 0x7f0801c0;

    public static final int shape_main_page_top_bg = 0x7f0801c1;

    public static final int shape_search_flex_item_divider = 0x7f0801c2;

    public static final int shape_week_change_node_title = 0x7f0801c3;

    public static final int shape_white_radius_38dp = 0x7f0801c4;

    public static final int sign_icon_lastlogin = 0x7f0801c5;

    public static final int sl_report_record_type = 0x7f0801c6;

    public static final int smbnc_tdrz_png = 0x7f0801c7;

    public static final int week_change_node_icon_baby = 0x7f08023c;

    public static final int week_change_node_icon_mon = 0x7f08023d;

    private drawable() {}
  }

  public static final class id {
    public static final int allNodes = 0x7f090053;

    public static final int barrierBottom = 0x7f090071;

    public static final int btnDelete = 0x7f09007f;

    public static final int btnDialogSetting = 0x7f090080;

    public static final int btnNotOpen = 0x7f090081;

    public static final int btnOpened = 0x7f090083;

    public static final int bzllRetry = 0x7f090087;

    public static final int bztSaveImg = 0x7f090088;

    public static final int cbAgreement = 0x7f09008e;

    public static final int chartView = 0x7f090096;

    public static final int clCover = 0x7f0900a2;

    public static final int clDataTable = 0x7f0900a3;

    public static final int clNoVip = 0x7f0900a4;

    public static final int clyBabyHeight = 0x7f0900ab;

    public static final int clyBabyWeight = 0x7f0900ac;

    public static final int clyPregnancy = 0x7f0900ad;

    public static final int clyRoot = 0x7f0900ae;

    public static final int cover = 0x7f0900bf;

    public static final int cstEmpty = 0x7f0900c0;

    public static final int cstEmptyUserInfo = 0x7f0900c1;

    public static final int cstSuggest = 0x7f0900c2;

    public static final int cstTips = 0x7f0900c3;

    public static final int cstUserInfo = 0x7f0900c4;

    public static final int ctv_login_wechat = 0x7f0900c5;

    public static final int datePicker = 0x7f0900cb;

    public static final int datePickerDueDate = 0x7f0900cc;

    public static final int datePickerUnKnow = 0x7f0900cd;

    public static final int date_day = 0x7f0900ce;

    public static final int date_month = 0x7f0900cf;

    public static final int date_year = 0x7f0900d1;

    public static final int endSpace = 0x7f0900f6;

    public static final int etBscanTips = 0x7f0900fc;

    public static final int etCode = 0x7f0900fd;

    public static final int etDoctorAdvice = 0x7f0900fe;

    public static final int etHospital = 0x7f0900ff;

    public static final int etItemValue = 0x7f090100;

    public static final int etName = 0x7f090101;

    public static final int etNewPassword = 0x7f090102;

    public static final int etNewPasswordConfirm = 0x7f090103;

    public static final int etNickName = 0x7f090104;

    public static final int etOldPassword = 0x7f090105;

    public static final int etPhone = 0x7f090106;

    public static final int etSearch = 0x7f090107;

    public static final int flContent = 0x7f090113;

    public static final int flFullScreenHolder = 0x7f090114;

    public static final int flMain = 0x7f090115;

    public static final int flRoot = 0x7f090116;

    public static final int gi_img = 0x7f090122;

    public static final int groupBaby = 0x7f090127;

    public static final int groupInfo = 0x7f090128;

    public static final int groupOldPassword = 0x7f090129;

    public static final int groupPopularSearch = 0x7f09012a;

    public static final int groupSearchHistory = 0x7f09012b;

    public static final int groupTitle = 0x7f09012c;

    public static final int guideLineTop = 0x7f090130;

    public static final int head_view = 0x7f090132;

    public static final int heightChart = 0x7f090134;

    public static final int hiivE2 = 0x7f090136;

    public static final int hiivHcg = 0x7f090137;

    public static final int hiivP = 0x7f090138;

    public static final int hrivE2 = 0x7f09013e;

    public static final int hrivHcg = 0x7f09013f;

    public static final int hrivP = 0x7f090140;

    public static final int htrResult = 0x7f090141;

    public static final int htvSearch = 0x7f090142;

    public static final int ibBack = 0x7f090143;

    public static final int ibBuy = 0x7f090144;

    public static final int ibClose = 0x7f090145;

    public static final int ibCloseRetry = 0x7f090146;

    public static final int ibLeft = 0x7f090147;

    public static final int ibRight = 0x7f090148;

    public static final int ib_back = 0x7f090149;

    public static final int ib_download = 0x7f09014a;

    public static final int ib_more = 0x7f09014b;

    public static final int ib_wechat = 0x7f09014c;

    public static final int image_no_network = 0x7f090154;

    public static final int indicatorView = 0x7f09015e;

    public static final int iv1 = 0x7f090169;

    public static final int ivAdviceEmpty = 0x7f09016a;

    public static final int ivArrow = 0x7f09016b;

    public static final int ivAvatar = 0x7f09016c;

    public static final int ivAvatarEmpty = 0x7f09016d;

    public static final int ivBaby = 0x7f09016e;

    public static final int ivBabyBg = 0x7f09016f;

    public static final int ivBabyItemsEmpty = 0x7f090170;

    public static final int ivBabyWeightResult = 0x7f090171;

    public static final int ivBack = 0x7f090172;

    public static final int ivBottom = 0x7f090173;

    public static final int ivCamera = 0x7f090174;

    public static final int ivChartImg = 0x7f090175;

    public static final int ivClose = 0x7f090176;

    public static final int ivCover = 0x7f090177;

    public static final int ivDel = 0x7f090178;

    public static final int ivDelete = 0x7f090179;

    public static final int ivDeleteSearchText = 0x7f09017a;

    public static final int ivDemo = 0x7f09017b;

    public static final int ivDemoDataTag = 0x7f09017c;

    public static final int ivDialogImg = 0x7f09017d;

    public static final int ivEmpty = 0x7f09017f;

    public static final int ivEnd = 0x7f090180;

    public static final int ivGoLogin = 0x7f090181;

    public static final int ivGou = 0x7f090182;

    public static final int ivHeadBg = 0x7f090183;

    public static final int ivHeaderIcon = 0x7f090184;

    public static final int ivHeightArrow = 0x7f090185;

    public static final int ivHistory = 0x7f090186;

    public static final int ivIcon = 0x7f090187;

    public static final int ivImageSuggest = 0x7f090189;

    public static final int ivImageTips = 0x7f09018a;

    public static final int ivImg = 0x7f09018b;

    public static final int ivInsertBtn = 0x7f09018c;

    public static final int ivLeftIcon = 0x7f09018d;

    public static final int ivLogo = 0x7f09018e;

    public static final int ivLogoSmall = 0x7f09018f;

    public static final int ivMiddle = 0x7f090190;

    public static final int ivMotherWeightResult = 0x7f090191;

    public static final int ivNextArrow = 0x7f090192;

    public static final int ivNoVip = 0x7f090193;

    public static final int ivReport = 0x7f090196;

    public static final int ivRight = 0x7f090197;

    public static final int ivScanWindow = 0x7f090198;

    public static final int ivScaner = 0x7f090199;

    public static final int ivSeeConfirm = 0x7f09019a;

    public static final int ivSeeNew = 0x7f09019b;

    public static final int ivSeeOld = 0x7f09019c;

    public static final int ivShare = 0x7f09019d;

    public static final int ivStart = 0x7f09019e;

    public static final int ivSubmit = 0x7f09019f;

    public static final int ivTagIcon = 0x7f0901a0;

    public static final int ivTipsEmpty = 0x7f0901a1;

    public static final int ivTop = 0x7f0901a2;

    public static final int ivTriangle = 0x7f0901a3;

    public static final int ivTxt = 0x7f0901a4;

    public static final int ivUpload = 0x7f0901a5;

    public static final int ivVipEmptyChar = 0x7f0901a6;

    public static final int ivWarning = 0x7f0901a7;

    public static final int ivWeightArrow = 0x7f0901a8;

    public static final int iv_attachment = 0x7f0901a9;

    public static final int iv_back = 0x7f0901aa;

    public static final int iv_refresh = 0x7f0901af;

    public static final int iv_right = 0x7f0901b0;

    public static final int iv_service_a = 0x7f0901b1;

    public static final int iv_service_b = 0x7f0901b2;

    public static final int l_save_header = 0x7f0901b5;

    public static final int layerHeader = 0x7f0901b8;

    public static final int llChartImg = 0x7f0901c9;

    public static final int llCode = 0x7f0901ca;

    public static final int llContent = 0x7f0901cb;

    public static final int llDailyTip = 0x7f0901cc;

    public static final int llMain = 0x7f0901cd;

    public static final int llOtherReport = 0x7f0901ce;

    public static final int llPhone = 0x7f0901cf;

    public static final int llUpload = 0x7f0901d0;

    public static final int ll_header = 0x7f0901d1;

    public static final int ll_no_network = 0x7f0901d2;

    public static final int ll_no_network_remind = 0x7f0901d3;

    public static final int ll_save = 0x7f0901d5;

    public static final int ll_title = 0x7f0901d6;

    public static final int llyNewPassword = 0x7f0901d7;

    public static final int llyNewPasswordConfirm = 0x7f0901d8;

    public static final int llyOldPassword = 0x7f0901d9;

    public static final int llySearch = 0x7f0901da;

    public static final int lv = 0x7f0901e1;

    public static final int lv_list_sort = 0x7f0901e2;

    public static final int msvAboutUs = 0x7f09020c;

    public static final int msvAccountAndSafe = 0x7f09020d;

    public static final int msvBirthDay = 0x7f09020e;

    public static final int msvBirthday = 0x7f09020f;

    public static final int msvChangeAccount = 0x7f090210;

    public static final int msvEncourage = 0x7f090211;

    public static final int msvHelp = 0x7f090212;

    public static final int msvLogout = 0x7f090213;

    public static final int msvNickname = 0x7f090214;

    public static final int msvPassword = 0x7f090215;

    public static final int msvPermissions = 0x7f090216;

    public static final int msvPhone = 0x7f090217;

    public static final int msvRemoveAccount = 0x7f090218;

    public static final int msvSettings = 0x7f090219;

    public static final int msvUid = 0x7f09021a;

    public static final int msvWeChat = 0x7f09021b;

    public static final int pb_1 = 0x7f090258;

    public static final int pickerEnd = 0x7f09025d;

    public static final int pickerStart = 0x7f09025e;

    public static final int psv1 = 0x7f09027c;

    public static final int pull_icon = 0x7f09027d;

    public static final int pzilDiet = 0x7f09027e;

    public static final int rGroup = 0x7f09027f;

    public static final int rang_indicator = 0x7f090281;

    public static final int rbAC = 0x7f090283;

    public static final int rbAlipay = 0x7f090284;

    public static final int rbBPD = 0x7f090285;

    public static final int rbBaby = 0x7f090286;

    public static final int rbFL = 0x7f090287;

    public static final int rbHC = 0x7f090288;

    public static final int rbKnow = 0x7f090289;

    public static final int rbMum = 0x7f09028a;

    public static final int rbNICHD = 0x7f09028b;

    public static final int rbUnKnow = 0x7f09028c;

    public static final int rbWechat = 0x7f09028d;

    public static final int rdvDetail = 0x7f09028e;

    public static final int refresh_view = 0x7f090293;

    public static final int refreshing_icon = 0x7f090294;

    public static final int reportRecordChartView = 0x7f090296;

    public static final int rgBabyOrMum = 0x7f090298;

    public static final int rgChartType = 0x7f090299;

    public static final int rgType = 0x7f09029a;

    public static final int rg_category = 0x7f09029b;

    public static final int rivPic = 0x7f0902a0;

    public static final int rlFunc = 0x7f0902a1;

    public static final int rl_parent = 0x7f0902a2;

    public static final int rl_title = 0x7f0902a3;

    public static final int rl_title_real = 0x7f0902a5;

    public static final int rvAntenatal = 0x7f0902b0;

    public static final int rvBaby = 0x7f0902b1;

    public static final int rvBabyItems = 0x7f0902b2;

    public static final int rvChart = 0x7f0902b3;

    public static final int rvData = 0x7f0902b4;

    public static final int rvDatas = 0x7f0902b5;

    public static final int rvImgs = 0x7f0902b6;

    public static final int rvItem = 0x7f0902b7;

    public static final int rvItems = 0x7f0902b8;

    public static final int rvMother = 0x7f0902b9;

    public static final int rvPopularSearch = 0x7f0902ba;

    public static final int rvSearchHistory = 0x7f0902bb;

    public static final int rvSearchResult = 0x7f0902bc;

    public static final int rvTags = 0x7f0902bd;

    public static final int scrollview = 0x7f0902c9;

    public static final int spaceChart = 0x7f0902ea;

    public static final int spaceStatusBar = 0x7f0902eb;

    public static final int spaceTitle = 0x7f0902ec;

    public static final int state_iv = 0x7f09030a;

    public static final int state_tv = 0x7f09030d;

    public static final int sv = 0x7f090317;

    public static final int svMain = 0x7f090318;

    public static final int svRoot = 0x7f090319;

    public static final int tbvTitleBar = 0x7f09032b;

    public static final int tlHelp = 0x7f090349;

    public static final int tsInfo = 0x7f09035a;

    public static final int tv1 = 0x7f09035b;

    public static final int tv2 = 0x7f09035c;

    public static final int tv3 = 0x7f09035d;

    public static final int tvAdd = 0x7f09035e;

    public static final int tvAdvice = 0x7f09035f;

    public static final int tvAdviceLabel = 0x7f090360;

    public static final int tvAdviceTip = 0x7f090361;

    public static final int tvAreaCode = 0x7f090362;

    public static final int tvAsk = 0x7f090363;

    public static final int tvBabyHeight = 0x7f090364;

    public static final int tvBabyHeightTitle = 0x7f090365;

    public static final int tvBabyItemTips = 0x7f090366;

    public static final int tvBabyLabel = 0x7f090367;

    public static final int tvBabyWeight = 0x7f090368;

    public static final int tvBabyWeightLabel = 0x7f090369;

    public static final int tvBabyWeightTitle = 0x7f09036a;

    public static final int tvBchao = 0x7f09036b;

    public static final int tvBind = 0x7f09036c;

    public static final int tvBindOther = 0x7f09036d;

    public static final int tvCancel = 0x7f09036f;

    public static final int tvChartType = 0x7f090370;

    public static final int tvCheckDate = 0x7f090372;

    public static final int tvCheckLabel = 0x7f090373;

    public static final int tvCheckResult = 0x7f090374;

    public static final int tvCheckResultLabel = 0x7f090375;

    public static final int tvCheckResultTip = 0x7f090376;

    public static final int tvClearHistroy = 0x7f090377;

    public static final int tvCommit = 0x7f090378;

    public static final int tvConfirm = 0x7f090379;

    public static final int tvContactUs = 0x7f09037a;

    public static final int tvContent = 0x7f09037b;

    public static final int tvCountDown = 0x7f09037c;

    public static final int tvCover = 0x7f09037d;

    public static final int tvCustomService = 0x7f09037e;

    public static final int tvDailyTip = 0x7f09037f;

    public static final int tvDate = 0x7f090380;

    public static final int tvDel = 0x7f090381;

    public static final int tvDelete = 0x7f090382;

    public static final int tvDes = 0x7f090383;

    public static final int tvDialogMsg = 0x7f090384;

    public static final int tvDialogTitle = 0x7f090385;

    public static final int tvDoctorAdvice = 0x7f090386;

    public static final int tvDownload = 0x7f090387;

    public static final int tvDueDate = 0x7f090388;

    public static final int tvEdit = 0x7f090389;

    public static final int tvGetCode = 0x7f09038a;

    public static final int tvGetCodeBig = 0x7f09038b;

    public static final int tvGuide = 0x7f09038c;

    public static final int tvHcgAdv = 0x7f09038d;

    public static final int tvHcgLevel = 0x7f09038e;

    public static final int tvHcgPercent = 0x7f09038f;

    public static final int tvHcgSpeedLabel = 0x7f090390;

    public static final int tvHi = 0x7f090391;

    public static final int tvHospital = 0x7f090392;

    public static final int tvImageSuggestCount = 0x7f090393;

    public static final int tvImageTipsCount = 0x7f090394;

    public static final int tvInfo = 0x7f090395;

    public static final int tvInsert = 0x7f090396;

    public static final int tvItem1 = 0x7f090397;

    public static final int tvItem2 = 0x7f090398;

    public static final int tvItemInsert = 0x7f090399;

    public static final int tvItemLevel = 0x7f09039a;

    public static final int tvItemName = 0x7f09039b;

    public static final int tvItemUnit = 0x7f09039c;

    public static final int tvItemUnitHint = 0x7f09039d;

    public static final int tvItemValue = 0x7f09039e;

    public static final int tvLabel1 = 0x7f09039f;

    public static final int tvLabel2 = 0x7f0903a0;

    public static final int tvLabel3 = 0x7f0903a1;

    public static final int tvLabelDay = 0x7f0903a2;

    public static final int tvLabelMonth = 0x7f0903a3;

    public static final int tvLabelYear = 0x7f0903a4;

    public static final int tvLastDay = 0x7f0903a5;

    public static final int tvLeft = 0x7f0903a6;

    public static final int tvLogin = 0x7f0903a7;

    public static final int tvLoginOther = 0x7f0903a8;

    public static final int tvLoginSMCode = 0x7f0903a9;

    public static final int tvMotherWeight = 0x7f0903aa;

    public static final int tvMsg = 0x7f0903ab;

    public static final int tvName = 0x7f0903ac;

    public static final int tvNameLength = 0x7f0903ad;

    public static final int tvNewPassword = 0x7f0903ae;

    public static final int tvNewPasswordConfirm = 0x7f0903af;

    public static final int tvNext = 0x7f0903b0;

    public static final int tvNextCheckDate = 0x7f0903b1;

    public static final int tvNickName = 0x7f0903b2;

    public static final int tvNickname = 0x7f0903b3;

    public static final int tvNoVip = 0x7f0903b4;

    public static final int tvNodeContent = 0x7f0903b5;

    public static final int tvNodeStatusOne = 0x7f0903b6;

    public static final int tvNodeStatusThree = 0x7f0903b7;

    public static final int tvNodeStatusTwo = 0x7f0903b8;

    public static final int tvNodeTitle = 0x7f0903b9;

    public static final int tvNormalRange = 0x7f0903ba;

    public static final int tvOffice = 0x7f0903bb;

    public static final int tvOldPassword = 0x7f0903bc;

    public static final int tvOnline = 0x7f0903bd;

    public static final int tvOriginalPrice = 0x7f0903be;

    public static final int tvOther = 0x7f0903bf;

    public static final int tvPay = 0x7f0903c0;

    public static final int tvPhoneNum = 0x7f0903c1;

    public static final int tvPoints = 0x7f0903c2;

    public static final int tvPopularSearchTitle = 0x7f0903c3;

    public static final int tvPosition = 0x7f0903c4;

    public static final int tvPregnancyRemainDay = 0x7f0903c5;

    public static final int tvPregnancyTitle = 0x7f0903c6;

    public static final int tvPregnancyWeek = 0x7f0903c7;

    public static final int tvPregnancyWeekAndDay = 0x7f0903c8;

    public static final int tvPrev = 0x7f0903c9;

    public static final int tvPrice = 0x7f0903ca;

    public static final int tvPrivateAgreement = 0x7f0903cb;

    public static final int tvProduct = 0x7f0903cc;

    public static final int tvResult = 0x7f0903cd;

    public static final int tvRetry = 0x7f0903ce;

    public static final int tvRight = 0x7f0903cf;

    public static final int tvSave = 0x7f0903d0;

    public static final int tvSavePhoto = 0x7f0903d1;

    public static final int tvSearch = 0x7f0903d2;

    public static final int tvSearchHistoryTitle = 0x7f0903d3;

    public static final int tvSelectedArchive = 0x7f0903d4;

    public static final int tvStandard = 0x7f0903d5;

    public static final int tvState = 0x7f0903d6;

    public static final int tvStateLabel = 0x7f0903d7;

    public static final int tvSubTitle = 0x7f0903d8;

    public static final int tvSubmit = 0x7f0903d9;

    public static final int tvSubtitle = 0x7f0903da;

    public static final int tvSuggest = 0x7f0903db;

    public static final int tvTagText = 0x7f0903dc;

    public static final int tvText = 0x7f0903dd;

    public static final int tvTip = 0x7f0903de;

    public static final int tvTips = 0x7f0903df;

    public static final int tvTitle = 0x7f0903e0;

    public static final int tvUid = 0x7f0903e1;

    public static final int tvUnNormal = 0x7f0903e2;

    public static final int tvUpload = 0x7f0903e3;

    public static final int tvUploadManual = 0x7f0903e4;

    public static final int tvUserAgreement = 0x7f0903e5;

    public static final int tvVersion = 0x7f0903e6;

    public static final int tvWeek = 0x7f0903e7;

    public static final int tvWeekDay = 0x7f0903e8;

    public static final int tvYScale1 = 0x7f0903e9;

    public static final int tvYScale2 = 0x7f0903ea;

    public static final int tvYScale3 = 0x7f0903eb;

    public static final int tvYScale4 = 0x7f0903ec;

    public static final int tvYScale5 = 0x7f0903ed;

    public static final int tvYourPhone = 0x7f0903ee;

    public static final int tv_attachment = 0x7f0903ef;

    public static final int tv_attachment_label = 0x7f0903f0;

    public static final int tv_cancel = 0x7f0903f3;

    public static final int tv_change_environment = 0x7f0903f4;

    public static final int tv_config = 0x7f0903f6;

    public static final int tv_content = 0x7f0903f7;

    public static final int tv_counter = 0x7f0903f8;

    public static final int tv_error = 0x7f0903fe;

    public static final int tv_error_info = 0x7f0903ff;

    public static final int tv_important = 0x7f090401;

    public static final int tv_important_label = 0x7f090402;

    public static final int tv_item = 0x7f090403;

    public static final int tv_order = 0x7f090405;

    public static final int tv_point = 0x7f090406;

    public static final int tv_pregnancy_date = 0x7f090407;

    public static final int tv_pregnancy_week = 0x7f090408;

    public static final int tv_project = 0x7f090409;

    public static final int tv_qr_scan = 0x7f09040a;

    public static final int tv_refresh = 0x7f09040b;

    public static final int tv_remind = 0x7f09040c;

    public static final int tv_subtitle = 0x7f09040e;

    public static final int tv_test = 0x7f09040f;

    public static final int tv_tips = 0x7f090410;

    public static final int tv_title = 0x7f090411;

    public static final int tv_umeng = 0x7f090413;

    public static final int vAnchor = 0x7f09041e;

    public static final int vAuthBtnBottom = 0x7f09041f;

    public static final int vBabyWeightAnchor = 0x7f090420;

    public static final int vBar = 0x7f090421;

    public static final int vBg = 0x7f090422;

    public static final int vBottomLine = 0x7f090423;

    public static final int vBtnTop = 0x7f090424;

    public static final int vDivider1 = 0x7f090425;

    public static final int vDivider2 = 0x7f090426;

    public static final int vFrame = 0x7f090427;

    public static final int vMotherWeightAnchor = 0x7f090428;

    public static final int vNumberBottom = 0x7f090429;

    public static final int vNumberTop = 0x7f09042a;

    public static final int vTopCover = 0x7f09042b;

    public static final int vTopHolder = 0x7f09042c;

    public static final int viewBg = 0x7f090430;

    public static final int viewBorder1 = 0x7f090432;

    public static final int viewBorder2 = 0x7f090433;

    public static final int viewDivider = 0x7f090434;

    public static final int view_line_bottom = 0x7f090436;

    public static final int vpGuide = 0x7f09043f;

    public static final int vpImgs = 0x7f090440;

    public static final int vpMain = 0x7f090441;

    public static final int vp_content = 0x7f090442;

    public static final int vsDate = 0x7f090443;

    public static final int webview = 0x7f090444;

    public static final int weightChart = 0x7f090445;

    public static final int xtlTab = 0x7f090454;

    private id() {}
  }

  public static final class layout {
    public static final int a_bbs_image_brower = 0x7f0c0000;

    public static final int about_us_activity = 0x7f0c001d;

    public static final int adapter_prenatal_chart = 0x7f0c001e;

    public static final int add_baby_item_dialog = 0x7f0c001f;

    public static final int add_baby_item_view = 0x7f0c0020;

    public static final int add_record_guide_dialog = 0x7f0c0021;

    public static final int analysis_anima_fragment = 0x7f0c0022;

    public static final int antenatal_archive_chart_wrap_view = 0x7f0c0023;

    public static final int antenatal_archive_export_view = 0x7f0c0024;

    public static final int antenatal_archive_home_fragment = 0x7f0c0025;

    public static final int antenatal_chart_view_flow_view = 0x7f0c0026;

    public static final int baby_anim_view = 0x7f0c0029;

    public static final int baby_item_help_fragment = 0x7f0c002a;

    public static final int base_bottom_close_dialog = 0x7f0c002b;

    public static final int bind_phone_by_code_fragment = 0x7f0c002c;

    public static final int bind_phone_fragment = 0x7f0c002d;

    public static final int change_phone_fragment = 0x7f0c002e;

    public static final int common_activity = 0x7f0c002f;

    public static final int common_dialog_fragment = 0x7f0c0030;

    public static final int daily_and_week_change_activity = 0x7f0c0033;

    public static final int daily_tip_fragment = 0x7f0c0034;

    public static final int date_picker = 0x7f0c0035;

    public static final int date_picker_dialog = 0x7f0c0036;

    public static final int david_webview_head = 0x7f0c0037;

    public static final int dev_mode_fragment = 0x7f0c0047;

    public static final int diet_category_radio_btn_view = 0x7f0c0048;

    public static final int diet_item = 0x7f0c0049;

    public static final int diet_popular_search_flex_item = 0x7f0c004a;

    public static final int diet_popular_search_item = 0x7f0c004b;

    public static final int diet_search_item = 0x7f0c004c;

    public static final int edit_antenatal_archive_fragment = 0x7f0c004d;

    public static final int example_report_dialog = 0x7f0c004e;

    public static final int fragment_base_webview = 0x7f0c004f;

    public static final int fragment_crazy_base_webview = 0x7f0c0050;

    public static final int fragment_error_info = 0x7f0c0051;

    public static final int fragment_prenatal_chart = 0x7f0c0052;

    public static final int fragment_prenatal_chart_detail = 0x7f0c0053;

    public static final int guide_fragment = 0x7f0c0055;

    public static final int guide_item_layout = 0x7f0c0056;

    public static final int hcg_edit_fragment = 0x7f0c0057;

    public static final int hcg_record_item_input_view = 0x7f0c0058;

    public static final int hcg_record_item_view = 0x7f0c0059;

    public static final int hcg_trend_bar_view = 0x7f0c005a;

    public static final int hcg_trend_data_item = 0x7f0c005b;

    public static final int hcg_trend_date_switch_view = 0x7f0c005c;

    public static final int hcg_trend_export_layout = 0x7f0c005d;

    public static final int hcg_trend_fragment = 0x7f0c005e;

    public static final int hcg_trend_help_early_check = 0x7f0c005f;

    public static final int hcg_trend_help_fragment = 0x7f0c0060;

    public static final int hcg_trend_help_sex_hormone_check = 0x7f0c0061;

    public static final int hcg_trend_result_view = 0x7f0c0062;

    public static final int hcg_trend_warning_popup = 0x7f0c0063;

    public static final int hcg_unit_picker_popup = 0x7f0c0064;

    public static final int hcg_unit_picker_popup_item = 0x7f0c0065;

    public static final int header_prenatal_save_to_album = 0x7f0c0066;

    public static final int init_data_fragment = 0x7f0c0067;

    public static final int item_antenatal_record = 0x7f0c0068;

    public static final int item_antenatal_tag = 0x7f0c0069;

    public static final int item_diet_node = 0x7f0c006a;

    public static final int item_popup_windown_selected_archive = 0x7f0c006b;

    public static final int l_bbs_img_brower = 0x7f0c006f;

    public static final int l_one_key_bind = 0x7f0c0071;

    public static final int l_one_key_login = 0x7f0c0072;

    public static final int line = 0x7f0c007f;

    public static final int loading_dialog_fragment = 0x7f0c0080;

    public static final int login_phone_by_code_fragment = 0x7f0c0081;

    public static final int login_phone_fragment = 0x7f0c0082;

    public static final int main_activity = 0x7f0c0083;

    public static final int main_func_item_layout = 0x7f0c0084;

    public static final int mine_account_and_safe_activity = 0x7f0c0093;

    public static final int mine_activity = 0x7f0c0094;

    public static final int mine_edit_name_activity = 0x7f0c0095;

    public static final int mine_settings_view = 0x7f0c0096;

    public static final int my_info_activity = 0x7f0c00b5;

    public static final int never_ask_permission_guide_dialog = 0x7f0c00b6;

    public static final int password_activity = 0x7f0c00c7;

    public static final int pay_dialog_fragment = 0x7f0c00c8;

    public static final int pay_result = 0x7f0c00c9;

    public static final int popup_window_selected_archive = 0x7f0c00ca;

    public static final int pregnancy_diet_activity = 0x7f0c00cb;

    public static final int pregnancy_diet_detail_activity = 0x7f0c00cc;

    public static final int pregnancy_diet_detail_headview = 0x7f0c00cd;

    public static final int pregnancy_diet_search_activity = 0x7f0c00ce;

    public static final int pregnancy_stage_view = 0x7f0c00cf;

    public static final int pregnant_week_day_picker_dialog = 0x7f0c00d0;

    public static final int report_detail_baby_item_view = 0x7f0c00e7;

    public static final int report_detail_export_view = 0x7f0c00e8;

    public static final int report_detail_fragment = 0x7f0c00e9;

    public static final int report_detail_img = 0x7f0c00ea;

    public static final int report_detail_popup = 0x7f0c00eb;

    public static final int report_detail_view = 0x7f0c00ec;

    public static final int report_edit_baby_item_popup = 0x7f0c00ed;

    public static final int report_edit_baby_weight_popup = 0x7f0c00ee;

    public static final int report_edit_fragment = 0x7f0c00ef;

    public static final int report_edit_sub_item = 0x7f0c00f0;

    public static final int report_img_normal_item = 0x7f0c00f1;

    public static final int report_type_dialog_fragment = 0x7f0c00f2;

    public static final int rl_disconnect_page = 0x7f0c00f3;

    public static final int search_diet_footer_view = 0x7f0c00f4;

    public static final int select_env_dialog = 0x7f0c00f8;

    public static final int settings_activity = 0x7f0c00f9;

    public static final int shot_skill_fragment = 0x7f0c00fb;

    public static final int title_back = 0x7f0c010c;

    public static final int title_bar_view = 0x7f0c010d;

    public static final int upload_report_fragment = 0x7f0c0117;

    public static final int week_change_fragment = 0x7f0c0119;

    public static final int week_change_node = 0x7f0c011a;

    public static final int welcome_activity = 0x7f0c011b;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int account_bind_phone_tip = 0x7f11001b;

    public static final int account_bind_wechat_tip = 0x7f11001c;

    public static final int account_change = 0x7f11001d;

    public static final int account_logout = 0x7f11001e;

    public static final int account_logout_tip = 0x7f11001f;

    public static final int account_password = 0x7f110020;

    public static final int account_phone = 0x7f110021;

    public static final int account_uid_title = 0x7f110022;

    public static final int account_wechat = 0x7f110023;

    public static final int agree = 0x7f110024;

    public static final int agreement_no_longer_supported = 0x7f110025;

    public static final int antenatal_manager = 0x7f110026;

    public static final int app_name = 0x7f110027;

    public static final int auth_canceled = 0x7f110029;

    public static final int auth_failed = 0x7f11002a;

    public static final int baby = 0x7f11002c;

    public static final int baby_change = 0x7f11002d;

    public static final int baby_height = 0x7f11002e;

    public static final int baby_weight = 0x7f11002f;

    public static final int bind_one_key = 0x7f110030;

    public static final int bind_other_phone = 0x7f110031;

    public static final int bind_phone = 0x7f110032;

    public static final int bind_phone_tip = 0x7f110033;

    public static final int bind_success = 0x7f110034;

    public static final int birth_day_remain = 0x7f110035;

    public static final int can_not_set_future = 0x7f110038;

    public static final int change_birth_day = 0x7f110039;

    public static final int change_phone = 0x7f11003a;

    public static final int clear_search_history = 0x7f11003f;

    public static final int common_bind = 0x7f110041;

    public static final int common_cancel = 0x7f110042;

    public static final int common_complete = 0x7f110043;

    public static final int common_confirm = 0x7f110044;

    public static final int common_del = 0x7f110045;

    public static final int common_exit = 0x7f110046;

    public static final int common_failed_to_connect = 0x7f110047;

    public static final int common_help = 0x7f110048;

    public static final int common_login = 0x7f110049;

    public static final int common_range = 0x7f11004a;

    public static final int common_retry = 0x7f11004b;

    public static final int common_save = 0x7f11004c;

    public static final int common_save_successfully = 0x7f11004d;

    public static final int common_sign_check_failed = 0x7f11004e;

    public static final int confirm_del_hcg_record = 0x7f11004f;

    public static final int confirm_modify_password = 0x7f110050;

    public static final int confirm_new_password = 0x7f110051;

    public static final int confirm_password = 0x7f110052;

    public static final int confirm_password_hint = 0x7f110053;

    public static final int contact_us = 0x7f110054;

    public static final int contact_us_tip = 0x7f110055;

    public static final int copy_successfully = 0x7f110056;

    public static final int copy_wechat_number = 0x7f110057;

    public static final int count_fetal_movement = 0x7f110058;

    public static final int daily_tip = 0x7f110059;

    public static final int daily_tip_page_title = 0x7f11005a;

    public static final int daily_tip_tab_title = 0x7f11005b;

    public static final int day = 0x7f11005c;

    public static final int del_hcg_record = 0x7f11005e;

    public static final int del_success = 0x7f11005f;

    public static final int diet_search_footer = 0x7f110060;

    public static final int dont_know_birth_day = 0x7f110061;

    public static final int early_check = 0x7f110062;

    public static final int early_check_help_1 = 0x7f110063;

    public static final int early_check_help_2 = 0x7f110064;

    public static final int early_check_help_3 = 0x7f110065;

    public static final int early_check_help_4 = 0x7f110066;

    public static final int early_check_help_5 = 0x7f110067;

    public static final int everyone_is_searching = 0x7f110069;

    public static final int exit_app_tip = 0x7f11006a;

    public static final int failed_to_save_to_album = 0x7f11006e;

    public static final int good = 0x7f11006f;

    public static final int guide_tip1_item1 = 0x7f110070;

    public static final int guide_tip1_item2 = 0x7f110071;

    public static final int guide_tip1_title = 0x7f110072;

    public static final int guide_tip2_item1 = 0x7f110073;

    public static final int guide_tip2_item2 = 0x7f110074;

    public static final int guide_tip2_title = 0x7f110075;

    public static final int hcg_analysis = 0x7f110076;

    public static final int hcg_trend = 0x7f110077;

    public static final int lack = 0x7f11007b;

    public static final int last_start_day = 0x7f11007c;

    public static final int launcher_name = 0x7f11007d;

    public static final int login_get_sms = 0x7f11008e;

    public static final int login_input_phone = 0x7f11008f;

    public static final int login_input_sms = 0x7f110090;

    public static final int login_one_key = 0x7f110091;

    public static final int login_other = 0x7f110092;

    public static final int login_pls_input_phone = 0x7f110093;

    public static final int login_sms = 0x7f110094;

    public static final int logouting = 0x7f110095;

    public static final int manual_input = 0x7f110096;

    public static final int mine = 0x7f1100ab;

    public static final int mine_account_and_safe = 0x7f1100ac;

    public static final int mine_birth_day = 0x7f1100ad;

    public static final int mine_birthday = 0x7f1100ae;

    public static final int mine_change_name = 0x7f1100af;

    public static final int mine_change_name_tip = 0x7f1100b0;

    public static final int mine_edit_name = 0x7f1100b1;

    public static final int mine_edit_name_empty_tip = 0x7f1100b2;

    public static final int mine_edit_name_has_blank_tip = 0x7f1100b3;

    public static final int mine_encourage = 0x7f1100b4;

    public static final int mine_help_and_feedback = 0x7f1100b5;

    public static final int mine_name = 0x7f1100b6;

    public static final int mine_settings = 0x7f1100b7;

    public static final int mine_uid = 0x7f1100b8;

    public static final int mine_user_nickname = 0x7f1100b9;

    public static final int modify_password = 0x7f1100c0;

    public static final int modify_password_successfully = 0x7f1100c1;

    public static final int month = 0x7f1100c2;

    public static final int mum_change = 0x7f1100e6;

    public static final int my_birthday = 0x7f1100e7;

    public static final int new_password = 0x7f1100e8;

    public static final int new_password_hint = 0x7f1100e9;

    public static final int no_period_info = 0x7f1100ea;

    public static final int normal = 0x7f1100ec;

    public static final int old_password = 0x7f1100f1;

    public static final int old_password_hint = 0x7f1100f2;

    public static final int password_hint = 0x7f1100f3;

    public static final int password_not_same_tip = 0x7f1100f4;

    public static final int pick_photo_from_album = 0x7f1100fa;

    public static final int pls_pick_photo = 0x7f1100fb;

    public static final int pls_picker_check_date = 0x7f1100fc;

    public static final int pls_set_at_last_one_complete_value = 0x7f1100fd;

    public static final int pls_set_e2_unit = 0x7f1100fe;

    public static final int pls_set_p_unit = 0x7f1100ff;

    public static final int postpartum = 0x7f110100;

    public static final int pregnant_week_change = 0x7f110101;

    public static final int pregnant_woman = 0x7f110102;

    public static final int private_agreement = 0x7f110103;

    public static final int private_agreement2 = 0x7f110104;

    public static final int private_agreement_part1 = 0x7f110105;

    public static final int private_agreement_part2 = 0x7f110106;

    public static final int private_confirm_exit = 0x7f110107;

    public static final int private_confirm_msg = 0x7f110108;

    public static final int private_refuse_exit = 0x7f110109;

    public static final int private_title = 0x7f11010a;

    public static final int record_hcg = 0x7f110157;

    public static final int remove_account_tip = 0x7f11015a;

    public static final int save_modify = 0x7f11015b;

    public static final int saving_to_album = 0x7f11015c;

    public static final int search = 0x7f11015d;

    public static final int search_diet_tip = 0x7f11015e;

    public static final int search_history = 0x7f11015f;

    public static final int select_date = 0x7f110161;

    public static final int set_password = 0x7f110162;

    public static final int set_password_successfully = 0x7f110163;

    public static final int set_password_tip = 0x7f110164;

    public static final int settings_about_us = 0x7f110165;

    public static final int settings_custom_service = 0x7f110166;

    public static final int settings_permissions = 0x7f110167;

    public static final int settings_private_agreement = 0x7f110168;

    public static final int settings_remove_account = 0x7f110169;

    public static final int settings_user_agreement = 0x7f11016a;

    public static final int sex_hormone_check = 0x7f11016b;

    public static final int sex_hormone_help_1 = 0x7f11016c;

    public static final int sex_hormone_help_2 = 0x7f11016d;

    public static final int sex_hormone_help_3 = 0x7f11016e;

    public static final int sex_hormone_help_4 = 0x7f11016f;

    public static final int sex_hormone_help_5 = 0x7f110170;

    public static final int sex_hormone_help_6 = 0x7f110171;

    public static final int sex_hormone_help_7 = 0x7f110172;

    public static final int sex_hormone_help_8 = 0x7f110173;

    public static final int success_save_to_album = 0x7f110229;

    public static final int take_photo = 0x7f11022a;

    public static final int to_fill_in = 0x7f110232;

    public static final int to_settings = 0x7f110233;

    public static final int too_low = 0x7f110234;

    public static final int user_agreement = 0x7f110242;

    public static final int user_agreement2 = 0x7f110243;

    public static final int week_change_tab_title = 0x7f110244;

    public static final int which_can_eat = 0x7f110245;

    public static final int year = 0x7f110246;

    public static final int your_phone = 0x7f110247;

    private string() {}
  }

  public static final class style {
    public static final int Animation_window_BottomInAndOut = 0x7f120018;

    public static final int Antenatal_Title = 0x7f120019;

    public static final int AppTheme_NoActionBar = 0x7f12001a;

    public static final int AppTheme_NoActionBarWhite = 0x7f12001b;

    public static final int BottomDialogStyle = 0x7f1200f9;

    public static final int CommonTabLayout = 0x7f1200fe;

    public static final int CommonTab_TextAppearance = 0x7f1200fd;

    public static final int DailyAndWeekChangeTab = 0x7f1200ff;

    public static final int DialogFullScreen3 = 0x7f120103;

    public static final int DialogStyle = 0x7f120104;

    public static final int DialogStyleThermometer = 0x7f120105;

    public static final int DialogStyleThermometer2 = 0x7f120106;

    public static final int Dialog_FullWidth = 0x7f120100;

    public static final int Dialog_FullWidth_BottomInAndOut = 0x7f120101;

    public static final int FullScreen_Activity = 0x7f120108;

    public static final int Loading_Dialog = 0x7f120109;

    public static final int Theme_MyApplication = 0x7f120201;

    public static final int Transparent_Dialog = 0x7f120234;

    public static final int common_btn_purple_50 = 0x7f12030c;

    public static final int help_section_body = 0x7f12030d;

    public static final int help_section_head = 0x7f12030e;

    private style() {}
  }

  public static final class styleable {
    public static final int[] HcgRecordItemInputView = {
      0x7f0401d1, 0x7f0401d2, 0x7f0401d3
    };

    public static final int HcgRecordItemInputView_hriiv_show_bottom_line = 0;

    public static final int HcgRecordItemInputView_hriiv_sub_title = 1;

    public static final int HcgRecordItemInputView_hriiv_title = 2;

    public static final int[] HcgRecordItemView = {
      0x7f0401d4, 0x7f0401d5, 0x7f0401d6
    };

    public static final int HcgRecordItemView_hriv_show_bottom_line = 0;

    public static final int HcgRecordItemView_hriv_sub_title = 1;

    public static final int HcgRecordItemView_hriv_title = 2;

    public static final int[] MineSettingsView = {
      0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8
    };

    public static final int MineSettingsView_msv_info = 0;

    public static final int MineSettingsView_msv_is_show_next_icon = 1;

    public static final int MineSettingsView_msv_left_icon = 2;

    public static final int MineSettingsView_msv_title = 3;

    public static final int[] TitleBarView = {
      0x7f0403d8, 0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc
    };

    public static final int TitleBarView_tbv_back_icon = 0;

    public static final int TitleBarView_tbv_back_tint = 1;

    public static final int TitleBarView_tbv_show_back_btn = 2;

    public static final int TitleBarView_tbv_show_bottom_line = 3;

    public static final int TitleBarView_tbv_title = 4;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int network_security_config_debug = 0x7f140003;

    public static final int network_security_config_release = 0x7f140004;

    private xml() {}
  }
}
