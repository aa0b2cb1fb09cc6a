/**
 * Computes whole-degree trigonometry by table lookup. sin_table and cos_table give a value from 0
 * to 128 for each whole degree from 0 to 90, and atan_table maps a ratio scaled by 128 to an angle
 * from 0 to 45. int_sin and int_cos fold an angle from 0 to 360 into that 0..90 range by symmetry
 * and set the sign, while anti_tan turns a vector (x, y) into an angle from 0 to 360. The tables
 * are static arrays filled by the static initializers when the class loads, and anti_tan fills its
 * own angle table on each call. No order of calls is required.
 */
class atan {
    /**
     * Indexed by whole degrees 0..90, with entries rising from 0 at index 0 (left at Java's
     * default) to 128 from index 85 onward; for example, sin_table[30] is 64, half of the 128
     * maximum.
     */
    public static int[] sin_table = new int[91];
    static {
        sin_table[1] = 2;
        sin_table[2] = 4;
        sin_table[3] = 7;
        sin_table[4] = 9;
        sin_table[5] = 11;
        sin_table[6] = 13;
        sin_table[7] = 16;
        sin_table[8] = 18;
        sin_table[9] = 20;
        sin_table[10] = 22;
        sin_table[11] = 24;
        sin_table[12] = 27;
        sin_table[13] = 29;
        sin_table[14] = 31;
        sin_table[15] = 33;
        sin_table[16] = 35;
        sin_table[17] = 37;
        sin_table[18] = 40;
        sin_table[19] = 42;
        sin_table[20] = 44;
        sin_table[21] = 46;
        sin_table[22] = 48;
        sin_table[23] = 50;
        sin_table[24] = 52;
        sin_table[25] = 54;
        sin_table[26] = 56;
        sin_table[27] = 58;
        sin_table[28] = 60;
        sin_table[29] = 62;
        sin_table[30] = 64;
        sin_table[31] = 66;
        sin_table[32] = 68;
        sin_table[33] = 70;
        sin_table[34] = 72;
        sin_table[35] = 73;
        sin_table[36] = 75;
        sin_table[37] = 77;
        sin_table[38] = 79;
        sin_table[39] = 81;
        sin_table[40] = 82;
        sin_table[41] = 84;
        sin_table[42] = 86;
        sin_table[43] = 87;
        sin_table[44] = 89;
        sin_table[45] = 91;
        sin_table[46] = 92;
        sin_table[47] = 94;
        sin_table[48] = 95;
        sin_table[49] = 97;
        sin_table[50] = 98;
        sin_table[51] = 99;
        sin_table[52] = 101;
        sin_table[53] = 102;
        sin_table[54] = 104;
        sin_table[55] = 105;
        sin_table[56] = 106;
        sin_table[57] = 107;
        sin_table[58] = 109;
        sin_table[59] = 110;
        sin_table[60] = 111;
        sin_table[61] = 112;
        sin_table[62] = 113;
        sin_table[63] = 114;
        sin_table[64] = 115;
        sin_table[65] = 116;
        sin_table[66] = 117;
        sin_table[67] = 118;
        sin_table[68] = 119;
        sin_table[69] = 119;
        sin_table[70] = 120;
        sin_table[71] = 121;
        sin_table[72] = 122;
        sin_table[73] = 122;
        sin_table[74] = 123;
        sin_table[75] = 124;
        sin_table[76] = 124;
        sin_table[77] = 125;
        sin_table[78] = 125;
        sin_table[79] = 126;
        sin_table[80] = 126;
        sin_table[81] = 126;
        sin_table[82] = 127;
        sin_table[83] = 127;
        sin_table[84] = 127;
        sin_table[85] = 128;
        sin_table[86] = 128;
        sin_table[87] = 128;
        sin_table[88] = 128;
        sin_table[89] = 128;
        sin_table[90] = 128;
    }
    /**
     * Mirrors sin_table, so cos_table[a] equals sin_table[90 - a]; for example, cos_table[60] is
     * 64, like sin_table[30]. Index 90 is never assigned and stays 0, which int_cos reads for an
     * angle of exactly 90.
     */
    public static int[] cos_table = new int[91];
    static {
        cos_table[0] = 128;
        cos_table[1] = 128;
        cos_table[2] = 128;
        cos_table[3] = 128;
        cos_table[4] = 128;
        cos_table[5] = 128;
        cos_table[6] = 127;
        cos_table[7] = 127;
        cos_table[8] = 127;
        cos_table[9] = 126;
        cos_table[10] = 126;
        cos_table[11] = 126;
        cos_table[12] = 125;
        cos_table[13] = 125;
        cos_table[14] = 124;
        cos_table[15] = 124;
        cos_table[16] = 123;
        cos_table[17] = 122;
        cos_table[18] = 122;
        cos_table[19] = 121;
        cos_table[20] = 120;
        cos_table[21] = 119;
        cos_table[22] = 119;
        cos_table[23] = 118;
        cos_table[24] = 117;
        cos_table[25] = 116;
        cos_table[26] = 115;
        cos_table[27] = 114;
        cos_table[28] = 113;
        cos_table[29] = 112;
        cos_table[30] = 111;
        cos_table[31] = 110;
        cos_table[32] = 109;
        cos_table[33] = 107;
        cos_table[34] = 106;
        cos_table[35] = 105;
        cos_table[36] = 104;
        cos_table[37] = 102;
        cos_table[38] = 101;
        cos_table[39] = 99;
        cos_table[40] = 98;
        cos_table[41] = 97;
        cos_table[42] = 95;
        cos_table[43] = 94;
        cos_table[44] = 92;
        cos_table[45] = 91;
        cos_table[46] = 89;
        cos_table[47] = 87;
        cos_table[48] = 86;
        cos_table[49] = 84;
        cos_table[50] = 82;
        cos_table[51] = 81;
        cos_table[52] = 79;
        cos_table[53] = 77;
        cos_table[54] = 75;
        cos_table[55] = 73;
        cos_table[56] = 72;
        cos_table[57] = 70;
        cos_table[58] = 68;
        cos_table[59] = 66;
        cos_table[60] = 64;
        cos_table[61] = 62;
        cos_table[62] = 60;
        cos_table[63] = 58;
        cos_table[64] = 56;
        cos_table[65] = 54;
        cos_table[66] = 52;
        cos_table[67] = 50;
        cos_table[68] = 48;
        cos_table[69] = 46;
        cos_table[70] = 44;
        cos_table[71] = 42;
        cos_table[72] = 40;
        cos_table[73] = 37;
        cos_table[74] = 35;
        cos_table[75] = 33;
        cos_table[76] = 31;
        cos_table[77] = 29;
        cos_table[78] = 27;
        cos_table[79] = 24;
        cos_table[80] = 22;
        cos_table[81] = 20;
        cos_table[82] = 18;
        cos_table[83] = 16;
        cos_table[84] = 13;
        cos_table[85] = 11;
        cos_table[86] = 9;
        cos_table[87] = 7;
        cos_table[88] = 4;
        cos_table[89] = 2;
    }
    /**
     * The index is 128 times a ratio between 0 and 1 (the smaller magnitude over the larger), and
     * the entry is that ratio's angle in whole degrees from 0 to 45. Indices 0 and 1 stay at the
     * default 0, and index 128 (equal magnitudes) gives 45; for example, index 32, a ratio of one
     * quarter, gives 14.
     */
    public static int[] atan_table = new int[129];
    static {
        atan_table[2] = 1;
        atan_table[3] = 1;
        atan_table[4] = 2;
        atan_table[5] = 2;
        atan_table[6] = 3;
        atan_table[7] = 3;
        atan_table[8] = 4;
        atan_table[9] = 4;
        atan_table[10] = 4;
        atan_table[11] = 5;
        atan_table[12] = 5;
        atan_table[13] = 6;
        atan_table[14] = 6;
        atan_table[15] = 7;
        atan_table[16] = 7;
        atan_table[17] = 8;
        atan_table[18] = 8;
        atan_table[19] = 8;
        atan_table[20] = 9;
        atan_table[21] = 9;
        atan_table[22] = 10;
        atan_table[23] = 10;
        atan_table[24] = 11;
        atan_table[25] = 11;
        atan_table[26] = 11;
        atan_table[27] = 12;
        atan_table[28] = 12;
        atan_table[29] = 13;
        atan_table[30] = 13;
        atan_table[31] = 14;
        atan_table[32] = 14;
        atan_table[33] = 14;
        atan_table[34] = 15;
        atan_table[35] = 15;
        atan_table[36] = 16;
        atan_table[37] = 16;
        atan_table[38] = 17;
        atan_table[39] = 17;
        atan_table[40] = 17;
        atan_table[41] = 18;
        atan_table[42] = 18;
        atan_table[43] = 19;
        atan_table[44] = 19;
        atan_table[45] = 19;
        atan_table[46] = 20;
        atan_table[47] = 20;
        atan_table[48] = 21;
        atan_table[49] = 21;
        atan_table[50] = 21;
        atan_table[51] = 22;
        atan_table[52] = 22;
        atan_table[53] = 22;
        atan_table[54] = 23;
        atan_table[55] = 23;
        atan_table[56] = 24;
        atan_table[57] = 24;
        atan_table[58] = 24;
        atan_table[59] = 25;
        atan_table[60] = 25;
        atan_table[61] = 25;
        atan_table[62] = 26;
        atan_table[63] = 26;
        atan_table[64] = 27;
        atan_table[65] = 27;
        atan_table[66] = 27;
        atan_table[67] = 28;
        atan_table[68] = 28;
        atan_table[69] = 28;
        atan_table[70] = 29;
        atan_table[71] = 29;
        atan_table[72] = 29;
        atan_table[73] = 30;
        atan_table[74] = 30;
        atan_table[75] = 30;
        atan_table[76] = 31;
        atan_table[77] = 31;
        atan_table[78] = 31;
        atan_table[79] = 32;
        atan_table[80] = 32;
        atan_table[81] = 32;
        atan_table[82] = 33;
        atan_table[83] = 33;
        atan_table[84] = 33;
        atan_table[85] = 34;
        atan_table[86] = 34;
        atan_table[87] = 34;
        atan_table[88] = 35;
        atan_table[89] = 35;
        atan_table[90] = 35;
        atan_table[91] = 35;
        atan_table[92] = 36;
        atan_table[93] = 36;
        atan_table[94] = 36;
        atan_table[95] = 37;
        atan_table[96] = 37;
        atan_table[97] = 37;
        atan_table[98] = 37;
        atan_table[99] = 38;
        atan_table[100] = 38;
        atan_table[101] = 38;
        atan_table[102] = 39;
        atan_table[103] = 39;
        atan_table[104] = 39;
        atan_table[105] = 39;
        atan_table[106] = 40;
        atan_table[107] = 40;
        atan_table[108] = 40;
        atan_table[109] = 40;
        atan_table[110] = 41;
        atan_table[111] = 41;
        atan_table[112] = 41;
        atan_table[113] = 41;
        atan_table[114] = 42;
        atan_table[115] = 42;
        atan_table[116] = 42;
        atan_table[117] = 42;
        atan_table[118] = 43;
        atan_table[119] = 43;
        atan_table[120] = 43;
        atan_table[121] = 43;
        atan_table[122] = 44;
        atan_table[123] = 44;
        atan_table[124] = 44;
        atan_table[125] = 44;
        atan_table[126] = 45;
        atan_table[127] = 45;
        atan_table[128] = 45;
    }

