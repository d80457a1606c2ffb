package app.res.ids;

/**
 * Compile-time constants inlined into callers, so changing any value needs every user recompiled.
 * Declaration order does not follow the values. Together the entries cover 2131231195 through
 * 2131231315, 121 values with no gaps and no repeats. Keep each value unique so two names never
 * collide.
 */
public final class DrawableIds {
    /**
     * 26 consecutive values, 2131231221 through 2131231246.
     */
    public static final int drawable7f0801f5=2131231221;
    public static final int drawable7f0801f6=2131231222;
    public static final int drawable7f0801f7=2131231223;
    public static final int drawable7f0801f8=2131231224;
    public static final int drawable7f0801f9=2131231225;
    public static final int drawable7f0801fa=2131231226;
    public static final int drawable7f0801fb=2131231227;
    public static final int drawable7f0801fc=2131231228;
    public static final int drawable7f0801fd=2131231229;
    public static final int drawable7f0801fe=2131231230;
    public static final int drawable7f0801ff=2131231231;
    public static final int drawable7f080200=2131231232;
    public static final int drawable7f080201=2131231233;
    public static final int drawable7f080202=2131231234;
    public static final int drawable7f080203=2131231235;
    public static final int drawable7f080204=2131231236;
    public static final int drawable7f080205=2131231237;
    public static final int drawable7f080206=2131231238;
    public static final int drawable7f080207=2131231239;
    public static final int drawable7f080208=2131231240;
    public static final int drawable7f080209=2131231241;
    public static final int drawable7f08020a=2131231242;
    public static final int drawable7f08020b=2131231243;
    public static final int drawable7f08020c=2131231244;
    public static final int drawable7f08020d=2131231245;
    public static final int drawable7f08020e=2131231246;
    /**
     * 26 consecutive values, 2131231273 through 2131231298.
     */
    public static final int drawable7f080229=2131231273;
    public static final int drawable7f08022a=2131231274;
    public static final int drawable7f08022b=2131231275;
    public static final int drawable7f08022c=2131231276;
    public static final int drawable7f08022d=2131231277;
    public static final int drawable7f08022e=2131231278;
    public static final int drawable7f08022f=2131231279;
    public static final int drawable7f080230=2131231280;
    public static final int drawable7f080231=2131231281;
    public static final int drawable7f080232=2131231282;
    public static final int drawable7f080233=2131231283;
    public static final int drawable7f080234=2131231284;
    public static final int drawable7f080235=2131231285;
    public static final int drawable7f080236=2131231286;
    public static final int drawable7f080237=2131231287;
    public static final int drawable7f080238=2131231288;
    public static final int drawable7f080239=2131231289;
    public static final int drawable7f08023a=2131231290;
    public static final int drawable7f08023b=2131231291;
    public static final int drawable7f08023c=2131231292;
    public static final int drawable7f08023d=2131231293;
    public static final int drawable7f08023e=2131231294;
    public static final int drawable7f08023f=2131231295;
    public static final int drawable7f080240=2131231296;
    public static final int drawable7f080241=2131231297;
    public static final int drawable7f080242=2131231298;
    /**
     * 26 consecutive values, 2131231195 through 2131231220, the lowest in the class.
     */
    public static final int drawable7f0801db=2131231195;
    public static final int drawable7f0801dc=2131231196;
    public static final int drawable7f0801dd=2131231197;
    public static final int drawable7f0801de=2131231198;
    public static final int drawable7f0801df=2131231199;
    public static final int drawable7f0801e0=2131231200;
    public static final int drawable7f0801e1=2131231201;
    public static final int drawable7f0801e2=2131231202;
    public static final int drawable7f0801e3=2131231203;
    public static final int drawable7f0801e4=2131231204;
    public static final int drawable7f0801e5=2131231205;
    public static final int drawable7f0801e6=2131231206;
    public static final int drawable7f0801e7=2131231207;
    public static final int drawable7f0801e8=2131231208;
    public static final int drawable7f0801e9=2131231209;
    public static final int drawable7f0801ea=2131231210;
    public static final int drawable7f0801eb=2131231211;
    public static final int drawable7f0801ec=2131231212;
    public static final int drawable7f0801ed=2131231213;
    public static final int drawable7f0801ee=2131231214;
    public static final int drawable7f0801ef=2131231215;
    public static final int drawable7f0801f0=2131231216;
    public static final int drawable7f0801f1=2131231217;
    public static final int drawable7f0801f2=2131231218;
    public static final int drawable7f0801f3=2131231219;
    public static final int drawable7f0801f4=2131231220;
    /**
     * 26 consecutive values, 2131231247 through 2131231272, filling the gap between the first two
     * runs.
     */
    public static final int drawable7f08020f=2131231247;
    public static final int drawable7f080210=2131231248;
    public static final int drawable7f080211=2131231249;
    public static final int drawable7f080212=2131231250;
    public static final int drawable7f080213=2131231251;
    public static final int drawable7f080214=2131231252;
    public static final int drawable7f080215=2131231253;
    public static final int drawable7f080216=2131231254;
    public static final int drawable7f080217=2131231255;
    public static final int drawable7f080218=2131231256;
    public static final int drawable7f080219=2131231257;
    public static final int drawable7f08021a=2131231258;
    public static final int drawable7f08021b=2131231259;
    public static final int drawable7f08021c=2131231260;
    public static final int drawable7f08021d=2131231261;
    public static final int drawable7f08021e=2131231262;
    public static final int drawable7f08021f=2131231263;
    public static final int drawable7f080220=2131231264;
    public static final int drawable7f080221=2131231265;
    public static final int drawable7f080222=2131231266;
    public static final int drawable7f080223=2131231267;
    public static final int drawable7f080224=2131231268;
    public static final int drawable7f080225=2131231269;
    public static final int drawable7f080226=2131231270;
    public static final int drawable7f080227=2131231271;
    public static final int drawable7f080228=2131231272;
    /**
     * 17 consecutive values, 2131231299 through 2131231315, the highest in the class.
     */
    public static final int drawable7f080243=2131231299;
    public static final int drawable7f080244=2131231300;
    public static final int drawable7f080245=2131231301;
    public static final int drawable7f080246=2131231302;
    public static final int drawable7f080247=2131231303;
    public static final int drawable7f080248=2131231304;
    public static final int drawable7f080249=2131231305;
    public static final int drawable7f08024a=2131231306;
    public static final int drawable7f08024b=2131231307;
    public static final int drawable7f08024c=2131231308;
    public static final int drawable7f08024d=2131231309;
    public static final int drawable7f08024e=2131231310;
    public static final int drawable7f08024f=2131231311;
    public static final int drawable7f080250=2131231312;
    public static final int drawable7f080251=2131231313;
    public static final int drawable7f080252=2131231314;
    public static final int drawable7f080253=2131231315;
}
