/*
 * Holds integer id arrays named by a prefix such as layout, theme, nav or drawer, together with
 * int fields that give positions inside them. Every member is public, static and not final, so the
 * values are read at run time rather than inlined as constants. An index only has meaning against
 * its own array, because the same id can sit at different positions in different arrays. Every
 * array lists its ids in ascending order. Inserting an id at its sorted place shifts all later
 * positions by one, so every index field for that array at or past that place must grow by one
 * too.
 */
package app.resources;

// Each index constant points into the attribute array named by its prefix.
public abstract class ResourceIds {
    /**
     * The index fields are interleaved rather than grouped by array, and each holds the number
     * that ends its name. For example, themeAttrIndex114 is 114, the 115th of the 125 entries in
     * themeAttrs.
     */
    public static int cardAttrIndex2 = 2;
    public static int themeAttrIndex114 = 114;
    public static int recyclerAttrIndex9 = 9;
    /**
     * Without an initializer, Java gives navAttrIndex0 the value 0 when the class loads. The same
     * holds for every index field declared without a value, such as scrollAttrIndex0,
     * textAttrIndex0 and recyclerAttrIndex0.
     */
    public static int navAttrIndex0;
    public static int scrollAttrIndex0;
    /**
     * The card indices are 0, 2, 3, 4 and 5 against the six entries of cardAttrs. Position 1 has
     * no named field, and cardAttrIndex5 reaches the last entry.
     */
    public static int cardAttrIndex3 = 3;
    public static int themeAttrIndex115 = 115;
    public static int recyclerAttrIndex10 = 10;
    public static int navAttrIndex1 = 1;
    /**
     * The scroll indices 0, 1 and 2 cover all three entries of scrollAttrs.
     */
    public static int scrollAttrIndex1 = 1;
    public static int cardAttrIndex4 = 4;
    public static int themeAttrIndex116 = 116;
    public static int recyclerAttrIndex11 = 11;
    public static int navAttrIndex2 = 2;
    public static int scrollAttrIndex2 = 2;
    public static int cardAttrIndex5 = 5;
    public static int themeAttrIndex117 = 117;
    public static int recyclerAttrIndex12 = 12;
    /**
     * The nav indices go from 3 straight to 6, leaving positions 4 and 5 of navAttrs unnamed.
     * navAttrIndex15 reaches the last of its 16 entries.
     */
    public static int navAttrIndex3 = 3;
    public static int themeAttrIndex118 = 118;
    public static int recyclerAttrIndex13 = 13;
    public static int navAttrIndex6 = 6;
    public static int themeAttrIndex119 = 119;
    public static int recyclerAttrIndex14 = 14;
    public static int navAttrIndex7 = 7;
    /**
     * The text indices 0 to 7 name every one of the eight entries in textAttrs.
     */
    public static int textAttrIndex0;
    public static int themeAttrIndex120 = 120;
    public static int recyclerAttrIndex15 = 15;
    public static int navAttrIndex8 = 8;
    public static int textAttrIndex1 = 1;
    public static int themeAttrIndex121 = 121;
    public static int recyclerAttrIndex16 = 16;
    public static int navAttrIndex9 = 9;
    public static int textAttrIndex2 = 2;
    public static int themeAttrIndex122 = 122;
    public static int recyclerAttrIndex17 = 17;
    public static int navAttrIndex10 = 10;
    public static int textAttrIndex3 = 3;
    public static int themeAttrIndex123 = 123;
    public static int recyclerAttrIndex18 = 18;
    public static int navAttrIndex11 = 11;
    public static int textAttrIndex4 = 4;
    /**
     * themeAttrIndex124 is the last valid position, because themeAttrs has 125 entries and only
     * positions 0, 1, 84 and 114 to 124 are named.
     */
    public static int themeAttrIndex124 = 124;
    public static int recyclerAttrIndex19 = 19;
    public static int navAttrIndex12 = 12;
    public static int textAttrIndex5 = 5;
    public static int recyclerAttrIndex20 = 20;
    public static int navAttrIndex13 = 13;
    public static int textAttrIndex6 = 6;
    /**
     * dividerAttrs holds a single id, so this default 0 is its only valid position.
     */
    public static int dividerAttrIndex0;
    public static int recyclerAttrIndex21 = 21;
    public static int navAttrIndex14 = 14;
    public static int textAttrIndex7 = 7;
    /**
     * recyclerAttrIndex22 is the last position of the 23-entry recyclerAttrs. The recycler indices
     * 0 to 22 name every entry.
     */
    public static int recyclerAttrIndex22 = 22;
    public static int navAttrIndex15 = 15;
    /**
     * The progress indices 0 to 3 cover all four entries of progressAttrs.
     */
    public static int progressAttrIndex0;
    /**
     * The toolbar indices start at 1, so position 0 of the four-entry toolbarAttrs has no named
     * field.
     */
    public static int toolbarAttrIndex1 = 1;
    public static int progressAttrIndex1 = 1;
    /**
     * Only positions 1, 5, 7 and 8 of the nine-entry pickerAttrs are named, and 8 is the last one.
     */
    public static int pickerAttrIndex1 = 1;
    /**
     * The drawer indices are 0 and 2 through 29, leaving position 1 of the 30-entry drawerAttrs
     * unnamed.
     */
    public static int drawerAttrIndex0;
    public static int toolbarAttrIndex2 = 2;
    public static int progressAttrIndex2 = 2;
    public static int pickerAttrIndex5 = 5;
    public static int drawerAttrIndex2 = 2;
    public static int toolbarAttrIndex3 = 3;
    public static int progressAttrIndex3 = 3;
    public static int pickerAttrIndex7 = 7;
    public static int drawerAttrIndex3 = 3;
    public static int pickerAttrIndex8 = 8;
    public static int drawerAttrIndex4 = 4;
    /**
     * The spinner indices 0 to 3 name all four entries of spinnerAttrs.
     */
    public static int spinnerAttrIndex0;
    public static int drawerAttrIndex5 = 5;
    public static int spinnerAttrIndex1 = 1;
    /**
     * The check indices 0 to 8 cover all nine entries of checkAttrs.
     */
    public static int checkAttrIndex0;
    /**
     * The slider indices name positions 0 and 2 of the three-entry sliderAttrs, but not position
     * 1.
     */
    public static int sliderAttrIndex0;
    public static int drawerAttrIndex6 = 6;
    public static int spinnerAttrIndex2 = 2;
    public static int checkAttrIndex1 = 1;
    public static int sliderAttrIndex2 = 2;
    public static int drawerAttrIndex7 = 7;
    public static int spinnerAttrIndex3 = 3;
    public static int checkAttrIndex2 = 2;
    public static int drawerAttrIndex8 = 8;
    public static int checkAttrIndex3 = 3;
    public static int drawerAttrIndex9 = 9;
    /**
     * The image indices 0 to 6 cover all seven entries of imageAttrs.
     */
    public static int imageAttrIndex0;
    public static int checkAttrIndex4 = 4;
    /**
     * Both entries of chipAttrs are named, at positions 0 and 1.
     */
    public static int chipAttrIndex0;
    public static int drawerAttrIndex10 = 10;
    public static int imageAttrIndex1 = 1;
    public static int checkAttrIndex5 = 5;
    public static int chipAttrIndex1 = 1;
    public static int drawerAttrIndex11 = 11;
    public static int imageAttrIndex2 = 2;
    public static int checkAttrIndex6 = 6;
    public static int drawerAttrIndex12 = 12;
    /**
     * The layout indices are 0–3, 7, 9, 10, 12–15, 17, 20, 22 and 25–28 against the 29 entries of
     * layoutAttrs. layoutAttrIndex28 is the last entry.
     */
    public static int layoutAttrIndex0;
    public static int imageAttrIndex3 = 3;
    public static int checkAttrIndex7 = 7;
    /**
     * The menu indices 0 to 16 name every one of the 17 entries in menuAttrs.
     */
    public static int menuAttrIndex0;
    public static int drawerAttrIndex13 = 13;
    public static int layoutAttrIndex1 = 1;
    public static int imageAttrIndex4 = 4;
    public static int checkAttrIndex8 = 8;
    public static int menuAttrIndex1 = 1;
    public static int drawerAttrIndex14 = 14;
    public static int layoutAttrIndex2 = 2;
    public static int imageAttrIndex5 = 5;
    public static int menuAttrIndex2 = 2;
    public static int drawerAttrIndex15 = 15;
    public static int layoutAttrIndex3 = 3;
    public static int imageAttrIndex6 = 6;
    /**
     * Only positions 0 and 3 of the four-entry listAttrs are named.
     */
    public static int listAttrIndex0;
    public static int menuAttrIndex3 = 3;
    public static int drawerAttrIndex16 = 16;
    public static int layoutAttrIndex7 = 7;
    public static int listAttrIndex3 = 3;
    public static int menuAttrIndex4 = 4;
    public static int drawerAttrIndex17 = 17;
    public static int layoutAttrIndex9 = 9;
    /**
     * The font indices are 1 to 14, 17 and 18 against the 21 entries of fontAttrs. Positions 0,
     * 15, 16, 19 and 20 have no field.
     */
    public static int fontAttrIndex1 = 1;
    public static int menuAttrIndex5 = 5;
    public static int drawerAttrIndex18 = 18;
    public static int layoutAttrIndex10 = 10;
    public static int fontAttrIndex2 = 2;
    /**
     * Both entries of spacingAttrs are named, at positions 0 and 1.
     */
    public static int spacingAttrIndex0;
    public static int menuAttrIndex6 = 6;
    public static int drawerAttrIndex19 = 19;
    public static int layoutAttrIndex12 = 12;
    public static int fontAttrIndex3 = 3;
    public static int spacingAttrIndex1 = 1;
    public static int menuAttrIndex7 = 7;
    public static int drawerAttrIndex20 = 20;
    public static int layoutAttrIndex13 = 13;
    public static int fontAttrIndex4 = 4;
    public static int menuAttrIndex8 = 8;
    public static int drawerAttrIndex21 = 21;
    public static int layoutAttrIndex14 = 14;
    public static int fontAttrIndex5 = 5;
    /**
     * The grid indices 0 to 5 cover all six entries of gridAttrs.
     */
    public static int gridAttrIndex0;
    public static int menuAttrIndex9 = 9;
    public static int drawerAttrIndex22 = 22;
    public static int layoutAttrIndex15 = 15;
    public static int fontAttrIndex6 = 6;
    public static int gridAttrIndex1 = 1;
    public static int menuAttrIndex10 = 10;
    public static int drawerAttrIndex23 = 23;
    public static int layoutAttrIndex17 = 17;
    public static int fontAttrIndex7 = 7;
    public static int gridAttrIndex2 = 2;
    public static int menuAttrIndex11 = 11;
    public static int drawerAttrIndex24 = 24;
    public static int layoutAttrIndex20 = 20;
    public static int fontAttrIndex8 = 8;
    public static int gridAttrIndex3 = 3;
    public static int menuAttrIndex12 = 12;
    public static int drawerAttrIndex25 = 25;
    public static int layoutAttrIndex22 = 22;
    public static int fontAttrIndex9 = 9;
    public static int gridAttrIndex4 = 4;
    public static int menuAttrIndex13 = 13;
    public static int drawerAttrIndex26 = 26;
    public static int layoutAttrIndex25 = 25;
    public static int fontAttrIndex10 = 10;
    public static int gridAttrIndex5 = 5;
    public static int menuAttrIndex14 = 14;
    public static int drawerAttrIndex27 = 27;
    public static int layoutAttrIndex26 = 26;
    public static int fontAttrIndex11 = 11;
    public static int menuAttrIndex15 = 15;
    public static int drawerAttrIndex28 = 28;
    public static int layoutAttrIndex27 = 27;
    public static int fontAttrIndex12 = 12;
    public static int recyclerAttrIndex0;
    public static int menuAttrIndex16 = 16;
    public static int drawerAttrIndex29 = 29;
    public static int layoutAttrIndex28 = 28;
    public static int fontAttrIndex13 = 13;
    public static int recyclerAttrIndex1 = 1;
    public static int fontAttrIndex14 = 14;
    public static int recyclerAttrIndex2 = 2;
    /**
     * The tab indices 0 to 4 name all five entries of tabAttrs.
     */
    public static int tabAttrIndex0;
    /**
     * The search indices name positions 0 and 4 of the five-entry searchAttrs, and 4 is the last.
     */
    public static int searchAttrIndex0;
    /**
     * enabledAttrs and emptyAttrs each hold one id, so their zero indices here and below are their
     * only valid positions.
     */
    public static int enabledAttrIndex0;
    public static int fontAttrIndex17 = 17;
    public static int recyclerAttrIndex3 = 3;
    public static int tabAttrIndex1 = 1;
    public static int searchAttrIndex4 = 4;
    public static int fontAttrIndex18 = 18;
    public static int recyclerAttrIndex4 = 4;
    public static int tabAttrIndex2 = 2;
    public static int emptyAttrIndex0;
    public static int recyclerAttrIndex5 = 5;
    public static int tabAttrIndex3 = 3;
    /**
     * The cursor indices 0 to 2 cover all three entries of cursorAttrs.
     */
    public static int cursorAttrIndex0;
    /**
     * themeAttrIndex0 and themeAttrIndex1 are the only named positions at the start of the
     * 125-entry themeAttrs. The next named position is 84.
     */
    public static int themeAttrIndex0;
    public static int recyclerAttrIndex6 = 6;
    public static int tabAttrIndex4 = 4;
    public static int cursorAttrIndex1 = 1;
    public static int themeAttrIndex1 = 1;
    public static int recyclerAttrIndex7 = 7;
    public static int cursorAttrIndex2 = 2;
    public static int cardAttrIndex0;
    public static int themeAttrIndex84 = 84;
    public static int recyclerAttrIndex8 = 8;

