/*
 * Holds a fixed table of int arrays plus int constants that name positions inside arrays; nothing
 * is computed at run time. The int constants are compile-time constants, so the compiler copies
 * their values into every class that reads them, and a changed value reaches those classes only
 * after they are recompiled. The arrays are blank finals filled by the static block at the end,
 * which runs once when the class is first initialized, so no reader sees them before they hold
 * their values. A constant used as a position must be below the length of the array it reads, or
 * Java throws ArrayIndexOutOfBoundsException.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices of the attributes inside them.
 */
public final class ResourceIds {
    /**
     * A is a blank static final, so the compiler demands exactly one assignment to it in the
     * static block and rejects the class if it is assigned twice or never; the same rule binds
     * every int[] field in this class.
     */
    public static final int[] A;
    /**
     * As a position, 14 needs an array of at least 15 elements, such as a with 29 or B with 22
     * among those filled below.
     */
    public static final int A0 = 14;
    public static final int A2 = 2;
    public static final int A3 = 0;
    public static final int A4 = 2;
    public static final int A5 = 6;
    /**
     * The constants A6 through E6 climb from 60 to 64, the highest values in this class, so only
     * arrays with more than 64 elements, such as C, i2 (76) and t5 (65), have a valid slot at all
     * five of these positions.
     */
    public static final int A6 = 60;
    /**
     * Like every int[] field here, B is final only as a reference: the array built in the static
     * block can never be swapped out, but its elements stay writable, and a write made through any
     * reader changes what every other reader sees.
     */
    public static final int[] B;
    public static final int B0 = 15;
    public static final int B2 = 3;
    public static final int B3 = 1;
    public static final int B4 = 3;
    public static final int B5 = 7;
    public static final int B6 = 61;
    public static final int[] C;
    public static final int C0 = 16;
    public static final int C2 = 4;
    public static final int C4 = 4;
    public static final int C5 = 8;
    public static final int C6 = 62;
    public static final int[] D;
    public static final int D0 = 17;
    public static final int D2 = 5;
    public static final int D4 = 5;
    public static final int D5 = 9;
    public static final int D6 = 63;
    public static final int[] E;
    public static final int E0 = 18;
    public static final int E2 = 6;
    public static final int E3 = 0;
    public static final int E4 = 6;
    public static final int E5 = 10;
    public static final int E6 = 64;
    /**
     * Runs of single-letter constants such as F through M (1 to 8) and Q through Z (0 to 9) step
     * by one, so they stay correct only while the array they are applied to keeps its order;
     * inserting an element at position p moves every element at p or later up by one, and each
     * constant at or past p would then land one slot early.
     */
    public static final int F = 1;
    public static final int F0 = 19;
    public static final int F1 = 0;
    public static final int F2 = 7;
    public static final int F3 = 1;
    public static final int F4 = 7;
    public static final int F5 = 11;
    public static final int G = 2;
    public static final int G0 = 20;
    public static final int G1 = 2;
    public static final int G2 = 8;
    public static final int G4 = 8;
    public static final int G5 = 12;
    public static final int G6 = 0;
    public static final int H = 3;
    public static final int H0 = 21;
    public static final int H1 = 3;
    public static final int H2 = 9;
    public static final int H3 = 0;
    public static final int H4 = 9;
    public static final int H5 = 13;
    public static final int H6 = 1;
    public static final int I = 4;
    public static final int I0 = 22;
    public static final int I1 = 4;
    public static final int I2 = 10;
    public static final int I3 = 1;
    public static final int I5 = 14;
    public static final int I6 = 2;
    public static final int J = 5;
    public static final int J0 = 23;
    public static final int J1 = 5;
    public static final int J2 = 11;
    public static final int J5 = 15;
    public static final int K = 6;
    public static final int K0 = 24;
    public static final int K2 = 12;
    public static final int K3 = 0;
    public static final int K5 = 16;
    public static final int L = 7;
    public static final int L0 = 25;
    public static final int L1 = 0;
    public static final int L2 = 13;
    public static final int L3 = 1;
    public static final int L5 = 17;
    public static final int M = 8;
    public static final int M0 = 26;
    public static final int M1 = 1;
    public static final int M2 = 14;
    public static final int M3 = 2;
    public static final int M4 = 0;
    public static final int M5 = 18;
    public static final int[] N;
    public static final int N0 = 27;
    public static final int N2 = 15;
    public static final int N4 = 1;
    public static final int N5 = 19;
    public static final int[] O;
    public static final int O0 = 28;
    public static final int O2 = 16;
    public static final int O3 = 0;
    public static final int O4 = 2;
    public static final int O5 = 20;
    public static final int[] P;
    public static final int P0 = 29;
    public static final int P1 = 0;
    /**
     * The ...2 constants step by one from A2 = 2 to O2 = 16 and then resume at 19, so 17 and 18
     * have no constant in this series.
     */
    public static final int P2 = 19;
    public static final int P3 = 1;
    public static final int P4 = 3;
    public static final int P5 = 21;
    public static final int Q = 0;
    public static final int Q0 = 30;
    public static final int Q2 = 20;
    public static final int Q3 = 2;
    public static final int Q4 = 4;
    public static final int Q5 = 22;
    public static final int R = 1;
    public static final int R0 = 31;
    public static final int R1 = 0;
    public static final int R4 = 5;
    public static final int R5 = 23;
    public static final int S = 2;
    public static final int S0 = 32;
    public static final int S1 = 1;
    public static final int S2 = 0;
    public static final int S4 = 6;
    public static final int S5 = 24;
    public static final int T = 3;
    public static final int T0 = 33;
    public static final int T2 = 1;
    public static final int T3 = 0;
    public static final int T4 = 7;
    public static final int T5 = 25;
    public static final int U = 4;
    public static final int U0 = 34;
    public static final int U2 = 2;
    public static final int U3 = 1;
    public static final int U5 = 26;
    public static final int V = 5;
    public static final int V0 = 35;
    public static final int V3 = 2;
    public static final int V5 = 27;
    public static final int W = 6;
    public static final int W0 = 36;
    public static final int W1 = 0;
    public static final int W2 = 1;
    public static final int W5 = 28;
    public static final int X = 7;
    public static final int X0 = 37;
    public static final int X1 = 1;
    public static final int X2 = 2;
    public static final int X5 = 29;
    public static final int Y = 8;
    /**
     * Y0 = 39 breaks the step of one that runs from A0 = 14 to X0 = 37, so no constant in that
     * series equals 38.
     */
    public static final int Y0 = 39;
    public static final int Y1 = 2;
    public static final int Y2 = 3;
    public static final int Y5 = 30;
    public static final int Z = 9;
    public static final int Z0 = 40;
    public static final int Z2 = 4;
    public static final int Z5 = 31;
    public static final int[] a;
    public static final int a0 = 10;
    public static final int a1 = 41;
    public static final int a3 = 6;
    public static final int a6 = 32;
    public static final int[] b;
    public static final int b0 = 11;
    public static final int[] b1;
    public static final int b3 = 7;
    public static final int b6 = 33;
    public static final int[] c;
    public static final int c0 = 12;
    public static final int c1 = 0;
    public static final int c3 = 8;
    public static final int c6 = 34;
    public static final int[] d;
    public static final int d0 = 13;
    public static final int d1 = 1;
    public static final int d3 = 9;
    public static final int d6 = 35;
    public static final int[] e;
    public static final int e0 = 14;
    public static final int e1 = 2;
    public static final int e5 = 0;
    public static final int e6 = 36;
    public static final int[] f;
    public static final int f0 = 15;
    public static final int f1 = 3;
    public static final int f3 = 0;
    public static final int f5 = 1;
    public static final int f6 = 37;
    public static final int[] g;
    public static final int g0 = 16;
    public static final int g1 = 4;
    public static final int g3 = 1;
    public static final int g5 = 2;
    public static final int g6 = 38;
    public static final int[] h;
    public static final int h0 = 17;
    public static final int h1 = 5;
    public static final int h3 = 2;
    public static final int h5 = 3;
    public static final int h6 = 39;
    public static final int[] i;
    public static final int[] i0;
    public static final int i1 = 6;
    public static final int i3 = 3;
    public static final int i5 = 4;
    public static final int i6 = 40;
    public static final int[] j;
    public static final int[] j0;
    public static final int[] j1;
    public static final int j3 = 4;
    public static final int j5 = 5;
    public static final int j6 = 41;
    public static final int[] k;
    public static final int k0 = 3;
    public static final int k3 = 5;
    public static final int k5 = 6;
    public static final int k6 = 42;
    public static final int[] k1;
    public static final int l = 0;
    public static final int[] l0;
    public static final int l1 = 0;
    public static final int l3 = 6;
    public static final int l5 = 7;
    public static final int l6 = 43;
    public static final int m = 1;
    /**
     * m0 through z0 and then A0 through X0 count 0 to 37 without a gap, while a0 to h0 repeat 10
     * to 17 and k0 repeats 3, so two different names can hold the same value.
     */
    public static final int m0 = 0;
    public static final int m1 = 1;
    public static final int m2 = 0;
    public static final int m3 = 7;
    public static final int m5 = 8;
    public static final int m6 = 44;
    public static final int n = 2;
    public static final int n0 = 1;
    public static final int[] n1;
    public static final int n2 = 1;
    public static final int n3 = 8;
    public static final int n5 = 9;
    public static final int n6 = 45;
    public static final int o = 3;
    public static final int o0 = 2;
    public static final int o1 = 0;
    public static final int o3 = 9;
    public static final int o5 = 10;
    public static final int o6 = 46;
    public static final int p = 4;
    public static final int p0 = 3;
    public static final int p1 = 1;
    public static final int p4 = 0;
    /**
     * Among the lowercase ...5 constants, e5 = 0 through o5 = 10 rise by one, then p5 = 12 and q5
     * = 14 each skip a value, leaving 11 and 13 without a constant in that run.
     */
    public static final int p5 = 12;
    public static final int p6 = 47;
    public static final int q = 5;
    public static final int q0 = 4;
    public static final int q1 = 2;
    public static final int q2 = 0;
    public static final int q3 = 0;
    public static final int q5 = 14;
    public static final int q6 = 48;
    public static final int r = 6;
    public static final int r0 = 5;
    public static final int r2 = 1;
    public static final int r3 = 1;
    public static final int r6 = 49;
    public static final int s = 7;
    public static final int s0 = 6;
    public static final int s2 = 2;
    public static final int s3 = 2;
    public static final int s5 = 0;
    public static final int s6 = 50;
    public static final int[] t;
    public static final int t0 = 7;
    public static final int t2 = 3;
    public static final int t3 = 3;
    public static final int t6 = 51;
    public static final int[] u;
    public static final int u0 = 8;
    public static final int u3 = 4;
    public static final int u5 = 0;
    public static final int u6 = 52;
    public static final int v = 0;
    public static final int v0 = 9;
    public static final int v3 = 5;
    public static final int v4 = 0;
    public static final int v5 = 1;
    public static final int v6 = 53;
    public static final int w = 1;
    public static final int w0 = 10;
    public static final int w2 = 0;
    public static final int w3 = 6;
    public static final int w5 = 2;
    public static final int w6 = 54;
    public static final int x = 2;
    public static final int x0 = 11;
    /**
     * From q3 = 0 to w3 = 6 the values rise by one, then x3 and y3 continue at 10 and 11, so this
     * run has no constant for 7, 8 or 9.
     */
    public static final int x3 = 10;
    public static final int x5 = 3;
    /**
     * The ...6 constants from a6 = 32 to w6 = 54 rise by one, and x6 = 57 resumes three higher, so
     * 55 and 56 are not named in this series.
     */
    public static final int x6 = 57;
    public static final int[] y;
    public static final int y0 = 12;
    public static final int y2 = 0;
    public static final int y3 = 11;
    public static final int y4 = 0;
    public static final int y5 = 4;
    public static final int y6 = 58;
    public static final int[] z;
    public static final int z0 = 13;
    public static final int z2 = 1;
    public static final int z4 = 1;
    public static final int z5 = 5;
    public static final int z6 = 59;
    public static final int[] a5;
    public static final int[] b5;
    public static final int[] c5;
    public static final int[] d5;
    public static final int[] r5;
    public static final int[] t5;
    public static final int[] F6;
    public static final int[] J6;
    public static final int[] K6;
    public static final int[] L6;
    public static final int[] M6;
    public static final int[] N6;
    public static final int[] O6;
    public static final int[] P6;
    public static final int[] Q6;
    public static final int[] R6;
    public static final int[] r1;
    public static final int[] s1;
    public static final int[] t1;
    public static final int[] u1;
    public static final int[] v1;
    public static final int[] w1;
    public static final int[] x1;
    public static final int[] y1;
    public static final int[] z1;
    public static final int[] A1;
    public static final int[] B1;
    public static final int[] C1;
    public static final int[] D1;
    public static final int[] E1;
    public static final int[] K1;
    public static final int[] N1;
    public static final int[] O1;
    public static final int[] Q1;
    public static final int[] T1;
    public static final int[] U1;
    public static final int[] V1;
    public static final int[] Z1;
    public static final int[] a2;
    public static final int[] b2;
    public static final int[] c2;
    public static final int[] d2;
    public static final int[] e2;
    public static final int[] f2;
    public static final int[] g2;
    public static final int[] h2;
    public static final int[] i2;
    public static final int[] j2;
    public static final int[] k2;
    public static final int[] l2;
    public static final int[] o2;
    public static final int[] p2;
    public static final int[] u2;
    public static final int[] v2;
    public static final int[] x2;
    public static final int[] R2;
    public static final int[] V2;
    public static final int[] e3;
    public static final int[] p3;
    public static final int[] z3;
    public static final int[] C3;
    public static final int[] D3;
    public static final int[] G3;
    public static final int[] J3;
    public static final int[] N3;
    public static final int[] R3;
    public static final int[] S3;
    public static final int[] W3;
    public static final int[] X3;
    public static final int[] Y3;
    public static final int[] Z3;
    public static final int[] a4;
    public static final int[] b4;
    public static final int[] c4;
    public static final int[] d4;
    public static final int[] e4;
    public static final int[] f4;
    public static final int[] g4;
    public static final int[] h4;
    public static final int[] i4;
    public static final int[] j4;
    public static final int[] k4;
    public static final int[] l4;
    public static final int[] m4;
    public static final int[] n4;
    public static final int[] o4;
    public static final int[] q4;
    public static final int[] r4;
    public static final int[] s4;
    public static final int[] t4;
    public static final int[] u4;
    public static final int[] w4;
    public static final int[] x4;
    public static final int[] I4;
    public static final int[] J4;
    public static final int[] K4;
    public static final int[] L4;
    public static final int[] U4;
    public static final int[] V4;
    public static final int[] W4;
    public static final int[] X4;
    public static final int[] Y4;
    public static final int[] Z4;

