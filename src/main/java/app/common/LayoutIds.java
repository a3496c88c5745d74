/*
 * Collects layout identifiers as static int fields. One run holds fixed numeric literals, and a
 * second set is read from the generated R.layout class.
 */
package app.common;

import com.app.poll.R;

public abstract class LayoutIds {
    /**
     * These literals are fixed in source. The R.layout fields below take whatever ids the build
     * generates, so the two groups are kept up to date in different ways.
     */
    public static int layoutId01 = 2131492892;
    public static int layoutId02 = 2131492893;
    public static int layoutId03 = 2131492894;
    public static int layoutId04 = 2131492895;
    public static int layoutId05 = 2131492896;
    public static int layoutId06 = 2131492897;
    public static int layoutId07 = 2131492898;
    public static int layoutId08 = 2131492899;
    public static int layoutId09 = 2131492900;
    public static int layoutId10 = 2131492901;
    public static int layoutId11 = 2131492904;
    public static int layoutId12 = 2131492905;
    public static int layoutId13 = 2131492906;
    public static int layoutId14 = 2131492907;
    public static int layoutId15 = 2131492924;
    public static int layoutId16 = 2131492925;
    public static int layoutId17 = 2131492926;
    public static int layoutId18 = 2131492927;
    public static int layoutId19 = 2131492945;
    public static int layoutId20 = 2131492946;
    public static int layoutId21 = 2131492951;

    /**
     * None of these fields is final, so any code can reassign one at runtime, and every later
     * reader sees the new value.
     */
    public static int splashScreen = R.layout.splash_screen;
    public static int pageIndicator = R.layout.page_indicator;
    public static int coordinatorToolbar = R.layout.coordinator_toolbar;
    public static int cardList = R.layout.card_list;
    public static int chartCard = R.layout.chart_card;
    public static int chartPage = R.layout.chart_page;
    public static int pollForm = R.layout.poll_form;
    public static int optionChip = R.layout.option_chip;
    public static int addOptionChip = R.layout.add_option_chip;
    public static int section = R.layout.section;
    public static int scanner = R.layout.scanner;
    public static int webView = R.layout.web_view;
    public static int activityLogin = R.layout.activity_login;
}
