package com.solrano.base;

public final class R {
    public static final class anim {
        /** 0x7f040000 */
        public static final int fade = 2130968576;
        /** 0x7f040001 */
        public static final int hold = 2130968577;
        /** 0x7f040002 */
        public static final int layout_slide_in_right = 2130968578;
        /** 0x7f040003 */
        public static final int layout_slide_in_right_overshot = 2130968579;
        /** 0x7f040004 */
        public static final int linear_interpolator = 2130968580;
        /** 0x7f040005 */
        public static final int menu_in = 2130968581;
        /** 0x7f040006 */
        public static final int menu_out = 2130968582;
        /** 0x7f040007 */
        public static final int rote = 2130968583;
        /** 0x7f040008 */
        public static final int slide_in_left = 2130968584;
        /** 0x7f040009 */
        public static final int slide_in_right = 2130968585;
        /** 0x7f04000a */
        public static final int slide_in_right_overshot = 2130968586;
        /** 0x7f04000b */
        public static final int slide_out_left = 2130968587;
        /** 0x7f04000c */
        public static final int slide_out_right = 2130968588;
        /** 0x7f04000d */
        public static final int zoom_enter = 2130968589;
        /** 0x7f04000e */
        public static final int zoom_exit = 2130968590;
    }

    public static final class array {
        /** 0x7f060002 */
        public static final int choose_labels = 2131099650;
        /** 0x7f060001 */
        public static final int downed_dialog_items = 2131099649;
        /** 0x7f060000 */
        public static final int downing_dialog_items = 2131099648;
        /** 0x7f060003 */
        public static final int entries_text_size_offset_preference = 2131099651;
        /** 0x7f060004 */
        public static final int entryvalues_text_size_offset_preference = 2131099652;
        /** 0x7f060006 */
        public static final int fileEndingAudio = 2131099654;
        /** 0x7f060005 */
        public static final int fileEndingImage = 2131099653;
        /** 0x7f060007 */
        public static final int fileEndingPackage = 2131099655;
        /** 0x7f060009 */
        public static final int fileEndingVideo = 2131099657;
        /** 0x7f060008 */
        public static final int fileEndingWebText = 2131099656;
    }

    public static final class attr {
        /** 0x7f010010 */
        public static final int bgCenter = 2130771984;
        /** 0x7f01000f */
        public static final int bgLeft = 2130771983;
        /** 0x7f010011 */
        public static final int bgRight = 2130771985;
        /** 0x7f010004 */
        public static final int delay = 2130771972;
        /** 0x7f01000d */
        public static final int iconCenter = 2130771981;
        /** 0x7f01000c */
        public static final int iconLeft = 2130771980;
        /** 0x7f01000e */
        public static final int iconRight = 2130771982;
        /** 0x7f010008 */
        public static final int isIndicator = 2130771976;
        /** 0x7f010007 */
        public static final int numLightUp = 2130771975;
        /** 0x7f010006 */
        public static final int numStar = 2130771974;
        /** 0x7f010003 */
        public static final int src = 2130771971;
        /** 0x7f010005 */
        public static final int stop = 2130771973;
        /** 0x7f010000 */
        public static final int text = 2130771968;
        /** 0x7f01000a */
        public static final int textCenter = 2130771978;
        /** 0x7f010001 */
        public static final int textColor = 2130771969;
        /** 0x7f010009 */
        public static final int textLeft = 2130771977;
        /** 0x7f01000b */
        public static final int textRight = 2130771979;
        /** 0x7f010002 */
        public static final int textSize = 2130771970;
    }

    public static final class color {
        /** 0x7f070000 */
        public static final int alpha_00 = 2131165184;
        /** 0x7f070006 */
        public static final int background = 2131165190;
        /** 0x7f070008 */
        public static final int background_gary = 2131165192;
        /** 0x7f07000f */
        public static final int black = 2131165199;
        /** 0x7f070004 */
        public static final int chat_msg = 2131165188;
        /** 0x7f070005 */
        public static final int chat_sign = 2131165189;
        /** 0x7f070003 */
        public static final int chat_time = 2131165187;
        /** 0x7f070001 */
        public static final int chat_title_user_name = 2131165185;
        /** 0x7f070002 */
        public static final int chat_user_name = 2131165186;
        /** 0x7f07000e */
        public static final int link = 2131165198;
        /** 0x7f07000c */
        public static final int main_brief = 2131165196;
        /** 0x7f07000b */
        public static final int title_bar_c_center = 2131165195;
        /** 0x7f070009 */
        public static final int title_bar_c_left = 2131165193;
        /** 0x7f07000a */
        public static final int title_bar_c_right = 2131165194;
        /** 0x7f07000d */
        public static final int version = 2131165197;
        /** 0x7f070007 */
        public static final int white = 2131165191;
    }

