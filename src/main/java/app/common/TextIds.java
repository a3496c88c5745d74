package app.common;

public abstract class TextIds {
    public static int textId01 = 2131820573;
    public static int textId02 = 2131820579;
    public static int textId03 = 2131820580;
    public static int textId04 = 2131820605;
    public static int textId05 = 2131820607;
    public static int textId06 = 2131820608;
    public static int textId07 = 2131820609;
    public static int textId08 = 2131820614;
    public static int textId09 = 2131820629;
    public static int textId10 = 2131820631;
    public static int textId11 = 2131820632;
    public static int textId12 = 2131820633;
    public static int textId13 = 2131820637;
    public static int textId14 = 2131820640;
    public static int textId15 = 2131820647;
    public static int textId16 = 2131820648;
    public static int textId17 = 2131820649;
    public static int textId18 = 2131820650;
    public static int textId19 = 2131820651;
    public static int textId20 = 2131820654;
    public static int textId21 = 2131820658;
    public static int textId22 = 2131820659;
    public static int textId23 = 2131820660;
    public static int textId24 = 2131820661;
    public static int textId25 = 2131820667;
    public static int textId26 = 2131820675;
    public static int textId27 = 2131820676;
    public static int textId28 = 2131820677;
    public static int textId29 = 2131820678;
    public static int textId30 = 2131820679;
    public static int textId31 = 2131820680;
    public static int textId32 = 2131820682;
    public static int textId33 = 2131820683;
}
