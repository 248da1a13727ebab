package com.evlador.android.classic8ball;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int ball=0x7f040000;
        public static final int corner=0x7f040001;
        public static final int cycle=0x7f040002;
        public static final int polygon=0x7f040003;
    }
    public static final class array {
        public static final int show_answer_values=0x7f080000;
    }
    public static final class attr {
        /**  Ad configuration attributes
         */
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        /** If set to true, ad requests are flagged as tests.
         */
        public static final int testing=0x7f010005;
        /**  Text color of the test ad text.
         */
        public static final int textColor=0x7f010006;
        /**  Whether the view disappears when there is no ad
         */
        public static final int isGoneWithoutAd=0x7f010007;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_title=0x7f020001;
        public static final int as_i_see_it_yes=0x7f020002;
        public static final int ball_w_shadow=0x7f020003;
        public static final int concentrate_and_ask_again=0x7f020004;
        public static final int corner=0x7f020005;
        public static final int felt=0x7f020006;
        public static final int felt_repeat=0x7f020007;
        public static final int gms=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int it_is_certain=0x7f02000a;
        public static final int it_is_decidedly_so=0x7f02000b;
        public static final int most_likely=0x7f02000c;
        public static final int msgscrn=0x7f02000d;
        public static final int my_reply_is_no=0x7f02000e;
        public static final int my_sources_say_no=0x7f02000f;
        public static final int outlook_good=0x7f020010;
        public static final int outlook_not_so_good=0x7f020011;
        public static final int reply_hazy_try_again=0x7f020012;
        public static final int signs_point_to_yes=0x7f020013;
        public static final int very_doubtful=0x7f020014;
        public static final int without_a_doubt=0x7f020015;
        public static final int yellowtext=0x7f020016;
    }
    public static final class id {
        public static final int AboutAuthorMail=0x7f060005;
        public static final int AboutLayout=0x7f060002;
        public static final int AboutVersion=0x7f060003;
        public static final int about=0x7f060006;
        public static final int about_title=0x7f060004;
        public static final int ad=0x7f06000b;
        public static final int answers=0x7f06000a;
        public static final int ball_w_shadow=0x7f06000c;
        public static final int icon=0x7f060008;
        public static final int msgscrn=0x7f06000e;
        public static final int polygon=0x7f06000f;
        public static final int polygon_view=0x7f060010;
        public static final int settings=0x7f060001;
        public static final int settings_title=0x7f060009;
        public static final int splash=0x7f060011;
        public static final int vote=0x7f060000;
        public static final int widget31=0x7f060007;
        public static final int yellowtext=0x7f06000d;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int edit=0x7f030001;
        public static final int intro=0x7f030002;
        public static final int main=0x7f030003;
        public static final int splash=0x7f030004;
    }
    public static final class menu {
        public static final int main_menu=0x7f090000;
    }
    public static final class string {
        public static final int about=0x7f070003;
        public static final int add_answer_dlog_msg=0x7f070012;
        public static final int add_answer_dlog_title=0x7f070013;
        public static final int app_name=0x7f070001;
        public static final int author_mail=0x7f070008;
        public static final int contact=0x7f07000b;
        public static final int copyright=0x7f070009;
        public static final int definition=0x7f07000d;
        public static final int email_votes=0x7f070002;
        public static final int hello=0x7f070000;
        public static final int ok=0x7f07000c;
        public static final int settings=0x7f070016;
        public static final int settings_answer_dlog_title=0x7f070014;
        public static final int settings_dlog_msg=0x7f070010;
        public static final int settings_dlog_title=0x7f070011;
        public static final int settings_title=0x7f070015;
        public static final int version=0x7f07000a;
        public static final int vote=0x7f070004;
        public static final int vote_bad=0x7f070007;
        public static final int vote_dlog_msg=0x7f07000e;
        public static final int vote_dlog_title=0x7f07000f;
        public static final int vote_good=0x7f070006;
        public static final int vote_great=0x7f070005;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.evlador.android.classic8ball:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.evlador.android.classic8ball:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.evlador.android.classic8ball:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.evlador.android.classic8ball:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.evlador.android.classic8ball:secondaryTextColor}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".
          @attr name com.evlador.android.classic8ball:backgroundColor

          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a string value, using '\\' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
          @attr name com.evlador.android.classic8ball:keywords

          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".
          @attr name com.evlador.android.classic8ball:primaryTextColor

          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be an integer value, such as "<code>30</code>".
          @attr name com.evlador.android.classic8ball:refreshInterval

          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".
          @attr name com.evlador.android.classic8ball:secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /** Attributes that can be used with a com_zestadz_android_ZestadzAd.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_zestadz_android_ZestadzAd_isGoneWithoutAd com.evlador.android.classic8ball:isGoneWithoutAd}</code></td><td> Whether the view disappears when there is no ad</td></tr>
           <tr><td><code>{@link #com_zestadz_android_ZestadzAd_testing com.evlador.android.classic8ball:testing}</code></td><td> If set to true, ad requests are flagged as tests.</td></tr>
           <tr><td><code>{@link #com_zestadz_android_ZestadzAd_textColor com.evlador.android.classic8ball:textColor}</code></td><td> Text color of the test ad text.</td></tr>
           </table>
           @see #com_zestadz_android_ZestadzAd_isGoneWithoutAd
           @see #com_zestadz_android_ZestadzAd_testing
           @see #com_zestadz_android_ZestadzAd_textColor
         */
        public static final int[] com_zestadz_android_ZestadzAd = {
            0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#isGoneWithoutAd}
          attribute's value can be found in the {@link #com_zestadz_android_ZestadzAd} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.evlador.android.classic8ball:isGoneWithoutAd

          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#testing}
          attribute's value can be found in the {@link #com_zestadz_android_ZestadzAd} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.evlador.android.classic8ball:testing

          <p>This symbol is the offset where the {@link com.evlador.android.classic8ball.R.attr#textColor}
          attribute's value can be found in the {@link #com_zestadz_android_ZestadzAd} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".
          @attr name com.evlador.android.classic8ball:textColor
        */
        public static final int com_zestadz_android_ZestadzAd_testing = 0;
        public static final int com_zestadz_android_ZestadzAd_textColor = 1;
        public static final int com_zestadz_android_ZestadzAd_isGoneWithoutAd = 2;
    };
    public static final class xml {
        public static final int preferences=0x7f050000;
    }
}
