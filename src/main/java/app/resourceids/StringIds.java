/*
 * Holds string resource ids as int constants that other code reads by name; it has no behavior, no
 * state and no call order, only values. Each field is a compile-time constant expression, so the
 * Java compiler copies its value into every class that uses it, and a changed value takes effect
 * there only after those classes are recompiled. Because they are constant expressions, the fields
 * can also serve as case labels in a switch, where two equal values in one switch would not
 * compile. Every value here lies between 2132017182 and 2132018641, inside the 0x7f14 block that
 * starts at 2132017152, so each stays positive as an int.
 */
package app.resourceids;

/**
 * Declaring the class abstract keeps it from being created with new, and nothing needs an instance
 * because every field is static and read as StringIds.name. The fields are not declared in numeric
 * order (see string7f14001e), so code that needs the ids sorted has to sort them itself.
 */
public abstract class StringIds {
    /**
     * The value is the id 0x7f1400a6 in decimal: 0x7f140000 is 2132017152, and 0xa6 is 166, so
     * 0x7f1400a6 = 2132017318.
     */
    public static final int restartMessage = 2132017318;
    /**
     * Keeping each value of a numbered name equal to its suffix lets a raw id seen at runtime be
     * matched back to a field by its hex form.
     */
    public static final int wordDayShowAlways = 2132017537;
    /**
     * The value is 0x7f1402bd: 2132017853 − 2132017152 = 701, and 701 = 2·256 + 189 = 0x2bd. It
     * sits between string7f1402bc (700) and string7f1402be (702), so these ids interleave with the
     * numbered ones.
     */
    public static final int wordDayShowOnce = 2132017853;
    /**
     * The value is 0x7f1403d0: 2132018128 − 2132017152 = 976 = 3·256 + 208 = 0x3d0. Its nearest
     * numbered neighbours are string7f1403cf (975) and string7f1403d4 (980).
     */
    public static final int wordDayShowSixTimes = 2132018128;
    /**
     * The value is 0x7f14046d: 2132018285 − 2132017152 = 1133 = 4·256 + 109 = 0x46d. It sits
     * between string7f14046b (1131) and string7f14046f (1135).
     */
    public static final int wordDayShowNever = 2132018285;
    /**
     * The value is 0x7f1404fb: 2132018427 − 2132017152 = 1275 = 4·256 + 251 = 0x4fb. It falls
     * between string7f1404fa (1274) and string7f1404fc (1276).
     */
    public static final int wordDayStatusTitle = 2132018427;
    /**
     * Worked check of the name rule: the suffix 0xaa is 170, and 2132017152 + 170 = 2132017322,
     * the value below. Writing the literal in hex as 0x7f1400aa gives the same int, which makes it
     * easy to compare a field with its name when editing.
     */
    public static final int string7f1400aa = 2132017322;
    public static final int string7f140182 = 2132017538;
    public static final int string7f1402be = 2132017854;
    public static final int string7f1403d4 = 2132018132;
    public static final int string7f14046f = 2132018287;
    public static final int string7f1404fc = 2132018428;
    public static final int string7f1400ab = 2132017323;
    public static final int string7f140197 = 2132017559;
    public static final int string7f1402bf = 2132017855;
    public static final int string7f1403f1 = 2132018161;
    public static final int string7f140477 = 2132018295;
    public static final int string7f1404fd = 2132018429;
    public static final int string7f1400b0 = 2132017328;
    public static final int string7f1401a9 = 2132017577;
    public static final int string7f1402c0 = 2132017856;
    public static final int string7f1403f7 = 2132018167;
    public static final int string7f140478 = 2132018296;
    public static final int string7f1404fe = 2132018430;
    public static final int string7f1400b1 = 2132017329;
    public static final int string7f1401ad = 2132017581;
    public static final int string7f1402c1 = 2132017857;
    public static final int string7f1403fa = 2132018170;
    public static final int string7f140479 = 2132018297;
    public static final int string7f1404ff = 2132018431;
    public static final int string7f1400b2 = 2132017330;
    public static final int string7f1401ae = 2132017582;
    public static final int string7f1402c2 = 2132017858;
    public static final int string7f140400 = 2132018176;
    public static final int string7f14047a = 2132018298;
    public static final int string7f140501 = 2132018433;
    public static final int string7f1400b3 = 2132017331;
    public static final int string7f1401af = 2132017583;
    public static final int string7f1402c3 = 2132017859;
    public static final int string7f140405 = 2132018181;
    public static final int string7f14047b = 2132018299;
    public static final int string7f140502 = 2132018434;
    public static final int string7f1400b4 = 2132017332;
    public static final int string7f1401b1 = 2132017585;
    public static final int string7f1402c5 = 2132017861;
    public static final int string7f140406 = 2132018182;
    public static final int string7f14047c = 2132018300;
    /**
     * 0x5a0 = 5·256 + 160 = 1440, and 2132017152 + 1440 = 2132018592, matching the name.
     */
    public static final int string7f1405a0 = 2132018592;
    public static final int string7f1400c6 = 2132017350;
    public static final int string7f1401b2 = 2132017586;
    public static final int string7f1402c6 = 2132017862;
    public static final int string7f140407 = 2132018183;
    public static final int string7f140485 = 2132018309;
    public static final int string7f1405a1 = 2132018593;
    public static final int string7f1400d2 = 2132017362;
    public static final int string7f1401b4 = 2132017588;
    public static final int string7f1402c7 = 2132017863;
    public static final int string7f140409 = 2132018185;
    public static final int string7f14048c = 2132018316;
    public static final int string7f1405a2 = 2132018594;
    public static final int string7f1400d3 = 2132017363;
    public static final int string7f1401b5 = 2132017589;
    public static final int string7f1402c8 = 2132017864;
    /**
     * 0x40c = 1024 + 12 = 1036, so the value is 2132017152 + 1036 = 2132018188.
     */
    public static final int string7f14040c = 2132018188;
    public static final int string7f14049c = 2132018332;
    public static final int string7f1405a3 = 2132018595;
    public static final int string7f1400d4 = 2132017364;
    public static final int string7f1401b6 = 2132017590;
    public static final int string7f1402c9 = 2132017865;
    public static final int string7f14040e = 2132018190;
    public static final int string7f14049d = 2132018333;
    public static final int string7f1405a8 = 2132018600;
    public static final int string7f1400d6 = 2132017366;
    public static final int string7f1401b7 = 2132017591;
    public static final int string7f1402ca = 2132017866;
    public static final int string7f14040f = 2132018191;
    public static final int string7f14049e = 2132018334;
    public static final int string7f1405aa = 2132018602;
    public static final int string7f1400d7 = 2132017367;
    public static final int string7f1401b8 = 2132017592;
    public static final int string7f1402cb = 2132017867;
    public static final int string7f140410 = 2132018192;
    public static final int string7f1404a2 = 2132018338;
    public static final int string7f1405ab = 2132018603;
    public static final int string7f1400d9 = 2132017369;
    public static final int string7f1401b9 = 2132017593;
    public static final int string7f1402d5 = 2132017877;
    public static final int string7f140411 = 2132018193;
    public static final int string7f1404a6 = 2132018342;
    /**
     * 0x5b5 = 1280 + 181 = 1461, and 2132017152 + 1461 = 2132018613.
     */
    public static final int string7f1405b5 = 2132018613;
    public static final int string7f1400da = 2132017370;
    public static final int string7f1401bb = 2132017595;
    public static final int string7f1402e5 = 2132017893;
    public static final int string7f140412 = 2132018194;
    public static final int string7f1404aa = 2132018346;
    public static final int string7f1405b6 = 2132018614;
    public static final int string7f1400db = 2132017371;
    public static final int string7f1401bc = 2132017596;
    public static final int string7f1402e7 = 2132017895;
    public static final int string7f140413 = 2132018195;
    public static final int string7f1404ae = 2132018350;
    public static final int string7f1405b9 = 2132018617;
    public static final int string7f1400dc = 2132017372;
    public static final int string7f1401bd = 2132017597;
    public static final int string7f1402f2 = 2132017906;
    public static final int string7f140414 = 2132018196;
    public static final int string7f1404b7 = 2132018359;
    public static final int string7f1405bf = 2132018623;
    public static final int string7f1400e2 = 2132017378;
    public static final int string7f1401be = 2132017598;
    public static final int string7f1402f3 = 2132017907;
    public static final int string7f14041b = 2132018203;
    public static final int string7f1404ba = 2132018362;
    public static final int string7f1405c6 = 2132018630;
    public static final int string7f1400ea = 2132017386;
    public static final int string7f1401c4 = 2132017604;
    public static final int string7f14030e = 2132017934;
    public static final int string7f140431 = 2132018225;
    public static final int string7f1404bb = 2132018363;
    public static final int string7f1405c8 = 2132018632;
    /**
     * 0x10e = 256 + 14 = 270, so the value is 2132017152 + 270 = 2132017422.
     */
    public static final int string7f14010e = 2132017422;
    public static final int string7f1401c5 = 2132017605;
    public static final int string7f14030f = 2132017935;
    public static final int string7f140432 = 2132018226;
    public static final int string7f1404bc = 2132018364;
    public static final int string7f1405c9 = 2132018633;
    public static final int string7f14010f = 2132017423;
    public static final int string7f1401ff = 2132017663;
    public static final int string7f140340 = 2132017984;
    public static final int string7f140434 = 2132018228;
    public static final int string7f1404bd = 2132018365;
    public static final int string7f1405ca = 2132018634;
    public static final int string7f140120 = 2132017440;
    public static final int string7f140212 = 2132017682;
    public static final int string7f140341 = 2132017985;
    public static final int string7f140437 = 2132018231;
    public static final int string7f1404be = 2132018366;
    public static final int string7f1405cb = 2132018635;
    public static final int string7f140128 = 2132017448;
    public static final int string7f140214 = 2132017684;
    public static final int string7f140342 = 2132017986;
    public static final int string7f140440 = 2132018240;
    public static final int string7f1404bf = 2132018367;
    public static final int string7f1405cc = 2132018636;
    public static final int string7f140140 = 2132017472;
    public static final int string7f140216 = 2132017686;
    public static final int string7f140343 = 2132017987;
    public static final int string7f140441 = 2132018241;
    public static final int string7f1404c3 = 2132018371;
    public static final int string7f1405cd = 2132018637;
    public static final int string7f140144 = 2132017476;
    public static final int string7f140217 = 2132017687;
    public static final int string7f140344 = 2132017988;
    public static final int string7f140442 = 2132018242;
    public static final int string7f1404c4 = 2132018372;
    /**
     * 0x5d1 = 1280 + 209 = 1489, giving 2132018641, the largest value in the class. It is still
     * far below Integer.MAX_VALUE (2147483647), so no value here wraps to a negative int.
     */
    public static final int string7f1405d1 = 2132018641;
    /**
     * 0x1e is 30, so the value is 2132017152 + 30 = 2132017182, the smallest in the class. It is
     * smaller than restartMessage yet declared much later, which shows that declaration order says
     * nothing about numeric order.
     */
    public static final int string7f14001e = 2132017182;
    public static final int string7f140145 = 2132017477;
    public static final int string7f140218 = 2132017688;
    public static final int string7f140364 = 2132018020;
    public static final int string7f140443 = 2132018243;
    public static final int string7f1404c7 = 2132018375;
    public static final int string7f14001f = 2132017183;
    public static final int string7f140147 = 2132017479;
    public static final int string7f140219 = 2132017689;
    public static final int string7f140365 = 2132018021;
    public static final int string7f140444 = 2132018244;
    public static final int string7f1404c8 = 2132018376;
    public static final int string7f14002c = 2132017196;
    public static final int string7f14014f = 2132017487;
    public static final int string7f14021a = 2132017690;
    public static final int string7f1403a4 = 2132018084;
    public static final int string7f140445 = 2132018245;
    public static final int string7f1404d5 = 2132018389;
    public static final int string7f14002d = 2132017197;
    /**
     * 0x150 = 256 + 80 = 336, and 2132017152 + 336 = 2132017488.
     */
    public static final int string7f140150 = 2132017488;
    public static final int string7f14021c = 2132017692;
    public static final int string7f1403a9 = 2132018089;
    public static final int string7f140446 = 2132018246;
    public static final int string7f1404d7 = 2132018391;
    public static final int string7f140030 = 2132017200;
    public static final int string7f140154 = 2132017492;
    public static final int string7f14021e = 2132017694;
    public static final int string7f1403ac = 2132018092;
    public static final int string7f140447 = 2132018247;
    public static final int string7f1404d8 = 2132018392;
    public static final int string7f140031 = 2132017201;
    public static final int string7f140159 = 2132017497;
    public static final int string7f14021f = 2132017695;
    public static final int string7f1403ad = 2132018093;
    public static final int string7f140448 = 2132018248;
    public static final int string7f1404d9 = 2132018393;
    /**
     * 0x32 is 50, so the value is 2132017152 + 50 = 2132017202.
     */
    public static final int string7f140032 = 2132017202;
    public static final int string7f14015a = 2132017498;
    public static final int string7f140220 = 2132017696;
    public static final int string7f1403ae = 2132018094;
    public static final int string7f140449 = 2132018249;
    public static final int string7f1404da = 2132018394;
    public static final int string7f140033 = 2132017203;
    public static final int string7f14015c = 2132017500;
    public static final int string7f140221 = 2132017697;
    public static final int string7f1403af = 2132018095;
    public static final int string7f14044a = 2132018250;
    public static final int string7f1404e1 = 2132018401;
    public static final int string7f140034 = 2132017204;
    public static final int string7f14015d = 2132017501;
    public static final int string7f140222 = 2132017698;
    public static final int string7f1403b0 = 2132018096;
    public static final int string7f14044b = 2132018251;
    public static final int string7f1404e3 = 2132018403;
    public static final int string7f14003a = 2132017210;
    public static final int string7f14015e = 2132017502;
    public static final int string7f140226 = 2132017702;
    public static final int string7f1403b1 = 2132018097;
    public static final int string7f14044c = 2132018252;
    public static final int string7f1404e4 = 2132018404;
    public static final int string7f14003c = 2132017212;
    public static final int string7f14015f = 2132017503;
    public static final int string7f140227 = 2132017703;
    public static final int string7f1403b3 = 2132018099;
    public static final int string7f14044d = 2132018253;
    public static final int string7f1404e5 = 2132018405;
    public static final int string7f14003d = 2132017213;
    public static final int string7f140160 = 2132017504;
    /**
     * 0x262 = 2·256 + 98 = 610, and 2132017152 + 610 = 2132017762. The suffix digits happen to
     * repeat the 0x7f14 block's low digits, but only the last three hex digits set the offset.
     */
    public static final int string7f140262 = 2132017762;
    public static final int string7f1403b4 = 2132018100;
    public static final int string7f14044f = 2132018255;
    public static final int string7f1404e6 = 2132018406;
    public static final int string7f14003e = 2132017214;
    public static final int string7f140163 = 2132017507;
    public static final int string7f1402a7 = 2132017831;
    public static final int string7f1403b5 = 2132018101;
    public static final int string7f140451 = 2132018257;
    public static final int string7f1404e7 = 2132018407;
    public static final int string7f14004c = 2132017228;
    public static final int string7f140164 = 2132017508;
    public static final int string7f1402a8 = 2132017832;
    public static final int string7f1403b6 = 2132018102;
    public static final int string7f140452 = 2132018258;
    public static final int string7f1404e8 = 2132018408;
    public static final int string7f14004d = 2132017229;
    public static final int string7f140165 = 2132017509;
    public static final int string7f1402ad = 2132017837;
    public static final int string7f1403b7 = 2132018103;
    public static final int string7f140456 = 2132018262;
    public static final int string7f1404e9 = 2132018409;
    public static final int string7f14004e = 2132017230;
    public static final int string7f140167 = 2132017511;
    public static final int string7f1402b1 = 2132017841;
    public static final int string7f1403b8 = 2132018104;
    public static final int string7f140457 = 2132018263;
    public static final int string7f1404ea = 2132018410;
    public static final int string7f140050 = 2132017232;
    public static final int string7f140168 = 2132017512;
    public static final int string7f1402b2 = 2132017842;
    public static final int string7f1403b9 = 2132018105;
    public static final int string7f140458 = 2132018264;
    public static final int string7f1404eb = 2132018411;
    public static final int string7f140052 = 2132017234;
    public static final int string7f140169 = 2132017513;
    public static final int string7f1402b3 = 2132017843;
    public static final int string7f1403ba = 2132018106;
    /**
     * 0x459 = 1024 + 89 = 1113, so the value is 2132017152 + 1113 = 2132018265.
     */
    public static final int string7f140459 = 2132018265;
    public static final int string7f1404ec = 2132018412;
    public static final int string7f140054 = 2132017236;
    public static final int string7f14016a = 2132017514;
    public static final int string7f1402b4 = 2132017844;
    public static final int string7f1403bb = 2132018107;
    public static final int string7f14045a = 2132018266;
    public static final int string7f1404ed = 2132018413;
    public static final int string7f140056 = 2132017238;
    public static final int string7f14016b = 2132017515;
    public static final int string7f1402b5 = 2132017845;
    public static final int string7f1403bd = 2132018109;
    public static final int string7f14045b = 2132018267;
    public static final int string7f1404f4 = 2132018420;
    public static final int string7f140057 = 2132017239;
    public static final int string7f140171 = 2132017521;
    public static final int string7f1402b6 = 2132017846;
    public static final int string7f1403be = 2132018110;
    public static final int string7f14045e = 2132018270;
    public static final int string7f1404f5 = 2132018421;
    public static final int string7f14005c = 2132017244;
    public static final int string7f140173 = 2132017523;
    public static final int string7f1402b7 = 2132017847;
    public static final int string7f1403bf = 2132018111;
    public static final int string7f140460 = 2132018272;
    public static final int string7f1404f6 = 2132018422;
    /**
     * 0x97 is 151, and 2132017152 + 151 = 2132017303.
     */
    public static final int string7f140097 = 2132017303;
    public static final int string7f14017b = 2132017531;
    public static final int string7f1402b8 = 2132017848;
    public static final int string7f1403c6 = 2132018118;
    public static final int string7f140461 = 2132018273;
    public static final int string7f1404f7 = 2132018423;
    public static final int string7f14009b = 2132017307;
    public static final int string7f14017d = 2132017533;
    public static final int string7f1402ba = 2132017850;
    public static final int string7f1403ca = 2132018122;
    public static final int string7f140468 = 2132018280;
    public static final int string7f1404f8 = 2132018424;
    public static final int string7f14009c = 2132017308;
    public static final int string7f14017f = 2132017535;
    public static final int string7f1402bb = 2132017851;
    public static final int string7f1403cd = 2132018125;
    public static final int string7f14046a = 2132018282;
    public static final int string7f1404f9 = 2132018425;
    /**
     * 0xa5 is 165, so the value is 2132017317, exactly one below restartMessage (166). The two
     * differ, so both can be case labels in the same switch.
     */
    public static final int string7f1400a5 = 2132017317;
    /**
     * 0x180 is 384, giving 2132017536, one below wordDayShowAlways at 385 (0x181).
     */
    public static final int string7f140180 = 2132017536;
    /**
     * 0x2bc is 700, giving 2132017852, one below wordDayShowOnce at 701.
     */
    public static final int string7f1402bc = 2132017852;
    /**
     * 0x3cf is 975, giving 2132018127, one below wordDayShowSixTimes at 976.
     */
    public static final int string7f1403cf = 2132018127;
    /**
     * 0x46b is 1131, giving 2132018283, two below wordDayShowNever at 1133.
     */
    public static final int string7f14046b = 2132018283;
    /**
     * 0x4fa is 1274, giving 2132018426, one below wordDayStatusTitle at 1275. Like each value
     * checked above, it follows the rule suffix offset + 2132017152.
     */
    public static final int string7f1404fa = 2132018426;
}