    public static final class drawable {
        /** 0x7f020000 */
        public static final int a_next = 2130837504;
        /** 0x7f020001 */
        public static final int a_next_02 = 2130837505;
        /** 0x7f020002 */
        public static final int a_next_list = 2130837506;
        /** 0x7f020003 */
        public static final int a_on_01 = 2130837507;
        /** 0x7f020004 */
        public static final int a_on_02 = 2130837508;
        /** 0x7f020005 */
        public static final int a_on_list = 2130837509;
        /** 0x7f020006 */
        public static final int arrow_a_left = 2130837510;
        /** 0x7f020007 */
        public static final int arrow_a_right = 2130837511;
        /** 0x7f020008 */
        public static final int arrow_b_down = 2130837512;
        /** 0x7f020009 */
        public static final int arrow_b_right = 2130837513;
        /** 0x7f02000a */
        public static final int arrow_c_down = 2130837514;
        /** 0x7f02000b */
        public static final int arrow_c_right = 2130837515;
        /** 0x7f02000c */
        public static final int arrow_circle = 2130837516;
        /** 0x7f02000d */
        public static final int arrow_circle1 = 2130837517;
        /** 0x7f02000e */
        public static final int arrow_circle2 = 2130837518;
        /** 0x7f02000f */
        public static final int arrow_d_down = 2130837519;
        /** 0x7f020010 */
        public static final int arrow_d_up = 2130837520;
        /** 0x7f020011 */
        public static final int arrow_e_down = 2130837521;
        /** 0x7f020012 */
        public static final int arrow_e_up = 2130837522;
        /** 0x7f020013 */
        public static final int arrow_spinner = 2130837523;
        /** 0x7f020014 */
        public static final int arrow_spinner1 = 2130837524;
        /** 0x7f020015 */
        public static final int arrow_spinner2 = 2130837525;
        /** 0x7f020016 */
        public static final int background = 2130837526;
        /** 0x7f020017 */
        public static final int bar_bg1 = 2130837527;
        /** 0x7f020018 */
        public static final int bg13 = 2130837528;
        /** 0x7f020019 */
        public static final int bg5 = 2130837529;
        /** 0x7f02001a */
        public static final int bg_bottom = 2130837530;
        /** 0x7f02001b */
        public static final int bg_btn = 2130837531;
        /** 0x7f02001c */
        public static final int bg_button_back = 2130837532;
        /** 0x7f02001d */
        public static final int bg_button_back1 = 2130837533;
        /** 0x7f02001e */
        public static final int bg_button_back2 = 2130837534;
        /** 0x7f02001f */
        public static final int bg_button_down = 2130837535;
        /** 0x7f020020 */
        public static final int bg_button_e = 2130837536;
        /** 0x7f020021 */
        public static final int bg_button_e1 = 2130837537;
        /** 0x7f020022 */
        public static final int bg_button_e2 = 2130837538;
        /** 0x7f020023 */
        public static final int bg_button_h = 2130837539;
        /** 0x7f020024 */
        public static final int bg_button_h1 = 2130837540;
        /** 0x7f020025 */
        public static final int bg_button_h2 = 2130837541;
        /** 0x7f020026 */
        public static final int bg_button_h3 = 2130837542;
        /** 0x7f020027 */
        public static final int bg_button_i = 2130837543;
        /** 0x7f020028 */
        public static final int bg_button_i1 = 2130837544;
        /** 0x7f020029 */
        public static final int bg_button_i2 = 2130837545;
        /** 0x7f02002a */
        public static final int bg_button_j = 2130837546;
        /** 0x7f02002b */
        public static final int bg_button_j1 = 2130837547;
        /** 0x7f02002c */
        public static final int bg_button_j2 = 2130837548;
        /** 0x7f02002d */
        public static final int bg_button_k = 2130837549;
        /** 0x7f02002e */
        public static final int bg_button_k1 = 2130837550;
        /** 0x7f02002f */
        public static final int bg_button_k2 = 2130837551;
        /** 0x7f020030 */
        public static final int bg_button_l = 2130837552;
        /** 0x7f020031 */
        public static final int bg_button_l1 = 2130837553;
        /** 0x7f020032 */
        public static final int bg_button_l2 = 2130837554;
        /** 0x7f020033 */
        public static final int bg_button_m = 2130837555;
        /** 0x7f020034 */
        public static final int bg_button_m1 = 2130837556;
        /** 0x7f020035 */
        public static final int bg_button_m2 = 2130837557;
        /** 0x7f020036 */
        public static final int bg_button_n = 2130837558;
        /** 0x7f020037 */
        public static final int bg_button_n1 = 2130837559;
        /** 0x7f020038 */
        public static final int bg_button_n2 = 2130837560;
        /** 0x7f020039 */
        public static final int bg_button_p = 2130837561;
        /** 0x7f02003a */
        public static final int bg_button_p1 = 2130837562;
        /** 0x7f02003b */
        public static final int bg_button_p2 = 2130837563;
        /** 0x7f02003c */
        public static final int bg_child_selected = 2130837564;
        /** 0x7f02003d */
        public static final int bg_group_dl_a1 = 2130837565;
        /** 0x7f02003e */
        public static final int bg_group_dl_a2 = 2130837566;
        /** 0x7f02003f */
        public static final int bg_img_ad = 2130837567;
        /** 0x7f020040 */
        public static final int bg_input = 2130837568;
        /** 0x7f020041 */
        public static final int bg_item_transparent = 2130837569;
        /** 0x7f020042 */
        public static final int bg_linear_popup = 2130837570;
        /** 0x7f020043 */
        public static final int bg_listitem_selector = 2130837571;
        /** 0x7f020044 */
        public static final int bg_more = 2130837572;
        /** 0x7f020045 */
        public static final int bg_si = 2130837573;
        /** 0x7f020046 */
        public static final int bg_titlebar = 2130837574;
        /** 0x7f020047 */
        public static final int bg_top = 2130837575;
        /** 0x7f020048 */
        public static final int bi_save = 2130837576;
        /** 0x7f020049 */
        public static final int bi_share = 2130837577;
        /** 0x7f02004a */
        public static final int box = 2130837578;
        /** 0x7f02004b */
        public static final int box2 = 2130837579;
        /** 0x7f02004c */
        public static final int box3 = 2130837580;
        /** 0x7f02004d */
        public static final int btn_c_face = 2130837581;
        /** 0x7f02004e */
        public static final int btn_c_face1 = 2130837582;
        /** 0x7f02004f */
        public static final int btn_c_face2 = 2130837583;
        /** 0x7f020050 */
        public static final int btn_c_release = 2130837584;
        /** 0x7f020051 */
        public static final int btn_c_release1 = 2130837585;
        /** 0x7f020052 */
        public static final int btn_c_release2 = 2130837586;
        /** 0x7f020053 */
        public static final int btn_c_uploading = 2130837587;
        /** 0x7f020054 */
        public static final int btn_c_uploading1 = 2130837588;
        /** 0x7f020055 */
        public static final int btn_c_uploading2 = 2130837589;
        /** 0x7f020056 */
        public static final int btn_check = 2130837590;
        /** 0x7f020057 */
        public static final int btn_check_off = 2130837591;
        /** 0x7f020058 */
        public static final int btn_check_off_pressed = 2130837592;
        /** 0x7f020059 */
        public static final int btn_check_on = 2130837593;
        /** 0x7f02005a */
        public static final int btn_check_on_pressed = 2130837594;
        /** 0x7f02005b */
        public static final int btn_choose = 2130837595;
        /** 0x7f02005c */
        public static final int btn_choose1 = 2130837596;
        /** 0x7f02005d */
        public static final int btn_choose2 = 2130837597;
        /** 0x7f02005e */
        public static final int btn_close = 2130837598;
        /** 0x7f02005f */
        public static final int btn_close1 = 2130837599;
        /** 0x7f020060 */
        public static final int btn_close2 = 2130837600;
        /** 0x7f020061 */
        public static final int btn_d_face = 2130837601;
        /** 0x7f020062 */
        public static final int btn_d_face1 = 2130837602;
        /** 0x7f020063 */
        public static final int btn_d_face2 = 2130837603;
        /** 0x7f020064 */
        public static final int btn_d_release = 2130837604;
        /** 0x7f020065 */
        public static final int btn_d_release1 = 2130837605;
        /** 0x7f020066 */
        public static final int btn_d_release2 = 2130837606;
        /** 0x7f020067 */
        public static final int btn_letter1 = 2130837607;
        /** 0x7f020068 */
        public static final int btn_letter2 = 2130837608;
        /** 0x7f020069 */
        public static final int btn_more_selected = 2130837609;
        /** 0x7f02006a */
        public static final int btn_more_selector = 2130837610;
        /** 0x7f02006b */
        public static final int btn_more_unselected = 2130837611;
        /** 0x7f02006c */
        public static final int camera = 2130837612;
        /** 0x7f02006d */
        public static final int camera1 = 2130837613;
        /** 0x7f02006e */
        public static final int camera2 = 2130837614;
        /** 0x7f02006f */
        public static final int camera_gray = 2130837615;
        /** 0x7f020070 */
        public static final int ci_audio = 2130837616;
        /** 0x7f020071 */
        public static final int ci_picture = 2130837617;
        /** 0x7f020072 */
        public static final int ci_text = 2130837618;
        /** 0x7f020073 */
        public static final int del_btn1 = 2130837619;
        /** 0x7f020074 */
        public static final int del_button_03 = 2130837620;
        /** 0x7f020075 */
        public static final int del_button_04 = 2130837621;
        /** 0x7f020076 */
        public static final int divider_line = 2130837622;
        /** 0x7f020077 */
        public static final int doc = 2130837623;
        /** 0x7f020078 */
        public static final int doc_blue = 2130837624;
        /** 0x7f020079 */
        public static final int doc_gray = 2130837625;
        /** 0x7f02007a */
        public static final int down4 = 2130837626;
        /** 0x7f02007b */
        public static final int down_error = 2130837627;
        /** 0x7f02007c */
        public static final int down_finish = 2130837628;
        /** 0x7f02007d */
        public static final int down_ing = 2130837629;
        /** 0x7f02007e */
        public static final int down_stop = 2130837630;
        /** 0x7f02007f */
        public static final int download_ing = 2130837631;
        /** 0x7f020080 */
        public static final int download_ok = 2130837632;
        /** 0x7f020081 */
        public static final int download_ok1 = 2130837633;
        /** 0x7f020082 */
        public static final int f_1 = 2130837634;
        /** 0x7f020083 */
        public static final int f_10 = 2130837635;
        /** 0x7f020084 */
        public static final int f_11 = 2130837636;
        /** 0x7f020085 */
        public static final int f_12 = 2130837637;
        /** 0x7f020086 */
        public static final int f_13 = 2130837638;
        /** 0x7f020087 */
        public static final int f_14 = 2130837639;
        /** 0x7f020088 */
        public static final int f_15 = 2130837640;
        /** 0x7f020089 */
        public static final int f_16 = 2130837641;
        /** 0x7f02008a */
        public static final int f_17 = 2130837642;
        /** 0x7f02008b */
        public static final int f_18 = 2130837643;
        /** 0x7f02008c */
        public static final int f_19 = 2130837644;
        /** 0x7f02008d */
        public static final int f_2 = 2130837645;
        /** 0x7f02008e */
        public static final int f_20 = 2130837646;
        /** 0x7f02008f */
        public static final int f_21 = 2130837647;
        /** 0x7f020090 */
        public static final int f_22 = 2130837648;
        /** 0x7f020091 */
        public static final int f_23 = 2130837649;
        /** 0x7f020092 */
        public static final int f_24 = 2130837650;
        /** 0x7f020093 */
        public static final int f_25 = 2130837651;
        /** 0x7f020094 */
        public static final int f_26 = 2130837652;
        /** 0x7f020095 */
        public static final int f_27 = 2130837653;
        /** 0x7f020096 */
        public static final int f_28 = 2130837654;
        /** 0x7f020097 */
        public static final int f_29 = 2130837655;
        /** 0x7f020098 */
        public static final int f_3 = 2130837656;
        /** 0x7f020099 */
        public static final int f_30 = 2130837657;
        /** 0x7f02009a */
        public static final int f_31 = 2130837658;
        /** 0x7f02009b */
        public static final int f_32 = 2130837659;
        /** 0x7f02009c */
        public static final int f_4 = 2130837660;
        /** 0x7f02009d */
        public static final int f_5 = 2130837661;
        /** 0x7f02009e */
        public static final int f_6 = 2130837662;
        /** 0x7f02009f */
        public static final int f_7 = 2130837663;
        /** 0x7f0200a0 */
        public static final int f_8 = 2130837664;
        /** 0x7f0200a1 */
        public static final int f_9 = 2130837665;
        /** 0x7f0200a2 */
        public static final int folder = 2130837666;
        /** 0x7f0200a3 */
        public static final int gou = 2130837667;
        /** 0x7f0200a4 */
        public static final int head_bg1 = 2130837668;
        /** 0x7f0200a5 */
        public static final int head_default = 2130837669;
        /** 0x7f0200a6 */
        public static final int history = 2130837670;
        /** 0x7f0200a7 */
        public static final int ico = 2130837671;
        /** 0x7f0200a8 */
        public static final int icon = 2130837672;
        /** 0x7f0200a9 */
        public static final int img_zoom_down = 2130837673;
        /** 0x7f0200aa */
        public static final int img_zoom_down1 = 2130837674;
        /** 0x7f0200ab */
        public static final int img_zoom_down2 = 2130837675;
        /** 0x7f0200ac */
        public static final int img_zoom_up = 2130837676;
        /** 0x7f0200ad */
        public static final int img_zoom_up1 = 2130837677;
        /** 0x7f0200ae */
        public static final int img_zoom_up2 = 2130837678;
        /** 0x7f0200af */
        public static final int in_btn_back = 2130837679;
        /** 0x7f0200b0 */
        public static final int in_btn_back2 = 2130837680;
        /** 0x7f0200b1 */
        public static final int in_btn_back3 = 2130837681;
        /** 0x7f0200b2 */
        public static final int in_btn_pen = 2130837682;
        /** 0x7f0200b3 */
        public static final int in_btn_refresh = 2130837683;
        /** 0x7f0200b4 */
        public static final int in_btn_refresh2 = 2130837684;
        /** 0x7f0200b5 */
        public static final int info = 2130837685;
        /** 0x7f0200b6 */
        public static final int info1 = 2130837686;
        /** 0x7f0200b7 */
        public static final int info2 = 2130837687;
        /** 0x7f0200b8 */
        public static final int launch_bg = 2130837688;
        /** 0x7f0200b9 */
        public static final int line_vertical = 2130837689;
        /** 0x7f0200ba */
        public static final int list_close = 2130837690;
        /** 0x7f0200bb */
        public static final int list_open = 2130837691;
        /** 0x7f0200bc */
        public static final int logo = 2130837692;
        /** 0x7f0200bd */
        public static final int logo2 = 2130837693;
        /** 0x7f0200be */
        public static final int logo3 = 2130837694;
        /** 0x7f0200bf */
        public static final int m_about = 2130837695;
        /** 0x7f0200c0 */
        public static final int m_ccount = 2130837696;
        /** 0x7f0200c1 */
        public static final int m_clear = 2130837697;
        /** 0x7f0200c2 */
        public static final int m_download = 2130837698;
        /** 0x7f0200c3 */
        public static final int m_exit = 2130837699;
        /** 0x7f0200c4 */
        public static final int m_feedback = 2130837700;
        /** 0x7f0200c5 */
        public static final int m_helf = 2130837701;
        /** 0x7f0200c6 */
        public static final int m_history = 2130837702;
        /** 0x7f0200c7 */
        public static final int m_home = 2130837703;
        /** 0x7f0200c8 */
        public static final int m_map = 2130837704;
        /** 0x7f0200c9 */
        public static final int m_set = 2130837705;
        /** 0x7f0200ca */
        public static final int main_title = 2130837706;
        /** 0x7f0200cb */
        public static final int more = 2130837707;
        /** 0x7f0200cc */
        public static final int more_go = 2130837708;
        /** 0x7f0200cd */
        public static final int more_listitem_selector = 2130837709;
        /** 0x7f0200ce */
        public static final int more_opinion = 2130837710;
        /** 0x7f0200cf */
        public static final int more_software = 2130837711;
        /** 0x7f0200d0 */
        public static final int more_upgrade = 2130837712;
        /** 0x7f0200d1 */
        public static final int nologo = 2130837713;
        /** 0x7f0200d2 */
        public static final int nologo2 = 2130837714;
        /** 0x7f0200d3 */
        public static final int pic_default = 2130837715;
        /** 0x7f0200d4 */
        public static final int pic_error = 2130837716;
        /** 0x7f0200d5 */
        public static final int pic_loading = 2130837717;
        /** 0x7f0200d6 */
        public static final int points_gray = 2130837718;
        /** 0x7f0200d7 */
        public static final int progressbar = 2130837719;
        /** 0x7f0200d8 */
        public static final int progressbar2 = 2130837720;
        /** 0x7f0200d9 */
        public static final int progressbar3 = 2130837721;
        /** 0x7f0200da */
        public static final int propose_button = 2130837722;
        /** 0x7f0200db */
        public static final int propose_button1 = 2130837723;
        /** 0x7f0200dc */
        public static final int propose_button2 = 2130837724;
        /** 0x7f0200dd */
        public static final int rating_a_select = 2130837725;
        /** 0x7f0200de */
        public static final int rating_a_unselect = 2130837726;
        /** 0x7f0200df */
        public static final int rating_bar_a = 2130837727;
        /** 0x7f0200e0 */
        public static final int rating_e = 2130837728;
        /** 0x7f0200e1 */
        public static final int rating_f = 2130837729;
        /** 0x7f0200e2 */
        public static final int ratingbar_r = 2130837730;
        /** 0x7f0200e3 */
        public static final int reward = 2130837731;
        /** 0x7f0200e4 */
        public static final int reward1 = 2130837732;
        /** 0x7f0200e5 */
        public static final int reward2 = 2130837733;
        /** 0x7f0200e6 */
        public static final int round = 2130837734;
        /** 0x7f0200e7 */
        public static final int round_1 = 2130837735;
        /** 0x7f0200e8 */
        public static final int round_2 = 2130837736;
        /** 0x7f0200e9 */
        public static final int s_alarm = 2130837737;
        /** 0x7f0200ea */
        public static final int s_bg_button = 2130837738;
        /** 0x7f0200eb */
        public static final int s_bg_button1 = 2130837739;
        /** 0x7f0200ec */
        public static final int search_b = 2130837740;
        /** 0x7f0200ed */
        public static final int search_b1 = 2130837741;
        /** 0x7f0200ee */
        public static final int search_b2 = 2130837742;
        /** 0x7f0200ef */
        public static final int search_box2 = 2130837743;
        /** 0x7f0200f0 */
        public static final int search_ebox_pic = 2130837744;
        /** 0x7f0200f1 */
        public static final int shape = 2130837745;
        /** 0x7f0200f2 */
        public static final int shape1 = 2130837746;
        /** 0x7f0200f3 */
        public static final int shape2 = 2130837747;
        /** 0x7f0200f4 */
        public static final int shape_bg1 = 2130837748;
        /** 0x7f0200f5 */
        public static final int shape_half_write_bg = 2130837749;
        /** 0x7f0200f6 */
        public static final int shape_write_bg = 2130837750;
        /** 0x7f0200f7 */
        public static final int si_goon = 2130837751;
        /** 0x7f0200f8 */
        public static final int si_pause = 2130837752;
        /** 0x7f0200f9 */
        public static final int si_sort = 2130837753;
        /** 0x7f0200fa */
        public static final int si_sort1 = 2130837754;
        /** 0x7f0200fb */
        public static final int si_sort2 = 2130837755;
        /** 0x7f0200fc */
        public static final int si_switch = 2130837756;
        /** 0x7f0200fd */
        public static final int t_down_selector = 2130837757;
        /** 0x7f0200fe */
        public static final int talk_box = 2130837758;
        /** 0x7f0200ff */
        public static final int title_back = 2130837759;
        /** 0x7f020100 */
        public static final int transblock = 2130837760;
        /** 0x7f020101 */
        public static final int upload = 2130837761;
        /** 0x7f020102 */
        public static final int upload_gray = 2130837762;
        /** 0x7f020103 */
        public static final int waiting = 2130837763;
        /** 0x7f020104 */
        public static final int write_reply = 2130837764;
    }

