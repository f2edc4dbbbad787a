package com.melvazo.tarotteller;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int circleCrop=0x7f010005;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
    }
    public static final class drawable {
        public static final int backbtn=0x7f020000;
        public static final int bmi=0x7f020001;
        public static final int brainbooster=0x7f020002;
        public static final int candle=0x7f020003;
        public static final int circle_img=0x7f020004;
        public static final int close=0x7f020005;
        public static final int custm_bg=0x7f020006;
        public static final int custm_footer=0x7f020007;
        public static final int custm_text=0x7f020008;
        public static final int custm_title=0x7f020009;
        public static final int facebook=0x7f02000a;
        public static final int facebook_icon=0x7f02000b;
        public static final int findaroundme=0x7f02000c;
        public static final int funnflick=0x7f02000d;
        public static final int home=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int img1=0x7f020011;
        public static final int img10=0x7f020012;
        public static final int img11=0x7f020013;
        public static final int img12=0x7f020014;
        public static final int img2=0x7f020015;
        public static final int img3=0x7f020016;
        public static final int img4=0x7f020017;
        public static final int img5=0x7f020018;
        public static final int img6=0x7f020019;
        public static final int img7=0x7f02001a;
        public static final int img8=0x7f02001b;
        public static final int img9=0x7f02001c;
        public static final int img_arrow=0x7f02001d;
        public static final int img_bg=0x7f02001e;
        public static final int img_card=0x7f02001f;
        public static final int img_titlebar=0x7f020020;
        public static final int info=0x7f020021;
        public static final int multiunitconverter=0x7f020022;
        public static final int smaily2=0x7f020023;
        public static final int smiliy1=0x7f020024;
        public static final int splashscreen=0x7f020025;
        public static final int taptapwords=0x7f020026;
        public static final int tarotteller=0x7f020027;
        public static final int toofani_jokes=0x7f020028;
        public static final int vitamin=0x7f020029;
        public static final int weatheraroundme=0x7f02002a;
    }
    public static final class id {
        public static final int Layout_Home=0x7f07000a;
        public static final int Layout_Main=0x7f070038;
        public static final int Layout_Predications=0x7f070012;
        public static final int adView=0x7f070009;
        public static final int adjust_height=0x7f070000;
        public static final int adjust_width=0x7f070001;
        public static final int btnHome=0x7f07003a;
        public static final int btnMoreApps=0x7f070007;
        public static final int centerScroll=0x7f070013;
        public static final int findaroundme=0x7f07003e;
        public static final int funnflick=0x7f07003c;
        public static final int gridInfoPage=0x7f070008;
        public static final int imageView_ring=0x7f07000f;
        public static final int img_Arrow=0x7f07000e;
        public static final int img_Header=0x7f07000d;
        public static final int img_Header1=0x7f07000c;
        public static final int img_Ok=0x7f070004;
        public static final int infotext=0x7f07003b;
        public static final int layout_Header=0x7f070010;
        public static final int layout_TitleBar=0x7f07000b;
        public static final int layout_TitleBar1=0x7f070014;
        public static final int layout_TitleBar10=0x7f07002f;
        public static final int layout_TitleBar11=0x7f070032;
        public static final int layout_TitleBar12=0x7f070035;
        public static final int layout_TitleBar2=0x7f070017;
        public static final int layout_TitleBar3=0x7f07001a;
        public static final int layout_TitleBar4=0x7f07001d;
        public static final int layout_TitleBar5=0x7f070020;
        public static final int layout_TitleBar6=0x7f070023;
        public static final int layout_TitleBar7=0x7f070026;
        public static final int layout_TitleBar8=0x7f070029;
        public static final int layout_TitleBar9=0x7f07002c;
        public static final int layout_root=0x7f070003;
        public static final int laytitle=0x7f070006;
        public static final int mainLayout=0x7f070005;
        public static final int multiunitconverter=0x7f07003f;
        public static final int none=0x7f070002;
        public static final int taptapwords=0x7f07003d;
        public static final int tbar=0x7f070039;
        public static final int txt_Desciption1=0x7f070016;
        public static final int txt_Desciption10=0x7f070031;
        public static final int txt_Desciption11=0x7f070034;
        public static final int txt_Desciption12=0x7f070037;
        public static final int txt_Desciption2=0x7f070019;
        public static final int txt_Desciption3=0x7f07001c;
        public static final int txt_Desciption4=0x7f07001f;
        public static final int txt_Desciption5=0x7f070022;
        public static final int txt_Desciption6=0x7f070025;
        public static final int txt_Desciption7=0x7f070028;
        public static final int txt_Desciption8=0x7f07002b;
        public static final int txt_Desciption9=0x7f07002e;
        public static final int txt_Titile1=0x7f070015;
        public static final int txt_Titile10=0x7f070030;
        public static final int txt_Titile11=0x7f070033;
        public static final int txt_Titile12=0x7f070036;
        public static final int txt_Titile2=0x7f070018;
        public static final int txt_Titile3=0x7f07001b;
        public static final int txt_Titile4=0x7f07001e;
        public static final int txt_Titile5=0x7f070021;
        public static final int txt_Titile6=0x7f070024;
        public static final int txt_Titile7=0x7f070027;
        public static final int txt_Titile8=0x7f07002a;
        public static final int txt_Titile9=0x7f07002d;
        public static final int txt_Title=0x7f070011;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f050000;
    }
    public static final class layout {
        public static final int custom_dialog=0x7f030000;
        public static final int infopage=0x7f030001;
        public static final int layout_home=0x7f030002;
        public static final int layout_info=0x7f030003;
        public static final int layout_predications=0x7f030004;
        public static final int layout_splashscreen=0x7f030005;
        public static final int layout_tarotteller=0x7f030006;
        public static final int main=0x7f030007;
        public static final int otherappslayout=0x7f030008;
    }
    public static final class string {
        public static final int accept=0x7f040001;
        public static final int app_name=0x7f040002;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f040003;
        public static final int auth_google_play_services_client_google_display_name=0x7f040004;
        public static final int banner_ad_unit_id=0x7f040005;
        public static final int common_google_play_services_unknown_issue=0x7f040000;
        public static final int create_calendar_message=0x7f040006;
        public static final int create_calendar_title=0x7f040007;
        public static final int decline=0x7f040008;
        public static final int full_ad_unit_id=0x7f040009;
        public static final int hello=0x7f04000a;
        public static final int more_apps=0x7f04000b;
        public static final int other_apps_by_twisted=0x7f04000c;
        public static final int store_picture_message=0x7f04000d;
        public static final int store_picture_title=0x7f04000e;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f060000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
}
