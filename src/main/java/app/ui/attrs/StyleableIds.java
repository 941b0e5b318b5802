/*
 * Holds integer arrays of attribute resource ids, one array per widget kind, plus the generated
 * ActionBarView styleable. The class declares only static members. The position of an id in its
 * array is the index used to read that attribute's value back from a TypedArray, so entries must
 * not be reordered. In every array here the ids are in ascending order.
 */
package app.ui.attrs;

public abstract class StyleableIds {
  /**
   * 2130969219 also appears in tabAttrIds, so one attribute sits at index 0 here and at index 2
   * there.
   */
  public static final int[] themeAttrIds = new int[] {
      2130969219,
      2130969384,
      2130969478,
      2130969479,
      2130969480,
      2130969603,
      2130969606,
      2130969692,
      2130969693,
      2130970003,
      2130970013,
      2130970016,
      2130970017,
      2130970019
  };

  public static final int[] sliderAttrIds = new int[] {
      2130968642,
      2130969206,
      2130969246,
      2130969729,
      2130969746,
      2130970063
  };

  public static final int[] buttonAttrIds = new int[] {
      2130968804,
      2130968826,
      2130968827,
      2130968828,
      2130969647,
      2130969690
  };

  /**
   * Twenty-one consecutive ids, so index i holds 2130969134 + i; for example, index 5 is
   * 2130969139.
   */
  public static final int[] textAppearanceAttrIds = new int[] {
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149,
      2130969150,
      2130969151,
      2130969152,
      2130969153,
      2130969154
  };

  /**
   * Nine consecutive ids, so index i holds 2130969667 + i.
   */
  public static final int[] toolbarAttrIds = new int[] {
      2130969667,
      2130969668,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674,
      2130969675
  };

  public static final int[] chipAttrIds = new int[] {
      2130968690,
      2130968691,
      2130968950,
      2130969676,
      2130969677,
      2130969696
  };

  /**
   * Eight consecutive ids, so index i holds 2130969703 + i.
   */
  public static final int[] menuAttrIds = new int[] {
      2130969703,
      2130969704,
      2130969705,
      2130969706,
      2130969707,
      2130969708,
      2130969709,
      2130969710
  };

  /**
   * Twenty-six consecutive ids, so index i holds 2130969785 + i; the last entry, index 25, is
   * 2130969810.
   */
  public static final int[] switchAttrIds = new int[] {
      2130969785,
      2130969786,
      2130969787,
      2130969788,
      2130969789,
      2130969790,
      2130969791,
      2130969792,
      2130969793,
      2130969794,
      2130969795,
      2130969796,
      2130969797,
      2130969798,
      2130969799,
      2130969800,
      2130969801,
      2130969802,
      2130969803,
      2130969804,
      2130969805,
      2130969806,
      2130969807,
      2130969808,
      2130969809,
      2130969810
  };

  public static final int[] tabAttrIds = new int[] {
      2130968943,
      2130969218,
      2130969219,
      2130969223,
      2130969245,
      2130969248,
      2130969598,
      2130969747,
      2130969811,
      2130969947,
      2130969950,
      2130969966
  };

  /** ActionBarView's attributes, in the order of its declare-styleable (iconSize at 0 to titleTextSize at 13). */
  public static final int[] ACTION_BAR_VIEW = com.bridevan.zentarex.R.styleable.ActionBarView;
}
