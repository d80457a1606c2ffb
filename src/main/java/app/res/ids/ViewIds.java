package app.res.ids;

/**
 * Compile-time constants inlined into callers, so changing any value needs every user recompiled.
 * Declaration order does not follow the values. The entries cover 2131296919 through 2131297111
 * without gaps, 193 values, plus three outliers: 2131296713, 2131296745 and 2131296746. All 196
 * values are distinct, so keep any new one unique.
 */
public final class ViewIds {
    /**
     * 26 consecutive values, 2131296942 through 2131296967.
     */
    public static final int viewId7f0902ae=2131296942;
    public static final int viewId7f0902af=2131296943;
    public static final int viewId7f0902b0=2131296944;
    public static final int viewId7f0902b1=2131296945;
    public static final int viewId7f0902b2=2131296946;
    public static final int viewId7f0902b3=2131296947;
    public static final int viewId7f0902b4=2131296948;
    public static final int viewId7f0902b5=2131296949;
    public static final int viewId7f0902b6=2131296950;
    public static final int viewId7f0902b7=2131296951;
    public static final int viewId7f0902b8=2131296952;
    public static final int viewId7f0902b9=2131296953;
    public static final int viewId7f0902ba=2131296954;
    public static final int viewId7f0902bb=2131296955;
    public static final int viewId7f0902bc=2131296956;
    public static final int viewId7f0902bd=2131296957;
    public static final int viewId7f0902be=2131296958;
    public static final int viewId7f0902bf=2131296959;
    public static final int viewId7f0902c0=2131296960;
    public static final int viewId7f0902c1=2131296961;
    public static final int viewId7f0902c2=2131296962;
    public static final int viewId7f0902c3=2131296963;
    public static final int viewId7f0902c4=2131296964;
    public static final int viewId7f0902c5=2131296965;
    public static final int viewId7f0902c6=2131296966;
    public static final int viewId7f0902c7=2131296967;
    /**
     * 26 consecutive values, 2131296994 through 2131297019.
     */
    public static final int viewId7f0902e2=2131296994;
    public static final int viewId7f0902e3=2131296995;
    public static final int viewId7f0902e4=2131296996;
    public static final int viewId7f0902e5=2131296997;
    public static final int viewId7f0902e6=2131296998;
    public static final int viewId7f0902e7=2131296999;
    public static final int viewId7f0902e8=2131297000;
    public static final int viewId7f0902e9=2131297001;
    public static final int viewId7f0902ea=2131297002;
    public static final int viewId7f0902eb=2131297003;
    public static final int viewId7f0902ec=2131297004;
    public static final int viewId7f0902ed=2131297005;
    public static final int viewId7f0902ee=2131297006;
    public static final int viewId7f0902ef=2131297007;
    public static final int viewId7f0902f0=2131297008;
    public static final int viewId7f0902f1=2131297009;
    public static final int viewId7f0902f2=2131297010;
    public static final int viewId7f0902f3=2131297011;
    public static final int viewId7f0902f4=2131297012;
    public static final int viewId7f0902f5=2131297013;
    public static final int viewId7f0902f6=2131297014;
    public static final int viewId7f0902f7=2131297015;
    public static final int viewId7f0902f8=2131297016;
    public static final int viewId7f0902f9=2131297017;
    public static final int viewId7f0902fa=2131297018;
    public static final int viewId7f0902fb=2131297019;
    /**
     * 26 consecutive values, 2131297046 through 2131297071.
     */
    public static final int viewId7f090316=2131297046;
    public static final int viewId7f090317=2131297047;
    public static final int viewId7f090318=2131297048;
    public static final int viewId7f090319=2131297049;
    public static final int viewId7f09031a=2131297050;
    public static final int viewId7f09031b=2131297051;
    public static final int viewId7f09031c=2131297052;
    public static final int viewId7f09031d=2131297053;
    public static final int viewId7f09031e=2131297054;
    public static final int viewId7f09031f=2131297055;
    public static final int viewId7f090320=2131297056;
    public static final int viewId7f090321=2131297057;
    public static final int viewId7f090322=2131297058;
    public static final int viewId7f090323=2131297059;
    public static final int viewId7f090324=2131297060;
    public static final int viewId7f090325=2131297061;
    public static final int viewId7f090326=2131297062;
    public static final int viewId7f090327=2131297063;
    public static final int viewId7f090328=2131297064;
    public static final int viewId7f090329=2131297065;
    public static final int viewId7f09032a=2131297066;
    public static final int viewId7f09032b=2131297067;
    public static final int viewId7f09032c=2131297068;
    public static final int viewId7f09032d=2131297069;
    public static final int viewId7f09032e=2131297070;
    public static final int viewId7f09032f=2131297071;
    /**
     * 14 consecutive values, 2131297098 through 2131297111, the highest in the class.
     */
    public static final int viewId7f09034a=2131297098;
    public static final int viewId7f09034b=2131297099;
    public static final int viewId7f09034c=2131297100;
    public static final int viewId7f09034d=2131297101;
    public static final int viewId7f09034e=2131297102;
    public static final int viewId7f09034f=2131297103;
    public static final int viewId7f090350=2131297104;
    public static final int viewId7f090351=2131297105;
    public static final int viewId7f090352=2131297106;
    public static final int viewId7f090353=2131297107;
    public static final int viewId7f090354=2131297108;
    public static final int viewId7f090355=2131297109;
    public static final int viewId7f090356=2131297110;
    public static final int viewId7f090357=2131297111;
    /**
     * Lies outside every run, below the contiguous block.
     */
    public static final int viewId7f0901c9=2131296713;
    /**
     * These two values are consecutive but sit apart from the main block.
     */
    public static final int viewId7f0901e9=2131296745;
    public static final int viewId7f0901ea=2131296746;
    /**
     * 23 consecutive values, 2131296919 through 2131296941, where the main block begins.
     */
    public static final int viewId7f090297=2131296919;
    public static final int viewId7f090298=2131296920;
    public static final int viewId7f090299=2131296921;
    public static final int viewId7f09029a=2131296922;
    public static final int viewId7f09029b=2131296923;
    public static final int viewId7f09029c=2131296924;
    public static final int viewId7f09029d=2131296925;
    public static final int viewId7f09029e=2131296926;
    public static final int viewId7f09029f=2131296927;
    public static final int viewId7f0902a0=2131296928;
    public static final int viewId7f0902a1=2131296929;
    public static final int viewId7f0902a2=2131296930;
    public static final int viewId7f0902a3=2131296931;
    public static final int viewId7f0902a4=2131296932;
    public static final int viewId7f0902a5=2131296933;
    public static final int viewId7f0902a6=2131296934;
    public static final int viewId7f0902a7=2131296935;
    public static final int viewId7f0902a8=2131296936;
    public static final int viewId7f0902a9=2131296937;
    public static final int viewId7f0902aa=2131296938;
    public static final int viewId7f0902ab=2131296939;
    public static final int viewId7f0902ac=2131296940;
    public static final int viewId7f0902ad=2131296941;
    /**
     * 26 consecutive values, 2131296968 through 2131296993, between the first and second runs
     * above.
     */
    public static final int viewId7f0902c8=2131296968;
    public static final int viewId7f0902c9=2131296969;
    public static final int viewId7f0902ca=2131296970;
    public static final int viewId7f0902cb=2131296971;
    public static final int viewId7f0902cc=2131296972;
    public static final int viewId7f0902cd=2131296973;
    public static final int viewId7f0902ce=2131296974;
    public static final int viewId7f0902cf=2131296975;
    public static final int viewId7f0902d0=2131296976;
    public static final int viewId7f0902d1=2131296977;
    public static final int viewId7f0902d2=2131296978;
    public static final int viewId7f0902d3=2131296979;
    public static final int viewId7f0902d4=2131296980;
    public static final int viewId7f0902d5=2131296981;
    public static final int viewId7f0902d6=2131296982;
    public static final int viewId7f0902d7=2131296983;
    public static final int viewId7f0902d8=2131296984;
    public static final int viewId7f0902d9=2131296985;
    public static final int viewId7f0902da=2131296986;
    public static final int viewId7f0902db=2131296987;
    public static final int viewId7f0902dc=2131296988;
    public static final int viewId7f0902dd=2131296989;
    public static final int viewId7f0902de=2131296990;
    public static final int viewId7f0902df=2131296991;
    public static final int viewId7f0902e0=2131296992;
    public static final int viewId7f0902e1=2131296993;
    /**
     * 26 consecutive values, 2131297020 through 2131297045.
     */
    public static final int viewId7f0902fc=2131297020;
    public static final int viewId7f0902fd=2131297021;
    public static final int viewId7f0902fe=2131297022;
    public static final int viewId7f0902ff=2131297023;
    public static final int viewId7f090300=2131297024;
    public static final int viewId7f090301=2131297025;
    public static final int viewId7f090302=2131297026;
    public static final int viewId7f090303=2131297027;
    public static final int viewId7f090304=2131297028;
    public static final int viewId7f090305=2131297029;
    public static final int viewId7f090306=2131297030;
    public static final int viewId7f090307=2131297031;
    public static final int viewId7f090308=2131297032;
    public static final int viewId7f090309=2131297033;
    public static final int viewId7f09030a=2131297034;
    public static final int viewId7f09030b=2131297035;
    public static final int viewId7f09030c=2131297036;
    public static final int viewId7f09030d=2131297037;
    public static final int viewId7f09030e=2131297038;
    public static final int viewId7f09030f=2131297039;
    public static final int viewId7f090310=2131297040;
    public static final int viewId7f090311=2131297041;
    public static final int viewId7f090312=2131297042;
    public static final int viewId7f090313=2131297043;
    public static final int viewId7f090314=2131297044;
    public static final int viewId7f090315=2131297045;
    /**
     * 26 consecutive values, 2131297072 through 2131297097, ending just below the 14-value run.
     */
    public static final int viewId7f090330=2131297072;
    public static final int viewId7f090331=2131297073;
    public static final int viewId7f090332=2131297074;
    public static final int viewId7f090333=2131297075;
    public static final int viewId7f090334=2131297076;
    public static final int viewId7f090335=2131297077;
    public static final int viewId7f090336=2131297078;
    public static final int viewId7f090337=2131297079;
    public static final int viewId7f090338=2131297080;
    public static final int viewId7f090339=2131297081;
    public static final int viewId7f09033a=2131297082;
    public static final int viewId7f09033b=2131297083;
    public static final int viewId7f09033c=2131297084;
    public static final int viewId7f09033d=2131297085;
    public static final int viewId7f09033e=2131297086;
    public static final int viewId7f09033f=2131297087;
    public static final int viewId7f090340=2131297088;
    public static final int viewId7f090341=2131297089;
    public static final int viewId7f090342=2131297090;
    public static final int viewId7f090343=2131297091;
    public static final int viewId7f090344=2131297092;
    public static final int viewId7f090345=2131297093;
    public static final int viewId7f090346=2131297094;
    public static final int viewId7f090347=2131297095;
    public static final int viewId7f090348=2131297096;
    public static final int viewId7f090349=2131297097;
}
