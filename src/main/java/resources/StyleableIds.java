/*
 * Holds arrays of integer IDs and int positions into those arrays. An entry is read by pairing an
 * array with a zero-based position, so a position means something only for the array it was laid
 * out against, and no code here links the two. Each array lists its IDs in ascending numeric
 * order, so a position depends on where an ID falls in that order. Inserting an ID moves every
 * later entry up by one, and each constant that pointed past the insertion point would then be one
 * short.
 */
package resources;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class StyleableIds {

  /**
   * Values repeat across constants, so an equal number does not mean the same attribute. For
   * example, styleableIndexA and styleableIndexT are both 8, and styleableIndexL, styleableIndexB0
   * and styleableIndexE3 are all 0. A valid position must be below its array's length: 8 fits
   * styleableArrayE with 12 entries, but not styleableArrayF2 with 8. styleableIndexA to
   * styleableIndexJ run 8 to 17, while styleableIndexL to styleableIndexZ run 0 to 14.
   */
  public static final int styleableIndexA = 8;
  public static final int styleableIndexA1 = 2;
  /**
   * In the constants ending in 2, short runs restart at 0, such as styleableIndexf2, g2 and h2 at
   * 0, 1 and 2, which fit a three-entry array like styleableArrayA. The largest, styleableIndexZ2
   * at 10, needs an array of at least 11 entries.
   */
  public static final int styleableIndexA2 = 5;
  /**
   * In the constants ending in 3, styleableIndexG3 to styleableIndexZ3 run 0 to 19, and
   * styleableIndexa3 to styleableIndexo3 run 11 to 25. Position 25 needs at least 26 entries,
   * which styleableArrayO2 has exactly.
   */
  public static final int styleableIndexA3 = 10;
  /**
   * The constants ending in 4 cover 20 to 54 and 57 to 64, plus styleableIndexS4, T4 and U4 at 0
   * to 2. Position 64 is the last slot of a 65-entry array, and among the arrays here only
   * styleableArrayF3 is that long. In that array, positions 55 and 56 hold 2130969436 and
   * 2130969439, and no constant in this group has those values.
   */
  public static final int styleableIndexA4 = 46;
  public static final int styleableIndexB = 9;
  /**
   * The constants ending in 0 form short runs from 0, such as styleableIndexB0 to H0 at 0 to 6.
   * They then climb from styleableIndexa0 at 15 to styleableIndexw0 at 37, skip 38, and end with
   * styleableIndexz0 at 41. Position 41 is the last slot of a 42-entry array such as
   * styleableArrayK.
   */
  public static final int styleableIndexB0 = 0;
  public static final int styleableIndexB2 = 6;
  public static final int styleableIndexB3 = 12;
  public static final int styleableIndexB4 = 47;
  public static final int styleableIndexC = 10;
  public static final int styleableIndexC0 = 1;
  /**
   * Among the constants ending in 1, styleableIndexe1 to styleableIndexu1 run 0 to 16. Then
   * styleableIndexv1 and w1 jump to 19 and 20, skipping 17 and 18. Position 20 needs 21 entries,
   * as in styleableArrayD1.
   */
  public static final int styleableIndexC1 = 1;
  public static final int styleableIndexC2 = 7;
  public static final int styleableIndexC3 = 14;
  public static final int styleableIndexC4 = 48;
  public static final int styleableIndexD = 11;
  public static final int styleableIndexD0 = 2;
  public static final int styleableIndexD1 = 2;
  public static final int styleableIndexD2 = 8;
  public static final int styleableIndexD4 = 49;
  public static final int styleableIndexE = 12;
  public static final int styleableIndexE0 = 3;
  public static final int styleableIndexE1 = 3;
  public static final int styleableIndexE2 = 9;
  public static final int styleableIndexE3 = 0;
  public static final int styleableIndexE4 = 50;
  public static final int styleableIndexF = 13;
  public static final int styleableIndexF0 = 4;
  public static final int styleableIndexF1 = 4;
  public static final int styleableIndexF4 = 51;
  public static final int styleableIndexG = 14;
  public static final int styleableIndexG0 = 5;
  public static final int styleableIndexG1 = 6;
  public static final int styleableIndexG2 = 0;
  public static final int styleableIndexG3 = 0;
  public static final int styleableIndexG4 = 52;
  public static final int styleableIndexH = 15;
  public static final int styleableIndexH0 = 6;
  public static final int styleableIndexH1 = 7;
  public static final int styleableIndexH2 = 1;
  public static final int styleableIndexH3 = 1;
  public static final int styleableIndexH4 = 53;
  public static final int styleableIndexI = 16;
  public static final int styleableIndexI1 = 8;
  public static final int styleableIndexI2 = 2;
  public static final int styleableIndexI3 = 2;
  public static final int styleableIndexI4 = 54;
  public static final int styleableIndexJ = 17;
  public static final int styleableIndexJ0 = 0;
  public static final int styleableIndexJ1 = 9;
  public static final int styleableIndexJ2 = 3;
  public static final int styleableIndexJ3 = 3;
  public static final int styleableIndexJ4 = 57;
  public static final int styleableIndexK0 = 1;
  public static final int styleableIndexK2 = 4;
  public static final int styleableIndexK3 = 4;
  public static final int styleableIndexK4 = 58;
  public static final int styleableIndexL = 0;
  public static final int styleableIndexL1 = 0;
  public static final int styleableIndexL2 = 5;
  public static final int styleableIndexL3 = 5;
  public static final int styleableIndexL4 = 59;
  public static final int styleableIndexM = 1;
  public static final int styleableIndexM0 = 0;
  public static final int styleableIndexM1 = 1;
  public static final int styleableIndexM2 = 6;
  public static final int styleableIndexM3 = 6;
  public static final int styleableIndexM4 = 60;
  public static final int styleableIndexN = 2;
  public static final int styleableIndexN0 = 1;
  public static final int styleableIndexN1 = 2;
  public static final int styleableIndexN2 = 7;
  public static final int styleableIndexN3 = 7;
  public static final int styleableIndexN4 = 61;
  public static final int styleableIndexO = 3;
  public static final int styleableIndexO0 = 2;
  public static final int styleableIndexO1 = 3;
  public static final int styleableIndexO3 = 8;
  public static final int styleableIndexO4 = 62;
  public static final int styleableIndexP = 4;
  public static final int styleableIndexP1 = 4;
  public static final int styleableIndexP2 = 0;
  public static final int styleableIndexP3 = 9;
  public static final int styleableIndexP4 = 63;
  public static final int styleableIndexQ = 5;
  public static final int styleableIndexQ0 = 0;
  public static final int styleableIndexQ1 = 5;
  public static final int styleableIndexQ2 = 1;
  public static final int styleableIndexQ3 = 10;
  public static final int styleableIndexQ4 = 64;
  public static final int styleableIndexR = 6;
  public static final int styleableIndexR0 = 1;
  public static final int styleableIndexR1 = 6;
  public static final int styleableIndexR2 = 2;
  public static final int styleableIndexR3 = 11;
  public static final int styleableIndexS = 7;
  public static final int styleableIndexS1 = 7;
  public static final int styleableIndexS2 = 3;
  public static final int styleableIndexS3 = 12;
  public static final int styleableIndexS4 = 0;
  public static final int styleableIndexT = 8;
  public static final int styleableIndexT0 = 0;
  public static final int styleableIndexT1 = 8;
  public static final int styleableIndexT2 = 4;
  public static final int styleableIndexT3 = 13;
  public static final int styleableIndexT4 = 1;
  public static final int styleableIndexU = 9;
  public static final int styleableIndexU1 = 9;
  public static final int styleableIndexU2 = 5;
  public static final int styleableIndexU3 = 14;
  public static final int styleableIndexU4 = 2;
  public static final int styleableIndexV = 10;
  public static final int styleableIndexV0 = 0;
  public static final int styleableIndexV2 = 6;
  public static final int styleableIndexV3 = 15;
  public static final int styleableIndexW = 11;
  public static final int styleableIndexW0 = 1;
  public static final int styleableIndexW1 = 0;
  public static final int styleableIndexW2 = 7;
  public static final int styleableIndexW3 = 16;
  public static final int styleableIndexX = 12;
  public static final int styleableIndexX1 = 1;
  public static final int styleableIndexX2 = 8;
  public static final int styleableIndexX3 = 17;
  public static final int styleableIndexY = 13;
  public static final int styleableIndexY0 = 0;
  public static final int styleableIndexY2 = 9;
  public static final int styleableIndexY3 = 18;
  public static final int styleableIndexZ = 14;
  public static final int styleableIndexZ0 = 1;
  public static final int styleableIndexZ1 = 0;
  public static final int styleableIndexZ2 = 10;
  public static final int styleableIndexZ3 = 19;
  public static final int styleableIndexa0 = 15;
  public static final int styleableIndexa1 = 2;
  public static final int styleableIndexa2 = 1;
  public static final int styleableIndexa3 = 11;
  public static final int styleableIndexa4 = 20;
  public static final int styleableIndexb = 0;
  public static final int styleableIndexb0 = 16;
  public static final int styleableIndexb3 = 12;
  public static final int styleableIndexb4 = 21;
  public static final int styleableIndexc = 1;
  public static final int styleableIndexc0 = 17;
  public static final int styleableIndexc1 = 0;
  public static final int styleableIndexc2 = 0;
  public static final int styleableIndexc3 = 13;
  public static final int styleableIndexc4 = 22;
  public static final int styleableIndexd = 2;
  public static final int styleableIndexd0 = 18;
  public static final int styleableIndexd2 = 1;
  public static final int styleableIndexd3 = 14;
  public static final int styleableIndexd4 = 23;
  public static final int styleableIndexe0 = 19;
  public static final int styleableIndexe1 = 0;
  public static final int styleableIndexe3 = 15;
  public static final int styleableIndexe4 = 24;
  public static final int styleableIndexf = 0;
  public static final int styleableIndexf0 = 20;
  public static final int styleableIndexf1 = 1;
  public static final int styleableIndexf2 = 0;
  public static final int styleableIndexf3 = 16;
  public static final int styleableIndexf4 = 25;
  public static final int styleableIndexg = 1;
  public static final int styleableIndexg0 = 21;
  public static final int styleableIndexg1 = 2;
  public static final int styleableIndexg2 = 1;
  public static final int styleableIndexg3 = 17;
  public static final int styleableIndexg4 = 26;
  public static final int styleableIndexh = 2;
  public static final int styleableIndexh0 = 22;
  public static final int styleableIndexh1 = 3;
  public static final int styleableIndexh2 = 2;
  public static final int styleableIndexh3 = 18;
  public static final int styleableIndexh4 = 27;
  public static final int styleableIndexi = 3;
  public static final int styleableIndexi0 = 23;
  public static final int styleableIndexi1 = 4;
  public static final int styleableIndexi3 = 19;
  public static final int styleableIndexi4 = 28;
  public static final int styleableIndexj = 4;
  public static final int styleableIndexj0 = 24;
  public static final int styleableIndexj1 = 5;
  public static final int styleableIndexj2 = 0;
  public static final int styleableIndexj3 = 20;
  public static final int styleableIndexj4 = 29;
  public static final int styleableIndexk = 5;
  public static final int styleableIndexk0 = 25;
  public static final int styleableIndexk1 = 6;
  public static final int styleableIndexk2 = 1;
  public static final int styleableIndexk3 = 21;
  public static final int styleableIndexk4 = 30;
  public static final int styleableIndexl = 6;
  public static final int styleableIndexl0 = 26;
  public static final int styleableIndexl1 = 7;
  public static final int styleableIndexl2 = 2;
  public static final int styleableIndexl3 = 22;
  public static final int styleableIndexl4 = 31;
  public static final int styleableIndexm = 7;
  public static final int styleableIndexm0 = 27;
  public static final int styleableIndexm1 = 8;
  public static final int styleableIndexm3 = 23;
  public static final int styleableIndexm4 = 32;
  public static final int styleableIndexn = 8;
  public static final int styleableIndexn0 = 28;
  public static final int styleableIndexn1 = 9;
  public static final int styleableIndexn2 = 0;
  public static final int styleableIndexn3 = 24;
  public static final int styleableIndexn4 = 33;
  public static final int styleableIndexo = 9;
  public static final int styleableIndexo0 = 29;
  public static final int styleableIndexo1 = 10;
  public static final int styleableIndexo2 = 1;
  public static final int styleableIndexo3 = 25;
  public static final int styleableIndexo4 = 34;
  public static final int styleableIndexp = 10;
  public static final int styleableIndexp0 = 30;
  public static final int styleableIndexp1 = 11;
  public static final int styleableIndexp2 = 2;
  public static final int styleableIndexp4 = 35;
  public static final int styleableIndexq = 11;
  public static final int styleableIndexq0 = 31;
  public static final int styleableIndexq1 = 12;
  public static final int styleableIndexq3 = 0;
  public static final int styleableIndexq4 = 36;
  public static final int styleableIndexr0 = 32;
  public static final int styleableIndexr1 = 13;
  public static final int styleableIndexr2 = 0;
  public static final int styleableIndexr3 = 1;
  public static final int styleableIndexr4 = 37;
  public static final int styleableIndexs = 0;
  public static final int styleableIndexs0 = 33;
  public static final int styleableIndexs1 = 14;
  public static final int styleableIndexs3 = 2;
  public static final int styleableIndexs4 = 38;
  public static final int styleableIndext = 1;
  public static final int styleableIndext0 = 34;
  public static final int styleableIndext1 = 15;
  public static final int styleableIndext2 = 0;
  public static final int styleableIndext3 = 3;
  public static final int styleableIndext4 = 39;
  public static final int styleableIndexu = 2;
  public static final int styleableIndexu0 = 35;
  public static final int styleableIndexu1 = 16;
  public static final int styleableIndexu3 = 4;
  public static final int styleableIndexu4 = 40;
  public static final int styleableIndexv = 3;
  public static final int styleableIndexv0 = 36;
  public static final int styleableIndexv1 = 19;
  public static final int styleableIndexv2 = 0;
  public static final int styleableIndexv3 = 5;
  public static final int styleableIndexv4 = 41;
  public static final int styleableIndexw = 4;
  public static final int styleableIndexw0 = 37;
  public static final int styleableIndexw1 = 20;
  public static final int styleableIndexw2 = 1;
  public static final int styleableIndexw3 = 6;
  public static final int styleableIndexw4 = 42;
  public static final int styleableIndexx = 5;
  public static final int styleableIndexx0 = 39;
  public static final int styleableIndexx2 = 2;
  public static final int styleableIndexx3 = 7;
  public static final int styleableIndexx4 = 43;
  public static final int styleableIndexy = 6;
  public static final int styleableIndexy0 = 40;
  public static final int styleableIndexy1 = 0;
  public static final int styleableIndexy2 = 3;
  public static final int styleableIndexy3 = 8;
  public static final int styleableIndexy4 = 44;
  public static final int styleableIndexz = 7;
  public static final int styleableIndexz0 = 41;
  public static final int styleableIndexz1 = 1;
  public static final int styleableIndexz2 = 4;
  public static final int styleableIndexz3 = 9;
  public static final int styleableIndexz4 = 45;

  /**
   * Three consecutive IDs at positions 0 to 2. final fixes only the field's reference, not the
   * elements, so a write to any element of a shared array is seen by every reader.
   */
  public static final int[] styleableArrayA = {
      2130969213,
      2130969214,
      2130969215
  };

  /**
   * Twelve entries at positions 0 to 11. The last two differ by one.
   */
  public static final int[] styleableArrayE = {
      2130968646,
      2130968656,
      2130968657,
      2130968659,
      2130968660,
      2130968661,
      2130969072,
      2130969073,
      2130969282,
      2130969342,
      2130969682,
      2130969683
  };

  /**
   * Nineteen entries at positions 0 to 18, starting with three smaller values. The pair 2130969436
   * and 2130969439 sits at 17 and 18 here and in styleableArrayD1, at 37 and 38 in
   * styleableArrayK, at 55 and 56 in styleableArrayF3, and at 0 and 1 in styleableArrayB2. A
   * position found for one array therefore cannot be reused for the same ID in another.
   */
  public static final int[] styleableArrayR = {
      16843039,
      16843040,
      16843840,
      2130968654,
      2130968668,
      2130968669,
      2130968670,
      2130968671,
      2130968672,
      2130968674,
      2130968675,
      2130968676,
      2130969050,
      2130969354,
      2130969356,
      2130969357,
      2130969360,
      2130969436,
      2130969439
  };

  /**
   * Forty-two entries at positions 0 to 41, the seven smaller values first. Its first ID also
   * begins styleableArrayI2 and styleableArrayR4. Its 16843039 sits at 4, compared with 0 in
   * styleableArrayR and styleableArrayF2 and 2 in styleableArrayF3.
   */
  public static final int[] styleableArrayK = {
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968744,
      2130968745,
      2130968748,
      2130968749,
      2130968751,
      2130968752,
      2130968753,
      2130968755,
      2130968756,
      2130968757,
      2130968758,
      2130968759,
      2130968760,
      2130968761,
      2130968766,
      2130968767,
      2130968768,
      2130968770,
      2130968789,
      2130968790,
      2130968791,
      2130968792,
      2130968793,
      2130968794,
      2130968795,
      2130968965,
      2130969063,
      2130969076,
      2130969080,
      2130969417,
      2130969436,
      2130969439,
      2130969453,
      2130969592,
      2130969607
  };

  /**
   * Seven entries at positions 0 to 6. 2130969433 and 2130969460 sit at 4 and 6 here but at 1 and
   * 2 in styleableArrayX1.
   */
  public static final int[] styleableArrayA0 = {
      2130968743,
      2130968762,
      2130968763,
      2130968764,
      2130969433,
      2130969459,
      2130969460
  };

  /**
   * Two entries, so only positions 0 and 1 are valid.
   */
  public static final int[] styleableArrayI0 = {
      2130968785,
      2130968788
  };

  /**
   * Three entries. 2130969270 sits at position 1 here and forms the whole of styleableArrayQ2 at
   * position 0.
   */
  public static final int[] styleableArrayL0 = {
      2130968786,
      2130969270,
      2130969434
  };

  /**
   * Two entries. The single ID of styleableArrayS0 equals this array's first, so position 0 yields
   * the same ID from both.
   */
  public static final int[] styleableArrayP0 = {
      2130968666,
      2130968667
  };

  /**
   * One entry, so 0 is the only valid position.
   */
  public static final int[] styleableArrayS0 = {
      2130968666
  };

  /**
   * Two entries, so positions 0 and 1.
   */
  public static final int[] styleableArrayU0 = {
      2130969128,
      2130969221
  };

  /**
   * Three entries, so positions 0 to 2, with the two smaller values first.
   */
  public static final int[] styleableArrayX0 = {
      16843017,
      16843264,
      2130969046
  };

  /**
   * One entry, so only position 0 is valid.
   */
  public static final int[] styleableArrayB1 = {
      16843296
  };

  /**
   * Twenty-one entries at positions 0 to 20. The four consecutive IDs 16843191 to 16843194 sit at
   * 1 to 4 here but at 0 to 3 in styleableArrayK1.
   */
  public static final int[] styleableArrayD1 = {
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968654,
      2130968655,
      2130968881,
      2130968951,
      2130969075,
      2130969077,
      2130969078,
      2130969079,
      2130969081,
      2130969082,
      2130969417,
      2130969436,
      2130969439,
      2130969493,
      2130969494
  };

  /**
   * Three entries. Its last two also occur in styleableArrayA0, at other positions.
   */
  public static final int[] styleableArrayX1 = {
      2130968742,
      2130969433,
      2130969460
  };

  /**
   * Ten entries at positions 0 to 9. The final three are consecutive values.
   */
  public static final int[] styleableArrayBB1 = {
      16843277,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130969341,
      2130969403,
      2130969708,
      2130969709,
      2130969710
  };

  /**
   * Ten entries at positions 0 to 9. The four consecutive values shared with styleableArrayD1 lead
   * this array.
   */
  public static final int[] styleableArrayK1 = {
      16843191,
      16843192,
      16843193,
      16843194,
      2130969109,
      2130969121,
      2130969122,
      2130969129,
      2130969130,
      2130969134
  };

  /**
   * Holds the same two IDs, in the same order, as styleableArrayY1. Each initializer creates its
   * own array, so writing an element of one leaves the other unchanged.
   */
  public static final int[] styleableArrayV1 = {
      2130968717,
      2130969680
  };

  /**
   * A separate array object with the same contents as styleableArrayV1.
   */
  public static final int[] styleableArrayY1 = {
      2130968717,
      2130969680
  };

  /**
   * Both entries recur near the end of several longer arrays, where their positions differ as
   * traced at styleableArrayR.
   */
  public static final int[] styleableArrayB2 = {
      2130969436,
      2130969439
  };

  /**
   * Shares its last two IDs, at positions 1 and 2, with styleableArrayI2. Only the first entry
   * differs.
   */
  public static final int[] styleableArrayE2 = {
      16843958,
      16844159,
      2130969220
  };

  /**
   * The first entry matches the first of styleableArrayK and styleableArrayR4. The other two match
   * styleableArrayE2.
   */
  public static final int[] styleableArrayI2 = {
      16842804,
      16844159,
      2130969220
  };

  /**
   * Three entries at positions 0 to 2.
   */
  public static final int[] styleableArrayM2 = {
      2130969335,
      2130969502,
      2130969633
  };

  /**
   * One entry, also found at position 1 of styleableArrayL0.
   */
  public static final int[] styleableArrayQ2 = {
      2130969270
  };

  /**
   * One entry, so only position 0.
   */
  public static final int[] styleableArrayS2 = {
      2130968673
  };

  /**
   * Ten entries. The values run 2130968876 to 2130968886 but skip 2130968881, which sits instead
   * at position 8 of styleableArrayD1. From position 5 onward, an entry's position is therefore
   * one less than its offset from the first value.
   */
  public static final int[] styleableArrayU2 = {
      2130968876,
      2130968877,
      2130968878,
      2130968879,
      2130968880,
      2130968882,
      2130968883,
      2130968884,
      2130968885,
      2130968886
  };

  /**
   * Eight entries at positions 0 to 7, so any position of 8 or more falls outside it.
   */
  public static final int[] styleableArrayF2 = {
      16843039,
      2130968612,
      2130968630,
      2130968651,
      2130968654,
      2130968655,
      2130968951,
      2130969280
  };

  /**
   * Twenty-six entries. 2130969515 to 2130969536 are consecutive at positions 0 to 21, so there a
   * position equals the value minus 2130969515. After that the values skip 537 and 539, so
   * 2130969538 sits at 22 rather than 23, and 2130969542 sits at 25.
   */
  public static final int[] styleableArrayO2 = {
      2130969515,
      2130969516,
      2130969517,
      2130969518,
      2130969519,
      2130969520,
      2130969521,
      2130969522,
      2130969523,
      2130969524,
      2130969525,
      2130969526,
      2130969527,
      2130969528,
      2130969529,
      2130969530,
      2130969531,
      2130969532,
      2130969533,
      2130969534,
      2130969535,
      2130969536,
      2130969538,
      2130969540,
      2130969541,
      2130969542
  };

  /**
   * Sixteen entries at positions 0 to 15, with twelve smaller values before four larger ones.
   */
  public static final int[] styleableArrayP3 = {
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
      2130969034,
      2130969043,
      2130969547,
      2130969602
  };

  /**
   * One entry, so 0 is the only valid position.
   */
  public static final int[] styleableArrayD3 = {
      2130969597
  };

  /**
   * The longest array: 65 entries at positions 0 to 64. The five smaller values come first, so
   * 2130968693 starts at 5, and its consecutive run reaches 2130968703 at 15.
   */
  public static final int[] styleableArrayF3 = {
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      2130968693,
      2130968694,
      2130968695,
      2130968696,
      2130968697,
      2130968698,
      2130968699,
      2130968700,
      2130968701,
      2130968702,
      2130968703,
      2130968887,
      2130968888,
      2130968889,
      2130968890,
      2130968891,
      2130968892,
      2130968957,
      2130968958,
      2130968959,
      2130968960,
      2130968961,
      2130968962,
      2130968966,
      2130968967,
      2130968968,
      2130968969,
      2130968970,
      2130968971,
      2130968972,
      2130968975,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969066,
      2130969067,
      2130969068,
      2130969069,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969377,
      2130969378,
      2130969379,
      2130969386,
      2130969387,
      2130969388,
      2130969436,
      2130969439,
      2130969479,
      2130969480,
      2130969481,
      2130969482,
      2130969483,
      2130969506,
      2130969507,
      2130969508
  };

  /**
   * Three entries. Its first ID also leads styleableArrayK and styleableArrayI2.
   */
  public static final int[] styleableArrayR4 = {
      16842804,
      2130968963,
      2130968964
  };
}
