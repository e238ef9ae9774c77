package com.eldevia;

public final class R {
    public static final class attr {
        /**  Please APPCODE issued after subscribing to the service 
<p>Must be a string value, using '\\' if it needs to be escaped.
@attr ref com.eldevia:appcode
*/
        public static final int appcode=0x7f010000;
        /**  To show only allowed advertising. This parameter is optional. (0(banner), 1(fullscreen)) 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:adtype
*/
        public static final int adtype=0x7f010001;
        /**  To show only allowed advertising by targeting gender. This parameter is optional. (0(male), 1(female)) 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:gender
*/
        public static final int gender=0x7f010002;
        /**  To show only allowed advertising by targeting ages. This parameter is optional. PE: 123이면 10대, 20대, 30대 타겟 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:age
*/
        public static final int age=0x7f010003;
        /**  Reload interval in milliseconds. Must be within 25000 and 100000. This parameter is optional. 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:reloadInterval
*/
        public static final int reloadInterval=0x7f010004;
        /**  Dynamic reload interval in milliseconds. Must be 0 or greater than 15000. This parameter is optional. 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:dynamicReloadInterval
*/
        public static final int dynamicReloadInterval=0x7f010005;
        /**  To enable GPS targeting. This parameter is optional. 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:gps
*/
        public static final int gps=0x7f010006;
        /**  Effect of click. Can be set 0(PageIn), 1(PageOut), 2(Flip), 3(Slide Left To Right), 4(Slide Right To Left), 5(Slide Top To Bottom), 6(Slide Bottom To Top), or 7(none). This parameter is optional. default=PageIn 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:effect
*/
        public static final int effect=0x7f010007;
        /**  Choose to be able to make calls (OVRMClicker) when even visible ad is covering the entire screen. This parameter is optional. (0(disabled), 1(enabled)) default=0 
<p>Must be an integer value, such as "<code>100</code>".
@attr ref com.eldevia:allowcall
*/
        public static final int allowcall=0x7f010008;
    };
    public static final class drawable {
        public static final int android=0x7f020000;
        public static final int android_line=0x7f020001;
        public static final int android_noti=0x7f020002;
        public static final int android_selected=0x7f020003;
        public static final int icon_fingerrang=0x7f020004;
        public static final int icon_teddy_01=0x7f020005;
        public static final int main_icon=0x7f020006;
    };
    public static final class id {
        public static final int Button_01_01=0x7f06000a;
        public static final int Button_01_02=0x7f06000b;
        public static final int Button_01_03=0x7f06000c;
        public static final int Button_01_04=0x7f06000d;
        public static final int Button_01_05=0x7f06000e;
        public static final int Button_01_06=0x7f06000f;
        public static final int Button_01_07=0x7f060010;
        public static final int Button_01_08=0x7f060011;
        public static final int Button_play_rec=0x7f060016;
        public static final int Button_play_rec_list=0x7f060017;
        public static final int Button_start_rec=0x7f060015;
        public static final int RelativeLayout7=0x7f060006;
        public static final int RelativeLayout7_02=0x7f06001b;
        public static final int RelativeLayoutLast=0x7f060018;
        public static final int btn_exit=0x7f06002b;
        public static final int button1=0x7f060008;
        public static final int button3=0x7f060021;
        public static final int button_00_02_02=0x7f06001a;
        public static final int checkBox1=0x7f06001d;
        public static final int checkBox2=0x7f060020;
        public static final int custom_listview=0x7f060028;
        public static final int empty=0x7f060029;
        public static final int etxt_zoom=0x7f060031;
        public static final int imageView1=0x7f060001;
        /**  实击实时弹奏显示的按键面板 
         */
        public static final int keys_container=0x7f060003;
        public static final int layout_zoom_dialog=0x7f06002f;
        public static final int linearLayout00_04=0x7f060026;
        public static final int linearLayout03_02=0x7f06002a;
        public static final int linearLayout2=0x7f060013;
        public static final int linearLayout2_02=0x7f06001f;
        public static final int linearlayout01=0x7f06002c;
        public static final int message=0x7f06002d;
        public static final int mGameView=0x7f060023;
        public static final int paired=0x7f060000;
        public static final int protocolcode=0x7f060012;
        public static final int scrollView1=0x7f060007;
        public static final int seekbar_zoom=0x7f060030;
        public static final int spinner1=0x7f06001e;
        public static final int surface=0x7f060025;
        public static final int swipe_area=0x7f060004;
        public static final int textView1=0x7f060009;
        public static final int textView1_02=0x7f060019;
        public static final int textView2=0x7f060022;
        public static final int timePicker1=0x7f06001c;
        public static final int title_devices2=0x7f060027;
        public static final int transmessage=0x7f06002e;
        public static final int tvExplain=0x7f060014;
        public static final int videoView1=0x7f060024;
        public static final int viewFlipper1=0x7f060005;
        public static final int view_key=0x7f060002;
    };
    public static final class layout {
        public static final int list_element=0x7f030000;
        public static final int list_main_song=0x7f030001;
        public static final int main=0x7f030002;
        public static final int main_rd=0x7f030003;
        public static final int maingg=0x7f030004;
        public static final int record_list_activity=0x7f030005;
        public static final int record_list_activity_item=0x7f030006;
        public static final int record_list_activity_item_noti=0x7f030007;
        public static final int zoom_dialog=0x7f030008;
    };
    public static final class raw {
        public static final int eguitar_01=0x7f040000;
        public static final int eguitar_02=0x7f040001;
        public static final int eguitar_03=0x7f040002;
        public static final int eguitar_04=0x7f040003;
        public static final int eguitar_05=0x7f040004;
        public static final int eguitar_06=0x7f040005;
        public static final int eguitar_07=0x7f040006;
        public static final int eguitar_08=0x7f040007;
        public static final int eguitar_09=0x7f040008;
        public static final int eguitar_10=0x7f040009;
        public static final int eguitar_11=0x7f04000a;
        public static final int eguitar_12=0x7f04000b;
        public static final int eguitar_13=0x7f04000c;
        public static final int flute_01=0x7f04000d;
        public static final int flute_02=0x7f04000e;
        public static final int flute_03=0x7f04000f;
        public static final int flute_04=0x7f040010;
        public static final int flute_05=0x7f040011;
        public static final int flute_06=0x7f040012;
        public static final int flute_07=0x7f040013;
        public static final int flute_08=0x7f040014;
        public static final int flute_09=0x7f040015;
        public static final int flute_10=0x7f040016;
        public static final int flute_11=0x7f040017;
        public static final int flute_12=0x7f040018;
        public static final int flute_13=0x7f040019;
        public static final int fute_12=0x7f04001a;
        public static final int game_rec_file_new_01=0x7f04001b;
        public static final int game_rec_file_new_01_jp=0x7f04001c;
        public static final int guitar_01=0x7f04001d;
        public static final int guitar_02=0x7f04001e;
        public static final int guitar_03=0x7f04001f;
        public static final int guitar_04=0x7f040020;
        public static final int guitar_05=0x7f040021;
        public static final int guitar_06=0x7f040022;
        public static final int guitar_07=0x7f040023;
        public static final int guitar_08=0x7f040024;
        public static final int guitar_09=0x7f040025;
        public static final int guitar_10=0x7f040026;
        public static final int guitar_11=0x7f040027;
        public static final int guitar_12=0x7f040028;
        public static final int guitar_13=0x7f040029;
        public static final int har_01=0x7f04002a;
        public static final int har_02=0x7f04002b;
        public static final int har_03=0x7f04002c;
        public static final int har_04=0x7f04002d;
        public static final int har_05=0x7f04002e;
        public static final int har_06=0x7f04002f;
        public static final int har_07=0x7f040030;
        public static final int har_08=0x7f040031;
        public static final int har_09=0x7f040032;
        public static final int har_10=0x7f040033;
        public static final int har_11=0x7f040034;
        public static final int har_12=0x7f040035;
        public static final int har_13=0x7f040036;
        public static final int mbt_200dbfile=0x7f040037;
        public static final int n01_sanrabbit=0x7f040038;
        public static final int n02_schoolring=0x7f040039;
        public static final int n03_threebear=0x7f04003a;
        public static final int n04_butterfly=0x7f04003b;
        public static final int n05_same=0x7f04003c;
        public static final int n06_whitecloud=0x7f04003d;
        public static final int n07_smallstar=0x7f04003e;
        public static final int n08_smallzoo=0x7f04003f;
        public static final int n09_slap=0x7f040040;
        public static final int n10_englishsong=0x7f040041;
        public static final int piano_01=0x7f040042;
        public static final int piano_02=0x7f040043;
        public static final int piano_03=0x7f040044;
        public static final int piano_04=0x7f040045;
        public static final int piano_05=0x7f040046;
        public static final int piano_06=0x7f040047;
        public static final int piano_07=0x7f040048;
        public static final int piano_08=0x7f040049;
        public static final int piano_09=0x7f04004a;
        public static final int piano_10=0x7f04004b;
        public static final int piano_11=0x7f04004c;
        public static final int piano_12=0x7f04004d;
        public static final int piano_13=0x7f04004e;
        public static final int trumpet_01=0x7f04004f;
        public static final int trumpet_02=0x7f040050;
        public static final int trumpet_03=0x7f040051;
        public static final int trumpet_04=0x7f040052;
        public static final int trumpet_05=0x7f040053;
        public static final int trumpet_06=0x7f040054;
        public static final int trumpet_07=0x7f040055;
        public static final int trumpet_08=0x7f040056;
        public static final int trumpet_09=0x7f040057;
        public static final int trumpet_10=0x7f040058;
        public static final int trumpet_11=0x7f040059;
        public static final int trumpet_12=0x7f04005a;
        public static final int trumpet_13=0x7f04005b;
        public static final int violin_01=0x7f04005c;
        public static final int violin_02=0x7f04005d;
        public static final int violin_03=0x7f04005e;
        public static final int violin_04=0x7f04005f;
        public static final int violin_05=0x7f040060;
        public static final int violin_06=0x7f040061;
        public static final int violin_07=0x7f040062;
        public static final int violin_08=0x7f040063;
        public static final int violin_09=0x7f040064;
        public static final int violin_10=0x7f040065;
        public static final int violin_11=0x7f040066;
        public static final int violin_12=0x7f040067;
        public static final int violin_13=0x7f040068;
        public static final int xylophone_01=0x7f040069;
        public static final int xylophone_02=0x7f04006a;
        public static final int xylophone_03=0x7f04006b;
        public static final int xylophone_04=0x7f04006c;
        public static final int xylophone_05=0x7f04006d;
        public static final int xylophone_06=0x7f04006e;
        public static final int xylophone_07=0x7f04006f;
        public static final int xylophone_08=0x7f040070;
        public static final int xylophone_09=0x7f040071;
        public static final int xylophone_10=0x7f040072;
        public static final int xylophone_11=0x7f040073;
        public static final int xylophone_12=0x7f040074;
        public static final int xylophone_13=0x7f040075;
    };
    public static final class string {
        public static final int about=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int general_midi_programs=0x7f050003;
        public static final int menu_about=0x7f050006;
        public static final int menu_close=0x7f050007;
        public static final int menu_program=0x7f050005;
        public static final int menu_zoom=0x7f050004;
        public static final int swipe_here=0x7f050001;
    };
    public static final class styleable {
        /** Attributes that can be used with a com_cauly_android_ad_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_adtype com.eldevia:adtype}</code></td><td> To show only allowed advertising. This parameter is optional. (0(banner), 1(fullscreen)) </td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_age com.eldevia:age}</code></td><td> To show only allowed advertising by targeting ages. This parameter is optional. PE: 123이면 10대, 20대, 30대 타겟 </td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_allowcall com.eldevia:allowcall}</code></td><td> Choose to be able to make calls (OVRMClicker) when even visible ad is covering the entire screen. This parameter is optional. (0(disabled), 1(enabled)) default=0 </td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_appcode com.eldevia:appcode}</code></td><td> Please APPCODE issued after subscribing to the service </td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_dynamicReloadInterval com.eldevia:dynamicReloadInterval}</code></td><td> Dynamic reload interval in milliseconds.</td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_effect com.eldevia:effect}</code></td><td> Effect of click.</td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_gender com.eldevia:gender}</code></td><td> To show only allowed advertising by targeting gender. This parameter is optional. (0(male), 1(female)) </td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_gps com.eldevia:gps}</code></td><td> To enable GPS targeting.</td></tr>
           <tr><td><code>{@link #com_cauly_android_ad_AdView_reloadInterval com.eldevia:reloadInterval}</code></td><td> Reload interval in milliseconds.</td></tr>
           </table>
           @see #com_cauly_android_ad_AdView_adtype
           @see #com_cauly_android_ad_AdView_age
           @see #com_cauly_android_ad_AdView_allowcall
           @see #com_cauly_android_ad_AdView_appcode
           @see #com_cauly_android_ad_AdView_dynamicReloadInterval
           @see #com_cauly_android_ad_AdView_effect
           @see #com_cauly_android_ad_AdView_gender
           @see #com_cauly_android_ad_AdView_gps
           @see #com_cauly_android_ad_AdView_reloadInterval
         */
        public static final int[] com_cauly_android_ad_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#adtype}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:adtype
        */
        public static final int com_cauly_android_ad_AdView_adtype = 1;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#age}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:age
        */
        public static final int com_cauly_android_ad_AdView_age = 3;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#allowcall}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:allowcall
        */
        public static final int com_cauly_android_ad_AdView_allowcall = 8;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#appcode}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be a string value, using '\\' if it needs to be escaped.
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:appcode
        */
        public static final int com_cauly_android_ad_AdView_appcode = 0;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#dynamicReloadInterval}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:dynamicReloadInterval
        */
        public static final int com_cauly_android_ad_AdView_dynamicReloadInterval = 5;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#effect}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:effect
        */
        public static final int com_cauly_android_ad_AdView_effect = 7;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#gender}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:gender
        */
        public static final int com_cauly_android_ad_AdView_gender = 2;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#gps}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:gps
        */
        public static final int com_cauly_android_ad_AdView_gps = 6;
        /**
          <p>This symbol is the offset where the {@link com.eldevia.R.attr#reloadInterval}
          attribute's value can be found in the {@link #com_cauly_android_ad_AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          @attr name com.eldevia:reloadInterval
        */
        public static final int com_cauly_android_ad_AdView_reloadInterval = 4;
    };
}