    /**
     * Returns the angle of (x, y) in whole degrees, measured from the positive x axis toward the
     * positive y axis, in the range 0..360. The four branches use magnitudes only and give 0..180,
     * and a negative y then mirrors that result to 360 minus it. If both inputs are zero, the
     * first branch divides by zero and throws ArithmeticException. Magnitudes must stay below 2^24
     * so that the shift by 7 stays within int.
     */
    public static int anti_tan(int x, int y) {
        int abs_x;
        int abs_y;
        int y_negative = 0;
        int result_val;

        // Holds the same values as the static atan_table and is rebuilt on every call; all lookups
        // below read this local array.
        int[] atan_table = new int[129];

        atan_table[2] = 1;
        atan_table[3] = 1;
        atan_table[4] = 2;
        atan_table[5] = 2;
        atan_table[6] = 3;
        atan_table[7] = 3;
        atan_table[8] = 4;
        atan_table[9] = 4;
        atan_table[10] = 4;
        atan_table[11] = 5;
        atan_table[12] = 5;
        atan_table[13] = 6;
        atan_table[14] = 6;
        atan_table[15] = 7;
        atan_table[16] = 7;
        atan_table[17] = 8;
        atan_table[18] = 8;
        atan_table[19] = 8;
        atan_table[20] = 9;
        atan_table[21] = 9;
        atan_table[22] = 10;
        atan_table[23] = 10;
        atan_table[24] = 11;
        atan_table[25] = 11;
        atan_table[26] = 11;
        atan_table[27] = 12;
        atan_table[28] = 12;
        atan_table[29] = 13;
        atan_table[30] = 13;
        atan_table[31] = 14;
        atan_table[32] = 14;
        atan_table[33] = 14;
        atan_table[34] = 15;
        atan_table[35] = 15;
        atan_table[36] = 16;
        atan_table[37] = 16;
        atan_table[38] = 17;
        atan_table[39] = 17;
        atan_table[40] = 17;
        atan_table[41] = 18;
        atan_table[42] = 18;
        atan_table[43] = 19;
        atan_table[44] = 19;
        atan_table[45] = 19;
        atan_table[46] = 20;
        atan_table[47] = 20;
        atan_table[48] = 21;
        atan_table[49] = 21;
        atan_table[50] = 21;
        atan_table[51] = 22;
        atan_table[52] = 22;
        atan_table[53] = 22;
        atan_table[54] = 23;
        atan_table[55] = 23;
        atan_table[56] = 24;
        atan_table[57] = 24;
        atan_table[58] = 24;
        atan_table[59] = 25;
        atan_table[60] = 25;
        atan_table[61] = 25;
        atan_table[62] = 26;
        atan_table[63] = 26;
        atan_table[64] = 27;
        atan_table[65] = 27;
        atan_table[66] = 27;
        atan_table[67] = 28;
        atan_table[68] = 28;
        atan_table[69] = 28;
        atan_table[70] = 29;
        atan_table[71] = 29;
        atan_table[72] = 29;
        atan_table[73] = 30;
        atan_table[74] = 30;
        atan_table[75] = 30;
        atan_table[76] = 31;
        atan_table[77] = 31;
        atan_table[78] = 31;
        atan_table[79] = 32;
        atan_table[80] = 32;
        atan_table[81] = 32;
        atan_table[82] = 33;
        atan_table[83] = 33;
        atan_table[84] = 33;
        atan_table[85] = 34;
        atan_table[86] = 34;
        atan_table[87] = 34;
        atan_table[88] = 35;
        atan_table[89] = 35;
        atan_table[90] = 35;
        atan_table[91] = 35;
        atan_table[92] = 36;
        atan_table[93] = 36;
        atan_table[94] = 36;
        atan_table[95] = 37;
        atan_table[96] = 37;
        atan_table[97] = 37;
        atan_table[98] = 37;
        atan_table[99] = 38;
        atan_table[100] = 38;
        atan_table[101] = 38;
        atan_table[102] = 39;
        atan_table[103] = 39;
        atan_table[104] = 39;
        atan_table[105] = 39;
        atan_table[106] = 40;
        atan_table[107] = 40;
        atan_table[108] = 40;
        atan_table[109] = 40;
        atan_table[110] = 41;
        atan_table[111] = 41;
        atan_table[112] = 41;
        atan_table[113] = 41;
        atan_table[114] = 42;
        atan_table[115] = 42;
        atan_table[116] = 42;
        atan_table[117] = 42;
        atan_table[118] = 43;
        atan_table[119] = 43;
        atan_table[120] = 43;
        atan_table[121] = 43;
        atan_table[122] = 44;
        atan_table[123] = 44;
        atan_table[124] = 44;
        atan_table[125] = 44;
        atan_table[126] = 45;
        atan_table[127] = 45;
        atan_table[128] = 45;

        // Every sign and magnitude combination meets one of the four branch conditions, so this
        // starting value is always replaced.
        result_val = 0;
        abs_x = Math.abs(x);
        abs_y = Math.abs(y);

        // Records the lower half plane before the branches, because they work only on magnitudes;
        // the flag is read at the end to mirror the angle.
        if (y < 0) {
            y_negative = 1;
            y = -y;
        }
        // The smaller magnitude is always divided by the larger, so the index stays within 0..128.
        // For example, x=100, y=50 gives (50<<7)/100 = 64 and 27 degrees. When |x| equals |y|, the
        // earlier branch wins: a positive x gives 45 and a negative x gives 135. With x=0 and y
        // nonzero, the second branch gives 90 - atan_table[0] = 90.
        if (x >= 0 && Math.abs(x) >= Math.abs(y))
        {
            // 0..45
            result_val = atan_table[(abs_y << 7) / abs_x];
        }
        else if (x >= 0 && Math.abs(x) <= Math.abs(y))
        {
            // 45..90
            result_val = 90 - atan_table[(abs_x << 7) / abs_y];
        }
        else if (x <= 0 && Math.abs(x) <= Math.abs(y))
        {
            //90..135
            result_val = 90 + atan_table[(abs_x << 7) / abs_y];
        }
        else if (x <= 0 && Math.abs(x) >= Math.abs(y))
        {
            //135..180
            result_val = 180 - atan_table[(abs_y << 7) / abs_x];
        }
        // Mirrors the 0..180 result across the x axis. For example, x=-100, y=-50 gives 180 - 27 =
        // 153 from the last branch, then 360 - 153 = 207. A tiny negative y, such as x=1000, y=-1,
        // gives table index 0 and so returns 360 rather than 0.
        if (y_negative != 0)
        {
            result_val = 360 - result_val;
            return result_val;
        }
        // Reached only when y is zero or positive, so the value here lies in 0..180; y=0 with a
        // negative x gives 180 - atan_table[0] = 180.
        return result_val;
    }

