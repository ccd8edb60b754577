package com.lordavo.mdmcalculator;

public final class R {
    private R() {}

    public static final class array {
        public static int days_array = 2130903040;
        private array() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int colorAccent = 2131099701;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int colorWhite = 2131099704;
        public static int ic_launcher_background = 2131099764;
        public static int md_white_1000 = 2131100364;
        private color() {}
    }

    public static final class drawable {
        public static int age_calculator = 2131230842;
        public static int back22 = 2131230845;
        public static int backbutton = 2131230846;
        public static int banner = 2131230847;
        public static int border = 2131230848;
        public static int border2 = 2131230849;
        public static int ext_link = 2131230882;
        public static int flash_light = 2131230883;
        public static int forward = 2131230884;
        public static int game = 2131230885;
        public static int gradienteditext = 2131230888;
        public static int icon = 2131230907;
        public static int loader = 2131230909;
        public static int mdm_month_cal = 2131230931;
        public static int mdmcal = 2131230932;
        public static int mdmrateimg = 2131230933;
        public static int pdf_download = 2131230987;
        public static int pdf_icon = 2131230988;
        public static int pdf_see = 2131230989;
        public static int rate_us = 2131230990;
        public static int rotate = 2131230991;
        public static int search = 2131230992;
        public static int share = 2131230993;
        public static int star = 2131230994;
        public static int unit_converter = 2131230998;
        private drawable() {}
    }

    public static final class font {
        public static int unidream_led = 2131296256;
        private font() {}
    }

    public static final class id {
        public static int action_fullscreen = 2131361853;
        public static int action_search = 2131361860;
        public static int adView = 2131361864;
        public static int adView2 = 2131361865;
        public static int ad_advertiser = 2131361866;
        public static int ad_app_icon = 2131361867;
        public static int ad_attribution = 2131361868;
        public static int ad_body = 2131361869;
        public static int ad_call_to_action = 2131361870;
        public static int ad_headline = 2131361871;
        public static int ad_media = 2131361872;
        public static int ad_price = 2131361873;
        public static int ad_stars = 2131361874;
        public static int ad_store = 2131361875;
        public static int backbutton = 2131361896;
        public static int btn_cancel = 2131361913;
        public static int btn_delete = 2131361914;
        public static int button_leave2 = 2131361916;
        public static int button_monthly_calendar2 = 2131361917;
        public static int button_onetofive = 2131361918;
        public static int button_privacy = 2131361919;
        public static int button_sixtoeight = 2131361920;
        public static int button_teacherNews = 2131361921;
        public static int calculate = 2131361923;
        public static int cardview_rate_us = 2131361926;
        public static int days = 2131361965;
        public static int dialogBox_adView = 2131361977;
        public static int dialog_box_message = 2131361978;
        public static int dialog_close_btn = 2131361980;
        public static int divider = 2131361988;
        public static int ext_link = 2131362016;
        public static int extra = 2131362017;
        public static int fileLoader = 2131362019;
        public static int fix_rate = 2131362029;
        public static int forward_imageView = 2131362034;
        public static int friday = 2131362036;
        public static int fuel = 2131362038;
        public static int gov_rate = 2131362044;
        public static int heading = 2131362051;
        public static int iconImg = 2131362060;
        public static int imageView = 2131362067;
        public static int imageView13 = 2131362068;
        public static int imageView_Symble = 2131362069;
        public static int image_agecalculator = 2131362070;
        public static int image_flashlight = 2131362071;
        public static int image_gridview = 2131362072;
        public static int image_monthlyreport = 2131362073;
        public static int image_unitconverter = 2131362074;
        public static int input_students = 2131362079;
        public static int items_name = 2131362085;
        public static int lienar_layout2 = 2131362093;
        public static int linearlayoutgallery = 2131362098;
        public static int lytParent = 2131362101;
        public static int mRecycler = 2131362103;
        public static int menu_main_more_apps = 2131362129;
        public static int menu_main_policy = 2131362130;
        public static int menu_main_rate = 2131362131;
        public static int menu_main_share = 2131362132;
        public static int monday = 2131362136;
        public static int moreApps = 2131362143;
        public static int myimage = 2131362169;
        public static int nameTxt = 2131362170;
        public static int native_adplaceholder = 2131362171;
        public static int oil = 2131362194;
        public static int pdfView = 2131362223;
        public static int price = 2131362231;
        public static int progressBar = 2131362232;
        public static int progress_circular = 2131362233;
        public static int pulse = 2131362235;
        public static int quantity = 2131362236;
        public static int radio_group = 2131362238;
        public static int rate = 2131362239;
        public static int rice = 2131362244;
        public static int salt = 2131362251;
        public static int saturday = 2131362252;
        public static int shareApp = 2131362277;
        public static int share_layout = 2131362278;
        public static int slider = 2131362289;
        public static int speedText = 2131362297;
        public static int swipeRefreshLayout = 2131362320;
        public static int textView = 2131362342;
        public static int textView10 = 2131362343;
        public static int textView11 = 2131362344;
        public static int textView12 = 2131362345;
        public static int textView2 = 2131362346;
        public static int textView3 = 2131362347;
        public static int textView4 = 2131362348;
        public static int textView6 = 2131362349;
        public static int textView7 = 2131362350;
        public static int textView8 = 2131362351;
        public static int textView9 = 2131362352;
        public static int textView99 = 2131362353;
        public static int thursday = 2131362364;
        public static int toolbar = 2131362370;
        public static int total_expense = 2131362373;
        public static int total_student = 2131362374;
        public static int tuesday = 2131362387;
        public static int vegetables = 2131362393;
        public static int wednesday = 2131362404;
        private id() {}
    }