    public static final class id {
        /** 0x7f0a0076 */
        public static final int ItemImage = 2131361910;
        /** 0x7f0a0077 */
        public static final int ItemText = 2131361911;
        /** 0x7f0a0067 */
        public static final int LinearLayout1 = 2131361895;
        /** 0x7f0a0008 */
        public static final int about_back_home_b = 2131361800;
        /** 0x7f0a00a4 */
        public static final int about_tv = 2131361956;
        /** 0x7f0a0014 */
        public static final int ad_close_iv = 2131361812;
        /** 0x7f0a0013 */
        public static final int ad_pic_iv = 2131361811;
        /** 0x7f0a007b */
        public static final int answer_area = 2131361915;
        /** 0x7f0a000c */
        public static final int checkupdate = 2131361804;
        /** 0x7f0a0015 */
        public static final int content_linear = 2131361813;
        /** 0x7f0a0027 */
        public static final int custom_dialog_cancel = 2131361831;
        /** 0x7f0a0023 */
        public static final int custom_dialog_check = 2131361827;
        /** 0x7f0a0019 */
        public static final int custom_dialog_content_layout = 2131361817;
        /** 0x7f0a0025 */
        public static final int custom_dialog_expand = 2131361829;
        /** 0x7f0a0017 */
        public static final int custom_dialog_icon = 2131361815;
        /** 0x7f0a001d */
        public static final int custom_dialog_input1 = 2131361821;
        /** 0x7f0a001b */
        public static final int custom_dialog_input1_linear = 2131361819;
        /** 0x7f0a001e */
        public static final int custom_dialog_input1_more = 2131361822;
        /** 0x7f0a001c */
        public static final int custom_dialog_input1_title = 2131361820;
        /** 0x7f0a0021 */
        public static final int custom_dialog_input2 = 2131361825;
        /** 0x7f0a001f */
        public static final int custom_dialog_input2_linear = 2131361823;
        /** 0x7f0a0022 */
        public static final int custom_dialog_input2_more = 2131361826;
        /** 0x7f0a0020 */
        public static final int custom_dialog_input2_title = 2131361824;
        /** 0x7f0a0024 */
        public static final int custom_dialog_listview = 2131361828;
        /** 0x7f0a001a */
        public static final int custom_dialog_msg = 2131361818;
        /** 0x7f0a0026 */
        public static final int custom_dialog_ok = 2131361830;
        /** 0x7f0a0018 */
        public static final int custom_dialog_title = 2131361816;
        /** 0x7f0a0016 */
        public static final int custom_dialog_title_layout = 2131361814;
        /** 0x7f0a000b */
        public static final int divider = 2131361803;
        /** 0x7f0a0028 */
        public static final int down_item_text1 = 2131361832;
        /** 0x7f0a0029 */
        public static final int down_item_text2 = 2131361833;
        /** 0x7f0a002a */
        public static final int download_bar = 2131361834;
        /** 0x7f0a002f */
        public static final int edittext_a_action = 2131361839;
        /** 0x7f0a002c */
        public static final int edittext_a_background = 2131361836;
        /** 0x7f0a002e */
        public static final int edittext_a_edittext = 2131361838;
        /** 0x7f0a002d */
        public static final int edittext_a_title = 2131361837;
        /** 0x7f0a002b */
        public static final int expandablelistview = 2131361835;
        /** 0x7f0a000d */
        public static final int feedback = 2131361805;
        /** 0x7f0a0012 */
        public static final int frameLayout1 = 2131361810;
        /** 0x7f0a007c */
        public static final int grid = 2131361916;
        /** 0x7f0a009e */
        public static final int hided_controler = 2131361950;
        /** 0x7f0a009f */
        public static final int hided_controler_lc = 2131361951;
        /** 0x7f0a0030 */
        public static final int icon_with_main_tv = 2131361840;
        /** 0x7f0a0031 */
        public static final int icon_with_tipstip0_ll = 2131361841;
        /** 0x7f0a0032 */
        public static final int icon_with_tipstip0_tv = 2131361842;
        /** 0x7f0a0033 */
        public static final int icon_with_tipstip1_ll = 2131361843;
        /** 0x7f0a0034 */
        public static final int icon_with_tipstip1_tv = 2131361844;
        /** 0x7f0a0035 */
        public static final int icon_with_tipstip2_ll = 2131361845;
        /** 0x7f0a0036 */
        public static final int icon_with_tipstip2_tv = 2131361846;
        /** 0x7f0a0037 */
        public static final int icon_with_tipstip3_ll = 2131361847;
        /** 0x7f0a0038 */
        public static final int icon_with_tipstip3_tv = 2131361848;
        /** 0x7f0a007e */
        public static final int inner = 2131361918;
        /** 0x7f0a0063 */
        public static final int innerView = 2131361891;
        /** 0x7f0a003c */
        public static final int inputcom_camera_iv = 2131361852;
        /** 0x7f0a0039 */
        public static final int inputcom_edittext = 2131361849;
        /** 0x7f0a0041 */
        public static final int inputcom_face_fliper = 2131361857;
        /** 0x7f0a003b */
        public static final int inputcom_face_iv = 2131361851;
        /** 0x7f0a003f */
        public static final int inputcom_info_iv = 2131361855;
        /** 0x7f0a0042 */
        public static final int inputcom_layout = 2131361858;
        /** 0x7f0a003e */
        public static final int inputcom_reward_iv = 2131361854;
        /** 0x7f0a0040 */
        public static final int inputcom_send_b = 2131361856;
        /** 0x7f0a0043 */
        public static final int inputcom_tmp_tv = 2131361859;
        /** 0x7f0a003d */
        public static final int inputcom_upload_iv = 2131361853;
        /** 0x7f0a006a */
        public static final int isbChargeTv = 2131361898;
        /** 0x7f0a0064 */
        public static final int isbIconIv = 2131361892;
        /** 0x7f0a0066 */
        public static final int isbLoadCountTv = 2131361894;
        /** 0x7f0a0065 */
        public static final int isbNameTv = 2131361893;
        /** 0x7f0a0068 */
        public static final int isbRatingBarA = 2131361896;
        /** 0x7f0a006b */
        public static final int isbSizeTv = 2131361899;
        /** 0x7f0a0069 */
        public static final int isbSorceAwardTv = 2131361897;
        /** 0x7f0a0049 */
        public static final int item4_Button21 = 2131361865;
        /** 0x7f0a0045 */
        public static final int item4_LinearLayout1 = 2131361861;
        /** 0x7f0a0048 */
        public static final int item4_LinearLayout2 = 2131361864;
        /** 0x7f0a0046 */
        public static final int item4_TextView11 = 2131361862;
        /** 0x7f0a0047 */
        public static final int item4_TextView12 = 2131361863;
        /** 0x7f0a004a */
        public static final int item4_TextView22 = 2131361866;
        /** 0x7f0a0044 */
        public static final int item4_imageView1 = 2131361860;
        /** 0x7f0a004c */
        public static final int item5_button = 2131361868;
        /** 0x7f0a004b */
        public static final int item5_image = 2131361867;
        /** 0x7f0a004e */
        public static final int item5_info1 = 2131361870;
        /** 0x7f0a004f */
        public static final int item5_info2 = 2131361871;
        /** 0x7f0a004d */
        public static final int item5_title = 2131361869;
        /** 0x7f0a0055 */
        public static final int itemCopyStrContentTv = 2131361877;
        /** 0x7f0a0052 */
        public static final int itemCopyStrCopyB = 2131361874;
        /** 0x7f0a0053 */
        public static final int itemCopyStrDownB = 2131361875;
        /** 0x7f0a0050 */
        public static final int itemCopyStrTitleL1 = 2131361872;
        /** 0x7f0a0051 */
        public static final int itemCopyStrTitleTv = 2131361873;
        /** 0x7f0a0054 */
        public static final int itemCopyStrTitleTvL2 = 2131361876;
        /** 0x7f0a005c */
        public static final int itemHintMore2Icon = 2131361884;
        /** 0x7f0a0061 */
        public static final int itemHintMore2Iconb = 2131361889;
        /** 0x7f0a005f */
        public static final int itemHintMore2IconbLL = 2131361887;
        /** 0x7f0a005d */
        public static final int itemHintMore2Info = 2131361885;
        /** 0x7f0a005e */
        public static final int itemHintMore2Infob = 2131361886;
        /** 0x7f0a0060 */
        public static final int itemHintMore2Infoc = 2131361888;
        /** 0x7f0a005b */
        public static final int itemHintMore2LL = 2131361883;
        /** 0x7f0a0057 */
        public static final int item_hint_more_icon = 2131361879;
        /** 0x7f0a005a */
        public static final int item_hint_more_iconb = 2131361882;
        /** 0x7f0a0058 */
        public static final int item_hint_more_info = 2131361880;
        /** 0x7f0a0059 */
        public static final int item_hint_more_infob = 2131361881;
        /** 0x7f0a0056 */
        public static final int item_hint_more_ll = 2131361878;
        /** 0x7f0a0062 */
        public static final int itemtext = 2131361890;
        /** 0x7f0a0000 */
        public static final int linearLayout1 = 2131361792;
        /** 0x7f0a0003 */
        public static final int linearLayout2 = 2131361795;
        /** 0x7f0a0007 */
        public static final int linearLayout3 = 2131361799;
        /** 0x7f0a0004 */
        public static final int linearLayout4 = 2131361796;
        /** 0x7f0a0083 */
        public static final int linearLayout5 = 2131361923;
        /** 0x7f0a0086 */
        public static final int linearLayout6 = 2131361926;
        /** 0x7f0a0072 */
        public static final int linear_popup_arrow_a = 2131361906;
        /** 0x7f0a0074 */
        public static final int linear_popup_arrow_b = 2131361908;
        /** 0x7f0a0073 */
        public static final int linear_popup_main = 2131361907;
        /** 0x7f0a003a */
        public static final int linearlayout_addin = 2131361850;
        /** 0x7f0a0075 */
        public static final int listview = 2131361909;
        /** 0x7f0a0009 */
        public static final int main = 2131361801;
        /** 0x7f0a009b */
        public static final int main_base = 2131361947;
        /** 0x7f0a00a1 */
        public static final int main_brief_tv = 2131361953;
        /** 0x7f0a006c */
        public static final int main_flipper = 2131361900;
        /** 0x7f0a009c */
        public static final int main_frame = 2131361948;
        /** 0x7f0a0071 */
        public static final int main_frame_ll = 2131361905;
        /** 0x7f0a006f */
        public static final int main_icon_iv = 2131361903;
        /** 0x7f0a0070 */
        public static final int main_info_tv = 2131361904;
        /** 0x7f0a006e */
        public static final int main_launch_iv = 2131361902;
        /** 0x7f0a006d */
        public static final int main_launch_rl = 2131361901;
        /** 0x7f0a00a3 */
        public static final int main_more_tv = 2131361955;
        /** 0x7f0a000a */
        public static final int more = 2131361802;
        /** 0x7f0a007d */
        public static final int page_hint_tv = 2131361917;
        /** 0x7f0a0010 */
        public static final int proposal_edittext = 2131361808;
        /** 0x7f0a0011 */
        public static final int proposal_text = 2131361809;
        /** 0x7f0a007a */
        public static final int question_pic_iv = 2131361914;
        /** 0x7f0a0079 */
        public static final int question_title_tv = 2131361913;
        /** 0x7f0a007f */
        public static final int ratingbar = 2131361919;
        /** 0x7f0a0080 */
        public static final int result_a_tv = 2131361920;
        /** 0x7f0a0085 */
        public static final int result_b_tv = 2131361925;
        /** 0x7f0a0087 */
        public static final int result_back_home_iv = 2131361927;
        /** 0x7f0a0088 */
        public static final int result_go_more_iv = 2131361928;
        /** 0x7f0a0081 */
        public static final int result_people_iv = 2131361921;
        /** 0x7f0a0082 */
        public static final int result_rating_bar = 2131361922;
        /** 0x7f0a008b */
        public static final int searchbar_search_keyword = 2131361931;
        /** 0x7f0a0089 */
        public static final int searchbar_search_ll = 2131361929;
        /** 0x7f0a008a */
        public static final int searchbar_search_type = 2131361930;
        /** 0x7f0a008c */
        public static final int searchbar_start_search = 2131361932;
        /** 0x7f0a008e */
        public static final int simple_webview_progress = 2131361934;
        /** 0x7f0a008f */
        public static final int simple_webview_webview = 2131361935;
        /** 0x7f0a008d */
        public static final int simple_webview_webview_layout = 2131361933;
        /** 0x7f0a0091 */
        public static final int slidingDrawer = 2131361937;
        /** 0x7f0a0092 */
        public static final int slidingDrawerContent = 2131361938;
        /** 0x7f0a0090 */
        public static final int slidingDrawerHandle = 2131361936;
        /** 0x7f0a00a2 */
        public static final int statr_test_tv = 2131361954;
        /** 0x7f0a0001 */
        public static final int textView1 = 2131361793;
        /** 0x7f0a0002 */
        public static final int textView2 = 2131361794;
        /** 0x7f0a0005 */
        public static final int textView4 = 2131361797;
        /** 0x7f0a000e */
        public static final int text_info = 2131361806;
        /** 0x7f0a0078 */
        public static final int time_limit_tv = 2131361912;
        /** 0x7f0a0095 */
        public static final int titlebar_c_a = 2131361941;
        /** 0x7f0a0099 */
        public static final int titlebar_c_b = 2131361945;
        /** 0x7f0a0096 */
        public static final int titlebar_c_center_ll = 2131361942;
        /** 0x7f0a0097 */
        public static final int titlebar_c_info = 2131361943;
        /** 0x7f0a0094 */
        public static final int titlebar_c_l_ll = 2131361940;
        /** 0x7f0a0093 */
        public static final int titlebar_c_ll = 2131361939;
        /** 0x7f0a009a */
        public static final int titlebar_c_p = 2131361946;
        /** 0x7f0a0098 */
        public static final int titlebar_c_r_fl = 2131361944;
        /** 0x7f0a000f */
        public static final int titlebarc = 2131361807;
        /** 0x7f0a00a0 */
        public static final int topic_show_bottom = 2131361952;
        /** 0x7f0a0084 */
        public static final int total_score_tv = 2131361924;
        /** 0x7f0a009d */
        public static final int viewflipper = 2131361949;
        /** 0x7f0a0006 */
        public static final int wap_solrano_tv = 2131361798;
        /** 0x7f0a00a5 */
        public static final int webimg_gallery_item_iv = 2131361957;
        /** 0x7f0a00a6 */
        public static final int webimg_gallery_item_tv = 2131361958;
    }