    /**
     * Takes a whole-degree angle from 0 to 360. Below 90 it reads cos_table directly. From 90 to
     * 180 it uses cos(a) = -cos(180 - a); for example, a=120 gives -cos_table[60] = -64. Above 180
     * it uses cos(a) = cos(360 - a); for example, a=300 gives cos_table[60] = 64. A negative
     * angle, or one above 360, ends up as a negative index and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int int_cos(int a)
    {
        if (a < 90)
            return cos_table[a];
        // At a=180 this reads cos_table[0] and returns -128; at a=90 it reads the unassigned
        // cos_table[90] and returns 0.
        if ((a >= 90) && (a <= 180))
            return -cos_table[180-a];
        // Recurses at most once, since 360 - a for a in 181..360 falls in 0..179, which the two
        // checks above handle.
        return int_cos(360-a);
    }


    /**
     * Takes the same 0..360 range as int_cos. Below 90 it reads sin_table. From 90 to 180 it uses
     * sin(a) = sin(180 - a) with no sign change; for example, a=150 gives sin_table[30] = 64.
     * Above 180 it negates the value for 360 - a; for example, a=210 gives -int_sin(150) = -64.
     * Angles outside 0..360 reach a negative index and throw ArrayIndexOutOfBoundsException.
     */
    public static int int_sin(int a)
    {
        if (a < 90)
            return sin_table[a];
        // a=90 reads sin_table[90] = 128, and a=180 reads sin_table[0] = 0.
        if ((a >= 90) && (a <= 180))
            return sin_table[180-a];
        // Recurses at most once, since 360 - a lands in 0..179; a=360 gives -sin_table[0], which
        // is 0, and a=270 gives -sin_table[90] = -128.
        return -int_sin(360-a);
    }
}