    public static final class layout {
        public static int activity_and_more = 2131558428;
        public static int activity_and_more2 = 2131558429;
        public static int activity_display_result = 2131558430;
        public static int activity_gallery = 2131558431;
        public static int activity_gov_rate = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_onetofive = 2131558434;
        public static int activity_pdf_viewer = 2131558435;
        public static int activity_sixtoeight = 2131558436;
        public static int activity_tnews_main = 2131558437;
        public static int custom_delete_dialog = 2131558441;
        public static int custom_dialog_box = 2131558443;
        public static int custom_item_layout = 2131558444;
        public static int items = 2131558462;
        public static int layout_native_ads = 2131558463;
        public static int news_item_layout = 2131558515;
        public static int slider_layout = 2131558526;
        private layout() {}
    }

    public static final class menu {
        public static int details_menu = 2131689472;
        public static int main_menu = 2131689473;
        public static int search_menu = 2131689474;
        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
        private mipmap() {}
    }

    public static final class string {
        public static int AD_MOB_ENABLED = 2131951616;
        public static int AdmobNativeID = 2131951617;
        public static int BanneradUnitId = 2131951618;
        public static int InterstialAdUnitId = 2131951619;
        public static int ItoV_rate = 2131951620;
        public static int RewardedVideoAdsId = 2131951621;
        public static int VItoVIII_rate = 2131951622;
        public static int appID = 2131951651;
        public static int app_name = 2131951652;
        public static int daal = 2131951690;
        public static int days = 2131951691;
        public static int decalartion = 2131951692;
        public static int delete = 2131951693;
        public static int delete_prompt = 2131951694;
        public static int failed_connect_server = 2131951700;
        public static int fuel = 2131951705;
        public static int gcm_defaultSenderId = 2131951706;
        public static int google_api_key = 2131951707;
        public static int google_app_id = 2131951708;
        public static int google_crash_reporting_api_key = 2131951709;
        public static int google_storage_bucket = 2131951710;
        public static int heading_for_class = 2131951711;
        public static int no = 2131951818;
        public static int no_internet_text = 2131951819;
        public static int oil = 2131951831;
        public static int openAdsId = 2131951832;
        public static int powerd_by = 2131951838;
        public static int privacy_policy = 2131951839;
        public static int project_id = 2131951840;
        public static int rice = 2131951841;
        public static int salt = 2131951849;
        public static int total = 2131951857;
        public static int total_students = 2131951858;
        public static int total_studentsItoV = 2131951859;
        public static int total_studentsVItoVIII = 2131951860;
        public static int veg = 2131951861;
        public static int yes = 2131951863;
        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int AppTheme_AdAttribution = 2132017164;
        public static int AppTheme_AppBarOverlay = 2132017165;
        public static int AppTheme_PopupOverlay = 2132017166;
        public static int Tab_TextAppearance = 2132017559;
        public static int WhiteProgressBar = 2132017901;
        private style() {}
    }
}