    public static final class layout {
        /** 0x7f030000 */
        public static final int about = 2130903040;
        /** 0x7f030001 */
        public static final int act_more = 2130903041;
        /** 0x7f030002 */
        public static final int act_proposal = 2130903042;
        /** 0x7f030003 */
        public static final int ad_bar = 2130903043;
        /** 0x7f030004 */
        public static final int content_linear = 2130903044;
        /** 0x7f030005 */
        public static final int custom_dialog = 2130903045;
        /** 0x7f030006 */
        public static final int custom_notify = 2130903046;
        /** 0x7f030007 */
        public static final int downloadmanager = 2130903047;
        /** 0x7f030008 */
        public static final int edittext_a = 2130903048;
        /** 0x7f030009 */
        public static final int empty_view = 2130903049;
        /** 0x7f03000a */
        public static final int icon_with_tips = 2130903050;
        /** 0x7f03000b */
        public static final int inputcom_b = 2130903051;
        /** 0x7f03000c */
        public static final int inputcom_d = 2130903052;
        /** 0x7f03000d */
        public static final int item4 = 2130903053;
        /** 0x7f03000e */
        public static final int item5 = 2130903054;
        /** 0x7f03000f */
        public static final int item_copy_str = 2130903055;
        /** 0x7f030010 */
        public static final int item_hint_more = 2130903056;
        /** 0x7f030011 */
        public static final int item_hint_more2 = 2130903057;
        /** 0x7f030012 */
        public static final int item_letter = 2130903058;
        /** 0x7f030013 */
        public static final int item_soft_brief = 2130903059;
        /** 0x7f030014 */
        public static final int launch = 2130903060;
        /** 0x7f030015 */
        public static final int linear_popup = 2130903061;
        /** 0x7f030016 */
        public static final int listview = 2130903062;
        /** 0x7f030017 */
        public static final int mainitem = 2130903063;
        /** 0x7f030018 */
        public static final int question = 2130903064;
        /** 0x7f030019 */
        public static final int rating_bar_a = 2130903065;
        /** 0x7f03001a */
        public static final int result_show = 2130903066;
        /** 0x7f03001b */
        public static final int searchbar = 2130903067;
        /** 0x7f03001c */
        public static final int simple_webview = 2130903068;
        /** 0x7f03001d */
        public static final int sliding_drawer = 2130903069;
        /** 0x7f03001e */
        public static final int titlebar_c = 2130903070;
        /** 0x7f03001f */
        public static final int topics_show2 = 2130903071;
        /** 0x7f030020 */
        public static final int vision_main = 2130903072;
        /** 0x7f030021 */
        public static final int webimg_gallery_item = 2130903073;
    }

