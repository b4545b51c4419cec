package com.chad.library;

/**
 * Data binding variable ids, one fixed int per variable name. _all (0) means every property at
 * once. The numbering matches com.gallafen.first.BR value for value, so renumbering one table without
 * the other would make the same name mean different ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int bg = 1;

  public static final int bundle = 2;

  public static final int c = 3;

  public static final int cc = 4;

  public static final int chapter = 5;

  public static final int cl = 6;

  public static final int click = 7;

  public static final int creatorAETemplate = 8;

  public static final int creatorModel = 9;

  public static final int creatorMusicModel = 10;

  public static final int d = 11;

  public static final int f = 12;

  public static final int fo = 13;

  public static final int folike = 14;

  public static final int fud = 15;

  public static final int item = 16;

  public static final int itemop = 17;

  public static final int itemoplike = 18;

  public static final int itemoplikef = 19;

  public static final int m = 20;

  public static final int mc = 21;

  public static final int mdata = 22;

  public static final int mf = 23;

  public static final int ml = 24;

  public static final int music = 25;

  public static final int onclick = 26;

  public static final int opus = 27;

  public static final int p = 28;

  public static final int pipd = 29;

  public static final int sourcedialog = 30;

  public static final int td = 31;

  public static final int topic = 32;

  public static final int type = 33;

  public static final int ud = 34;

  public static final int up = 35;

  public static final int viewModel = 36;

  public static final int vm = 37;
}
