/*
 * Holds shared static values for the app: string keys, a mutable font size, a fixed sample-size
 * number, an application context, and two parallel lists of the 60 numbered essay titles. The
 * lists are kept in simplified and traditional script, and position i in one list names the same
 * work as position i in the other. Callers read these fields directly, because the class has only
 * static members and no behaviour.
 */
package com.fenvenix.psc;

import android.content.Context;

import com.fenvenix.psc.app.AppController;

import java.util.Arrays;
import java.util.List;

public class Constants {


    /**
     * Each key's value is its own name, so two keys can only collide if two constant names are the
     * same.
     */
    public static final String ESSAY_WORD_FONT_SIZE = "ESSAY_WORD_FONT_SIZE";
    public static final String CHOSEN_ESSAY_FROM_LIST = "CHOSEN_ESSAY_FROM_LIST";

    public static final String CHOSEN_ATTENTION = "CHOSEN_ATTENTION";
    public static final String CHOSEN_REQUIREMENT = "CHOSEN_REQUIREMENT";
    public static final String CHOSEN_MP3_FILE = "CHOSEN_MP3_FILE";
    public static final String CHOSEN_SENTENCE = "CHOSEN_SENTENCE";
    public static final String ATTENTION_OR_REQUIREMENT = "ATTENTION_OR_REQUIREMENT";
    public static final String CHOSEN_PIN_YIN = "CHOSEN_PIN_YIN";
    public static final String FIRST_TIME_START_GUIDE = "FIRST_TIME_START_GUIDE";
    public static final String LANGUAGE_SELECTION_STATE = "LANGUAGE_SELECTION_STATE";

    /**
     * This is the only non-final field here, so any code can change it. It starts at 0 until
     * something assigns it.
     */
    public static int WORD_FONT_SIZE ;
    public static final int inSampleSize = 2;

    /**
     * This is evaluated once, when the class is first initialized. It holds whatever
     * AppController.getInstance() returns at that moment and is never refreshed afterwards.
     */
    static Context context = AppController.getInstance();


    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException. The final keyword fixes only the reference, not the elements.
     * Index i holds work number i+1, so get(0) is work 01 and get(59) is work 60.
     */
    public static final List<String> essaySimplifiedList = Arrays.asList(
            "作品01号《白杨礼赞》",
            "作品02号《差别》",
            "作品03号《丑石》",
            "作品04号《达瑞的故事》",
            "作品05号《第一场雪》",
            "作品06号《读书人是幸福人》",
            "作品07号《二十美金的价值》",
            "作品08号《繁星》",
            "作品09号《风筝畅想曲》",
            "作品10号《父亲的爱》",
            "作品11号《国家荣誉感》",
            "作品12号《海滨仲夏夜》",
            "作品13号《海洋与生命》",
            "作品14号《和时间赛跑》",
            "作品15号《胡适的白话电报》",
            "作品16号《火光》",
            "作品17号《济南的冬天》",
            "作品18号《家乡的桥》",
            "作品19号《坚守你的高贵》",
            "作品20号《金子》",
            "作品21号《捐诚》",
            "作品22号《可爱的小鸟》",
            "作品23号《课不能停》",
            "作品24号《莲花和樱花》",
            "作品25号《绿》",
            "作品26号《落花生》",
            "作品27号《麻雀》",
            "作品28号《迷途笛音》",
            "作品29号《莫高窟》",
            "作品30号《牡丹的拒绝》",
            "作品31号《“能吞能吐“的森林》",
            "作品32号《朋友和其他》",
            "作品33号《散步》",
            "作品34号《神秘的”无底洞“》",
            "作品35号《世间最美的坟墓》",
            "作品36号《苏州园林》",
            "作品37号《态度创造快乐》",
            "作品38号《泰山极顶》",
            "作品39号《陶行知的”四块糖果“》",
            "作品40号《提醒幸福》",
            "作品41号《天才的造就》",
            "作品42号《我的母亲独一无二》",
            "作品43号《我的信念》",
            "作品44号《我为什么当教师》",
            "作品45号《西部文化和西部开发》",
            "作品46号《喜悦》",
            "作品47号《香港：最贵的一棵树》",
            "作品48号《小鸟的天堂》",
            "作品49号《野草》",
            "作品50号《一分钟》",
            "作品51号《一个美丽的故事》",
            "作品52号《永远的记忆》",
            "作品53号《语言的魅力》",
            "作品54号《赠四味长寿药》",
            "作品55号《站在历史的枝头微笑》",
            "作品56号《中国的宝岛－台湾》",
            "作品57号《中国的牛》",
            "作品58号《住的梦》",
            "作品59号《紫藤萝瀑布》",
            "作品60号《最糟糕的发明》"
    );

    /**
     * This list must stay in the same order and length (60) as essaySimplifiedList, so one index
     * picks the same work in either script. For example, get(43) is work 44 in both lists.
     * Reordering or inserting in only one list would mismatch every later entry.
     */
    public static final List<String> essayTraditionalList = Arrays.asList(
            "作品01號《白楊禮讚》",
            "作品02號《差別》",
            "作品03號《醜石》",
            "作品04號《達瑞的故事》",
            "作品05號《第一場雪》",
            "作品06號《讀書人是幸福人》",
            "作品07號《二十美金的價值》",
            "作品08號《繁星》",
            "作品09號《風箏暢想曲》",
            "作品10號《父親的愛》",
            "作品11號《國家榮譽感》",
            "作品12號《海濱仲夏夜》",
            "作品13號《海洋與生命》",
            "作品14號《和時間賽跑》",
            "作品15號《胡適的白話電報》",
            "作品16號《火光》",
            "作品17號《濟南的冬天》",
            "作品18號《家鄉的橋》",
            "作品19號《堅守你的高貴》",
            "作品20號《金子》",
            "作品21號《捐誠》",
            "作品22號《可愛的小鳥》",
            "作品23號《課不能停》",
            "作品24號《蓮花和櫻花》",
            "作品25號《綠》",
            "作品26號《落花生》",
            "作品27號《麻雀》",
            "作品28號《迷途笛音》",
            "作品29號《莫高窟》",
            "作品30號《牡丹的拒絕》",
            "作品31號《“能吞能吐“的森林》",
            "作品32號《朋友和其他》",
            "作品33號《散步》",
            "作品34號《神秘的”無底洞“》",
            "作品35號《世間最美的墳墓》",
            "作品36號《蘇州園林》",
            "作品37號《態度創造快樂》",
            "作品38號《泰山極頂》",
            "作品39號《陶行知的”四塊糖果“》",
            "作品40號《提醒幸福》",
            "作品41號《天才的造就》",
            "作品42號《我的母親獨一無二》",
            "作品43號《我的信念》",
            "作品44號《我為什\u9ebd當教師》",
            "作品45號《西部文化和西部開發》",
            "作品46號《喜悅》",
            "作品47號《香港：最貴的一棵樹》",
            "作品48號《小鳥的天堂》",
            "作品49號《野草》",
            "作品50號《一分鐘》",
            "作品51號《一個美麗的故事》",
            "作品52號《永遠的記憶》",
            "作品53號《語言的魅力》",
            "作品54號《贈四味長壽藥》",
            "作品55號《站在歷史的枝頭微笑》",
            "作品56號《中國的寶島－臺灣》",
            "作品57號《中國的牛》",
            "作品58號《住的夢》",
            "作品59號《紫藤蘿瀑布》",
            "作品60號《最糟糕的發明》"
    );


}