    public static final class string {
        /** 0x7f08002d */
        public static final int Warnning = 2131230765;
        /** 0x7f080000 */
        public static final int app_name = 2131230720;
        /** 0x7f080011 */
        public static final int auto_loadmore = 2131230737;
        /** 0x7f080012 */
        public static final int auto_loadmore_detail = 2131230738;
        /** 0x7f08001c */
        public static final int back = 2131230748;
        /** 0x7f08002b */
        public static final int brife = 2131230763;
        /** 0x7f08001e */
        public static final int cancel = 2131230750;
        /** 0x7f08000f */
        public static final int cannot_select_no_suffix = 2131230735;
        /** 0x7f080025 */
        public static final int charge = 2131230757;
        /** 0x7f080013 */
        public static final int clear_cache_done = 2131230739;
        /** 0x7f08001d */
        public static final int confirm = 2131230749;
        /** 0x7f080002 */
        public static final int current_dir = 2131230722;
        /** 0x7f080009 */
        public static final int default_value_text_size_offset = 2131230729;
        /** 0x7f080024 */
        public static final int download = 2131230756;
        /** 0x7f080022 */
        public static final int download_finish = 2131230754;
        /** 0x7f080021 */
        public static final int download_manager = 2131230753;
        /** 0x7f080007 */
        public static final int download_save_path_setting = 2131230727;
        /** 0x7f08001f */
        public static final int exit = 2131230751;
        /** 0x7f080023 */
        public static final int free = 2131230755;
        /** 0x7f080018 */
        public static final int from_kaixin = 2131230744;
        /** 0x7f080019 */
        public static final int from_qzone = 2131230745;
        /** 0x7f080016 */
        public static final int from_renren = 2131230742;
        /** 0x7f080017 */
        public static final int from_sina_weibo = 2131230743;
        /** 0x7f08002a */
        public static final int go_download_manage = 2131230762;
        /** 0x7f080027 */
        public static final int hot_load = 2131230759;
        /** 0x7f080015 */
        public static final int login_solrano = 2131230741;
        /** 0x7f080014 */
        public static final int login_share = 2131230740;
        /** 0x7f08002f */
        public static final int more_soft = 2131230767;
        /** 0x7f080003 */
        public static final int night_modle = 2131230723;
        /** 0x7f080004 */
        public static final int night_modle_detail = 2131230724;
        /** 0x7f080010 */
        public static final int please_wait = 2131230736;
        /** 0x7f080020 */
        public static final int prompt = 2131230752;
        /** 0x7f080032 */
        public static final int quit_test = 2131230770;
        /** 0x7f08000b */
        public static final int restart_load_img = 2131230731;
        /** 0x7f08001a */
        public static final int save = 2131230746;
        /** 0x7f08000d */
        public static final int send_topic_pause = 2131230733;
        /** 0x7f08000c */
        public static final int sending_topic = 2131230732;
        /** 0x7f08000e */
        public static final int sending_topic_notifi = 2131230734;
        /** 0x7f080008 */
        public static final int setting = 2131230728;
        /** 0x7f08001b */
        public static final int share = 2131230747;
        /** 0x7f080029 */
        public static final int sorce_award = 2131230761;
        /** 0x7f08000a */
        public static final int stop_load_imgs = 2131230730;
        /** 0x7f080026 */
        public static final int suffix_load = 2131230758;
        /** 0x7f080005 */
        public static final int text_size_setting = 2131230725;
        /** 0x7f080006 */
        public static final int text_size_setting_detail = 2131230726;
        /** 0x7f08002e */
        public static final int thanks = 2131230766;
        /** 0x7f080034 */
        public static final int time_limit = 2131230772;
        /** 0x7f080028 */
        public static final int top_load = 2131230760;
        /** 0x7f080033 */
        public static final int total_score = 2131230771;
        /** 0x7f080001 */
        public static final int up_one_level = 2131230721;
        /** 0x7f080031 */
        public static final int version = 2131230769;
        /** 0x7f080030 */
        public static final int wap_home = 2131230768;
        /** 0x7f08002c */
        public static final int ylz = 2131230764;
        /** 0x7f080035 */
        public static final int zero_score = 2131230773;
    }

