package com.example.calckids;

public final class R
{

  private R() {}

  public static final class color {

    private color() {}

    public static int black = 2131034145;

    public static int white = 2131034883;
  }



  public static final class drawable {

    private drawable() {}

    public static int ic_launcher_background = 2131165329;

    public static int ic_launcher_foreground = 2131165330;
  }

  public static final class id {

    private id() {}

    public static int bCalc1 = 2131230807;

    public static int bCalc2 = 2131230808;

    public static int bCalc3 = 2131230809;

    public static int bClear = 2131230810;

    public static int bExit = 2131230811;

    public static int bMemo = 2131230812;

    public static int bMemo1 = 2131230813;

    public static int bMemo2 = 2131230814;

    public static int bOPdivid = 2131230815;

    public static int bOPequal = 2131230816;

    public static int bOPminus = 2131230817;

    public static int bOPmulti = 2131230818;

    public static int bOPplus = 2131230819;

    public static int bReturn = 2131230820;

    public static int bReturnMemo = 2131230821;

    public static int bZ0 = 2131230822;

    public static int bZ0b = 2131230823;

    public static int bZ1 = 2131230824;

    public static int bZ1b = 2131230825;

    public static int bZ2 = 2131230826;

    public static int bZ2b = 2131230827;

    public static int bZ3 = 2131230828;

    public static int bZ3b = 2131230829;

    public static int bZ4 = 2131230830;

    public static int bZ4b = 2131230831;

    public static int bZ5 = 2131230832;

    public static int bZ5b = 2131230833;

    public static int bZ6 = 2131230834;

    public static int bZ6b = 2131230835;

    public static int bZ7 = 2131230836;

    public static int bZ7b = 2131230837;

    public static int bZ8 = 2131230838;

    public static int bZ8b = 2131230839;

    public static int bZ9 = 2131230840;

    public static int bZ9b = 2131230841;

    public static int ergebnis = 2131230934;

    public static int frame0 = 2131230953;

    public static int frameInput = 2131230954;

    public static int frameResult = 2131230955;

    public static int layoutHorRes1 = 2131230991;

    public static int layoutHorRes2 = 2131230992;

    public static int layoutHorRes3 = 2131230993;

    public static int listList = 2131231000;

    public static int scrollList = 2131231137;

    public static int tabLayout1 = 2131231191;

    public static int tabLayout2 = 2131231192;

    public static int tabLayout3 = 2131231193;

    public static int tabLayoutOp = 2131231194;

    public static int tabLayoutZ1 = 2131231195;

    public static int tabLayoutZ2 = 2131231196;

    public static int textView = 2131231218;

    public static int textView4 = 2131231219;

    public static int txtComment = 2131231245;

    public static int txtKidiCalc = 2131231246;

    public static int txtScroll = 2131231247;

    public static int txtVersion = 2131231248;

    public static int zahl1 = 2131231272;

    public static int zahl1b = 2131231273;

    public static int zahl2 = 2131231274;

    public static int zahl2b = 2131231275;

    public static int zahlOp = 2131231276;

    public static int zahlOpb = 2131231277;
  }

  public static final class layout {

    private layout() {}

    public static int activity_main = 2131427356;

    public static int activity_main2 = 2131427357;

    public static int activity_main_calc3 = 2131427358;

    public static int activity_main_info = 2131427359;

    public static int activity_main_memo = 2131427360;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;
  }

  public static final class string {

    private string() {}

    public static int Rs = 2131689472;

    public static int app_Date = 2131689501;

    public static int app_Version = 2131689502;

    public static int app_name = 2131689503;

    public static int bgross = 2131689505;

    public static int bklein = 2131689506;

    public static int blank_rect = 2131689507;

    public static int filled_bullet = 2131689530;

    public static int linear_bullet = 2131689534;

    public static int rect_bullet = 2131689640;

    public static int scrolltext = 2131689641;

    public static int star = 2131689648;

    public static int true_tick = 2131689650;
  }

  public static final class style {

    private style() {}

    public static int Base_Theme_CalcKids = 2131755097;

    public static int Theme_CalcKids = 2131755554;
  }

  public static final class xml {

    private xml() {}

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;
  }
}