    static {
        // Each array below comes from its own new int[] expression, so no two fields share an
        // array object even when their contents match. a holds 29 values in ascending order; for
        // example a[3] is 2130903332, a[9] is 2130903376 and a[12] is 2130903449.
        a = new int[]{2130903119, 2130903126, 2130903127, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336,
                2130903337, 2130903376, 2130903400, 2130903401, 2130903449, 2130903564, 2130903571, 2130903577,
                2130903578, 2130903584, 2130903603, 2130903628, 2130903760, 2130903867, 2130903926, 2130903933,
                2130903934, 2130904133, 2130904137, 2130904267, 2130904280};
        // A single element, so 0 is the only valid position; its value 16842931 is also the first
        // element of A1, i4 and k2.
        b = new int[]{16842931};
        // c's one value, 16843071, opens j0 and also occurs inside v1, w1, y1, t5 and K6.
        c = new int[]{16843071};
        // d is empty: it has no valid position, so any indexed read such as d[0] throws
        // ArrayIndexOutOfBoundsException, while d.length is 0 and a loop over it runs zero times;
        // the field itself still refers to a real array.
        d = new int[0];
        // Six values; all except e[2], 2130903265, also occur in a, and 2130903119 and 2130903126
        // sit at positions 0 and 1 in both arrays.
        e = new int[]{2130903119, 2130903126, 2130903265, 2130903564, 2130904137, 2130904280};
        f = new int[]{2130903471, 2130903609};
        // Eight ascending values, valid positions 0 to 7; g[0] is 16842994, which b5 and R6 also
        // hold at position 1.
        g = new int[]{16842994, 2130903186, 2130903187, 2130903749, 2130903750, 2130903863, 2130904017, 2130904019};
        // h and W4 hold the same six values in the same order but are separate objects, so writing
        // h[0] would leave W4[0] at 16843036.
        h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // i[1] is 16843161, the same value that opens j and makes up the whole of X4; i[0],
        // 16842960, also opens V4, M6 and R6.
        i = new int[]{16842960, 16843161};
        j = new int[]{16843161, 16843849, 16843850, 16843851};
        // k[3] is 2130903449, a value that also occurs in a, N, D1, E1, N1, g4, i4, x2 and L4,
        // each time at its own position: it sits at a[12] but at k[3], so a shared value does not
        // mean a shared index.
        k = new int[]{16842964, 16843919, 16844096, 2130903449, 2130903472, 2130903733, 2130903734, 2130904123};
        t = new int[]{2130904117, 2130904118, 2130904120, 2130904121};
        // Three consecutive values, so u[p] equals 2130903726 + p for p from 0 to 2.
        u = new int[]{2130903726, 2130903727, 2130903728};
        y = new int[]{16843033, 2130904037, 2130904265, 2130904266};
        // z[0], 16843074, is also Z4[2], again a value shared at different positions.
        z = new int[]{16843074, 2130904257, 2130904258, 2130904259};
        // Seven elements, so only positions 0 through 6 are valid in A; A[0] is 16842804, which
        // also opens B, F6, K6, N3 and l0.
        A = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // B has 22 elements; its values 2130903536, 2130903545, 2130904178 and 2130904233 also
        // close d5, where they fill positions 12 to 15.
        B = new int[]{16842804, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117, 2130903413, 2130903414,
                2130903415, 2130903416, 2130903418, 2130903419, 2130903420, 2130903421, 2130903453, 2130903501,
                2130903536, 2130903545, 2130903656, 2130903742, 2130904178, 2130904233};
        // C is one of the longest arrays here, with well over 100 ascending values, so every
        // position constant in this class, up to the maximum of 64, fits it; C[1] is 16842926,
        // which also opens Y3.
        C = new int[]{16842839, 16842926, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055,
                2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080,
                2130903081, 2130903082, 2130903086, 2130903088, 2130903089, 2130903090, 2130903091, 2130903112,
                2130903156, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903188, 2130903189,
                2130903215, 2130903224, 2130903278, 2130903279, 2130903280, 2130903282, 2130903283, 2130903284,
                2130903285, 2130903302, 2130903304, 2130903314, 2130903347, 2130903396, 2130903397, 2130903398,
                2130903403, 2130903408, 2130903425, 2130903426, 2130903446, 2130903447, 2130903448, 2130903577,
                2130903595, 2130903745, 2130903746, 2130903747, 2130903748, 2130903751, 2130903752, 2130903753,
                2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903894, 2130903895,
                2130903896, 2130903925, 2130903927, 2130903966, 2130903969, 2130903970, 2130903971, 2130903997,
                2130903998, 2130903999, 2130904000, 2130904029, 2130904030, 2130904144, 2130904201, 2130904203,
                2130904204, 2130904205, 2130904207, 2130904208, 2130904209, 2130904210, 2130904221, 2130904222,
                2130904282, 2130904283, 2130904285, 2130904286, 2130904336, 2130904351, 2130904352, 2130904353,
                2130904354, 2130904355, 2130904356, 2130904357, 2130904358, 2130904359, 2130904360};
        D = new int[]{2130903120, 2130903130, 2130903131, 2130903133, 2130903134, 2130903135, 2130903580, 2130903581,
                2130903811, 2130903873, 2130904333, 2130904334};
        E = new int[]{16843065, 2130903569, 2130903604, 2130903823, 2130904010, 2130904012, 2130904294, 2130904297,
                2130904299};
        // N has 12 elements; N[0], 2130903128, is P[3], and the same value appears in N1, x2, g4,
        // K6, L4 and P6.
        N = new int[]{2130903128, 2130903449, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903572,
                2130903866, 2130903887, 2130903889, 2130903890};
        // O[0] is 16843072, which is also j0[1].
        O = new int[]{16843072, 2130903622};
        // P holds 19 values; c2's four values sit here back to back at positions 13 to 16, and the
        // pair 2130904004, 2130904007 that forms G3 ends P at positions 17 and 18.
        P = new int[]{16843039, 16843040, 16843840, 2130903128, 2130903142, 2130903143, 2130903144, 2130903145,
                2130903146, 2130903148, 2130903149, 2130903150, 2130903553, 2130903887, 2130903889, 2130903890,
                2130903893, 2130904004, 2130904007};
        i0 = new int[]{2130903096};
        // j0 has 13 elements; its five values from 2130903338 to 2130903344 are a subset of the
        // seven consecutive values that open I4, lacking 2130903340 and 2130903343, so 2130903341
        // sits at j0[10] but at I4[3].
        j0 = new int[]{16843071, 16843072, 2130903193, 2130903194, 2130903195, 2130903197, 2130903198, 2130903199,
                2130903338, 2130903339, 2130903341, 2130903342, 2130903344};
        // l0 holds 42 ascending values, the first 7 of them from 16842804 to 16843237, and its
        // last element, at position 41, is 2130904238.
        l0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903218, 2130903219,
                2130903222, 2130903223, 2130903225, 2130903226, 2130903227, 2130903229, 2130903230, 2130903231,
                2130903232, 2130903233, 2130903234, 2130903235, 2130903240, 2130903241, 2130903242, 2130903244,
                2130903258, 2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903463,
                2130903570, 2130903585, 2130903589, 2130903983, 2130904004, 2130904007, 2130904014, 2130904223,
                2130904238};
        // b1 and R2 both contain 2130904001 and 2130904021, but at positions 4 and 6 in b1 against
        // 1 and 2 in R2.
        b1 = new int[]{2130903217, 2130903236, 2130903237, 2130903238, 2130904001, 2130904020, 2130904021};
        j1 = new int[]{2130903605, 2130903607, 2130903608};
        k1 = new int[]{2130903254, 2130903257};
        // n1[1] is 2130903799, the only value of o4.
        n1 = new int[]{2130903255, 2130903799, 2130904002};
        // r1 has 23 values; r1[18] is 2130904267, the same value as a[27].
        r1 = new int[]{2130903269, 2130903270, 2130903271, 2130903345, 2130903474, 2130903475, 2130903476, 2130903477,
                2130903478, 2130903479, 2130903480, 2130903481, 2130903488, 2130903547, 2130903814, 2130903992,
                2130903994, 2130904124, 2130904267, 2130904269, 2130904270, 2130904277, 2130904281};
        s1 = new int[]{2130903664, 2130903665};
        t1 = new int[]{16843173, 16843551, 16844359, 2130903097, 2130903650};
        u1 = new int[]{16843015, 2130903184, 2130903190, 2130903191};
        // v1, w1 and y1 share a long run of values from 2130903666 upward, but not identically: y1
        // has no 2130903684 or 2130903707 while v1 and w1 hold both, so past those values the
        // three arrays give one value different positions, and an index right for one is wrong for
        // another.
        v1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903102, 2130903103,
                2130903137, 2130903138, 2130903139, 2130903211, 2130903327, 2130903328, 2130903412, 2130903513,
                2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521,
                2130903522, 2130903523, 2130903524, 2130903525, 2130903527, 2130903528, 2130903529, 2130903530,
                2130903531, 2130903560, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671,
                2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679,
                2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687,
                2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695,
                2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703,
                2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711,
                2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720,
                2130903721, 2130903724, 2130903731, 2130903856, 2130903857, 2130903902, 2130903915, 2130903923,
                2130903960, 2130903961, 2130903962, 2130904302, 2130904304, 2130904306, 2130904341};
        // w1 opens with 16842948 like v1 and y1 but continues with 16842965 to 16842969, which
        // neither of them holds, so its positions already differ from theirs at position 1.
        w1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903137, 2130903138, 2130903139,
                2130903211, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903324, 2130903327,
                2130903328, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519,
                2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903527, 2130903528,
                2130903529, 2130903530, 2130903531, 2130903560, 2130903658, 2130903666, 2130903667, 2130903668,
                2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676,
                2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684,
                2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692,
                2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700,
                2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708,
                2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717,
                2130903718, 2130903719, 2130903720, 2130903721, 2130903724, 2130903725, 2130903731};
        x1 = new int[]{2130903330, 2130903919};
        y1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903102, 2130903103, 2130903137, 2130903138, 2130903139, 2130903211, 2130903323, 2130903327,
                2130903328, 2130903395, 2130903412, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
                2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525,
                2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903560, 2130903666, 2130903667,
                2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675,
                2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683,
                2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692,
                2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700,
                2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903708, 2130903709,
                2130903710, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718,
                2130903719, 2130903720, 2130903721, 2130903724, 2130903731, 2130903856, 2130903857, 2130903902,
                2130903915, 2130903923, 2130903962, 2130904304, 2130904306};
        z1 = new int[]{2130903649, 2130904122};
        // A1[0] is b's single value 16842931; A1 has 7 elements in all.
        A1 = new int[]{16842931, 2130903661, 2130903662, 2130903663, 2130903712, 2130903722, 2130903723};
        B1 = new int[]{2130903110, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903377,
                2130903378, 2130903379, 2130903821};
        C1 = new int[]{2130903108, 2130903109, 2130903136, 2130903277, 2130903417, 2130903552, 2130904028, 2130904245};
        // D1's one value, 2130903449, is the value found at a[12] and k[3].
        D1 = new int[]{2130903449};
        E1 = new int[]{2130903268, 2130903449, 2130903482, 2130903570, 2130904014, 2130904018};
        K1 = new int[]{2130903140, 2130903141};
        N1 = new int[]{16842766, 2130903128, 2130903129, 2130903155, 2130903449, 2130903463, 2130903494, 2130903495,
                2130903570, 2130903583, 2130903813, 2130903932, 2130903983, 2130904004, 2130904007, 2130904014,
                2130904330};
        // O1 holds only 2130903140, which is also K1[0]; K1 adds 2130903141 at position 1.
        O1 = new int[]{2130903140};
        Q1 = new int[]{2130903639, 2130903743};
        // Seven consecutive values, so T1[p] is 2130903537 + p; for example T1[4] is 2130903541.
        T1 = new int[]{2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543};
        U1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903535, 2130903544, 2130903545, 2130903546,
                2130904311};
        V1 = new int[]{16843017, 16843264, 2130903548};
        Z1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        // a2[0], 16843173, is also t1[0] and f4[2].
        a2 = new int[]{16843173, 16844052};
        b2 = new int[]{2130903101, 2130903151, 2130903173, 2130903346, 2130903367, 2130903596, 2130903597, 2130903598,
                2130903599, 2130903885, 2130903985, 2130903986, 2130903988, 2130904343};
        // c2's four values also appear in the same order at P positions 13 to 16, and N holds its
        // first three, 2130903887, 2130903889 and 2130903890, at positions 9 to 11.
        c2 = new int[]{2130903887, 2130903889, 2130903890, 2130903893};
        // d2 has 19 values; L6 repeats d2's elements from position 1 to 11 at its own positions 0
        // to 10, so each shared value sits one slot lower in L6: 16843770 is d2[10] but L6[9].
        d2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903369, 2130903549, 2130903856, 2130903858, 2130904302, 2130904304,
                2130904306};
        // e2 and g2 both have 21 elements and agree at positions 0 to 15, then split: e2[16] is
        // 2130904345 while g2[16] is 2130904344, and each later slot stays one value apart, so any
        // index of 16 or more reads different values from the two arrays.
        e2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903369, 2130903549, 2130903856, 2130903858, 2130904304, 2130904306, 2130904345,
                2130904346, 2130904347, 2130904348, 2130904349};
        f2 = new int[]{2130903369, 2130903412, 2130903549, 2130903647, 2130903858, 2130903902, 2130903904, 2130903905,
                2130903906, 2130903907, 2130904022, 2130904304};
        g2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903369, 2130903549, 2130903856, 2130903858, 2130904304, 2130904306, 2130904344,
                2130904345, 2130904346, 2130904347, 2130904348};
        h2 = new int[]{2130903549, 2130903858, 2130903859, 2130903860, 2130903875, 2130903877, 2130903878, 2130904308,
                2130904309, 2130904310, 2130904338, 2130904339, 2130904340};
        // i2 holds 76 values and lacks 2130903700, which v1 and w1 both contain.
        i2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903137, 2130903138, 2130903139, 2130903211, 2130903327, 2130903328, 2130903560, 2130903666,
                2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674,
                2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682,
                2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
                2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698,
                2130903699, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
                2130903708, 2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716,
                2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903724, 2130903731, 2130903812,
                2130903816, 2130903822, 2130903826};
        // j2[1] is 16842948, the only value of Q6.
        j2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903401, 2130903406, 2130903818, 2130904013};
        k2 = new int[]{16842931, 16842996, 16842997, 16843137};
        l2 = new int[]{2130903602, 2130903606};
        o2 = new int[]{16843436, 16843437};
        p2 = new int[]{2130903121, 2130903122, 2130903123, 2130903124};
        u2 = new int[]{2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776};
        // v2's one value, 16843296, is also w4[2].
        v2 = new int[]{16843296};
        x2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903128, 2130903129, 2130903354,
                2130903449, 2130903584, 2130903586, 2130903587, 2130903588, 2130903590, 2130903591, 2130903983,
                2130904004, 2130904007, 2130904125, 2130904126};
        R2 = new int[]{2130903216, 2130904001, 2130904021};
        V2 = new int[]{16843277, 2130903383, 2130903384, 2130903385, 2130903386, 2130903872, 2130903968, 2130904361,
                2130904362, 2130904363};
        e3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903620, 2130903632, 2130903633, 2130903640,
                2130903641, 2130903645};
        p3 = new int[]{16843237, 2130903196, 2130903218, 2130903220, 2130903221, 2130903222, 2130903983, 2130904004,
                2130904007, 2130904119, 2130904125, 2130904126};
        // z3 and D3 have identical contents but are two separate arrays, and a5 holds only their
        // second value, 2130904331.
        z3 = new int[]{2130903190, 2130904331};
        C3 = new int[]{2130903402, 2130903404, 2130903405, 2130903407};
        D3 = new int[]{2130903190, 2130904331};
        // The pair 2130904004, 2130904007 also appears back to back in l0, N1, P, p3, x2, i4, I4
        // and t5, each time at its own positions.
        G3 = new int[]{2130904004, 2130904007};
        // J3 and N3 differ only at position 0 (16843958 against 16842804); positions 1 and 2 hold
        // the same values in both.
        J3 = new int[]{16843958, 16844159, 2130903742};
        N3 = new int[]{16842804, 16844159, 2130903742};
        R3 = new int[]{2130903256, 2130903648};
        S3 = new int[]{2130903866, 2130904134, 2130904268};
        // X3 contains five of W3's six values, 16842766, 16842960, 16843156, 16843230 and
        // 16843231, but not 16843232.
        W3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        X3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903063, 2130903083, 2130903085, 2130903100, 2130903331,
                2130903590, 2130903591, 2130903874, 2130904011, 2130904288};
        Y3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903931, 2130904127};
        // Six consecutive values, so Z3[p] equals 2130903827 + p; Z3[5] is 2130903832.
        Z3 = new int[]{2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832};
        a4 = new int[]{2130903102, 2130903103, 2130903412, 2130903855, 2130903857, 2130903902, 2130903960, 2130903961,
                2130903962, 2130904304};
        b4 = new int[]{2130903876, 2130903879};
        c4 = new int[]{2130903106, 2130903368, 2130903658, 2130903833, 2130903856, 2130904015};
        d4 = new int[]{2130903387, 2130903659};
        // Three consecutive values, so e4[p] is 2130904175 + p for p from 0 to 2.
        e4 = new int[]{2130904175, 2130904176, 2130904177};
        f4 = new int[]{16843093, 16843097, 16843173, 2130903762, 2130904004};
        g4 = new int[]{2130903128, 2130903449, 2130903618, 2130903619, 2130903624, 2130903625, 2130903629, 2130903630,
                2130903631, 2130903643, 2130903644, 2130903645, 2130903655, 2130903819};
        h4 = new int[]{2130903563, 2130903627, 2130903820};
        // i4 has 34 values; it contains 2130903563, which is h4[0], and the whole G3 pair at
        // positions 27 and 28.
        i4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903158, 2130903404, 2130903405, 2130903423,
                2130903449, 2130903563, 2130903619, 2130903621, 2130903623, 2130903624, 2130903625, 2130903626,
                2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903642,
                2130903645, 2130903646, 2130903819, 2130904004, 2130904007, 2130904128, 2130904129, 2130904130,
                2130904131, 2130904289};
        j4 = new int[]{2130903253, 2130904174};
        k4 = new int[]{2130903111, 2130903409, 2130903410, 2130903411, 2130903737, 2130903808, 2130903815, 2130903861,
                2130903870, 2130903881, 2130903984, 2130904032, 2130904033, 2130904034, 2130904035, 2130904036,
                2130904290, 2130904291, 2130904292};
        // l4[0], 16843126, is also U4[1].
        l4 = new int[]{16843126, 16843465, 2130903884};
        m4 = new int[]{2130904116};
        // n4[1], 16843551, is also t1[1].
        n4 = new int[]{16842972, 16843551, 2130903700, 2130903856, 2130904341};
        o4 = new int[]{2130903799};
        q4 = new int[]{2130903824, 2130904332};
        r4 = new int[]{2130903886, 2130903892};
        s4 = new int[]{16842948, 16842987, 16842993, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500,
                2130903660, 2130903982, 2130904027, 2130904109};
        t4 = new int[]{2130903614};
        u4 = new int[]{2130903147};
        w4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903258, 2130903322, 2130903389, 2130903554,
                2130903592, 2130903657, 2130903963, 2130903964, 2130903995, 2130903996, 2130904132, 2130904141,
                2130904342};
        x4 = new int[]{2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903355, 2130903356, 2130903357,
                2130903358, 2130903359};
        // I4 has 11 elements; I4[2], 2130903340, is one of the two values j0 lacks from this run.
        I4 = new int[]{2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130904004,
                2130904007, 2130904125, 2130904126};
        J4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903561, 2130903562, 2130903651, 2130903653,
                2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904254, 2130904255, 2130904256,
                2130904260, 2130904294, 2130904295, 2130904296, 2130904298};
        K4 = new int[]{2130904024, 2130904025, 2130904026};
        L4 = new int[]{16843039, 2130903084, 2130903104, 2130903125, 2130903128, 2130903129, 2130903449, 2130903809};
        U4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903926};
        // V4[1], 2130903329, is also N6[0].
        V4 = new int[]{16842960, 2130903329};
        W4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // X4's single value matches i[1] and j[0], yet X4 is its own array object.
        X4 = new int[]{16843161};
        Y4 = new int[]{2130903390};
        Z4 = new int[]{16843044, 16843045, 16843074, 2130904016, 2130904031, 2130904142, 2130904143, 2130904145,
                2130904251, 2130904252, 2130904253, 2130904293, 2130904300, 2130904301};
        a5 = new int[]{2130904331};
        b5 = new int[]{16842754, 16842994, 16843087};
        // c5 has 26 values counting up from 2130904146 but skips 2130904168 and 2130904170, so
        // c5[p] equals 2130904146 + p only for p up to 21; c5[22] is 2130904169, two more than
        // that rule gives.
        c5 = new int[]{2130904146, 2130904147, 2130904148, 2130904149, 2130904150, 2130904151, 2130904152, 2130904153,
                2130904154, 2130904155, 2130904156, 2130904157, 2130904158, 2130904159, 2130904160, 2130904161,
                2130904162, 2130904163, 2130904164, 2130904165, 2130904166, 2130904167, 2130904169, 2130904171,
                2130904172, 2130904173};
        // d5 has 16 elements, so its valid positions run from 0 to 15.
        d5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903536, 2130903545, 2130904178, 2130904233};
        r5 = new int[]{2130904228};
        // t5 has 65 values, so 64 is its last valid position, where it holds 2130904140; it is
        // therefore one of the few arrays every position constant here can read.
        t5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903162, 2130903163, 2130903164, 2130903165,
                2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903361,
                2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903455, 2130903456, 2130903457,
                2130903458, 2130903459, 2130903460, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468,
                2130903469, 2130903470, 2130903473, 2130903565, 2130903566, 2130903567, 2130903568, 2130903573,
                2130903574, 2130903575, 2130903576, 2130903897, 2130903898, 2130903899, 2130903900, 2130903901,
                2130903916, 2130903917, 2130903918, 2130903928, 2130903929, 2130903930, 2130904004, 2130904007,
                2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904138, 2130904139, 2130904140};
        F6 = new int[]{16842804, 2130903461, 2130903462};
        J6 = new int[]{16842927, 16843072, 2130903185, 2130903266, 2130903267, 2130903332, 2130903333, 2130903334,
                2130903335, 2130903336, 2130903337, 2130903760, 2130903761, 2130903810, 2130903819, 2130903864,
                2130903865, 2130903926, 2130904133, 2130904135, 2130904136, 2130904267, 2130904271, 2130904272,
                2130904273, 2130904274, 2130904275, 2130904276, 2130904278, 2130904279};
        K6 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903128};
        L6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904302};
        M6 = new int[]{16842960, 2130903118, 2130903325, 2130903326, 2130903444, 2130903659, 2130903853, 2130903902,
                2130904110, 2130904303, 2130904305};
        N6 = new int[]{2130903329, 2130903978, 2130903979, 2130903980, 2130903981};
        O6 = new int[]{16842752, 16842970, 2130903888, 2130903891, 2130904243};
        P6 = new int[]{16842964, 2130903128, 2130903129};
        // Q6's single value 16842948 is also the first element of v1, w1, y1, i2 and s4.
        Q6 = new int[]{16842948};
        R6 = new int[]{16842960, 16842994, 16842995};
    }
}
