/*
 * Defines the integer identifiers that Android data binding uses to name bindable variables and
 * properties, one public constant per name. Layout bindings and observable models pass these
 * numbers, for example to setVariable or notifyPropertyChanged, so each name must map to exactly
 * one value. The values run from 0 to 110 without gaps, in alphabetical order of the names.
 */
package com.talratra.baselib;

/**
 * Holds only static constants. Refer to the fields by name rather than copying their numbers,
 * because adding a name earlier in alphabetical order would shift every later value by one.
 */
public class BR {
  /**
   * In data binding, zero means every property, so notifying with it refreshes all bound
   * expressions instead of a single one.
   */
  public static final int _all = 0;

  /**
   * From here each name takes the next integer; adapter is 1 because only _all comes before it.
   */
  public static final int adapter = 1;

  public static final int adapter1 = 2;

  public static final int adapter2 = 3;

  public static final int advertiseInfo = 4;

  public static final int advertiseInfo2 = 5;

  public static final int authorNameStr = 6;

  public static final int autoPay = 7;

  public static final int balanceStr = 8;

  public static final int bgResId = 9;

  public static final int bindMobileStr = 10;

  public static final int bookCoin = 11;

  public static final int bookCoupon = 12;

  public static final int bookCouponStr = 13;

  public static final int bookDetails = 14;

  public static final int bookList = 15;

  public static final int bookMark = 16;

  public static final int bookMarkList = 17;

  public static final int bookName = 18;

  public static final int buyInfo = 19;

  public static final int buyInfoBeanList = 20;

  public static final int buying = 21;

  public static final int cache = 22;

  public static final int chapterContentList = 23;

  public static final int chapterIndex = 24;

  public static final int chapterList = 25;

  public static final int check = 26;

  public static final int checked = 27;

  public static final int circleBarStr = 28;

  public static final int columnInfo = 29;

  public static final int columnList1 = 30;

  public static final int columnList2 = 31;

  public static final int columnList3 = 32;

  public static final int comment = 33;

  public static final int commentList = 34;

  public static final int debt = 35;

  public static final int debtPay = 36;

  public static final int downLoadChapters = 37;

  public static final int endTime = 38;

  public static final int expireStr = 39;

  public static final int firstTypeFullName = 40;

  public static final int fontTypeName = 41;

  public static final int groupList = 42;

  public static final int have = 43;

  public static final int havePassword = 44;

  public static final int haveSelect = 45;

  public static final int historyList = 46;

  public static final int homeSeven = 47;

  public static final int homeTitle = 48;

  public static final int hotAdapter = 49;

  public static final int hotLayoutManager = 50;

  public static final int hotList = 51;

  public static final int hotSearchStr = 52;

  public static final int iconResId = 53;

  public static final int id = 54;

  public static final int imgPath = 55;

  public static final int imgUrl = 56;

  public static final int isMVipStr = 57;

  public static final int item = 58;

  public static final int key = 59;

  public static final int lastPage = 60;

  public static final int layoutManager = 61;

  public static final int layoutManager1 = 62;

  public static final int layoutManager2 = 63;

  public static final int list = 64;

  public static final int list1 = 65;

  public static final int list2 = 66;

  public static final int mVipTip = 67;

  public static final int moneyInfoList = 68;

  public static final int moneyStr = 69;

  public static final int multiViewTyper = 70;

  public static final int name = 71;

  public static final int newPush = 72;

  public static final int nickName = 73;

  public static final int notificationList = 74;

  public static final int numStr = 75;

  public static final int onClick = 76;

  public static final int onPageChangeListener = 77;

  public static final int pagerAdapter = 78;

  public static final int payStr = 79;

  public static final int presenter = 80;

  public static final int progressStr = 81;

  public static final int pushMsg = 82;

  public static final int rankDescribeStr = 83;

  public static final int rankStr = 84;

  /**
   * readRecod keeps its spelling here; a layout variable must use exactly the same name to be
   * reached through this id.
   */
  public static final int readRecod = 85;

  public static final int recommend = 86;

  public static final int rewardList = 87;

  public static final int save = 88;

  public static final int screenOffTime = 89;

  public static final int selectChapterList = 90;

  public static final int selectMoney = 91;

  public static final int selectNumStr = 92;

  public static final int showTime = 93;

  public static final int signBooks = 94;

  public static final int signIcon = 95;

  public static final int signInfo = 96;

  public static final int signTip = 97;

  /**
   * spanndble is used as it stands, so a layout variable must carry the same spelling to bind
   * through this id.
   */
  public static final int spanndble = 98;

  public static final int statusStr = 99;

  public static final int totalStr = 100;

  public static final int typeBg = 101;

  public static final int typeText = 102;

  public static final int user = 103;

  public static final int version = 104;

  public static final int viewList = 105;

  /**
   * A layout that declares a variable named viewModel is set through this id.
   */
  public static final int viewModel = 106;

  public static final int views = 107;

  public static final int vipIcon = 108;

  public static final int vipTip = 109;

  /**
   * wordSumStr is the last value, 110, which gives 111 constants counting _all at zero.
   */
  public static final int wordSumStr = 110;
}