    public static final class style {
        /** 0x7f090003 */
        public static final int CustomWindowTitleBackground = 2131296259;
        /** 0x7f090007 */
        public static final int MyCheckBox = 2131296263;
        /** 0x7f09000a */
        public static final int Theme_CustomDialog = 2131296266;
        /** 0x7f09000c */
        public static final int Theme_Translucent = 2131296268;
        /** 0x7f090004 */
        public static final int activityTitlebar = 2131296260;
        /** 0x7f090005 */
        public static final int dialog = 2131296261;
        /** 0x7f090006 */
        public static final int cousom_dialog = 2131296262;
        /** 0x7f090008 */
        public static final int comtbar_style = 2131296264;
        /** 0x7f090009 */
        public static final int download_dialgo = 2131296265;
        /** 0x7f09000b */
        public static final int ratingBarA = 2131296267;
        /** 0x7f09000d */
        public static final int styleRating = 2131296269;
        /** 0x7f090002 */
        public static final int text_on_button = 2131296258;
        /** 0x7f090001 */
        public static final int group_manage_text_style = 2131296257;
        /** 0x7f090000 */
        public static final int title_text_style = 2131296256;
    }

    public static final class styleable {
        /** 0x00000002 */
        public static final int CustomView_android_background = 2;
        /** 0x00000003 */
        public static final int CustomView_android_text = 3;
        /** 0x00000001 */
        public static final int CustomView_android_textColor = 1;
        /** 0x00000000 */
        public static final int CustomView_android_textSize = 0;
        /** 0x00000000 */
        public static final int Gallery1_android_galleryItemBackground = 0;
        /** 0x00000000 */
        public static final int LabelView_text = 0;
        /** 0x00000001 */
        public static final int LabelView_textColor = 1;
        /** 0x00000002 */
        public static final int LabelView_textSize = 2;
        /** 0x00000002 */
        public static final int RatingBarA_isIndicator = 2;
        /** 0x00000001 */
        public static final int RatingBarA_numLightUp = 1;
        /** 0x00000000 */
        public static final int RatingBarA_numStar = 0;
        /** 0x00000007 */
        public static final int TitleBarC_bgCenter = 7;
        /** 0x00000006 */
        public static final int TitleBarC_bgLeft = 6;
        /** 0x00000008 */
        public static final int TitleBarC_bgRight = 8;
        /** 0x00000004 */
        public static final int TitleBarC_iconCenter = 4;
        /** 0x00000003 */
        public static final int TitleBarC_iconLeft = 3;
        /** 0x00000005 */
        public static final int TitleBarC_iconRight = 5;
        /** 0x00000001 */
        public static final int TitleBarC_textCenter = 1;
        /** 0x00000000 */
        public static final int TitleBarC_textLeft = 0;
        /** 0x00000002 */
        public static final int TitleBarC_textRight = 2;
        /** 0x00000000 */
        public static final int TogglePrefAttrs_android_preferenceLayoutChild = 0;
        /** 0x00000001 */
        public static final int gifView_delay = 1;
        /** 0x00000000 */
        public static final int gifView_src = 0;
        /** 0x00000002 */
        public static final int gifView_stop = 2;
        /** Attributes that can be used with a CustomView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CustomView_android_text android:text}</code></td><td></td></tr>
           <tr><td><code>{@link #CustomView_android_textColor android:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CustomView_android_textSize android:textSize}</code></td><td></td></tr>
           <tr><td><code>{@link #CustomView_android_background android:background}</code></td><td></td></tr>
           </table>
           @see #CustomView_android_text
           @see #CustomView_android_textColor
           @see #CustomView_android_textSize
           @see #CustomView_android_background
         */
        public static final int[] CustomView = {16842901, 16842904, 16842964, 16843087};
        /** Attributes that can be used with a Gallery1.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #Gallery1_android_galleryItemBackground android:galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1 = {16842828};
        /** Attributes that can be used with a LabelView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LabelView_text text}</code></td><td></td></tr>
           <tr><td><code>{@link #LabelView_textColor textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #LabelView_textSize textSize}</code></td><td></td></tr>
           </table>
           @see #LabelView_text
           @see #LabelView_textColor
           @see #LabelView_textSize
         */
        public static final int[] LabelView = {2130771968, 2130771969, 2130771970};
        /** Attributes that can be used with a RatingBarA.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #RatingBarA_numStar numStar}</code></td><td></td></tr>
           <tr><td><code>{@link #RatingBarA_numLightUp numLightUp}</code></td><td></td></tr>
           <tr><td><code>{@link #RatingBarA_isIndicator isIndicator}</code></td><td></td></tr>
           </table>
           @see #RatingBarA_numStar
           @see #RatingBarA_numLightUp
           @see #RatingBarA_isIndicator
         */
        public static final int[] RatingBarA = {2130771974, 2130771975, 2130771976};
        /** Attributes that can be used with a TitleBarC.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitleBarC_textLeft textLeft}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_textCenter textCenter}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_textRight textRight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_iconLeft iconLeft}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_iconCenter iconCenter}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_iconRight iconRight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_bgLeft bgLeft}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_bgCenter bgCenter}</code></td><td></td></tr>
           <tr><td><code>{@link #TitleBarC_bgRight bgRight}</code></td><td></td></tr>
           </table>
           @see #TitleBarC_textLeft
           @see #TitleBarC_textCenter
           @see #TitleBarC_textRight
           @see #TitleBarC_iconLeft
           @see #TitleBarC_iconCenter
           @see #TitleBarC_iconRight
           @see #TitleBarC_bgLeft
           @see #TitleBarC_bgCenter
           @see #TitleBarC_bgRight
         */
        public static final int[] TitleBarC = {2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985};
        /** Attributes that can be used with a TogglePrefAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TogglePrefAttrs_android_preferenceLayoutChild android:preferenceLayoutChild}</code></td><td></td></tr>
           </table>
           @see #TogglePrefAttrs_android_preferenceLayoutChild
         */
        public static final int[] TogglePrefAttrs = {16842900};
        /** Attributes that can be used with a gifView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #gifView_src src}</code></td><td></td></tr>
           <tr><td><code>{@link #gifView_delay delay}</code></td><td></td></tr>
           <tr><td><code>{@link #gifView_stop stop}</code></td><td></td></tr>
           </table>
           @see #gifView_src
           @see #gifView_delay
           @see #gifView_stop
         */
        public static final int[] gifView = {2130771971, 2130771972, 2130771973};
    }

    public static final class xml {
        /** 0x7f050000 */
        public static final int preferences = 2131034112;
    }
}
