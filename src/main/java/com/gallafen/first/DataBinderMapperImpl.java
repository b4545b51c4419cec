package com.gallafen.first;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout constants for the data binding library by subclassing androidx DataBinderMapper.
 * Every constant below is a private static final int with a literal value. They are compile-time
 * constants, so javac inlines them and they can serve as switch case labels. Being private, their
 * values are visible only inside this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values run 1 to 246 with no gaps and no repeats, so each name picks out exactly one
   * number. Zero is never assigned, so 0 never matches any of them. If these are used as case
   * labels, a repeated value would fail to compile. A new entry should take 247 rather than reuse
   * a number.
   */
  private static final int LAYOUT_ACTIVITYACTIONMANAGER = 1;

  private static final int LAYOUT_ACTIVITYADDCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYADDMUSIC = 3;

  private static final int LAYOUT_ACTIVITYALBUMSELECT = 4;

  private static final int LAYOUT_ACTIVITYAPPEAL = 5;

  private static final int LAYOUT_ACTIVITYAUDITFAILED = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTIONPICTURESELECT = 8;

  private static final int LAYOUT_ACTIVITYCOLUMNALL = 9;

  private static final int LAYOUT_ACTIVITYCOMICCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOMICREAD = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTSHOW = 13;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPLAYER = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEACTION = 15;

  private static final int LAYOUT_ACTIVITYCREATECOLLECTION = 16;

  private static final int LAYOUT_ACTIVITYCREATORCENTER = 17;

  private static final int LAYOUT_ACTIVITYDOCUMENTMANAGEMENT = 18;

  private static final int LAYOUT_ACTIVITYDRAFTSHOW = 19;

  private static final int LAYOUT_ACTIVITYFACECAPTURE = 20;

  private static final int LAYOUT_ACTIVITYFACEPICTURESELECT = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYGUIDE = 23;

  private static final int LAYOUT_ACTIVITYLOCALIMGPREVIEW = 24;

  private static final int LAYOUT_ACTIVITYLOGINOUT = 25;

  /**
   * Position in the list carries no meaning beyond the assigned value. Renumbering one entry
   * changes every comparison made against it in this class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMINECHANGE = 27;

  private static final int LAYOUT_ACTIVITYMINECHARACTER = 28;

  private static final int LAYOUT_ACTIVITYMINEDRAFT = 29;

  private static final int LAYOUT_ACTIVITYMINELIVE = 30;

  private static final int LAYOUT_ACTIVITYMINEMESSAGE = 31;

  private static final int LAYOUT_ACTIVITYMINESETTINGS = 32;

  private static final int LAYOUT_ACTIVITYMOMENTS = 33;

  private static final int LAYOUT_ACTIVITYMUSICDETAILS = 34;

  private static final int LAYOUT_ACTIVITYMUSICDETAILSCLIP = 35;

  private static final int LAYOUT_ACTIVITYMUSICLISTDETAILSCLIP = 36;

  private static final int LAYOUT_ACTIVITYNEWRECOMMENDED = 37;

  private static final int LAYOUT_ACTIVITYPLAYER = 38;

  private static final int LAYOUT_ACTIVITYPLAYERACTION = 39;

  private static final int LAYOUT_ACTIVITYPLAYERLAND = 40;

  private static final int LAYOUT_ACTIVITYRECORDING = 41;

  private static final int LAYOUT_ACTIVITYREGISTER = 42;

  private static final int LAYOUT_ACTIVITYREPORT = 43;

  private static final int LAYOUT_ACTIVITYSAMESTYLEPAGMAKE = 44;

  private static final int LAYOUT_ACTIVITYSELECTCOVER = 45;

  private static final int LAYOUT_ACTIVITYSELECTINTEREST = 46;

  private static final int LAYOUT_ACTIVITYSELECTMUSIC = 47;

  private static final int LAYOUT_ACTIVITYSELECTMUSICCAMERA = 48;

  private static final int LAYOUT_ACTIVITYSELECTMUSICCLIP = 49;

  private static final int LAYOUT_ACTIVITYSETTINGS = 50;

  private static final int LAYOUT_ACTIVITYSQUARESEARCH = 51;

  private static final int LAYOUT_ACTIVITYSTART = 52;

  private static final int LAYOUT_ACTIVITYTASK = 53;

  private static final int LAYOUT_ACTIVITYTOPICOPUS = 54;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 55;

  private static final int LAYOUT_ACTIVITYUNITYSHOW = 56;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 57;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 58;

  private static final int LAYOUT_ACTIVITYUSERPAGE = 59;

  private static final int LAYOUT_ACTIVITYUSERSHIELD = 60;

  /**
   * This entry follows USERSHIELD even though it sorts earlier by name, so the list is not
   * strictly alphabetical. Take the next free number from the highest value, not from where a name
   * would sort.
   */
  private static final int LAYOUT_ACTIVITYUSERBLOCK = 61;

  private static final int LAYOUT_ACTIVITYUSERMESSAGE = 62;

  private static final int LAYOUT_ACTIVITYVIDEOCLIP = 63;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 64;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 65;

  private static final int LAYOUT_ACTIVITYVIDEORELEASE = 66;

  private static final int LAYOUT_ACTIVITYWEB = 67;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 68;

  private static final int LAYOUT_ACTIVITYWORKMANAGEMENT = 69;

  /**
   * This is the only constant in its prefix group. It sits between the activity range (1 to 69, 69
   * entries) and the dialog range.
   */
  private static final int LAYOUT_CONTENTEMPTY = 70;

  /**
   * Dialog entries take 71 to 120, which is 120 - 71 + 1 = 50 values. Inserting one here would
   * shift every later value, so appending at the end keeps existing numbers stable.
   */
  private static final int LAYOUT_DIALOGACTIONTIP = 71;

  private static final int LAYOUT_DIALOGACTIVITYNEW = 72;

  private static final int LAYOUT_DIALOGBAN = 73;

  private static final int LAYOUT_DIALOGBOTTOMEDIT = 74;

  /**
   * The trailing 2 is part of the name, not a variant index. This constant has its own value, 75,
   * distinct from the one above it.
   */
  private static final int LAYOUT_DIALOGBOTTOMEDIT2 = 75;

  private static final int LAYOUT_DIALOGBOTTOMNAMEEDIT = 76;

  private static final int LAYOUT_DIALOGCHANGE = 77;

  private static final int LAYOUT_DIALOGCHOOSEACTIVITY = 78;

  private static final int LAYOUT_DIALOGCOLLECTIONCATALOGUE = 79;

  private static final int LAYOUT_DIALOGCOMICCATALOGUE = 80;

  private static final int LAYOUT_DIALOGCOMMENTCLICK = 81;

  private static final int LAYOUT_DIALOGCOMMENTOPUS = 82;

  private static final int LAYOUT_DIALOGCOVER = 83;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 84;

  private static final int LAYOUT_DIALOGHOMEVIDEONEW = 85;

  private static final int LAYOUT_DIALOGLANDCOMMENTCLICK = 86;

  private static final int LAYOUT_DIALOGLOGIN = 87;

  private static final int LAYOUT_DIALOGPHOTO = 88;

  private static final int LAYOUT_DIALOGPHOTOWINDOW = 89;

  private static final int LAYOUT_DIALOGPIP = 90;

  private static final int LAYOUT_DIALOGPIPREPEAT = 91;

  private static final int LAYOUT_DIALOGPROGRESS = 92;

  private static final int LAYOUT_DIALOGRANDOMNAME = 93;

  private static final int LAYOUT_DIALOGRECAUTH = 94;

  private static final int LAYOUT_DIALOGRESOLUTIONRATIO = 95;

  private static final int LAYOUT_DIALOGROLEEDITLOADING = 96;

  private static final int LAYOUT_DIALOGSELECTINTEREST = 97;

  private static final int LAYOUT_DIALOGSHARE = 98;

  private static final int LAYOUT_DIALOGSHAREASSISTANT = 99;

  private static final int LAYOUT_DIALOGSHARECOMIC = 100;

  private static final int LAYOUT_DIALOGSHAREEXPRESSION = 101;

  private static final int LAYOUT_DIALOGSHAREMOMENTS = 102;

  private static final int LAYOUT_DIALOGSHAREVIDEO = 103;

  private static final int LAYOUT_DIALOGSHAREWEB = 104;

  private static final int LAYOUT_DIALOGSIGN = 105;

  private static final int LAYOUT_DIALOGSOURCEDOWNLOAD = 106;

  private static final int LAYOUT_DIALOGTOPIC = 107;

  private static final int LAYOUT_DIALOGUPDATE = 108;

  private static final int LAYOUT_DIALOGUPDATEAUTHORITY = 109;

  private static final int LAYOUT_DIALOGVIDEOADJUST = 110;

  private static final int LAYOUT_DIALOGVIDEOCLIP = 111;

  private static final int LAYOUT_DIALOGVIDEOEFFECT = 112;

  private static final int LAYOUT_DIALOGVIDEOFILTER = 113;

  private static final int LAYOUT_DIALOGVIDEOGRAFFITI = 114;

  private static final int LAYOUT_DIALOGVIDEOMORESETTING = 115;

  private static final int LAYOUT_DIALOGVIDEOPROPORTION = 116;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 117;

  private static final int LAYOUT_DIALOGVIDEOSTATE = 118;

  private static final int LAYOUT_DIALOGVIDEOSTICKER = 119;

  private static final int LAYOUT_DIALOGVIDEOTEXT = 120;

  /**
   * Fragment entries take 121 to 183, which is 183 - 121 + 1 = 63 values.
   */
  private static final int LAYOUT_FRAGMENTADDTEXT = 121;

  private static final int LAYOUT_FRAGMENTBUBBLE = 122;

  private static final int LAYOUT_FRAGMENTCOLUMNALL = 123;

  private static final int LAYOUT_FRAGMENTCOLUMNARTICLE = 124;

  private static final int LAYOUT_FRAGMENTCOLUMNNEW = 125;

  private static final int LAYOUT_FRAGMENTCREATEITEM = 126;

  private static final int LAYOUT_FRAGMENTCREATENEW = 127;

  private static final int LAYOUT_FRAGMENTCREATEWEB = 128;

  private static final int LAYOUT_FRAGMENTCREATES = 129;

  private static final int LAYOUT_FRAGMENTCREATORACTION = 130;

  private static final int LAYOUT_FRAGMENTCREATORAETEMPLATE = 131;

  private static final int LAYOUT_FRAGMENTCREATORDOWNLOAD = 132;

  private static final int LAYOUT_FRAGMENTCREATORMANAGEWORKS = 133;

  private static final int LAYOUT_FRAGMENTCREATORMODEL = 134;

  private static final int LAYOUT_FRAGMENTCREATORUPLOAD = 135;

  private static final int LAYOUT_FRAGMENTCREATORVIDEOLIBRARY = 136;

  private static final int LAYOUT_FRAGMENTCREATORWALLET = 137;

  private static final int LAYOUT_FRAGMENTCUDC = 138;

  private static final int LAYOUT_FRAGMENTCUFOLLOW = 139;

  private static final int LAYOUT_FRAGMENTCUPLAYERLIST = 140;

  private static final int LAYOUT_FRAGMENTCUREC = 141;

  private static final int LAYOUT_FRAGMENTEMOJILIST = 142;

  private static final int LAYOUT_FRAGMENTFEATUREDPAGE = 143;

  private static final int LAYOUT_FRAGMENTFREPORT = 144;

  private static final int LAYOUT_FRAGMENTHOMEARTICLE = 145;

  private static final int LAYOUT_FRAGMENTHOMECLASSIFICATION = 146;

  private static final int LAYOUT_FRAGMENTHOMECOLUMNCLASSIFICATION = 147;

  private static final int LAYOUT_FRAGMENTHOMECOMIC = 148;

  private static final int LAYOUT_FRAGMENTHOMEHOT = 149;

  private static final int LAYOUT_FRAGMENTHOMESLDUP = 150;

  private static final int LAYOUT_FRAGMENTINSERTCOINS = 151;

  private static final int LAYOUT_FRAGMENTLIST = 152;

  private static final int LAYOUT_FRAGMENTLIST2 = 153;

  private static final int LAYOUT_FRAGMENTMINE = 154;

  /**
   * The digit-and-letter suffixes in these names are part of the name. They do not encode the
   * values, which are 155 and 156.
   */
  private static final int LAYOUT_FRAGMENTMINE2D = 155;

  private static final int LAYOUT_FRAGMENTMINE3D = 156;

  private static final int LAYOUT_FRAGMENTMINECLASSIFICATION = 157;

  private static final int LAYOUT_FRAGMENTMINEIMAGE = 158;

  private static final int LAYOUT_FRAGMENTOPUSITEM = 159;

  private static final int LAYOUT_FRAGMENTOPUSLIKE = 160;

  private static final int LAYOUT_FRAGMENTPLAYERITEM = 161;

  private static final int LAYOUT_FRAGMENTPLAYERITEMLAND = 162;

  private static final int LAYOUT_FRAGMENTPLAYERLIST = 163;

  private static final int LAYOUT_FRAGMENTSAMELIST = 164;

  private static final int LAYOUT_FRAGMENTSELECTINTERESTLAND = 165;

  private static final int LAYOUT_FRAGMENTSHARESHOW = 166;

  private static final int LAYOUT_FRAGMENTSQUARE = 167;

  private static final int LAYOUT_FRAGMENTSQUARERESULT = 168;

  private static final int LAYOUT_FRAGMENTSQUARERESULTITEM = 169;

  private static final int LAYOUT_FRAGMENTSREPORT = 170;

  private static final int LAYOUT_FRAGMENTSTYLE = 171;

  private static final int LAYOUT_FRAGMENTTOPIC = 172;

  private static final int LAYOUT_FRAGMENTTOPICSEARCH = 173;

  private static final int LAYOUT_FRAGMENTUSER2D = 174;

  private static final int LAYOUT_FRAGMENTUSERCLASSIFICATION = 175;

  private static final int LAYOUT_FRAGMENTVIDEOAUTHORITYLAND = 176;

  private static final int LAYOUT_FRAGMENTVIDEOCOLLECTIONLAND = 177;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENTLAND = 178;

  private static final int LAYOUT_FRAGMENTVIDEOMANAGER = 179;

  private static final int LAYOUT_FRAGMENTVIDEOSHARELAND = 180;

  private static final int LAYOUT_FRAGMENTVIDEOSPEEDLAND = 181;

  private static final int LAYOUT_FRAGMENTWORDART = 182;

  private static final int LAYOUT_FRAGMENTWORKSVIDEOLOCALITY = 183;

  /**
   * Input entries take 184 to 189, six values.
   */
  private static final int LAYOUT_INPUTCOLLECTIONINFOEDIT = 184;

  private static final int LAYOUT_INPUTCOMMENTLAND = 185;

  private static final int LAYOUT_INPUTCOMMENTLAND2 = 186;

  private static final int LAYOUT_INPUTMOMENTS = 187;

  private static final int LAYOUT_INPUTOPUSMOMENTS = 188;

  private static final int LAYOUT_INPUTOPUSMOMENTS2 = 189;

  /**
   * Item entries start here and run to 246, which is 246 - 190 + 1 = 57 values. The suffixes 0 to
   * 6 on the next seven names are unrelated to their values. For example, ITEMACTIONMANAGER0 is
   * 190 and ITEMACTIONMANAGER6 is 196.
   */
  private static final int LAYOUT_ITEMACTIONMANAGER0 = 190;

  private static final int LAYOUT_ITEMACTIONMANAGER1 = 191;

  private static final int LAYOUT_ITEMACTIONMANAGER2 = 192;

  private static final int LAYOUT_ITEMACTIONMANAGER3 = 193;

  private static final int LAYOUT_ITEMACTIONMANAGER4 = 194;

  private static final int LAYOUT_ITEMACTIONMANAGER5 = 195;

  private static final int LAYOUT_ITEMACTIONMANAGER6 = 196;

  private static final int LAYOUT_ITEMADDTEXT = 197;

  private static final int LAYOUT_ITEMALBUMSELECT = 198;

  private static final int LAYOUT_ITEMATUSER = 199;

  private static final int LAYOUT_ITEMCHAPTER = 200;

  private static final int LAYOUT_ITEMCHAPTERCONTENT = 201;

  private static final int LAYOUT_ITEMCHOOSEACTIVITY = 202;

  private static final int LAYOUT_ITEMCOLLECTIONADDVIDEO = 203;

  private static final int LAYOUT_ITEMCOLLECTIONALLVIDEO = 204;

  private static final int LAYOUT_ITEMCOLLECTIONPARTVIDEO = 205;

  private static final int LAYOUT_ITEMCOLLECTIONVIDEO = 206;

  private static final int LAYOUT_ITEMCOLUMN = 207;

  private static final int LAYOUT_ITEMCOLUMNHOT = 208;

  private static final int LAYOUT_ITEMCOLUMNHOTSKELETON = 209;

  private static final int LAYOUT_ITEMCOLUMNSKELETON = 210;

  private static final int LAYOUT_ITEMCOMIC = 211;

  private static final int LAYOUT_ITEMCOMICDETAILHOT = 212;

  private static final int LAYOUT_ITEMCOMICSKEL = 213;

  private static final int LAYOUT_ITEMCOMMENTMEDIASELECT = 214;

  private static final int LAYOUT_ITEMCREATEAU = 215;

  private static final int LAYOUT_ITEMCREATEMENU = 216;

  private static final int LAYOUT_ITEMCREATORACTION = 217;

  private static final int LAYOUT_ITEMCREATORAETEMPLATE = 218;

  private static final int LAYOUT_ITEMCREATORMANAGER = 219;

  private static final int LAYOUT_ITEMCREATORMUSIC = 220;

  private static final int LAYOUT_ITEMCUTOPIC = 221;

  private static final int LAYOUT_ITEMCUTOPICMOREOPUS = 222;

  private static final int LAYOUT_ITEMCUTOPICOPUS = 223;

  private static final int LAYOUT_ITEMCUTOPICOPUSSKELETON = 224;

  private static final int LAYOUT_ITEMCUTOPICSKELETON = 225;

  private static final int LAYOUT_ITEMDOWNLOADMANAGER = 226;

  private static final int LAYOUT_ITEMDYNAMICTOPIC = 227;

  private static final int LAYOUT_ITEMFACEPICTURESELECT = 228;

  private static final int LAYOUT_ITEMGRAFFITICOLOR = 229;

  private static final int LAYOUT_ITEMGRID = 230;

  private static final int LAYOUT_ITEMHOMECOLUMNTAB = 231;

  private static final int LAYOUT_ITEMHOMECOURSE = 232;

  private static final int LAYOUT_ITEMLISTCREATORWALLET = 233;

  private static final int LAYOUT_ITEMMINE = 234;

  private static final int LAYOUT_ITEMMINEBSSKEL = 235;

  private static final int LAYOUT_ITEMMINECHANGE = 236;

  private static final int LAYOUT_ITEMMINECHARACTER = 237;

  private static final int LAYOUT_ITEMMINECLASS = 238;

  private static final int LAYOUT_ITEMMINECLASSSKEL = 239;

  private static final int LAYOUT_ITEMMINECOMIC = 240;

  private static final int LAYOUT_ITEMMINEFANS = 241;

  private static final int LAYOUT_ITEMMINEHISTORYCOLLECTION = 242;

  private static final int LAYOUT_ITEMMINEHISTORYVIDEO = 243;

  private static final int LAYOUT_ITEMMINELIVE = 244;

  private static final int LAYOUT_ITEMMINEMOMENTS = 245;

  /**
   * This is the highest value, 246, and the total count of constants. The groups add up as 69 + 1
   * + 50 + 63 + 6 + 57 = 246.
   */
  private static final int LAYOUT_ITEMMINEPOST = 246;

}
