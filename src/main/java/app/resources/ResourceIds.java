/*
 * Holds fixed integer data as public static final fields of one holder class: scalar int constants
 * named RES_… and int arrays named ARRAY_…, each set from literals. The class has no methods, and
 * none of its fields refers to another field, so each value stands on its own. The scalars are
 * constant variables, which Java copies into the code that uses them. The arrays are built once,
 * when the class is initialized, and every reader then shares those same array objects.
 */
package app.resources;

/**
 * Final, so no subclass can add or change members. No constructor is declared, so Java supplies a
 * public no-argument one. An instance carries no state, because every field is static, and all
 * reads go through the class name.
 */
public final class ResourceIds {
   /**
    * Each RES_ field is a compile-time constant, since it is a static final int set by a literal.
    * A class that reads it gets the number copied into its own bytecode, so changing a value here
    * only reaches classes that are recompiled. Reading one of these fields also does not trigger
    * initialization of this class.
    */
   public static final int RES_A = 4;
   /**
    * The scalar values are not unique. RES_A0 and RES_B5 are both 19, and RES_A2, RES_B0, RES_C5,
    * RES_N4 and RES_t6 are all 20. A switch that used two constants with the same value as case
    * labels would fail to compile with a duplicate label. Also, an int compared against these
    * fields cannot tell which name produced it.
    */
   public static final int RES_A0 = 19;
   public static final int RES_A2 = 20;
   public static final int RES_A4 = 7;
   public static final int RES_A5 = 18;
   /**
    * Java names are case-sensitive, so RES_A6 (27) and RES_a6 (1) are separate fields. The same
    * holds for other pairs that differ only in letter case, such as RES_B6 (28) and RES_b6 (2).
    */
   public static final int RES_A6 = 27;
   public static final int RES_B = 5;
   public static final int RES_B0 = 20;
   /**
    * Zero is the most repeated value here. RES_B1, RES_C2, RES_F1, RES_H1, RES_J5, RES_M, RES_M1,
    * RES_P2, RES_Q3, RES_R4 and many later fields all hold 0. A test like value == RES_B1
    * therefore also matches every one of them.
    */
   public static final int RES_B1 = 0;
   public static final int RES_B4 = 8;
   public static final int RES_B5 = 19;
   public static final int RES_B6 = 28;
   /**
    * The single-letter names from RES_A to RES_H climb by one from 4 to 11. RES_M to RES_Z climb
    * separately from 0 to 13, so the two runs overlap; for example, RES_A and RES_Q are both 4,
    * and RES_H and RES_X are both 11.
    */
   public static final int RES_C = 6;
   public static final int RES_C0 = 21;
   public static final int RES_C1 = 1;
   public static final int RES_C2 = 0;
   public static final int RES_C4 = 9;
   public static final int RES_C5 = 20;
   public static final int RES_C6 = 29;
   public static final int RES_D = 7;
   public static final int RES_D0 = 22;
   public static final int RES_D2 = 1;
   public static final int RES_D4 = 10;
   public static final int RES_D5 = 21;
   public static final int RES_D6 = 30;
   public static final int RES_E = 8;
   public static final int RES_E0 = 23;
   public static final int RES_E2 = 2;
   public static final int RES_E4 = 11;
   public static final int RES_E5 = 22;
   public static final int RES_E6 = 31;
   public static final int RES_F = 9;
   public static final int RES_F0 = 24;
   public static final int RES_F1 = 0;
   public static final int RES_F4 = 12;
   public static final int RES_F5 = 23;
   public static final int RES_F6 = 32;
   public static final int RES_G = 10;
   public static final int RES_G0 = 25;
   public static final int RES_G2 = 1;
   public static final int RES_G4 = 13;
   public static final int RES_G5 = 24;
   public static final int RES_G6 = 33;
   public static final int RES_H = 11;
   public static final int RES_H0 = 26;
   public static final int RES_H1 = 0;
   public static final int RES_H2 = 2;
   public static final int RES_H4 = 14;
   public static final int RES_H5 = 25;
   public static final int RES_H6 = 34;
   public static final int RES_I0 = 27;
   public static final int RES_I1 = 1;
   public static final int RES_I2 = 3;
   public static final int RES_I4 = 15;
   public static final int RES_I6 = 35;
   public static final int RES_J0 = 28;
   public static final int RES_J2 = 4;
   public static final int RES_J4 = 16;
   public static final int RES_J5 = 0;
   public static final int RES_J6 = 36;
   public static final int RES_K0 = 29;
   public static final int RES_K2 = 6;
   public static final int RES_K4 = 17;
   public static final int RES_K5 = 1;
   public static final int RES_K6 = 37;
   public static final int RES_L0 = 30;
   public static final int RES_L2 = 7;
   public static final int RES_L4 = 18;
   public static final int RES_L5 = 2;
   public static final int RES_L6 = 38;
   /**
    * RES_M starts a second single-letter run at 0. That is also the value of the unrelated RES_M1
    * two lines below, and of RES_n and RES_w further down.
    */
   public static final int RES_M = 0;
   public static final int RES_M0 = 31;
   public static final int RES_M1 = 0;
   public static final int RES_M2 = 8;
   public static final int RES_M4 = 19;
   public static final int RES_M5 = 3;
   public static final int RES_M6 = 39;
   public static final int RES_N = 1;
   public static final int RES_N0 = 32;
   public static final int RES_N1 = 1;
   public static final int RES_N2 = 9;
   public static final int RES_N4 = 20;
   public static final int RES_N5 = 4;
   public static final int RES_N6 = 40;
   public static final int RES_O = 2;
   public static final int RES_O0 = 33;
   public static final int RES_O1 = 2;
   public static final int RES_O4 = 21;
   public static final int RES_O5 = 5;
   public static final int RES_O6 = 41;
   public static final int RES_P = 3;
   public static final int RES_P0 = 34;
   public static final int RES_P2 = 0;
   public static final int RES_P5 = 6;
   public static final int RES_P6 = 42;
   public static final int RES_Q = 4;
   public static final int RES_Q0 = 35;
   public static final int RES_Q2 = 1;
   public static final int RES_Q3 = 0;
   public static final int RES_Q5 = 7;
   public static final int RES_Q6 = 43;
   public static final int RES_R = 5;
   public static final int RES_R0 = 36;
   public static final int RES_R2 = 2;
   public static final int RES_R4 = 0;
   public static final int RES_R5 = 8;
   public static final int RES_R6 = 44;
   public static final int RES_S = 6;
   public static final int RES_S0 = 37;
   public static final int RES_S2 = 3;
   public static final int RES_S4 = 1;
   public static final int RES_S5 = 9;
   public static final int RES_S6 = 45;
   public static final int RES_T = 7;
   /**
    * The names ending in 0 from RES_A0 to RES_S0 run from 19 to 37 in steps of one. RES_T0 then
    * jumps to 39, and no field ending in 0 holds 38.
    */
   public static final int RES_T0 = 39;
   public static final int RES_T2 = 4;
   public static final int RES_T4 = 2;
   public static final int RES_T5 = 10;
   public static final int RES_T6 = 46;
   public static final int RES_U = 8;
   public static final int RES_U0 = 40;
   public static final int RES_U2 = 5;
   public static final int RES_U4 = 3;
   /**
    * The names ending in 5 from RES_J5 to RES_T5 run from 0 to 10. RES_U5 then takes 12 and RES_V5
    * takes 14. The skipped 11 and 13 belong to the lower-case RES_t5 and RES_v5.
    */
   public static final int RES_U5 = 12;
   public static final int RES_U6 = 47;
   public static final int RES_V = 9;
   public static final int RES_V0 = 41;
   public static final int RES_V2 = 6;
   public static final int RES_V4 = 4;
   public static final int RES_V5 = 14;
   public static final int RES_V6 = 48;
   public static final int RES_W = 10;
   public static final int RES_W2 = 7;
   public static final int RES_W3 = 0;
   public static final int RES_W4 = 5;
   public static final int RES_W6 = 49;
   public static final int RES_X = 11;
   /**
    * RES_X0 restarts the names ending in 0 at 0. RES_Y0 is 1 and RES_Z0 is 2, while RES_h0 to
    * RES_z0 form yet another run from 0 to 18.
    */
   public static final int RES_X0 = 0;
   public static final int RES_X2 = 8;
   public static final int RES_X4 = 6;
   public static final int RES_X5 = 0;
   public static final int RES_X6 = 50;
   public static final int RES_Y = 12;
   public static final int RES_Y0 = 1;
   public static final int RES_Y2 = 9;
   public static final int RES_Y4 = 7;
   public static final int RES_Y6 = 51;
   public static final int RES_Z = 13;
   public static final int RES_Z0 = 2;
   public static final int RES_Z3 = 0;
   public static final int RES_Z5 = 0;
   public static final int RES_Z6 = 52;
   /**
    * RES_a0 is 14, the same value as RES_v0. The short run RES_a0 to RES_d0 (14 to 17) overlaps
    * the run RES_h0 to RES_z0.
    */
   public static final int RES_a0 = 14;
   public static final int RES_a1 = 3;
   public static final int RES_a4 = 1;
   /**
    * The names ending in 6 form one unbroken run. RES_a6 to RES_z6 cover 1 to 26, and RES_A6 to
    * RES_Z6 continue from 27 to 52, so each value from 1 to 52 has exactly one name with that
    * suffix.
    */
   public static final int RES_a6 = 1;
   public static final int RES_a7 = 53;
   public static final int RES_b0 = 15;
   public static final int RES_b1 = 4;
   public static final int RES_b3 = 0;
   public static final int RES_b4 = 2;
   public static final int RES_b6 = 2;
   public static final int RES_b7 = 54;
   public static final int RES_c0 = 16;
   public static final int RES_c1 = 5;
   public static final int RES_c3 = 1;
   public static final int RES_c4 = 3;
   public static final int RES_c6 = 3;
   /**
    * The names ending in 7 from RES_a7 onward continue the run ending at RES_Z6 (52). RES_a7 is 53
    * and RES_b7 is 54, but RES_c7 jumps to 57, and the run goes on up to RES_j7 at 64. No field in
    * the class holds 55 or 56.
    */
   public static final int RES_c7 = 57;
   public static final int RES_d0 = 17;
   public static final int RES_d1 = 6;
   public static final int RES_d4 = 4;
   public static final int RES_d6 = 4;
   public static final int RES_d7 = 58;
   public static final int RES_e4 = 5;
   public static final int RES_e6 = 5;
   public static final int RES_e7 = 59;
   public static final int RES_f3 = 0;
   public static final int RES_f4 = 6;
   public static final int RES_f6 = 6;
   public static final int RES_f7 = 60;
   public static final int RES_g1 = 0;
   public static final int RES_g2 = 0;
   public static final int RES_g3 = 1;
   public static final int RES_g4 = 7;
   public static final int RES_g6 = 7;
   public static final int RES_g7 = 61;
   public static final int RES_h0 = 0;
   public static final int RES_h1 = 1;
   public static final int RES_h4 = 8;
   public static final int RES_h6 = 8;
   public static final int RES_h7 = 62;
   public static final int RES_i0 = 1;
   public static final int RES_i2 = 0;
   public static final int RES_i3 = 0;
   public static final int RES_i4 = 9;
   public static final int RES_i5 = 0;
   public static final int RES_i6 = 9;
   public static final int RES_i7 = 63;
   public static final int RES_j0 = 2;
   public static final int RES_j1 = 0;
   public static final int RES_j2 = 1;
   public static final int RES_j3 = 1;
   public static final int RES_j5 = 1;
   public static final int RES_j6 = 10;
   public static final int RES_j7 = 64;
   public static final int RES_k0 = 3;
   public static final int RES_k1 = 1;
   public static final int RES_k2 = 2;
   public static final int RES_k4 = 0;
   public static final int RES_k5 = 2;
   public static final int RES_k6 = 11;
   public static final int RES_l0 = 4;
   public static final int RES_l1 = 2;
   public static final int RES_l2 = 3;
   public static final int RES_l3 = 0;
   public static final int RES_l4 = 1;
   public static final int RES_l5 = 3;
   public static final int RES_l6 = 12;
   /**
    * RES_l7 restarts the names ending in 7 at 0, and RES_l7 to RES_x7 run from 0 to 7. The numbers
    * 0 to 7 are therefore named twice with this suffix family: once here and once by other
    * suffixes.
    */
   public static final int RES_l7 = 0;
   public static final int RES_m0 = 5;
   public static final int RES_m2 = 4;
   public static final int RES_m3 = 1;
   public static final int RES_m4 = 2;
   public static final int RES_m5 = 4;
   public static final int RES_m6 = 13;
   public static final int RES_m7 = 1;
   public static final int RES_n = 0;
   public static final int RES_n0 = 6;
   public static final int RES_n2 = 5;
   public static final int RES_n3 = 2;
   public static final int RES_n4 = 3;
   public static final int RES_n5 = 5;
   public static final int RES_n6 = 14;
   public static final int RES_n7 = 2;
   public static final int RES_o = 1;
   public static final int RES_o0 = 7;
   public static final int RES_o2 = 6;
   public static final int RES_o4 = 4;
   public static final int RES_o5 = 6;
   public static final int RES_o6 = 15;
   public static final int RES_p = 2;
   public static final int RES_p0 = 8;
   public static final int RES_p2 = 7;
   public static final int RES_p3 = 0;
   public static final int RES_p4 = 5;
   public static final int RES_p5 = 7;
   public static final int RES_p6 = 16;
   public static final int RES_q0 = 9;
   public static final int RES_q2 = 8;
   public static final int RES_q3 = 1;
   public static final int RES_q4 = 6;
   public static final int RES_q5 = 8;
   public static final int RES_q6 = 17;
   public static final int RES_q7 = 0;
   public static final int RES_r0 = 10;
   public static final int RES_r2 = 9;
   public static final int RES_r3 = 2;
   /**
    * RES_r4 is 9, after RES_q4 at 6, so 7 and 8 are skipped in this run. RES_s4 then follows with
    * 10.
    */
   public static final int RES_r4 = 9;
   public static final int RES_r5 = 9;
   public static final int RES_r6 = 18;
   public static final int RES_r7 = 1;
   public static final int RES_s0 = 11;
   public static final int RES_s2 = 10;
   public static final int RES_s4 = 10;
   public static final int RES_s5 = 10;
   public static final int RES_s6 = 19;
   public static final int RES_s7 = 2;
   public static final int RES_t0 = 12;
   public static final int RES_t2 = 11;
   public static final int RES_t5 = 11;
   public static final int RES_t6 = 20;
   public static final int RES_t7 = 3;
   public static final int RES_u0 = 13;
   public static final int RES_u2 = 12;
   public static final int RES_u3 = 0;
   public static final int RES_u4 = 0;
   public static final int RES_u5 = 12;
   public static final int RES_u6 = 21;
   public static final int RES_u7 = 4;
   public static final int RES_v0 = 14;
   public static final int RES_v2 = 13;
   public static final int RES_v3 = 1;
   /**
    * RES_u4 is 0 and RES_v4 is 2, so 1 has no name in this short run. RES_w4 to RES_z4 carry on
    * from 3 to 6.
    */
   public static final int RES_v4 = 2;
   public static final int RES_v5 = 13;
   public static final int RES_v6 = 22;
   public static final int RES_v7 = 5;
   public static final int RES_w = 0;
   public static final int RES_w0 = 15;
   public static final int RES_w2 = 14;
   public static final int RES_w3 = 2;
   public static final int RES_w4 = 3;
   public static final int RES_w5 = 14;
   public static final int RES_w6 = 23;
   public static final int RES_w7 = 6;
   public static final int RES_x = 1;
   public static final int RES_x0 = 16;
   public static final int RES_x2 = 15;
   public static final int RES_x4 = 4;
   public static final int RES_x5 = 15;
   public static final int RES_x6 = 24;
   public static final int RES_x7 = 7;
   public static final int RES_y = 2;
   public static final int RES_y0 = 17;
   public static final int RES_y2 = 16;
   public static final int RES_y4 = 5;
   public static final int RES_y5 = 16;
   public static final int RES_y6 = 25;
   public static final int RES_z = 3;
   public static final int RES_z0 = 18;
   public static final int RES_z2 = 19;
   public static final int RES_z4 = 6;
   public static final int RES_z5 = 17;
   /**
    * Every scalar constant in the class lies between 0 and 64 inclusive. RES_j7 holds the top
    * value, 64.
    */
   public static final int RES_z6 = 26;
    /**
     * Every array element falls in one of two bands: close to 16.84 million, or close to 2.13
     * billion. Both bands fit below Integer.MAX_VALUE. This array has 29 elements, so its valid
     * indexes are 0 to 28. Its values rise strictly, which Arrays.binarySearch needs. Five of them
     * (2130968640, 2130968647, 2130969050, 2130969485, 2130969626) also appear in ARRAY_e.
     */
    public static final int[] ARRAY_a = new int[]{2130968640, 2130968647, 2130968648, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968894, 2130968911, 2130968912, 2130968944, 2130969050, 2130969057, 2130969063, 2130969064, 2130969068, 2130969085, 2130969106, 2130969227, 2130969324, 2130969373, 2130969381, 2130969382, 2130969481, 2130969485, 2130969613, 2130969626};
    /**
     * This single element, 16842931, is also the first element of ARRAY_v1, ARRAY_a2 and ARRAY_J3.
     * ARRAY_b[0] is the only valid index; index 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ARRAY_b = new int[]{16842931};
    /**
     * 16843071 is also the first element of ARRAY_f0, and it occurs inside ARRAY_q1, ARRAY_r1,
     * ARRAY_t1 and ARRAY_Y5.
     */
    public static final int[] ARRAY_c = new int[]{16843071};
    /**
     * This array is empty. Its length is 0, a for-each loop over it runs zero times, and reading
     * index 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ARRAY_d = new int[0];
    /**
     * Six elements, so the valid indexes are 0 to 5. Five of them are shared with ARRAY_a;
     * 2130968789 appears only here among the arrays that begin with ARRAY_a's first value.
     */
    public static final int[] ARRAY_e = new int[]{2130968640, 2130968647, 2130968789, 2130969050, 2130969485, 2130969626};
    public static final int[] ARRAY_f = new int[]{2130968966, 2130969091};
    /**
     * Where an array mixes both bands, as here, the lower-band values come first. ARRAY_g[0] is
     * 16842994, and indexes 1 to 7 hold the larger values.
     */
    public static final int[] ARRAY_g = new int[]{16842994, 2130968711, 2130968712, 2130969216, 2130969217, 2130969320, 2130969435, 2130969437};
    /**
     * ARRAY_b5 further down holds the same six values in the same order. The two fields are still
     * separate array objects, so ARRAY_h == ARRAY_b5 is false while Arrays.equals(ARRAY_h,
     * ARRAY_b5) is true.
     */
    public static final int[] ARRAY_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The second element, 16843161, is also the only element of ARRAY_c5 and the first element of
     * ARRAY_j.
     */
    public static final int[] ARRAY_i = new int[]{16842960, 16843161};
    public static final int[] ARRAY_j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] ARRAY_k = new int[]{16842964, 16843919, 16844096, 2130968944, 2130968967, 2130969206, 2130969207, 2130969471};
    /**
     * Four values with a gap. 2130969467 falls between the second and third elements but is absent
     * here, though it does appear in ARRAY_Z2.
     */
    public static final int[] ARRAY_l = new int[]{2130969465, 2130969466, 2130969468, 2130969469};
    public static final int[] ARRAY_m = new int[]{2130969202, 2130969203, 2130969204};
    public static final int[] ARRAY_q = new int[]{16843033, 2130969456, 2130969611, 2130969612};
    public static final int[] ARRAY_r = new int[]{16843074, 2130969607, 2130969608, 2130969609};
    /**
     * Final fixes only the field's reference, not the contents. An element written through any
     * ARRAY_ field changes what every other reader of that field sees, because all of them share
     * the single array built during class initialization.
     */
    public static final int[] ARRAY_s = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * The first value, 16842804, also opens ARRAY_s, ARRAY_g0, ARRAY_k7, ARRAY_o3 and ARRAY_p7.
     * The rest of this array is upper-band values in rising order.
     */
    public static final int[] ARRAY_t = new int[]{16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929, 2130968930, 2130968931, 2130968932, 2130968948, 2130968996, 2130969027, 2130969036, 2130969132, 2130969209, 2130969526, 2130969583};
    /**
     * Two lower-band values open this array. Long runs of consecutive upper-band values follow,
     * such as 2130968578 to 2130968590, and the run then skips 2130968591. 2130969063 appears here
     * as well as in ARRAY_a.
     */
    public static final int[] ARRAY_u = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968633, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968713, 2130968714, 2130968739, 2130968748, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968826, 2130968828, 2130968838, 2130968866, 2130968908, 2130968909, 2130968910, 2130968914, 2130968919, 2130968936, 2130968937, 2130968941, 2130968942, 2130968943, 2130969063, 2130969079, 2130969212, 2130969213, 2130969214, 2130969215, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969350, 2130969351, 2130969352, 2130969372, 2130969374, 2130969389, 2130969391, 2130969392, 2130969393, 2130969415, 2130969416, 2130969417, 2130969418, 2130969447, 2130969448, 2130969492, 2130969549, 2130969551, 2130969552, 2130969553, 2130969555, 2130969556, 2130969557, 2130969558, 2130969570, 2130969571, 2130969629, 2130969630, 2130969632, 2130969633, 2130969665, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688};
    public static final int[] ARRAY_v = new int[]{2130968641, 2130968651, 2130968652, 2130968654, 2130968655, 2130968656, 2130969065, 2130969066, 2130969270, 2130969330, 2130969663, 2130969664};
    public static final int[] ARRAY_I = new int[]{16843065, 2130969055, 2130969086, 2130969281, 2130969428, 2130969430, 2130969641, 2130969644, 2130969646};
    /**
     * 2130968944, in the second position here, is one of the most shared values. It also occurs in
     * ARRAY_a, ARRAY_k, ARRAY_y1, ARRAY_z1, ARRAY_D1, ARRAY_h2, ARRAY_H3, ARRAY_J3 and ARRAY_Q4.
     */
    public static final int[] ARRAY_J = new int[]{2130968649, 2130968944, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130969058, 2130969323, 2130969343, 2130969345, 2130969346};
    public static final int[] ARRAY_K = new int[]{16843072, 2130969100};
    public static final int[] ARRAY_L = new int[]{16843039, 16843040, 16843840, 2130968649, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969044, 2130969343, 2130969345, 2130969346, 2130969349, 2130969422, 2130969425};
    public static final int[] ARRAY_e0 = new int[]{2130968619};
    public static final int[] ARRAY_f0 = new int[]{16843071, 16843072, 2130968717, 2130968718, 2130968719, 2130968721, 2130968722, 2130968723, 2130968857, 2130968858, 2130968860, 2130968861, 2130968863};
    /**
     * Near its end, this array holds 2130969422 followed directly by 2130969425. That same
     * adjacent pair is the whole of ARRAY_h3 and also appears in ARRAY_L, ARRAY_D1, ARRAY_h2,
     * ARRAY_Z2, ARRAY_J3, ARRAY_j4 and ARRAY_Y5.
     */
    public static final int[] ARRAY_g0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968742, 2130968743, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968764, 2130968765, 2130968766, 2130968768, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968958, 2130969056, 2130969069, 2130969073, 2130969404, 2130969422, 2130969425, 2130969432, 2130969572, 2130969588};
    public static final int[] ARRAY_W0 = new int[]{2130968741, 2130968760, 2130968761, 2130968762, 2130969419, 2130969438, 2130969439};
    public static final int[] ARRAY_e1 = new int[]{2130969087, 2130969089, 2130969090};
    public static final int[] ARRAY_f1 = new int[]{2130968778, 2130968781};
    public static final int[] ARRAY_i1 = new int[]{2130968779, 2130969258, 2130969420};
    public static final int[] ARRAY_m1 = new int[]{2130968793, 2130968794, 2130968795, 2130968864, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968983, 2130969038, 2130969273, 2130969410, 2130969412, 2130969472, 2130969613, 2130969615, 2130969616, 2130969623, 2130969628};
    public static final int[] ARRAY_n1 = new int[]{2130969140, 2130969141};
    public static final int[] ARRAY_o1 = new int[]{16843173, 16843551, 16844359, 2130968620, 2130969128};
    public static final int[] ARRAY_p1 = new int[]{16843015, 2130968709, 2130968715, 2130968716};
    /**
     * This array and ARRAY_t1 share a long common run, but neither contains the other. This one
     * has 2130969160 and 2130969183, which ARRAY_t1 lacks, while ARRAY_t1 has 16843189 and
     * 16843190, which are missing here.
     */
    public static final int[] ARRAY_q1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968624, 2130968658, 2130968659, 2130968660, 2130968735, 2130968846, 2130968847, 2130968923, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969046, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969205, 2130969314, 2130969315, 2130969358, 2130969365, 2130969370, 2130969383, 2130969384, 2130969385, 2130969649, 2130969651, 2130969653, 2130969670};
    /**
     * Like ARRAY_q1, this array opens with 16842948. It also carries values found in neither
     * ARRAY_q1 nor ARRAY_t1, for example 16842965 to 16842969.
     */
    public static final int[] ARRAY_r1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968658, 2130968659, 2130968660, 2130968735, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968843, 2130968846, 2130968847, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969046, 2130969134, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969201, 2130969205};
    public static final int[] ARRAY_s1 = new int[]{2130968849, 2130969369};
    public static final int[] ARRAY_t1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968624, 2130968658, 2130968659, 2130968660, 2130968735, 2130968842, 2130968846, 2130968847, 2130968907, 2130968923, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969046, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969184, 2130969185, 2130969186, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969205, 2130969314, 2130969315, 2130969358, 2130969365, 2130969370, 2130969385, 2130969651, 2130969653};
    public static final int[] ARRAY_u1 = new int[]{2130969127, 2130969470};
    public static final int[] ARRAY_v1 = new int[]{16842931, 2130969137, 2130969138, 2130969139, 2130969188, 2130969198, 2130969199};
    public static final int[] ARRAY_w1 = new int[]{2130968631, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968895, 2130968896, 2130968897, 2130969279};
    public static final int[] ARRAY_x1 = new int[]{2130968629, 2130968630, 2130968657, 2130968801, 2130968928, 2130969043, 2130969446, 2130969595};
    public static final int[] ARRAY_y1 = new int[]{2130968944};
    public static final int[] ARRAY_z1 = new int[]{2130968792, 2130968944, 2130968977, 2130969056, 2130969432, 2130969436};
    /**
     * ARRAY_E1 below holds only 2130968661, which is this array's first element. So ARRAY_A1[0] ==
     * ARRAY_E1[0], while ARRAY_E1 has no index 1.
     */
    public static final int[] ARRAY_A1 = new int[]{2130968661, 2130968662};
    public static final int[] ARRAY_D1 = new int[]{16842766, 2130968649, 2130968650, 2130968683, 2130968944, 2130968958, 2130968989, 2130968990, 2130969056, 2130969067, 2130969272, 2130969380, 2130969404, 2130969422, 2130969425, 2130969432, 2130969660};
    public static final int[] ARRAY_E1 = new int[]{2130968661};
    public static final int[] ARRAY_G1 = new int[]{2130969117, 2130969210};
    /**
     * Seven consecutive values, from 2130969028 to 2130969034. Element i is 2130969028 + i, so
     * index 3 is 2130969031.
     */
    public static final int[] ARRAY_J1 = new int[]{2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034};
    public static final int[] ARRAY_K1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969026, 2130969035, 2130969036, 2130969037, 2130969658};
    public static final int[] ARRAY_L1 = new int[]{16843017, 16843264, 2130969039};
    public static final int[] ARRAY_P1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ARRAY_Q1 = new int[]{16843173, 16844052};
    public static final int[] ARRAY_R1 = new int[]{2130968622, 2130968680, 2130968702, 2130968865, 2130968885, 2130969080, 2130969081, 2130969082, 2130969083, 2130969341, 2130969406, 2130969407, 2130969408, 2130969672};
    public static final int[] ARRAY_S1 = new int[]{2130969343, 2130969345, 2130969346, 2130969349};
    /**
     * This array differs from ARRAY_U1 from the second position on. Here index 1 is 16843552,
     * while ARRAY_U1 skips 16843552 and 16843553, so its index 1 is 16843554.
     */
    public static final int[] ARRAY_T1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968887, 2130969040, 2130969314, 2130969316, 2130969649, 2130969651, 2130969653};
    /**
     * This array and ARRAY_W1 both have 21 elements and share their first 16. Here index 16 is
     * 2130969674 and index 20 is 2130969678. ARRAY_W1 instead has 2130969673 at index 16 and ends
     * at 2130969677, so the same index gives a value that differs by one.
     */
    public static final int[] ARRAY_U1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968887, 2130969040, 2130969314, 2130969316, 2130969651, 2130969653, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678};
    public static final int[] ARRAY_V1 = new int[]{2130968887, 2130968923, 2130969040, 2130969125, 2130969316, 2130969358, 2130969360, 2130969361, 2130969362, 2130969363, 2130969440, 2130969651};
    public static final int[] ARRAY_W1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968887, 2130969040, 2130969314, 2130969316, 2130969651, 2130969653, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677};
    public static final int[] ARRAY_X1 = new int[]{2130969040, 2130969316, 2130969317, 2130969318, 2130969332, 2130969334, 2130969335, 2130969655, 2130969656, 2130969657, 2130969667, 2130969668, 2130969669};
    public static final int[] ARRAY_Y1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968658, 2130968659, 2130968660, 2130968735, 2130968846, 2130968847, 2130969046, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969205, 2130969271, 2130969275, 2130969280, 2130969284};
    public static final int[] ARRAY_Z1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968912, 2130968917, 2130969276, 2130969431};
    public static final int[] ARRAY_a2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ARRAY_b2 = new int[]{2130969084, 2130969088};
    public static final int[] ARRAY_c2 = new int[]{16843436, 16843437};
    /**
     * Four consecutive values, 2130968642 to 2130968645. ARRAY_e2 and ARRAY_A3 below follow the
     * same consecutive pattern with six values each.
     */
    public static final int[] ARRAY_d2 = new int[]{2130968642, 2130968643, 2130968644, 2130968645};
    public static final int[] ARRAY_e2 = new int[]{2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235};
    public static final int[] ARRAY_f2 = new int[]{16843296};
    public static final int[] ARRAY_h2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968873, 2130968944, 2130969068, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969404, 2130969422, 2130969425, 2130969473, 2130969474};
    public static final int[] ARRAY_B2 = new int[]{2130968740, 2130969419, 2130969439};
    public static final int[] ARRAY_F2 = new int[]{16843277, 2130968898, 2130968899, 2130968900, 2130968901, 2130969329, 2130969390, 2130969693, 2130969694, 2130969695};
    public static final int[] ARRAY_O2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969098, 2130969110, 2130969111, 2130969118, 2130969119, 2130969123};
    public static final int[] ARRAY_Z2 = new int[]{16843237, 2130968720, 2130968742, 2130968744, 2130968745, 2130968746, 2130969404, 2130969422, 2130969425, 2130969467, 2130969473, 2130969474};
    /**
     * ARRAY_e3 has exactly these two values. As with ARRAY_h and ARRAY_b5, the contents are equal
     * but the objects are distinct. Its second value, 2130969661, is also the single element of
     * ARRAY_f5.
     */
    public static final int[] ARRAY_a3 = new int[]{2130968715, 2130969661};
    public static final int[] ARRAY_d3 = new int[]{2130968913, 2130968915, 2130968916, 2130968918};
    public static final int[] ARRAY_e3 = new int[]{2130968715, 2130969661};
    /**
     * Only the pair 2130969422 and 2130969425, the same pair that sits adjacent inside many longer
     * arrays in this class.
     */
    public static final int[] ARRAY_h3 = new int[]{2130969422, 2130969425};
    /**
     * This array and ARRAY_o3 differ only at index 0: 16843958 here, 16842804 there. Indexes 1 and
     * 2 (16844159 and 2130969209) match.
     */
    public static final int[] ARRAY_k3 = new int[]{16843958, 16844159, 2130969209};
    public static final int[] ARRAY_o3 = new int[]{16842804, 16844159, 2130969209};
    public static final int[] ARRAY_s3 = new int[]{2130968780, 2130969126};
    public static final int[] ARRAY_t3 = new int[]{2130969323, 2130969482, 2130969614};
    public static final int[] ARRAY_x3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ARRAY_y3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130968850, 2130969074, 2130969075, 2130969331, 2130969429, 2130969635};
    public static final int[] ARRAY_z3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969379, 2130969475};
    public static final int[] ARRAY_A3 = new int[]{2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290};
    public static final int[] ARRAY_B3 = new int[]{2130968623, 2130968624, 2130968923, 2130969313, 2130969315, 2130969358, 2130969383, 2130969384, 2130969385, 2130969651};
    public static final int[] ARRAY_C3 = new int[]{2130969333, 2130969336};
    public static final int[] ARRAY_D3 = new int[]{2130968627, 2130968886, 2130969134, 2130969291, 2130969314, 2130969433};
    public static final int[] ARRAY_E3 = new int[]{2130968902, 2130969135};
    public static final int[] ARRAY_F3 = new int[]{2130969523, 2130969524, 2130969525};
    public static final int[] ARRAY_G3 = new int[]{16843093, 16843097, 16843173, 2130969229, 2130969422};
    public static final int[] ARRAY_H3 = new int[]{2130968649, 2130968944, 2130969096, 2130969097, 2130969102, 2130969103, 2130969107, 2130969108, 2130969109, 2130969121, 2130969122, 2130969123, 2130969131, 2130969277};
    public static final int[] ARRAY_I3 = new int[]{2130969049, 2130969105, 2130969278};
    public static final int[] ARRAY_J3 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968687, 2130968915, 2130968916, 2130968934, 2130968944, 2130969049, 2130969097, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969120, 2130969123, 2130969124, 2130969277, 2130969422, 2130969425, 2130969476, 2130969477, 2130969478, 2130969479, 2130969636};
    public static final int[] ARRAY_K3 = new int[]{2130968777, 2130969522};
    public static final int[] ARRAY_L3 = new int[]{2130968632, 2130968920, 2130968921, 2130968922, 2130969208, 2130969267, 2130969274, 2130969319, 2130969327, 2130969338, 2130969405, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969637, 2130969638, 2130969639};
    public static final int[] ARRAY_M3 = new int[]{16843126, 16843465, 2130969340};
    public static final int[] ARRAY_N3 = new int[]{2130969464};
    public static final int[] ARRAY_O3 = new int[]{16842972, 16843551, 2130969176, 2130969314, 2130969670};
    public static final int[] ARRAY_P3 = new int[]{2130969258};
    public static final int[] ARRAY_R3 = new int[]{2130969282, 2130969662};
    public static final int[] ARRAY_S3 = new int[]{2130969342, 2130969348};
    public static final int[] ARRAY_T3 = new int[]{16842948, 16842987, 16842993, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130969136, 2130969403, 2130969445, 2130969457};
    public static final int[] ARRAY_U3 = new int[]{2130969092};
    public static final int[] ARRAY_V3 = new int[]{2130968668};
    public static final int[] ARRAY_X3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968782, 2130968841, 2130968903, 2130969045, 2130969076, 2130969133, 2130969386, 2130969387, 2130969413, 2130969414, 2130969480, 2130969489, 2130969671};
    /**
     * Ten values running from 2130968868 to 2130968878 with 2130968873 missing. Up to index 4,
     * element i is 2130968868 + i; from index 5 on it is 2130968869 + i.
     */
    public static final int[] ARRAY_Y3 = new int[]{2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878};
    public static final int[] ARRAY_j4 = new int[]{2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969422, 2130969425, 2130969473, 2130969474};
    public static final int[] ARRAY_t4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969047, 2130969048, 2130969129, 2130969130, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969604, 2130969605, 2130969606, 2130969610, 2130969641, 2130969642, 2130969643, 2130969645};
    public static final int[] ARRAY_P4 = new int[]{2130969442, 2130969443, 2130969444};
    public static final int[] ARRAY_Q4 = new int[]{16843039, 2130968612, 2130968625, 2130968646, 2130968649, 2130968650, 2130968944, 2130969268};
    public static final int[] ARRAY_Z4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969373};
    public static final int[] ARRAY_a5 = new int[]{16842960, 2130968848};
    public static final int[] ARRAY_b5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_c5 = new int[]{16843161};
    public static final int[] ARRAY_d5 = new int[]{2130968904};
    public static final int[] ARRAY_e5 = new int[]{16843044, 16843045, 16843074, 2130969434, 2130969450, 2130969490, 2130969491, 2130969493, 2130969601, 2130969602, 2130969603, 2130969640, 2130969647, 2130969648};
    public static final int[] ARRAY_f5 = new int[]{2130969661};
    public static final int[] ARRAY_g5 = new int[]{16842754, 16842994, 16843087};
    /**
     * 26 elements. Indexes 0 to 21 hold 2130969494 to 2130969515, and the rest hold 2130969517,
     * 2130969519, 2130969520 and 2130969521. Because the array rises strictly,
     * Arrays.binarySearch(ARRAY_h5, 2130969516) returns -23, since the insertion point is index
     * 22.
     */
    public static final int[] ARRAY_h5 = new int[]{2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969517, 2130969519, 2130969520, 2130969521};
    public static final int[] ARRAY_I5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969027, 2130969036, 2130969526, 2130969583};
    public static final int[] ARRAY_W5 = new int[]{2130969578};
    /**
     * One of the longest arrays here. It ends with runs of consecutive values, for example
     * 2130969459 to 2130969463 and 2130969486 to 2130969488.
     */
    public static final int[] ARRAY_Y5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968968, 2130969051, 2130969052, 2130969053, 2130969054, 2130969059, 2130969060, 2130969061, 2130969062, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969366, 2130969367, 2130969368, 2130969376, 2130969377, 2130969378, 2130969422, 2130969425, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969486, 2130969487, 2130969488};
    public static final int[] ARRAY_k7 = new int[]{16842804, 2130968956, 2130968957};
    public static final int[] ARRAY_o7 = new int[]{16842927, 16843072, 2130968710, 2130968790, 2130968791, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130969227, 2130969228, 2130969269, 2130969277, 2130969321, 2130969322, 2130969373, 2130969481, 2130969483, 2130969484, 2130969613, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969624, 2130969625};
    public static final int[] ARRAY_p7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968649};
    /**
     * Twelve elements. The first nine are the consecutive values 16843552 to 16843560, followed by
     * 16843770, 16843840 and 2130969649.
     */
    public static final int[] ARRAY_y7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969649};
    public static final int[] ARRAY_z7 = new int[]{16842960, 2130968639, 2130968844, 2130968845, 2130968938, 2130969135, 2130969311, 2130969358, 2130969458, 2130969650, 2130969652};
    public static final int[] ARRAY_A7 = new int[]{2130968848, 2130969399, 2130969400, 2130969401, 2130969402};
    public static final int[] ARRAY_B7 = new int[]{16842752, 16842970, 2130969344, 2130969347, 2130969593};
    public static final int[] ARRAY_C7 = new int[]{16842964, 2130968649, 2130968650};
    public static final int[] ARRAY_D7 = new int[]{16842948};
    /**
     * Three lower-band values, 16842960, 16842994 and 16842995. The first, 16842960, also opens
     * ARRAY_i, ARRAY_a5 and ARRAY_z7.
     */
    public static final int[] ARRAY_E7 = new int[]{16842960, 16842994, 16842995};
}
