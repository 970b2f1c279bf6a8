package com.teldezo.business_steering;

/**
 * Holds only int constants naming resources, grouped by resource kind in nested classes. There is
 * nothing to instantiate, so callers use only its static fields. Every field is static final with
 * a literal initializer, which makes it a Java constant expression. That lets it appear in
 * annotation arguments and switch labels. It also means its value is copied into each class that
 * reads it, so a changed value here reaches those classes only when they are rebuilt as well.
 */
public final class R2 {
   /**
    * Attribute resource IDs. Within this class the values rise by exactly one per field, in the
    * character-code order of the names. The 311 fields run from 0x7f010131 to 0x7f010267, since
    * 0x267 minus 0x131 is 0x136, or 310 steps. Keep names and values in step. No two fields may
    * share a value, or code that looks up one attribute would read the other.
    */
   public static final class attr {
        /**
         * AttrRes marks the int as an attribute resource ID, so lint can flag it when it is passed
         * where another resource kind or a plain number is expected. Every field below carries the
         * same annotation. Dropping it would not change any value, only remove that check.
         */
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_creator = 0x7f010131;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f010132;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f010133;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_bias = 0x7f010134;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f010135;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_weight = 0x7f010136;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_default = 0x7f010137;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_max = 0x7f010138;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_min = 0x7f010139;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_percent = 0x7f01013a;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f01013b;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteX = 0x7f01013c;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteY = 0x7f01013d;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginBottom = 0x7f01013e;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginEnd = 0x7f01013f;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginLeft = 0x7f010140;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginRight = 0x7f010141;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginStart = 0x7f010142;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginTop = 0x7f010143;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 0x7f010144;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 0x7f010145;
        @android.support.annotation.AttrRes
        public static final int layout_optimizationLevel = 0x7f010146;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 0x7f010147;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 0x7f010148;
        @android.support.annotation.AttrRes
        public static final int layout_srlBackgroundColor = 0x7f010149;
        @android.support.annotation.AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f01014a;
        @android.support.annotation.AttrRes
        public static final int lineColor = 0x7f01014b;
        @android.support.annotation.AttrRes
        public static final int lineSpacing = 0x7f01014c;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f01014d;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 0x7f01014e;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 0x7f01014f;
        @android.support.annotation.AttrRes
        public static final int listLayout = 0x7f010150;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 0x7f010151;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 0x7f010152;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 0x7f010153;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f010154;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f010155;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f010156;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f010157;
        @android.support.annotation.AttrRes
        public static final int logo = 0x7f010158;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 0x7f010159;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 0x7f01015a;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 0x7f01015b;
        @android.support.annotation.AttrRes
        public static final int maxLine = 0x7f01015c;
        @android.support.annotation.AttrRes
        public static final int maxSize = 0x7f01015d;
        /**
         * Names are ordered by character code, not by word. "max_rate" follows "maxSize" because
         * '_' (0x5F) comes after 'S' (0x53), yet it still precedes "measureWithLargestChild". A
         * new name has to take its character-code position, and every field after it would then
         * move up by one.
         */
        @android.support.annotation.AttrRes
        public static final int max_rate = 0x7f01015e;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 0x7f01015f;
        @android.support.annotation.AttrRes
        public static final int menu = 0x7f010160;
        @android.support.annotation.AttrRes
        public static final int mhPrimaryColor = 0x7f010161;
        @android.support.annotation.AttrRes
        public static final int mhShadowColor = 0x7f010162;
        @android.support.annotation.AttrRes
        public static final int mhShadowRadius = 0x7f010163;
        @android.support.annotation.AttrRes
        public static final int mhShowBezierWave = 0x7f010164;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 0x7f010165;
        /**
         * Uppercase letters sort before '_', so "multiChoiceItemLayout" comes before this
         * multi_text_ group.
         */
        @android.support.annotation.AttrRes
        public static final int multi_text_columnNum = 0x7f010166;
        @android.support.annotation.AttrRes
        public static final int multi_text_overspread = 0x7f010167;
        @android.support.annotation.AttrRes
        public static final int multi_text_textBackground = 0x7f010168;
        @android.support.annotation.AttrRes
        public static final int multi_text_textColor = 0x7f010169;
        @android.support.annotation.AttrRes
        public static final int multi_text_textLineMargin = 0x7f01016a;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingBottom = 0x7f01016b;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingLeft = 0x7f01016c;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingRight = 0x7f01016d;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingTop = 0x7f01016e;
        @android.support.annotation.AttrRes
        public static final int multi_text_textSelectedColor = 0x7f01016f;
        @android.support.annotation.AttrRes
        public static final int multi_text_textSize = 0x7f010170;
        @android.support.annotation.AttrRes
        public static final int multi_text_textWordMargin = 0x7f010171;
        /**
         * "multiselect" comes after the whole multi_text_ group because '_' (0x5F) sorts before
         * every lowercase letter.
         */
        @android.support.annotation.AttrRes
        public static final int multiselect = 0x7f010172;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 0x7f010173;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 0x7f010174;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 0x7f010175;
        @android.support.annotation.AttrRes
        public static final int numOfSteps = 0x7f010176;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f010177;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f010178;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f010179;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f01017a;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f01017b;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f01017c;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f01017d;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f01017e;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f01017f;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f010180;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f010181;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f010182;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f010183;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f010184;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f010185;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f010186;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f010187;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f010188;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f010189;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f01018a;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f01018b;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 0x7f01018c;
        @android.support.annotation.AttrRes
        public static final int queryHint = 0x7f01018d;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 0x7f01018e;
        @android.support.annotation.AttrRes
        public static final int rating = 0x7f01018f;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 0x7f010190;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 0x7f010191;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 0x7f010192;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 0x7f010193;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 0x7f010194;
        @android.support.annotation.AttrRes
        public static final int riv_border_color = 0x7f010195;
        @android.support.annotation.AttrRes
        public static final int riv_border_width = 0x7f010196;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius = 0x7f010197;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f010198;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f010199;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_left = 0x7f01019a;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_right = 0x7f01019b;
        @android.support.annotation.AttrRes
        public static final int riv_mutate_background = 0x7f01019c;
        @android.support.annotation.AttrRes
        public static final int riv_oval = 0x7f01019d;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode = 0x7f01019e;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_x = 0x7f01019f;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_y = 0x7f0101a0;
        @android.support.annotation.AttrRes
        public static final int sc_draw_monthday_only = 0x7f0101a1;
        @android.support.annotation.AttrRes
        public static final int sc_firstday_week = 0x7f0101a2;
        @android.support.annotation.AttrRes
        public static final int sc_month = 0x7f0101a3;
        @android.support.annotation.AttrRes
        public static final int sc_selected_days = 0x7f0101a4;
        @android.support.annotation.AttrRes
        public static final int sc_should_reset_decor = 0x7f0101a5;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 0x7f0101a6;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0101a7;
        @android.support.annotation.AttrRes
        public static final int scroll_time = 0x7f0101a8;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 0x7f0101a9;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 0x7f0101aa;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 0x7f0101ab;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 0x7f0101ac;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 0x7f0101ad;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0101ae;
        @android.support.annotation.AttrRes
        public static final int shhDropHeight = 0x7f0101af;
        @android.support.annotation.AttrRes
        public static final int shhLineWidth = 0x7f0101b0;
        @android.support.annotation.AttrRes
        public static final int shhText = 0x7f0101b1;
        @android.support.annotation.AttrRes
        public static final int shhTopOffsetHeight = 0x7f0101b2;
        @android.support.annotation.AttrRes
        public static final int shouldExpand = 0x7f0101b3;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 0x7f0101b4;
        @android.support.annotation.AttrRes
        public static final int showCircle = 0x7f0101b5;
        @android.support.annotation.AttrRes
        public static final int showDividers = 0x7f0101b6;
        @android.support.annotation.AttrRes
        public static final int showHandles = 0x7f0101b7;
        @android.support.annotation.AttrRes
        public static final int showStyle = 0x7f0101b8;
        @android.support.annotation.AttrRes
        public static final int showText = 0x7f0101b9;
        @android.support.annotation.AttrRes
        public static final int showThirds = 0x7f0101ba;
        @android.support.annotation.AttrRes
        public static final int showTitle = 0x7f0101bb;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 0x7f0101bc;
        @android.support.annotation.AttrRes
        public static final int singleImgSize = 0x7f0101bd;
        @android.support.annotation.AttrRes
        public static final int smileDefault = 0x7f0101be;
        @android.support.annotation.AttrRes
        public static final int smileHeight = 0x7f0101bf;
        @android.support.annotation.AttrRes
        public static final int smileRate1 = 0x7f0101c0;
        @android.support.annotation.AttrRes
        public static final int smileRate2 = 0x7f0101c1;
        @android.support.annotation.AttrRes
        public static final int smileRate3 = 0x7f0101c2;
        @android.support.annotation.AttrRes
        public static final int smileRate4 = 0x7f0101c3;
        @android.support.annotation.AttrRes
        public static final int smileRate5 = 0x7f0101c4;
        @android.support.annotation.AttrRes
        public static final int smileWidth = 0x7f0101c5;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f0101c6;
        @android.support.annotation.AttrRes
        public static final int speed = 0x7f0101c7;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f0101c8;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0101c9;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f0101ca;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f0101cb;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f0101cc;
        @android.support.annotation.AttrRes
        public static final int srlAccentColor = 0x7f0101cd;
        @android.support.annotation.AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f0101ce;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0101cf;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0101d0;
        @android.support.annotation.AttrRes
        public static final int srlDragRate = 0x7f0101d1;
        @android.support.annotation.AttrRes
        public static final int srlDrawableArrow = 0x7f0101d2;
        @android.support.annotation.AttrRes
        public static final int srlDrawableArrowSize = 0x7f0101d3;
        @android.support.annotation.AttrRes
        public static final int srlDrawableMarginRight = 0x7f0101d4;
        @android.support.annotation.AttrRes
        public static final int srlDrawableProgress = 0x7f0101d5;
        @android.support.annotation.AttrRes
        public static final int srlDrawableProgressSize = 0x7f0101d6;
        @android.support.annotation.AttrRes
        public static final int srlDrawableSize = 0x7f0101d7;
        @android.support.annotation.AttrRes
        public static final int srlEnableAutoLoadmore = 0x7f0101d8;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0101d9;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0101da;
        @android.support.annotation.AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0101db;
        @android.support.annotation.AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0101dc;
        @android.support.annotation.AttrRes
        public static final int srlEnableLastTime = 0x7f0101dd;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadmore = 0x7f0101de;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0101df;
        @android.support.annotation.AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0101e0;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0101e1;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0101e2;
        @android.support.annotation.AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0101e3;
        @android.support.annotation.AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0101e4;
        @android.support.annotation.AttrRes
        public static final int srlEnableRefresh = 0x7f0101e5;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0101e6;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0101e7;
        @android.support.annotation.AttrRes
        public static final int srlFinishDuration = 0x7f0101e8;
        @android.support.annotation.AttrRes
        public static final int srlFixedFooterViewId = 0x7f0101e9;
        @android.support.annotation.AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0101ea;
        @android.support.annotation.AttrRes
        public static final int srlFooterHeight = 0x7f0101eb;
        @android.support.annotation.AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0101ec;
        @android.support.annotation.AttrRes
        public static final int srlFooterTriggerRate = 0x7f0101ed;
        @android.support.annotation.AttrRes
        public static final int srlHeaderHeight = 0x7f0101ee;
        @android.support.annotation.AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0101ef;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0101f0;
        @android.support.annotation.AttrRes
        public static final int srlPrimaryColor = 0x7f0101f1;
        @android.support.annotation.AttrRes
        public static final int srlReboundDuration = 0x7f0101f2;
        @android.support.annotation.AttrRes
        public static final int srlTextSizeTime = 0x7f0101f3;
        @android.support.annotation.AttrRes
        public static final int srlTextSizeTitle = 0x7f0101f4;
        @android.support.annotation.AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0101f5;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f0101f6;
        @android.support.annotation.AttrRes
        public static final int starCount = 0x7f0101f7;
        @android.support.annotation.AttrRes
        public static final int starDistance = 0x7f0101f8;
        @android.support.annotation.AttrRes
        public static final int starEmpty = 0x7f0101f9;
        @android.support.annotation.AttrRes
        public static final int starFill = 0x7f0101fa;
        @android.support.annotation.AttrRes
        public static final int starSize = 0x7f0101fb;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f0101fc;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f0101fd;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f0101fe;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f0101ff;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f010200;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f010201;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f010202;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f010203;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f010204;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f010205;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f010206;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f010207;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f010208;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f010209;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f01020a;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f01020b;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 0x7f01020c;
        @android.support.annotation.AttrRes
        public static final int tabBackgroundTextViewId = 0x7f01020d;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 0x7f01020e;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 0x7f01020f;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 0x7f010210;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 0x7f010211;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 0x7f010212;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 0x7f010213;
        @android.support.annotation.AttrRes
        public static final int tabMode = 0x7f010214;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 0x7f010215;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 0x7f010216;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 0x7f010217;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 0x7f010218;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 0x7f010219;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 0x7f01021a;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 0x7f01021b;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 0x7f01021c;
        @android.support.annotation.AttrRes
        public static final int text = 0x7f01021d;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 0x7f01021e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f01021f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 0x7f010220;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f010221;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 0x7f010222;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f010223;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f010224;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f010225;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f010226;
        @android.support.annotation.AttrRes
        public static final int textColor = 0x7f010227;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 0x7f010228;
        @android.support.annotation.AttrRes
        public static final int textColorCenter = 0x7f010229;
        @android.support.annotation.AttrRes
        public static final int textColorError = 0x7f01022a;
        @android.support.annotation.AttrRes
        public static final int textColorOut = 0x7f01022b;
        @android.support.annotation.AttrRes
        public static final int textColorPrimary = 0x7f01022c;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 0x7f01022d;
        @android.support.annotation.AttrRes
        public static final int textSize = 0x7f01022e;
        @android.support.annotation.AttrRes
        public static final int theme = 0x7f01022f;
        @android.support.annotation.AttrRes
        public static final int thickness = 0x7f010230;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 0x7f010231;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 0x7f010232;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 0x7f010233;
        @android.support.annotation.AttrRes
        public static final int tickMark = 0x7f010234;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 0x7f010235;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 0x7f010236;
        @android.support.annotation.AttrRes
        public static final int times = 0x7f010237;
        @android.support.annotation.AttrRes
        public static final int tint = 0x7f010238;
        @android.support.annotation.AttrRes
        public static final int tintMode = 0x7f010239;
        @android.support.annotation.AttrRes
        public static final int title = 0x7f01023a;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 0x7f01023b;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 0x7f01023c;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 0x7f01023d;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 0x7f01023e;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 0x7f01023f;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 0x7f010240;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 0x7f010241;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 0x7f010242;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 0x7f010243;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 0x7f010244;
        /**
         * "title_background" follows "titleTextStyle" because 'T' (0x54) sorts before '_' (0x5F).
         * The mixed separator styles stay as they are because callers refer to these exact names.
         */
        @android.support.annotation.AttrRes
        public static final int title_background = 0x7f010245;
        @android.support.annotation.AttrRes
        public static final int title_height = 0x7f010246;
        @android.support.annotation.AttrRes
        public static final int title_textcolor = 0x7f010247;
        @android.support.annotation.AttrRes
        public static final int title_textsize = 0x7f010248;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 0x7f010249;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f01024a;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 0x7f01024b;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 0x7f01024c;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 0x7f01024d;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 0x7f01024e;
        @android.support.annotation.AttrRes
        public static final int track = 0x7f01024f;
        @android.support.annotation.AttrRes
        public static final int trackTint = 0x7f010250;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 0x7f010251;
        @android.support.annotation.AttrRes
        public static final int umanoAnchorPoint = 0x7f010252;
        @android.support.annotation.AttrRes
        public static final int umanoDragView = 0x7f010253;
        @android.support.annotation.AttrRes
        public static final int umanoFadeColor = 0x7f010254;
        @android.support.annotation.AttrRes
        public static final int umanoFlingVelocity = 0x7f010255;
        @android.support.annotation.AttrRes
        public static final int umanoInitialState = 0x7f010256;
        @android.support.annotation.AttrRes
        public static final int umanoOverlay = 0x7f010257;
        @android.support.annotation.AttrRes
        public static final int umanoPanelHeight = 0x7f010258;
        @android.support.annotation.AttrRes
        public static final int umanoParalaxOffset = 0x7f010259;
        @android.support.annotation.AttrRes
        public static final int umanoShadowHeight = 0x7f01025a;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 0x7f01025b;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 0x7f01025c;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 0x7f01025d;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 0x7f01025e;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 0x7f01025f;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 0x7f010260;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 0x7f010261;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 0x7f010262;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 0x7f010263;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 0x7f010264;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 0x7f010265;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 0x7f010266;
        /**
         * Last name in character-code order, so it holds the highest value in this class,
         * 0x7f010267.
         */
        @android.support.annotation.AttrRes
        public static final int xianzhi = 0x7f010267;
    }
   /**
    * Array resource IDs in their own run, 0x7f000000 to 0x7f000003 in name order, apart from the
    * attr values above. So an array ID and an attribute ID never coincide, even though both are
    * plain ints. ArrayRes lets lint flag an attribute or other ID passed where an array ID is
    * expected, which the shared int type alone would not catch.
    */
   public static final class array {
         /**
          * The three evaluate_grade_ names sort by their last word, attitude, capacity, finish,
          * and take 0, 1 and 2 in the low part of the value. A fourth grade name would shift
          * indexable_letter up by one.
          */
         @android.support.annotation.ArrayRes
        public static final int evaluate_grade_attitude=0x7f000000;
         @android.support.annotation.ArrayRes
        public static final int evaluate_grade_capacity=0x7f000001;
         @android.support.annotation.ArrayRes
        public static final int evaluate_grade_finish=0x7f000002;
         @android.support.annotation.ArrayRes
        public static final int indexable_letter=0x7f000003;
   }
}