    /**
     * Holds 29 ids. 2130968625 and 2130968626 also open cardAttrs at positions 0 and 1. The run
     * 2130968728 to 2130968733 sits at positions 3 to 8 here but at 5 to 10 in drawerAttrs, so
     * layout indices cannot be reused on drawerAttrs.
     */
    public static int[] layoutAttrs = new int[]{
            2130968625,
            2130968626,
            2130968627,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968747,
            2130968752,
            2130968753,
            2130968772,
            2130968816,
            2130968821,
            2130968826,
            2130968827,
            2130968829,
            2130968841,
            2130968856,
            2130968899,
            2130968912,
            2130968930,
            2130968934,
            2130968935,
            2130968987,
            2130968990,
            2130969060,
            2130969070
    };
    public static int[] enabledAttrs = new int[]{16842931};
    public static int[] emptyAttrs = new int[]{16843071};
    /**
     * Has length zero, so any index into it is out of range. No index field refers to it.
     */
    public static int[] noAttrs = new int[]{};
    /**
     * Holds six ids, addressed by the card indices 0, 2, 3, 4 and 5 declared above.
     */
    public static int[] cardAttrs = new int[]{
            2130968625,
            2130968626,
            2130968708,
            2130968816,
            2130968990,
            2130969070
    };
    /**
     * Holds two ids and has no index fields in this class.
     */
    public static int[] buttonAttrs = new int[]{2130968777, 2130968842};
    /**
     * Holds eight ids. Its first id, 16842994, is also the middle entry of scrollAttrs at position
     * 1.
     */
    public static int[] textAttrs = new int[]{
            16842994,
            2130968662,
            2130968663,
            2130968888,
            2130968889,
            2130968909,
            2130968962,
            2130968963
    };
    public static int[] toolbarAttrs = new int[]{16843033, 2130968974, 2130969058, 2130969059};
    public static int[] spinnerAttrs = new int[]{16843074, 2130969055, 2130969056, 2130969057};
    /**
     * Holds seven ids. Its first entry, 16842804, is also position 0 of fontAttrs.
     */
    public static int[] imageAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 21 ids. The values at positions 15, 16, 19 and 20 are the same ids that fill positions
     * 12 to 15 of navAttrs. So fontAttrIndex15, if it existed, would match navAttrIndex12.
     */
    public static int[] fontAttrs = new int[]{
            16842804,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968798,
            2130968801,
            2130968810,
            2130968867,
            2130968882,
            2130969022,
            2130969048
    };
    /**
     * Holds 125 ids. Only 14 positions have named index fields: 0, 1, 84 and 114 through 124.
     */
    public static int[] themeAttrs = new int[]{
            16842839,
            16842926,
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968619,
            2130968641,
            2130968655,
            2130968656,
            2130968657,
            2130968658,
            2130968659,
            2130968665,
            2130968666,
            2130968676,
            2130968681,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968725,
            2130968740,
            2130968749,
            2130968750,
            2130968751,
            2130968754,
            2130968756,
            2130968767,
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968826,
            2130968840,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130968895,
            2130968896,
            2130968897,
            2130968898,
            2130968921,
            2130968922,
            2130968923,
            2130968929,
            2130968931,
            2130968939,
            2130968940,
            2130968941,
            2130968942,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968970,
            2130968971,
            2130968994,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969044,
            2130969045,
            2130969072,
            2130969073,
            2130969074,
            2130969075,
            2130969083,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094
    };
    public static int[] dividerAttrs = new int[]{2130968614};
    public static int[] progressAttrs = new int[]{16843015, 2130968660, 2130968667, 2130968668};
    /**
     * Holds eight ids and has no index fields declared in this class.
     */
    public static int[] switchAttrs = new int[]{2130968617, 2130968618, 2130968630, 2130968713, 2130968761, 2130968813, 2130968969, 2130969051};
    /**
     * Holds nine ids. checkAttrIndex5 addresses 2130968753, which is position 11 in layoutAttrs.
     */
    public static int[] checkAttrs = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968753, 2130968755, 2130968907, 2130968959};
    /**
     * Holds four ids. Its first id, 16842931, is the single entry of enabledAttrs, so
     * listAttrIndex0 and enabledAttrIndex0 both read that same id from different arrays.
     */
    public static int[] listAttrs = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] spacingAttrs = new int[]{16843436, 16843437};
    /**
     * Holds six ids, five of which also appear in recyclerAttrs at other positions. For example,
     * gridAttrIndex2 addresses 16843156, which sits at position 4 in recyclerAttrs.
     */
    public static int[] gridAttrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Holds 23 ids, every one of them addressed by recyclerAttrIndex0 to recyclerAttrIndex22.
     */
    public static int[] recyclerAttrs = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968589,
            2130968607,
            2130968608,
            2130968616,
            2130968727,
            2130968835,
            2130968836,
            2130968915,
            2130968958,
            2130969076
    };
    /**
     * Holds nine ids. Only positions 1, 5, 7 and 8 have index fields.
     */
    public static int[] pickerAttrs = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130968932,
            2130968985
    };
    public static int[] sliderAttrs = new int[]{16843126, 16843465, 2130968916};
    /**
     * Holds a single id and has no index field.
     */
    public static int[] badgeAttrs = new int[]{2130968976};
    public static int[] chipAttrs = new int[]{2130968917, 2130968920};
    public static int[] menuAttrs = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130968701,
            2130968726,
            2130968748,
            2130968814,
            2130968837,
            2130968868,
            2130968936,
            2130968937,
            2130968950,
            2130968951,
            2130968986,
            2130968991,
            2130969084
    };
    /**
     * Holds five ids. Its last id, 2130968930, is also position 22 of layoutAttrs and position 17
     * of drawerAttrs.
     */
    public static int[] tabAttrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130968930};
    /**
     * Holds 14 ids and has no index fields declared in this class.
     */
    public static int[] dialogAttrs = new int[]{
            16843044,
            16843045,
            16843074,
            2130968961,
            2130968972,
            2130968992,
            2130968993,
            2130968995,
            2130969052,
            2130969053,
            2130969054,
            2130969078,
            2130969079,
            2130969080
    };
    /**
     * Holds 16 ids. Positions 4 and 5 are the only ones with no index field.
     */
    public static int[] navAttrs = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968801,
            2130968810,
            2130969022,
            2130969048
    };
    /**
     * Holds 30 ids, addressed by the drawer indices 0 and 2 through 29.
     */
    public static int[] drawerAttrs = new int[]{
            16842927,
            16843072,
            2130968661,
            2130968709,
            2130968710,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968899,
            2130968900,
            2130968905,
            2130968908,
            2130968910,
            2130968911,
            2130968930,
            2130968987,
            2130968988,
            2130968989,
            2130969060,
            2130969062,
            2130969063,
            2130969064,
            2130969065,
            2130969066,
            2130969067,
            2130969068,
            2130969069
    };
    /**
     * Holds five ids. Only positions 0 and 4 are named.
     */
    public static int[] searchAttrs = new int[]{16842752, 16842970, 2130968918, 2130968919, 2130969050};
    public static int[] cursorAttrs = new int[]{16842964, 2130968628, 2130968629};
    /**
     * Holds three ids, all of them named by scrollAttrIndex0 to scrollAttrIndex2.
     */
    public static int[] scrollAttrs = new int[]{16842960, 16842994, 16842995};
}
